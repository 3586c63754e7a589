/*
 * Holds one stop's name and stop time, which Gson maps from station_name and stop_time. It writes
 * them to a Parcel as two strings in that order, the format OpenBusLineEntity and
 * OpenBusLine2Entity rely on when they nest station lists. equals and hashCode cover both fields.
 */
package com.mitatro.component_bus_order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StationEntity implements Parcelable {
    @SerializedName("station_name")
    private String stationName;
    @SerializedName("stop_time")
    private String stopTime;

    public static final Parcelable.Creator CREATOR = new ParcelableCreator();

    public StationEntity(String stationName, String stopTime) {
        this.stationName = stationName;
        this.stopTime = stopTime;
    }

    public final String getStationName() {
        return stationName;
    }

    public final String getStopTime() {
        return stopTime;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public StationEntity(String str, String str2, int i, DefaultConstructorMarker marker) {
        // The name defaults to the fixed text "无", and only the time defaults to an empty string.
        this((i & 1) != 0 ? "无" : str, (i & 2) != 0 ? "" : str2);
    }

    public StationEntity() {
        // 3 sets bits 1 and 2, so both arguments take their defaults: the name becomes "无" and the
        // time becomes empty.
        this(null, null, 3, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match createFromParcel: name first, then time.
        parcel.writeString(this.stationName);
        parcel.writeString(this.stopTime);
    }

    public static final class ParcelableCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {

            // Arguments are evaluated left to right, so the first string read becomes the name and
            // the second the time.
            return new StationEntity(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new StationEntity[i];
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationEntity)) {
            return false;
        }
        StationEntity stationEntity = (StationEntity) obj;
        return Intrinsics.areEqual(this.stationName, stationEntity.stationName) && Intrinsics.areEqual(this.stopTime, stationEntity.stopTime);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.stationName;
        // Null fields add 0, in line with how equals treats nulls. Example: a null name and an
        // empty time give 0*31 + 0 = 0.
        return ((str != null ? str.hashCode() : 0) * 31) + (this.stopTime != null ? stopTime.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StationEntity(stationName=");
        sb.append(this.stationName);
        sb.append(", stopTime=");
        sb.append(this.stopTime);
        sb.append(")");
        return sb.toString();
    }
}
