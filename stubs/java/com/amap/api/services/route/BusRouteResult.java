// Stand-in for AMap's BusRouteResult: AMap's route search calls AMap's servers, which can't be had here.
// The bus plans RouteSearch reads from the stand-in back end (see RouteSearch.java);
// Parcelable, as the app passes it in an intent.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusRouteResult implements Parcelable {
    public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
        @Override
        public BusRouteResult createFromParcel(Parcel in) {
            BusRouteResult result = new BusRouteResult();
            result.startPos = (LatLonPoint) in.readSerializable();
            result.targetPos = (LatLonPoint) in.readSerializable();
            result.paths = in.createTypedArrayList(BusPath.CREATOR);
            return result;
        }

        @Override
        public BusRouteResult[] newArray(int size) {
            return new BusRouteResult[size];
        }
    };

    private List<BusPath> paths;
    LatLonPoint startPos;
    LatLonPoint targetPos;

    public List<BusPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(startPos);
        dest.writeSerializable(targetPos);
        dest.writeTypedList(paths);
    }
}
