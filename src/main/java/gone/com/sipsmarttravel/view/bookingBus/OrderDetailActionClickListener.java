/*
 * Dialog button listener bound to one string at construction. Any click passes that string to the
 * OrderDetailActivity's checkCancel method.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.content.DialogInterface;

class OrderDetailActionClickListener implements DialogInterface.OnClickListener{
    final OrderDetailActivity activity;
    final String text;


    OrderDetailActionClickListener(OrderDetailActivity activity,String str){
        this.activity=activity;
        this.text=str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkCancel(text);
    }
}
