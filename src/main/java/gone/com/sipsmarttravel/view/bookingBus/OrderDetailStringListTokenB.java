/*
 * Gson type token for List<String>, so a JSON array of strings parses into a list. It keeps the
 * OrderDetailActivity given.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderDetailStringListTokenB extends TypeToken<List<String>> {
    final OrderDetailActivity activity;
    OrderDetailStringListTokenB(OrderDetailActivity activity){
        this.activity=activity;
    }
}
