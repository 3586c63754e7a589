/*
 * Renders text as a QR code Bitmap of the requested pixel size using ZXing's QRCodeWriter.
 * createQrCode checks its input, builds an encoder hint table from the optional string settings,
 * encodes straight into a BitMatrix of width by height, then copies each cell into an ARGB pixel
 * array using the caller's on and off colors. It returns null for empty text, for a size that is
 * not positive, or when encoding fails.
 */
package gone.com.sipsmarttravel.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtil {

    /** * 创建二维码 */
    public static Bitmap createQrCode(String str, int width, int height, String characterSet, String errorCorrection, String margin, int onColor, int offColor) {

        // Null or empty text returns before any hint or matrix work is done.
        if (TextUtils.isEmpty(str)) {

            return null;

        }
        // Zero or negative sizes yield null, since no bitmap can be created at that size.
        if (width <= 0 || height <= 0) {

            return null;

        }
        try {
            /** 配置参数 */
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            // Each hint is added only when its string is non-empty, so null or "" leaves ZXing's
            // default for that setting; the values go in as the given strings.
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */


            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hst);
            // Pixels are stored row by row, so pixel (x, y) sits at y * width + x; e.g. in a
            // 200-wide image, (3, 2) is index 403.
            int[] pixels = new int[width * height];
            /** 二维矩阵转为一维像素数组,也就是一直横着排了 */
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set matrix bits take onColor and all other pixels take offColor, so the
                    // caller picks both colors, including any alpha.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = onColor;
                    } else {
                        pixels[y * width + x] = offColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride equal to width matches the row-by-row layout of pixels built above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
