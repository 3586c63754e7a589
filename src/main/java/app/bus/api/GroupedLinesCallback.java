/*
 * Receives the line list for fetchGroupedLines and groups the records by line name in first-seen
 * order. It then rebuilds the repository's BusOrderState cache and gives that cached list to the
 * listener.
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

public final class GroupedLinesCallback extends ApiCallback<List<OpenBusLine2Entity>> {
    final ResponseListener callback;

    GroupedLinesCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(List<OpenBusLine2Entity> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Same grouping as DayGroupsCallback; the LinkedHashMap keeps lines in the order the
        // server first lists them.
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
        BusOrderRepository.access$buildGroups(BusOrderRepository.instance, linesByName);
        // The listener gets the shared static list itself, so a later rebuild, which clears and
        // refills it, changes what the listener holds.
        this.callback.onSuccess(BusOrderRepository.access$getGroupedLines$p(BusOrderRepository.instance));
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.callback.onFailure(msg);
    }
}
