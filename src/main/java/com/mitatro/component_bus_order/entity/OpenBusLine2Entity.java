/*
 * Describes one open bus line with its start and end stations, stop list, ids, name, picture URL
 * and departure time. Gson maps it from the annotated JSON keys, and Android components pass it
 * around as a Parcelable. writeToParcel and ParcelableCreator.createFromParcel form one wire
 * format: they must handle the same fields in the same order, and the stop list is nested through
 * StationEntity's own writer and creator. Only departureTime can change after construction; equals
 * and hashCode compare all eight fields, including the stop list element by element.
 */
package com.mitatro.component_bus_order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBusLine2Entity implements Parcelable {
    @SerializedName("end_station_name")
    private final String endStationName;
    @SerializedName("start_station_name")
    private final String startStationName;
    @SerializedName("stop_stations")
    private final List<StationEntity> stopStations;
    @SerializedName("line_individual_id")
    private final String lineIndividualId;
    @SerializedName("line_name")
    private final String lineName;
    @SerializedName("line_daily_id")
    private final String lineDailyId;
    @SerializedName("line_pic_url")
    private final String picUrl;
    @SerializedName("departure_time")
    private String departureTime;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator();


    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public OpenBusLine2Entity(String endStation, String startStation, List<StationEntity> stopStations, String lineIndividualId, String lineName, String lineDailyId, String picUrl, String departureTime) {
        this.endStationName = endStation;
        this.startStationName = startStation;
        this.stopStations = stopStations;
        this.lineIndividualId = lineIndividualId;
        this.lineName = lineName;
        this.lineDailyId = lineDailyId;
        this.picUrl = picUrl;
        this.departureTime = departureTime;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final String getEndStationName() {
        return this.endStationName;
    }

    public final String getLineIndividualId() {
        return this.lineIndividualId;
    }

    public final String getLineName() {
        return this.lineName;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getStartStationName() {
        return this.startStationName;
    }

    public final List<StationEntity> getStopStations() {
        return this.stopStations;
    }


    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in this order: end station, start station, stop list block, line individual id,
        // line name, line daily id, picture URL, departure time; createFromParcel reads them back
        // in exactly this order.
        parcel.writeString(this.endStationName);
        parcel.writeString(this.startStationName);
        List<StationEntity> list = this.stopStations;
        // A leading flag tells whether the station list is present.
        if (list != null) {
            parcel.writeInt(1);
            // The count comes before the entries so the reader can size its list and know when to
            // stop. Example: two stations write 1, then 2, then each station's two strings. An
            // empty but non-null list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(list.size());
            for (StationEntity stationEntity : list) {
                // Entries go straight through StationEntity.writeToParcel, so the reader must use
                // StationEntity.CREATOR, which reads the same two strings.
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
    }

    public static final class ParcelableCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {

            String readString = parcel.readString();
            String readString2 = parcel.readString();
            ArrayList arrayList;
            // A zero flag means the list was null when written, so it comes back null rather than
            // empty.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                // Counts down from the stored size and reads one StationEntity on each pass; a
                // size of 0 adds nothing.
                while (readInt != 0) {
                    arrayList.add((StationEntity) StationEntity.CREATOR.createFromParcel(parcel));
                    readInt--;
                }
            } else {
                arrayList = null;
            }
            // Java evaluates arguments left to right, so the five readString calls take the
            // remaining strings in write order: individual id, name, daily id, picture URL,
            // departure time.
            return new OpenBusLine2Entity(readString, readString2, arrayList, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new OpenBusLine2Entity[i];
        }
    }


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBusLine2Entity)) {
            return false;
        }
        OpenBusLine2Entity openBusLine2Entity = (OpenBusLine2Entity) obj;
        // Two null fields compare as equal; the stop lists compare by List.equals, so their order
        // and each StationEntity's name and time must match.
        return Intrinsics.areEqual(this.endStationName, openBusLine2Entity.endStationName) && Intrinsics.areEqual(this.startStationName, openBusLine2Entity.startStationName) && Intrinsics.areEqual(this.stopStations, openBusLine2Entity.stopStations) && Intrinsics.areEqual(this.lineIndividualId, openBusLine2Entity.lineIndividualId) && Intrinsics.areEqual(this.lineName, openBusLine2Entity.lineName) && Intrinsics.areEqual(this.lineDailyId, openBusLine2Entity.lineDailyId) && Intrinsics.areEqual(this.picUrl, openBusLine2Entity.picUrl) && Intrinsics.areEqual(this.departureTime, openBusLine2Entity.departureTime);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.endStationName;
        int i = 0;
        // Applies the same 31-multiplier scheme to all eight fields in declaration order, with 0
        // for null; the list adds its List.hashCode, which is built from each StationEntity's
        // hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.startStationName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<StationEntity> list = this.stopStations;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str3 = this.lineIndividualId;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.lineName;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.lineDailyId;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.picUrl;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.departureTime;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode7 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenBusLine2Entity(endStation=");
        sb.append(this.endStationName);
        sb.append(", startStation=");
        sb.append(this.startStationName);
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
        sb.append(")");
        return sb.toString();
    }
}
