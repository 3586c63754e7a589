// Stand-in for AMap's RouteBusWalkItem: AMap's route search calls AMap's servers, which can't be had here.
// The walk of a bus step, as walk steps.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class RouteBusWalkItem implements Serializable {
    private List<WalkStep> steps;

    public List<WalkStep> getSteps() {
        return steps;
    }
}
