/*
 * Gson type token for a single TripVO. It holds the BusTripActivity passed at construction.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.TripVO;

class BusTripToken extends TypeToken<TripVO> {
    final BusTripActivity activity;
    BusTripToken(BusTripActivity activity){
        this.activity=activity;
    }
}
