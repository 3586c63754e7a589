/*
 * Downloads the driver photo from the trip's driver URL on a background thread, then posts
 * SetBitmapTask to the ImageView so the bitmap, possibly null, is set on the UI thread.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.graphics.Bitmap;
import android.widget.ImageView;

import gone.com.sipsmarttravel.bean.TripVO;

class DriverImageTask implements Runnable {
    final TripVO trip;
    final ImageView imageView;

    DriverImageTask(BusTripMessageHandler this0, TripVO trip, ImageView imageView) {
        this.trip = trip;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Bitmap bitmap = BusTripActivity.downloadBitmap(trip.getReservationDriver().getDriverUrl());
        imageView.post(new SetBitmapTask(this, bitmap));
    }
}
