/*
 * Acts as a DBFlow model for one row of the MapPoiHistory table. MapPoiHistoryTable reads and
 * writes these four fields through the accessors. An index of 0 or below marks a row that has not
 * been saved, and after an insert it holds the row id.
 */
package app.search.db;

/**
 * 历史
 */
public class MapPoiHistory extends com.raizlabs.android.dbflow.structure.BaseModel {
    private int index;
    private String key;
    private String infoA;
    private String infoB;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInfoB(String infoB) {
        this.infoB = infoB;
    }

    public int getIndex() {
        return index;
    }

    public String getInfoA() {
        return infoA;
    }

    public String getInfoB() {
        return infoB;
    }

    public String getKey() {
        return key;
    }

    public void setInfoA(String infoA) {
        this.infoA = infoA;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
