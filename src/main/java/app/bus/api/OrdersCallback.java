/*
 * Caches the company list from fetchOrders as a mutable copy and forwards it; failures reach the
 * listener only when a message is present.
 */
package app.bus.api;

import com.mitatro.component_bus_order.entity.CompanyEntity;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrdersCallback extends ApiCallback<List<CompanyEntity>> {
    final ResponseListener callback;

    OrdersCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(List<CompanyEntity> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        BusOrderRepository.access$setOrders$p(BusOrderRepository.instance, CollectionsKt.toMutableList(data));
        this.callback.onSuccess(data);
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        // Unlike the other callbacks, a null message is not rejected but dropped, and the listener
        // hears nothing for that failure.
        if(msg != null) {
            this.callback.onFailure(msg);
        }
    }
}
