/*
 * Runs on the UI thread through ImageView.post and sets the downloaded bitmap on the task's view;
 * a null bitmap clears the image.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.graphics.Bitmap;

class SetBitmapTask implements Runnable {
    final Bitmap bitmap;
    final DriverImageTask changeimg;

    SetBitmapTask(DriverImageTask changeimg, Bitmap bitmap) {
        this.changeimg = changeimg;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {

        changeimg.imageView.setImageBitmap(bitmap);
    }

}
