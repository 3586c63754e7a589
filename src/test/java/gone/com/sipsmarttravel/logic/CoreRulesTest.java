/*
 * Checks two shared rules without an Android runtime. HttpResultObserver sends a server answer
 * whose code is not success to onFailure, carrying the server's own message. GeoUtil and
 * CoordinateTransform give a distance and a coordinate conversion within fixed tolerances.
 */
package gone.com.sipsmarttravel.logic;

import static org.junit.Assert.assertEquals;

import gone.com.sipsmarttravel.bean.HttpResultData;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;
import gone.com.sipsmarttravel.util.CoordinateTransform;
import gone.com.sipsmarttravel.util.GeoUtil;
import io.reactivex.disposables.Disposables;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CoreRulesTest {
    /** A failed code hands on the server's message. */
    @Test
    public void httpResultObserverReportsFailures() {
        List<String> failures = new ArrayList<>();
        // Both callbacks write to one list, so an answer sent down the wrong path would show up in
        // the assertion as a "success ..." entry.
        HttpResultObserver<String> observer = new HttpResultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                failures.add("success " + data);
            }

            @Override
            public void onFailure(String errorMessage) {
                failures.add(errorMessage);
            }
        };
        // The Observer contract calls onSubscribe before onNext, so the observer is given an empty
        // disposable first.
        observer.onSubscribe(Disposables.empty());
        // The TypeToken keeps the generic String result type for Gson; the answer has code "1" and
        // a null result.
        HttpResultData<String> answer = new com.google.gson.Gson().fromJson(
                "{\"code\":\"1\",\"message\":\"token无效或已过期，请重新登录\",\"result\":null}",
                new com.google.gson.reflect.TypeToken<HttpResultData<String>>() { }.getType());
        observer.onNext(answer);
        assertEquals(List.of("token无效或已过期，请重新登录"), failures);
    }

    /** Card distances are great-circle kilometres; map (GCJ-02) points go back to GPS (WGS-84). */
    @Test
    public void distancesAndCoordinates() {
        // The great-circle distance between the two points must be about 1067 km, accepted within
        // 5 km either way.
        assertEquals(1067, GeoUtil.calculateDistance(39.9042, 116.4074, 31.2304, 121.4737), 5);
        // The array comes back with latitude first and longitude second, each checked to within
        // 2e-5 degrees.
        double[] wgs = CoordinateTransform.gcjToWgs(31.29781, 120.60417);
        assertEquals(31.3, wgs[0], 2e-5);
        assertEquals(120.6, wgs[1], 2e-5);
    }
}
