/*
 * Gson type token for List<ReservationLine>, so a JSON array parses into that list. It holds the
 * NewNeedsCollectActivity it was given.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationLine;

import java.util.List;

class ReservationLineTypeToken extends TypeToken<List<ReservationLine>> {
    final NewNeedsCollectActivity activity;
    ReservationLineTypeToken(NewNeedsCollectActivity activity){
        this.activity=activity;
    }
}
