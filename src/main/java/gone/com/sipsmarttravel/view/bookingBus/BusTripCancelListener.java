/*
 * Dialog button listener that holds the BusTripActivity but takes no action of its own when a
 * button is clicked.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class BusTripCancelListener implements DialogInterface.OnClickListener{
    final BusTripActivity activity;
    BusTripCancelListener(BusTripActivity activity){
        this.activity=activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
