/*
 * Forwards the weekly order info from fetchStatus, or the failure message, to the listener without
 * caching.
 */
package app.bus.api;

import com.mitatro.component_bus_order.entity.ThisWeekUserOrderInfoEntity;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class StatusCallback extends ApiCallback<ThisWeekUserOrderInfoEntity> {
    final ResponseListener callback;

    StatusCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(ThisWeekUserOrderInfoEntity data) {
        // Null data makes the check throw, so the listener's onSuccess never gets null.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.callback.onSuccess(data);
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.callback.onFailure(msg);
    }
}
