/*
 * Gson type token for List<ReservationVOBean>, so a JSON array parses into that list. It holds the
 * OrderSearchActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationVOBean;

import java.util.List;

class OrderListTypeToken extends TypeToken<List<ReservationVOBean>> {
    final OrderSearchActivity activity;
    OrderListTypeToken(OrderSearchActivity activity){
        this.activity=activity;
    }
}
