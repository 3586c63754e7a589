/*
 * Dialog button listener that makes the BusTripActivity it holds run requestGetOffCheck on any
 * button click.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class BusTripTimeListener implements DialogInterface.OnClickListener{
    final BusTripActivity activity;
    BusTripTimeListener(BusTripActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestGetOffCheck();
    }
}
