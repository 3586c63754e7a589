/*
 * ImageLoadTask posts this task to the image view, and it sets the fetched bitmap on that view;
 * the bitmap is null when the download failed.
 */
package gone.com.sipsmarttravel.view.map;

import android.graphics.Bitmap;

class ImageSetTask implements Runnable {
    final ImageLoadTask imageLoadTask;
    final Bitmap bitmap;

    ImageSetTask(ImageLoadTask imageLoadTask, Bitmap bitmap) {
        this.imageLoadTask = imageLoadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        imageLoadTask.imageView.setImageBitmap(bitmap);
    }
}
