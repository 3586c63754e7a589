/*
 * Builds the info-window contents for station, line-station and realtime-bus markers on an AMap
 * map. The marker title picks how the snippet is read: as a StationBean, as a StationDetailBean,
 * or not at all for realtime markers. getInfoWindow returns null, so the map keeps its default
 * frame around these contents.
 */
package gone.com.sipsmarttravel.view.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import com.google.gson.Gson;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;

public class StationInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public StationInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoWindow = LayoutInflater.from(context).inflate(
                R.layout.frame_info_window, null);
        TextView titleUi = infoWindow.findViewById(R.id.marker_title);
        TextView snippetUi = infoWindow.findViewById(R.id.marker_content);
        String snippet = marker.getSnippet();
        // The checks run in order, so a title such as "line-station" takes the StationBean branch.
        // A title matching none of the three keywords returns the layout without filling in its
        // text.
        if (marker.getTitle().contains("line")) {
            final StationBean stationBean = new Gson().fromJson(snippet, StationBean.class);
            titleUi.setText(stationBean.getName());
            snippetUi.setText(stationBean.getLocation());
        } else if (marker.getTitle().contains("station")) {
            final StationDetailBean stationBean = new Gson().fromJson(snippet, StationDetailBean.class);
            titleUi.setText(stationBean.getName());
            snippetUi.setText(stationBean.getLocation());
        } else if (marker.getTitle().contains("realtime")) {
            // Realtime markers carry no parsed snippet, so they get a fixed realtime-bus label and
            // the content line is hidden.
            titleUi.setText("实时公交");
            snippetUi.setVisibility(View.GONE);
        }
        return infoWindow;
    }
}
