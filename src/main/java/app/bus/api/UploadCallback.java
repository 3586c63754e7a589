/*
 * Passes the server's reply string for uploadReservation, or the failure message, to the listener
 * unchanged.
 */
package app.bus.api;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCallback extends ApiCallback<String> {
    final ResponseListener callback;

    UploadCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(String data) {
        // The null check throws before a missing reply could reach the listener.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.callback.onSuccess(data);
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.callback.onFailure(msg);
    }
}
