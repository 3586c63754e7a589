/*
 * Posted through View.post, so it runs on the UI thread and puts the downloaded bitmap into the
 * loader's ImageView. A null bitmap from a failed download leaves the view with no image.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.graphics.Bitmap;

class ImageSetter implements Runnable {
    final Bitmap bitmap;
    final DriverImageLoader loader;
    ImageSetter(DriverImageLoader data,Bitmap bitmap){
        this.loader=data;
        this.bitmap=bitmap;
    }
    @Override
    public void run() {
        this.loader.iv.setImageBitmap(this.bitmap);
    }
}
