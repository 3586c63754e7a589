/*
 * Runs on a background thread to download one station image through
 * LineInfoWindowAdapter.fetchBitmap. It then posts an ImageSetTask to the ImageView, so the bitmap
 * is set on the thread that owns the view rather than on the download thread.
 */
package gone.com.sipsmarttravel.view.map;

import android.graphics.Bitmap;
import android.widget.ImageView;

import gone.com.sipsmarttravel.bean.LineStandinfo;

/**
 * 图片加载类线程类
 */
class ImageLoadTask implements Runnable {
    final LineStandinfo standinfo;
    final ImageView imageView;

    ImageLoadTask(LineInfoWindowAdapter lineInfoWindowAdapter, LineStandinfo standinfo, ImageView imageUi) {
        this.standinfo = standinfo;
        this.imageView = imageUi;
    }

    @Override
    public void run() {
        // 加载图片
        Bitmap bitmap = LineInfoWindowAdapter.fetchBitmap(standinfo.getUrl());
        imageView.post(new ImageSetTask(this, bitmap));
    }
}
