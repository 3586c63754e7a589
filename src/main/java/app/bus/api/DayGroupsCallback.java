/*
 * Receives the line list for fetchDayGroups and groups the records by line name in first-seen
 * order. It refreshes the repository's grouped-line cache from those groups, passes the sectioned
 * day list to the listener, and forwards failure messages unchanged.
 */
package app.bus.api;

import com.mitatro.component_bus_order.entity.OpenBusLine2Entity;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DayGroupsCallback extends ApiCallback<List<OpenBusLine2Entity>> {
    final ResponseListener callback;

    DayGroupsCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(List<OpenBusLine2Entity> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // A group is created only when a record is added, so every list is non-empty, which
        // dayGroupsFrom relies on when reading element 0.
        Map linesByName = new LinkedHashMap();
        for(Object line: data) {
            String lineName = ((OpenBusLine2Entity)line).getLineName();
            ArrayList group = (ArrayList)linesByName.get(lineName);
            if(group == null) {
                group = new ArrayList();
                linesByName.put(lineName, group);
            }
            group.add(line);
        }
        // Rebuilding groupedLines here lets a later fetchGroupedLines call answer from memory
        // without another request.
        BusOrderRepository.access$buildGroups(BusOrderRepository.instance, linesByName);
        this.callback.onSuccess(BusOrderRepository.access$buildDayGroups(BusOrderRepository.instance, linesByName));
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.callback.onFailure(msg);
    }
}
