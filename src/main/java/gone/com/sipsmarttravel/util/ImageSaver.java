/*
 * Writes a Bitmap to external storage as a JPEG in one of two ways. saveTempJpeg writes at full
 * quality into a hidden temp folder and returns the file's absolute path, passing IO errors on to
 * the caller. saveToGallery writes at quality 60 into a named folder, then broadcasts a media-scan
 * intent so gallery apps can list the file, and reports the outcome as a boolean instead of
 * throwing. Both methods name the file from the current millisecond time, and they share no state.
 */
package gone.com.sipsmarttravel.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */

public class ImageSaver {

    /**
     * 保存手机SD卡
     *
     * @param bitmap
     * @throws IOException
     */
    public static String saveTempJpeg(Bitmap bitmap) throws IOException {
        String folder = Environment.getExternalStorageDirectory() + "/ShareLongPicture/.temp/";
        File dirs = new File(folder);
        // mkdirs also creates missing parent folders; if it cannot, createNewFile or the stream
        // below throws the IOException instead.
        if (!dirs.exists()) {
            try {
                dirs.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The millisecond timestamp gives each call its own name, e.g.
        // temp_LongPictureShare_<millis>.jpeg; two calls in the same millisecond get the same
        // name, and the later write replaces the earlier one.
        String FilePath = folder + "temp_LongPictureShare_" + System.currentTimeMillis() + ".jpeg";
        File mFile = new File(FilePath);

        if (!mFile.exists()) {
            mFile.createNewFile();
        }

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mFile));

        // Quality 100 is the top of the 0 to 100 JPEG scale, so this keeps the most detail at the
        // largest size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        // The absolute path is the only handle the caller gets to the temp file.
        return mFile.getAbsolutePath();
    }

    /**
     * Returns true only when compress reports success and no IOException occurs. The scan
     * broadcast is sent only after the stream has been closed.
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        String folderName = "智行园区";
        String fileName = "";
        boolean isSaveSuccess = false;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + folderName;

        File newfile = new File(path);
        if (!newfile.exists()) {
            newfile.mkdir();
        }
        //设置文件名为当前时间
        fileName =  System.currentTimeMillis()+".jpg";
        File file1 = new File(newfile,fileName);
        try {

            // FileOutputStream creates the file or truncates an existing one with the same name.
            FileOutputStream fos = new FileOutputStream(file1);
            //设置位图压缩为jpg格式，质量为60
            isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            //刷新此缓冲区的输出流并把所有缓冲的字节写入到底层的输出流中
            fos.flush();
            //关闭流
            fos.close();

            Uri uri = Uri.fromFile(file1);
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index this one file so that
            // it shows up in gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));


        } catch (IOException e) {
            e.printStackTrace();
            isSaveSuccess =false;
        }
        // The result is simply isSaveSuccess, which is false after any IOException.
        if (!isSaveSuccess) {
            return false;
        }
        return true;

    }
}
