/*
 * Dialog button listener that closes the BusCommentActivity it holds by calling finish, whatever
 * button was pressed.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class CancelSubmitListener implements DialogInterface.OnClickListener{
    final BusCommentActivity activity;

    CancelSubmitListener(BusCommentActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
