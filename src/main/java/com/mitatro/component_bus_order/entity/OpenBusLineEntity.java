/*
 * Describes an open bus line with its stations, date, stop list, ids, name, picture URL, departure
 * time and bus name. Gson reads it from JSON through the annotated keys, and Android components
 * pass it around as a Parcelable. The ten-argument constructor is the base; the mask constructor
 * turns chosen string arguments into empty strings. The no-argument constructor uses the mask
 * constructor to build a default entry whose only non-empty text is the line name. writeToParcel
 * and createFromParcel share one field order and nest stations through StationEntity's own format.
 */
package com.mitatro.component_bus_order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBusLineEntity implements Parcelable {
    @SerializedName("end_station")
    private String endStation;
    @SerializedName("line_date")
    private String lineDate;
    @SerializedName("start_station")
    private String startStation;
    @SerializedName("stop_stations")
    private List<StationEntity> stopStations;
    @SerializedName("line_individual_id")
    private String lineIndividualId;
    @SerializedName("line_name")
    private String lineName;
    @SerializedName("line_daily_id")
    private String lineDailyId;
    @SerializedName("pic_url")
    private String picUrl;
    @SerializedName("departure_time")
    private String departureTime;
    @SerializedName("bus_name")
    private String busName;

    /**
     * Android looks up this static field to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator();

    public OpenBusLineEntity(String endStation, String lineDate, String startStation, List<StationEntity> stopStations, String lineIndividualId, String lineName, String lineDailyId, String picUrl, String departureTime, String busName) {
        this.endStation = endStation;
        this.lineDate = lineDate;
        this.startStation = startStation;
        this.stopStations = stopStations;
        this.lineIndividualId = lineIndividualId;
        this.lineName = lineName;
        this.lineDailyId = lineDailyId;
        this.picUrl = picUrl;
        this.departureTime = departureTime;
        this.busName = busName;
    }


    // Each set bit of the mask replaces the matching argument with an empty string.
    public OpenBusLineEntity(String str, String str2, String str3, List list, String str4, String str5, String str6, String str7, String str8, String str9, int i, DefaultConstructorMarker marker) {
        // The list argument sits in the slot of bit value 8 but no mask test touches it, so it is
        // passed through as given; only the nine strings can take defaults.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, list, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? "" : str5, (i & 64) != 0 ? "" : str6, (i & 128) != 0 ? "" : str7, (i & 256) != 0 ? "" : str8, (i & 512) != 0 ? "" : str9);
    }

    public OpenBusLineEntity() {
        // 983 is binary 1111010111, so bits 1, 2, 4, 16, 64, 128, 256 and 512 are set. End
        // station, date, start station, individual id, daily id, picture URL, departure time and
        // bus name therefore become empty strings. Bit 32 is clear, so the line name keeps the
        // fixed text, and the stop list is Kotlin's read-only empty list rather than null. Gson
        // uses a no-argument constructor when one is present, so keys missing from the JSON keep
        // these defaults.
        this(null, null, null, kotlin.collections.CollectionsKt.emptyList(), null, "请选择预约线路", null, null, null, null, 983, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in this order: end station, date, start station, stop list block, individual id,
        // name, daily id, picture URL, departure time, bus name. createFromParcel must read in the
        // same order, or values shift into the wrong fields.
        parcel.writeString(this.endStation);
        parcel.writeString(this.lineDate);
        parcel.writeString(this.startStation);
        List<StationEntity> list = this.stopStations;
        // A leading flag tells whether the station list is present.
        if (list != null) {
            parcel.writeInt(1);
            // The size comes before the entries so the reader knows how many StationEntity records
            // follow. A non-null empty list writes 1 then 0 and comes back empty, which keeps null
            // and empty apart.
            parcel.writeInt(list.size());
            for (StationEntity stationEntity : list) {
                // Each entry writes its own two strings, and the reader uses
                // StationEntity.CREATOR, so both sides must agree on that format.
                stationEntity.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.lineIndividualId);
        parcel.writeString(this.lineName);
        parcel.writeString(this.lineDailyId);
        parcel.writeString(this.picUrl);
        parcel.writeString(this.departureTime);
        parcel.writeString(this.busName);
    }

    public static final class ParcelableCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {

            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            ArrayList arrayList;
            // A zero flag means the list was null; any other value means a count and that many
            // stations follow. Example: flag 1 then count 3 reads three stations into a list sized
            // 3.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                while (readInt != 0) {
                    arrayList.add((StationEntity) StationEntity.CREATOR.createFromParcel(parcel));
                    readInt--;
                }
            } else {
                arrayList = null;
            }
            // Arguments are evaluated left to right, so the six remaining readString calls map in
            // write order to individual id, name, daily id, picture URL, departure time and bus
            // name.
            return new OpenBusLineEntity(readString, readString2, readString3, arrayList, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new OpenBusLineEntity[i];
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBusLineEntity)) {
            return false;
        }
        OpenBusLineEntity openBusLineEntity = (OpenBusLineEntity) obj;
        // All ten fields must match; areEqual is null-safe, and the stop lists compare element by
        // element through StationEntity.equals.
        return Intrinsics.areEqual(this.endStation, openBusLineEntity.endStation) && Intrinsics.areEqual(this.lineDate, openBusLineEntity.lineDate) && Intrinsics.areEqual(this.startStation, openBusLineEntity.startStation) && Intrinsics.areEqual(this.stopStations, openBusLineEntity.stopStations) && Intrinsics.areEqual(this.lineIndividualId, openBusLineEntity.lineIndividualId) && Intrinsics.areEqual(this.lineName, openBusLineEntity.lineName) && Intrinsics.areEqual(this.lineDailyId, openBusLineEntity.lineDailyId) && Intrinsics.areEqual(this.picUrl, openBusLineEntity.picUrl) && Intrinsics.areEqual(this.departureTime, openBusLineEntity.departureTime) && Intrinsics.areEqual(this.busName, openBusLineEntity.busName);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.endStation;
        int i = 0;
        // Each step adds one field's hash, or 0 when the field is null, then multiplies by 31 with
        // int wraparound; bus name, the last field, is added without a final multiply. It covers
        // the same ten fields as equals, so equal objects always hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lineDate;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.startStation;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<StationEntity> list = this.stopStations;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        String str4 = this.lineIndividualId;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.lineName;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.lineDailyId;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.picUrl;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.departureTime;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.busName;
        if (str9 != null) {
            i = str9.hashCode();
        }
        return hashCode9 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints all ten fields in declaration order, and the stop list through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("OpenBusLineEntity(endStation=");
        sb.append(this.endStation);
        sb.append(", lineDate=");
        sb.append(this.lineDate);
        sb.append(", startStation=");
        sb.append(this.startStation);
        sb.append(", stopStations=");
        sb.append(this.stopStations);
        sb.append(", lineIndividualId=");
        sb.append(this.lineIndividualId);
        sb.append(", lineName=");
        sb.append(this.lineName);
        sb.append(", lineDailyId=");
        sb.append(this.lineDailyId);
        sb.append(", picUrl=");
        sb.append(this.picUrl);
        sb.append(", departureTime=");
        sb.append(this.departureTime);
        sb.append(", busName=");
        sb.append(this.busName);
        sb.append(")");
        return sb.toString();
    }
}
