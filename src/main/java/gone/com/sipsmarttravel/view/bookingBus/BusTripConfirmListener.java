/*
 * Dialog button listener that asks the BusTripActivity it holds to submit the comment, whichever
 * button was pressed.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class BusTripConfirmListener implements DialogInterface.OnClickListener{
    final BusTripActivity activity;
    BusTripConfirmListener(BusTripActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitComment();
    }
}
