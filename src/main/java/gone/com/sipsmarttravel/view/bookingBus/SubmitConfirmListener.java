/*
 * Dialog button listener that calls submitComment on the BusCommentActivity it holds, whatever
 * button in the dialog was pressed.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class SubmitConfirmListener implements DialogInterface.OnClickListener{
    final BusCommentActivity activity;
    SubmitConfirmListener(BusCommentActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
            activity.submitComment();
    }
}
