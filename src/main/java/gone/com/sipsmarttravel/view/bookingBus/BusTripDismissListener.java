/*
 * Dialog button listener that holds the BusTripActivity. Its click handler is empty, so a click
 * adds no action of its own.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class BusTripDismissListener implements DialogInterface.OnClickListener{
    final BusTripActivity activity;
    BusTripDismissListener(BusTripActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
