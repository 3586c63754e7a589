/*
 * Holds a mutable selection state: a selected text plus a list of groups, each with a group name,
 * its OpenBusLine2Entity lines and a list of StopInfo entries. Every string starts as the fixed
 * text "无" and every list starts as Kotlin's shared empty list, so nothing here is null until a
 * setter is passed null. The default lists are read-only, so callers fill them by passing new
 * lists to the setters. Getters return the stored list itself, so changes made through a returned
 * mutable list are seen by this object.
 */
package com.mitatro.component_bus_order.entity;

import java.util.List;

public final class BusOrderState {

    public static final class LineGroup {

        private String groupName = "无";
        private List<StopInfo> lineInfos = kotlin.collections.CollectionsKt.emptyList();
        private List<OpenBusLine2Entity> lines = kotlin.collections.CollectionsKt.emptyList();

        public final void setGroupName(String str) {
            this.groupName = str;
        }

        public final String getGroupName() {
            return groupName;
        }

        public final List<OpenBusLine2Entity> getLines() {
            return lines;
        }

        public final void setLineInfos(List<StopInfo> list) {
            this.lineInfos = list;
        }

        public final void setLines(List<OpenBusLine2Entity> list) {
            this.lines = list;
        }

        public final List<StopInfo> getLineInfos() {
            return lineInfos;
        }
    }

    public static final class StopInfo {
        public StopInfo() {
            // The returned empty list is not stored.
            kotlin.collections.CollectionsKt.emptyList();
        }

        public final void setStations(List<StationEntity> list) {

        }
        private String stopName = "无";

        public final String getStopName() {
            return stopName;
        }

        public final void setStopName(String str) {
            this.stopName = str;
        }
    }

    private String selectedText = "无";

    public final void setSelectedText(String str) {
        this.selectedText = str;
    }
    private List<LineGroup> companies = kotlin.collections.CollectionsKt.emptyList();

    public final String getSelectedText() {
        return selectedText;
    }

    public final List<LineGroup> getCompanies() {
        return companies;
    }

    public final void setCompanies(List<LineGroup> list) {
        this.companies = list;
    }
}
