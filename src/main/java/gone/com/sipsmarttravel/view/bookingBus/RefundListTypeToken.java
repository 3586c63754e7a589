/*
 * Gson type token for List<RefundVO>, so a JSON array parses into that list. It holds the
 * OrderSearchActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.RefundVO;

import java.util.List;

class RefundListTypeToken extends TypeToken<List<RefundVO>> {
    final OrderSearchActivity activity;
    RefundListTypeToken(OrderSearchActivity activity){
        this.activity=activity;
    }
}
