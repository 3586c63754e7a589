/*
 * Gson type token for one OrderVO. It holds the RefundActivity passed at construction.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.OrderVO;

class RefundOrderToken extends TypeToken<OrderVO> {
    final RefundActivity activity;
    RefundOrderToken(RefundActivity activity){
        this.activity=activity;
    }
}
