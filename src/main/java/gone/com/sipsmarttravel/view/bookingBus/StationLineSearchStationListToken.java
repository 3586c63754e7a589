/*
 * Gson type token for List<BookingBusStationBean>, so a JSON array parses into that list. It holds
 * the StationLineSearchActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.BookingBusStationBean;

import java.util.List;

class StationLineSearchStationListToken extends TypeToken<List<BookingBusStationBean>> {
    final StationLineSearchActivity activity;
    StationLineSearchStationListToken(StationLineSearchActivity activity){
        this.activity=activity;
    }
}
