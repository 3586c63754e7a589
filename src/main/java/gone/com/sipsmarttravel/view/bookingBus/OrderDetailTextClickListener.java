/*
 * Dialog button listener bound to one string at construction. Any click passes that string to the
 * OrderDetailActivity's requestCancel method.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class OrderDetailTextClickListener implements DialogInterface.OnClickListener{
    final OrderDetailActivity activity;
    final String text;


    OrderDetailTextClickListener(OrderDetailActivity activity,String text){
        this.activity=activity;
        this.text=text;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestCancel(text);
    }
}
