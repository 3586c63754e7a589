package app.bus.api;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;

import j.d.g_2;
import j.f.a.e_2;

import java.util.List;

/**
 * Caches a copy of the dates; an empty response leaves the cache empty, so the next fetch asks
 * again.
 */
public final class OrderDatesCallback extends ApiCallback<List<String>> {
    final ResponseListener callback;

    OrderDatesCallback(ResponseListener callback) {
        this.callback = callback;
    }

    @Override  // app.net.response.ApiCallback
    public void onSuccess(List<String> data) {
        e_2.b(data, "data");
        BusOrderRepository.access$setOrderDates$p(BusOrderRepository.instance, g_2.a(data));
        this.callback.onSuccess(data);
    }

    @Override  // app.net.response.ApiCallback
    public void onFailure(String msg) {
        e_2.b(msg, "msg");
        this.callback.onFailure(msg);
    }
}
