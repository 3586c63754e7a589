/*
 * A dialog button listener that holds the order detail activity it was made for but takes no
 * action when clicked.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class OrderDetailClickListener implements DialogInterface.OnClickListener {

  final OrderDetailActivity activity;

  OrderDetailClickListener(OrderDetailActivity orderDetailActivity) {
     activity = orderDetailActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int witch) {
    // No action on click
  }
}
