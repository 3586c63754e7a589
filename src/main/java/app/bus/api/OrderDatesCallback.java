/*
 * Stores the working-day strings from fetchOrderDates as a mutable copy in the repository cache
 * and passes the server list to the listener.
 */
package app.bus.api;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderDatesCallback extends ApiCallback<List<String>> {
    final ResponseListener callback;

    OrderDatesCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(List<String> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // A mutable copy is stored so clearCache can clear it. An empty response leaves the cache
        // empty, so the next fetch asks again.
        BusOrderRepository.access$setOrderDates$p(BusOrderRepository.instance, CollectionsKt.toMutableList(data));
        this.callback.onSuccess(data);
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.callback.onFailure(msg);
    }
}
