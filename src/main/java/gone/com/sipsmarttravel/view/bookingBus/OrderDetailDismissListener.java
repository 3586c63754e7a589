/*
 * Dialog button listener that holds the OrderDetailActivity. Its click handler is empty and takes
 * no action of its own.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class OrderDetailDismissListener implements DialogInterface.OnClickListener{
    final OrderDetailActivity activity;
    OrderDetailDismissListener(OrderDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
