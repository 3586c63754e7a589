/*
 * Gson type token for one ReservationComment. It holds the BusCommentActivity given at
 * construction.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.ReservationComment;

class CommentTypeToken extends TypeToken<ReservationComment> {
    final BusCommentActivity activity;
    CommentTypeToken(BusCommentActivity activity){
        this.activity=activity;
    }
}
