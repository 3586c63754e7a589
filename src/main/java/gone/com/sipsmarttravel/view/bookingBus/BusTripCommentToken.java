/*
 * Gson type token for a single ReservationComment, letting one JSON object parse into it. It holds
 * the BusTripActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationComment;

class BusTripCommentToken extends TypeToken<ReservationComment> {
    final BusTripActivity activity;
    BusTripCommentToken(BusTripActivity activity){
        this.activity=activity;
    }

}
