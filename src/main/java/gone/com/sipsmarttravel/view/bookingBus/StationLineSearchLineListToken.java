/*
 * Gson type token for List<ReservationLine>, so a JSON array parses into that list. It holds the
 * StationLineSearchActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationLine;

import java.util.List;

class StationLineSearchLineListToken extends TypeToken<List<ReservationLine>> {
    final StationLineSearchActivity activity;
    StationLineSearchLineListToken(StationLineSearchActivity activity){
        this.activity=activity;
    }
}
