/*
 * Gson type token for List<String>, letting a JSON string array parse into a list. It holds the
 * OrderDetailActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderDetailStringListTokenAlt extends TypeToken<List<String>> {
    final OrderDetailActivity activity;
    OrderDetailStringListTokenAlt(OrderDetailActivity activity){
        this.activity=activity;
    }
}
