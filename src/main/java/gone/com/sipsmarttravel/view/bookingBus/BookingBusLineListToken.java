/*
 * Gson type token for List<ReservationLine>, so a JSON array parses into that list. It holds the
 * BookingBusActivity it was given.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationLine;

import java.util.List;

class BookingBusLineListToken extends TypeToken<List<ReservationLine>> {
    final BookingBusActivity activity;
    BookingBusLineListToken(BookingBusActivity activity){
        this.activity=activity;
    }
}
