/*
 * Builds the info-window contents for line-station markers on an AMap map. getInfoContents reads
 * the marker snippet as LineStandinfo JSON and shows its station name. When the image URL is
 * non-empty, it starts an ImageLoadTask thread, which calls fetchBitmap and posts the result back
 * into the view that was already returned. The image therefore appears after the window is shown.
 */
package gone.com.sipsmarttravel.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.StringUtils;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.LineStandinfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LineInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public LineInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here leaves the map's default window frame in place and lets
        // getInfoContents supply the inner view.
        return null;
    }

    /**
     * Resolves the relative image path through AppConfig.serverUrl, opens an uncached HTTP
     * connection with a 6000 ms connect timeout, and decodes the response stream into a Bitmap.
     * Any exception, such as a bad URL, a timeout or an HTTP error, is logged and yields null
     * instead of propagating. This is a blocking network call, so callers run it off the UI
     * thread, as ImageLoadTask does.
     */
    public static Bitmap fetchBitmap(String imageUrl) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(gone.com.sipsmarttravel.config.AppConfig.serverUrl(imageUrl));
            HttpURLConnection httpURLConnection =
                    (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(6000); //超时设置
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false); //设置不使用缓存
            httpURLConnection.connect();
            InputStream inputStream = httpURLConnection.getInputStream();
            Log.d("ss", "--获取到的图片数据流：---------" + inputStream);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            Log.d("ss", "------------------图片获取失败");
        }
        return bitmap;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoWindow = LayoutInflater.from(context).inflate(
                R.layout.frame_image_window, null);
        TextView titleUi = infoWindow.findViewById(R.id.marker_title);
        ImageView imageUi = infoWindow.findViewById(R.id.station_img);
        String snippet = marker.getSnippet();
        // The snippet must hold the JSON of a LineStandinfo; whoever creates the marker has to
        // store it there in that form.
        final LineStandinfo standinfo = new Gson().fromJson(snippet, LineStandinfo.class);
        titleUi.setText(standinfo.getSname());
        // The image thread is started only when the URL passes StringUtils.isNotNullOrEmpty.
        if (StringUtils.isNotNullOrEmpty(standinfo.getUrl())) {
            // A new thread is started on every call that has a URL, so reopening the same marker
            // downloads the image again.
            Thread thread = new Thread(new ImageLoadTask(this, standinfo, imageUi));
            thread.start();
        }
        return infoWindow;
    }
}
