/*
 * Gson type token for one CommentVO. It holds the BusCommentActivity given at construction.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.CommentVO;

class CommentVOTypeToken extends TypeToken<CommentVO> {
    final BusCommentActivity activity;
    CommentVOTypeToken(BusCommentActivity activity){
        this.activity=activity;
    }
}
