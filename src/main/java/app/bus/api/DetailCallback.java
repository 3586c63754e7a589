/*
 * Hands the reservation detail fetched by fetchDetail, or the failure message, straight to the
 * caller's listener.
 */
package app.bus.api;

import com.mitatro.component_bus_order.entity.OrderReservationEntity;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class DetailCallback extends ApiCallback<OrderReservationEntity> {
    final ResponseListener callback;

    DetailCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(OrderReservationEntity data) {
        // checkParameterIsNotNull throws on null, so the listener never receives a null detail.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.callback.onSuccess(data);
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.callback.onFailure(msg);
    }
}
