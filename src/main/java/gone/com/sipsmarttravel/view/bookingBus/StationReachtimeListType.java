/*
 * Gson type token for List<StationReachtime>, so a JSON array parses into that list. It holds the
 * LineDetailActivity passed in.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.StationReachtime;

import java.util.List;

class StationReachtimeListType extends TypeToken<List<StationReachtime>> {
    final LineDetailActivity activity;
    StationReachtimeListType(LineDetailActivity activity){
        this.activity=activity;
    }
}
