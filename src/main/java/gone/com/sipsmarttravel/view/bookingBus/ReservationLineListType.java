/*
 * Gson type token for List<ReservationLine>, so a JSON array parses into that list. It holds the
 * LineBookActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationLine;

import java.util.List;

class ReservationLineListType extends TypeToken<List<ReservationLine>> {
    final LineBookActivity activity;
    ReservationLineListType(LineBookActivity activity){
        this.activity=activity;
    }
}
