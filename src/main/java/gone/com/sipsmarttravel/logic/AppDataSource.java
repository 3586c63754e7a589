/*
 * Declares the app's data operations: news, weather, login, user info, code scanning, collections,
 * version and QR checks, and location. Each asynchronous result goes to a Callback as either a
 * success value or an error message.
 */
package gone.com.sipsmarttravel.logic;

import android.location.Location;

import gone.com.sipsmarttravel.bean.CollectionBean;
import gone.com.sipsmarttravel.bean.NewsBean;
import gone.com.sipsmarttravel.bean.ScanResultBean;
import gone.com.sipsmarttravel.bean.UserInfoBean;
import gone.com.sipsmarttravel.bean.WeatherInfoBean;

import java.util.List;

public interface AppDataSource {

    void fetchNews(Callback<List<NewsBean>> callback);

    void fetchWeather(Callback<WeatherInfoBean> callback);

    void login(String username, String password, Callback<String> callback);

    /**
     * Cancels requests that are still pending.
     */
    void cancelRequests();

    UserInfoBean getUserInfo();

    /**
     * Takes longitude before latitude, plus the scanned code and its type.
     */
    void scanCode(double lon, double lat, String code, String type, Callback<ScanResultBean> callback);

    void fetchCollections(Callback<CollectionBean> callback);

    void checkVersion(Callback<String> callback);

    void checkQrCode(String info, Callback<String> callback);

    void fetchQrEnabled(Callback<String> callback);

    void locate(Callback<Location> callback);
}
