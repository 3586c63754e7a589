package gone.com.sipsmarttravel.view.map;

import e.g.b.y.a;

import gone.com.sipsmarttravel.bean.BoardOffStationVO;

/**
 * Type token for deserializing BoardOffStationVO.
 */

class BoardOffStationTypeToken extends a<BoardOffStationVO> {
    BoardOffStationTypeToken(MapLookFragment fragment) {
    }
}
