/*
 * Carries five read-only strings about a line trip: line name, bus name, boarding station,
 * boarding time and get-off station, which Gson maps from the JSON keys in the annotations.
 * Equality, hashing and toString all cover the same five fields, so two instances with equal
 * fields behave as the same key in sets and maps. The no-argument constructor uses the mask
 * constructor to set every field to an empty string.
 */
package com.mitatro.component_bus_order.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LineInfoEntity {
    @SerializedName("line_basic_name")
    private final String lineBasicName;
    @SerializedName("bus_name")
    private final String busName;
    @SerializedName("boarding_station_name")
    private final String boardingStationName;
    @SerializedName("boarding_time")
    private final String boardingTime;
    @SerializedName("get_off_station_name")
    private final String getOffStationName;

    public LineInfoEntity(String lineBasicName, String busName, String boardingStationName, String boardingTime, String getOffStationName) {
        this.lineBasicName = lineBasicName;
        this.busName = busName;
        this.boardingStationName = boardingStationName;
        this.boardingTime = boardingTime;
        this.getOffStationName = getOffStationName;
    }

    public final String getBoardingStationName() {
        return boardingStationName;
    }

    public final String getBoardingTime() {
        return boardingTime;
    }

    public final String getBusName() {
        return busName;
    }

    public final String getGetOffStationName() {
        return getOffStationName;
    }

    public final String getLineBasicName() {
        return lineBasicName;
    }

    // Each set bit of the mask replaces the matching argument with an empty string.
    public LineInfoEntity(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5);
    }

    /**
     * 31 is binary 11111, so all five mask bits are set and each null argument becomes an empty
     * string. Gson uses a no-argument constructor when one exists, so JSON that omits a key leaves
     * that field empty rather than null.
     */
    public LineInfoEntity() {
        this(null, null, null, null, null, 31, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineInfoEntity)) {
            return false;
        }
        LineInfoEntity LineInfoEntity = (LineInfoEntity) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal; all five fields
        // must match for the result to be true.
        return Intrinsics.areEqual(this.lineBasicName, LineInfoEntity.lineBasicName) && Intrinsics.areEqual(this.busName, LineInfoEntity.busName) && Intrinsics.areEqual(this.boardingStationName, LineInfoEntity.boardingStationName) && Intrinsics.areEqual(this.boardingTime, LineInfoEntity.boardingTime) && Intrinsics.areEqual(this.getOffStationName, LineInfoEntity.getOffStationName);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.lineBasicName;
        int i = 0;
        // Uses the usual 31-multiplier scheme: each field's hash, or 0 when the field is null, is
        // added and the running sum is multiplied by 31, wrapping on int overflow. Example: when
        // all five fields are empty strings the result is 0, since the hash of "" is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.busName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.boardingStationName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.boardingTime;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.getOffStationName;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the fields in declaration order; StringBuilder.append prints a null field as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append("LineInfoEntity(lineBasicName=");
        sb.append(this.lineBasicName);
        sb.append(", busName=");
        sb.append(this.busName);
        sb.append(", boardingStationName=");
        sb.append(this.boardingStationName);
        sb.append(", boardingTime=");
        sb.append(this.boardingTime);
        sb.append(", getOffStationName=");
        sb.append(this.getOffStationName);
        sb.append(")");
        return sb.toString();
    }
}
