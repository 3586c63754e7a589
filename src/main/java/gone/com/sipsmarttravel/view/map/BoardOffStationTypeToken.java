/*
 * Subclassing TypeToken fixes BoardOffStationVO as the type argument, so Gson can read that
 * generic type back at runtime when it deserializes.
 */
package gone.com.sipsmarttravel.view.map;

import com.google.gson.reflect.TypeToken;

import gone.com.sipsmarttravel.bean.BoardOffStationVO;

/**
 * Type token for deserializing BoardOffStationVO.
 */

class BoardOffStationTypeToken extends TypeToken<BoardOffStationVO> {
    BoardOffStationTypeToken(MapLookFragment fragment) {
    }
}
