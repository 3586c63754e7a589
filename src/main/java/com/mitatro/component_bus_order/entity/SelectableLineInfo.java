/*
 * A SectionEntity row that wraps a LineInfoEntity and adds a selection flag and a note. The
 * two-argument constructor builds a header from a flag and text, and the four-argument constructor
 * also sets the selection flag and the note.
 */
package com.mitatro.component_bus_order.entity;

public class SelectableLineInfo extends com.chad.library.adapter.base.entity.SectionEntity<LineInfoEntity> {

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public SelectableLineInfo(boolean z, String str) {
        super(z, str);
    }
    public boolean getSelected() {
        return this.selected;
    }
    /**
     * Item rows start unselected with a null note, the Java defaults for these fields.
     */
    public SelectableLineInfo(LineInfoEntity opendjHistoryLine) {
        super(opendjHistoryLine);
    }


    boolean selected;
    String note;

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public SelectableLineInfo(boolean z, String str, boolean z2, String str2) {
        super(z, str);
        setSelected(z2);
        setNote(str2);
    }

}
