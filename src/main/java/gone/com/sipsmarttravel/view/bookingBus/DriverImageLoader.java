/*
 * A Runnable run on a worker thread. It downloads the image at the CommentVO's driver URL through
 * BusCommentActivity.loadBitmap, then posts an ImageSetter so the ImageView is updated on its UI
 * thread.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.graphics.Bitmap;
import android.widget.ImageView;

import gone.com.sipsmarttravel.bean.CommentVO;

class DriverImageLoader implements Runnable{
    final CommentVO item;
    final ImageView iv;
    DriverImageLoader(ResultHandler handler, CommentVO item, ImageView imageView){
        this.item=item;
        this.iv=imageView;
    }
    @Override
    public void run() {
        final Bitmap bitmap=BusCommentActivity.loadBitmap(item.getDriverUrl());
        iv.post(new ImageSetter(this,bitmap));
    }
}
