/*
 * Gson type token for List<String>, so a JSON array of strings parses into a list. It holds the
 * OrderDetailActivity.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderDetailStringListToken extends TypeToken<List<String>> {
    final OrderDetailActivity activity;
    OrderDetailStringListToken(OrderDetailActivity activity){
        this.activity=activity;
    }
}
