// Stand-in for AMap's BusPath: AMap's route search calls AMap's servers, which can't be had here.
// One bus plan: cost, bus and walk distance (metres) and its steps; Parcelable, as the
// app passes it in bundles and intents (the steps travel serialized).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable {
    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        @SuppressWarnings("unchecked")
        public BusPath createFromParcel(Parcel in) {
            BusPath path = new BusPath();
            path.cost = in.readFloat();
            path.busDistance = in.readFloat();
            path.walkDistance = in.readFloat();
            path.steps = (List<BusStep>) in.readSerializable();
            return path;
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };

    private float cost;
    private float busDistance;
    private float walkDistance;
    private List<BusStep> steps;

    public float getCost() {
        return cost;
    }

    public float getBusDistance() {
        return busDistance;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(cost);
        dest.writeFloat(busDistance);
        dest.writeFloat(walkDistance);
        dest.writeSerializable(new ArrayList<>(steps));
    }
}
