/*
 * Keeps the signed-in user's session state and wraps each server call the app makes for that user.
 * Every request method gets a call from ApiClient's service and fills in AppConfig.userAccount and
 * AppConfig.token where the call needs them. It runs the call on the io scheduler and passes the
 * outcome to the caller's Callback, on the Android main thread for every method except
 * downloadImage. login, verifyCode and clearSession write those shared AppConfig fields, so a
 * later request only sees a session after login or verifyCode has succeeded. Collection calls copy
 * what the server confirms into the local id maps that isCollected reads, and loadUserInfo and
 * locate keep their first result in fields and return it on later calls.
 */
package gone.com.sipsmarttravel.logic;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import gone.com.sipsmarttravel.bean.CollectionBean;
import gone.com.sipsmarttravel.bean.NewsBean;
import gone.com.sipsmarttravel.bean.PassengerRelativesBean;
import gone.com.sipsmarttravel.bean.RealNameInfoBean;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.ScanResultBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.TokenBean;
import gone.com.sipsmarttravel.bean.UserInfoBean;
import gone.com.sipsmarttravel.bean.UserOrderResultBean;
import gone.com.sipsmarttravel.bean.WeatherInfoBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.net.ApiClient;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;
import gone.com.sipsmarttravel.util.HashUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRepository implements AppDataSource {
    /**
     * Last fix stored by locate or saveLocation; while it is non-null, locate returns it at once
     * and never starts the location client again.
     */
    private Location currentLocation;
    /**
     * Profile cached by loadUserInfo; null means the next loadUserInfo asks the server. It is set
     * back to null by clearSession and by a failed fetch.
     */
    private UserInfoBean userInfo;
    /**
     * Set only through setImageData and read through getImageData; downloadImage passes its bytes
     * to the caller and does not store them here.
     */
    private byte[] imageBytes;
    // collected station id -> bus type
    private HashMap<String, String> collectedStations = new HashMap<>();
    // collected line id -> bus type
    private HashMap<String, String> collectedLines = new HashMap<>();
    /**
     * Ids checked by isKnownId, kept apart from the two collection maps.
     */
    private HashMap<String, String> markedIds = new HashMap<>();
    private Context context;
    /**
     * cancelRequests swaps in a fresh instance after it disposes this one.
     */
    private CompositeDisposable disposables;
    /**
     * One client built in the constructor and shared by every locate call; each locate call
     * without a cached fix installs a new listener on it.
     */
    private AMapLocationClient locationClient;

    /**
     * Configures the location client for single high-accuracy fixes. setOnceLocation makes each
     * startLocation deliver one result, 35000 ms gives a 35-second network timeout, no
     * reverse-geocoded address is requested, and mock locations are accepted.
     */
    public UserRepository(Context context) {
        this.context = context;
        this.disposables = new CompositeDisposable();
        this.locationClient = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setMockEnable(true);
        option.setNeedAddress(false);
        option.setHttpTimeOut(35000L);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        this.locationClient.setLocationOption(option);
    }

    /**
     * Ends the session locally by blanking the stored password, the global account and token, the
     * collected ids, the image bytes and the cached profile. The stored user_account preference,
     * currentLocation and markedIds keep their values. login calls this when the server rejects
     * the credentials.
     */
    public void clearSession() {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("user_password", "").apply();
        AppConfig.userAccount = "";
        AppConfig.token = "";
        this.collectedLines.clear();
        this.collectedStations.clear();
        this.imageBytes = null;
        this.userInfo = null;
    }

    @Override
    public void fetchWeather(Callback<WeatherInfoBean> callback) {
        // Subscribes with a plain Observer of ResponseBody rather than HttpResultObserver, so the
        // JSON is parsed by hand below. Any missing key or unreadable body ends in onError with
        // the exception message.
        ApiClient.INSTANCE.getService().getFileByUrl(AppConfig.serverUrl("https://free-api.heweather.com/s6/weather?location=CN101190401&key=YOUR_HEWEATHER_KEY")).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                WeatherInfoBean bean = new WeatherInfoBean();

                try {
                    // string() reads the whole body in one go; a read failure goes to the
                    // IOException branch.
                    String json = body.string();
                    JSONObject root = new JSONObject(json);
                    // Both values come from the first element of the HeWeather6 array. For
                    // example,
                    // {"HeWeather6":[{"now":{"tmp":"18","cond_txt":"Cloudy"},"daily_forecast":[{"tmp_max":"22","tmp_min":"12"}]}]}
                    // yields current 18, description Cloudy, max 22 and min 12.
                    JSONObject now = root.getJSONArray("HeWeather6").getJSONObject(0).getJSONObject("now");
                    JSONObject forecast = root.getJSONArray("HeWeather6").getJSONObject(0).getJSONArray("daily_forecast").getJSONObject(0);
                    bean.setCurrentTmp(now.getString("tmp"));
                    bean.setWeatherDes(now.getString("cond_txt"));
                    bean.setMaxTmp(forecast.getString("tmp_max"));
                    bean.setMiniumTmp(forecast.getString("tmp_min"));
                    callback.onSuccess(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network and HTTP failures reach this method instead of onNext.
                callback.onError(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void fetchQrEnabled(Callback<String> callback) {
        // Reads result.is_qr_enabled into the global AppConfig.qrEnabled so other code can check
        // it without another request.
        ApiClient.INSTANCE.getService().isQrEnabled().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String json = body.string();
                    AppConfig.qrEnabled = (new JSONObject(json)).getJSONObject("result").getBoolean("is_qr_enabled");
                    // The caller gets "open" whether the flag is true or false. For example,
                    // {"result":{"is_qr_enabled":false}} sets qrEnabled to false and still calls
                    // onSuccess("open"), so callers must read AppConfig.qrEnabled for the real
                    // value.
                    callback.onSuccess("open");
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void fetchCollections(Callback<CollectionBean> callback) {
        // The globals are read when the method is called, so login must already have stored the
        // account and token.
        String account = AppConfig.userAccount;
        String token = AppConfig.token;
        ApiClient.INSTANCE.getService().getFavorites(account, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<CollectionBean>() {
            @Override
            public void onSuccess(CollectionBean bean) {
                // The four lists are merged into the maps with put and nothing is removed first.
                // An id already present keeps its entry with the new type, and ids no longer on
                // the server stay in the maps. For example, a common station "12" becomes
                // collectedStations {"12":"common_bus_station"}.
                for (StationBean station : bean.getStation().getCommonBusStation()) {
                    UserRepository.this.addCollectedStation(station.getStationID(), "common_bus_station");
                }
                for (StationBean station : bean.getStation().getMicroBusStation()) {
                    UserRepository.this.addCollectedStation(station.getStationID(), "micro_bus_station");
                }
                for (RouteBean route : bean.getLine().getCommonBusLine()) {
                    UserRepository.this.addCollectedLine(route.getLineID(), "common_bus_line");
                }
                for (RouteBean route : bean.getLine().getMicroBusLine()) {
                    UserRepository.this.addCollectedLine(route.getLineID(), "micro_bus_line");
                }
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Sends only the account, with no token, and passes the result through unchanged.
     */
    public void getUserOrders(Callback<UserOrderResultBean> callback) {
        ApiClient.INSTANCE.getService().getTemporaryLine(AppConfig.userAccount).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<UserOrderResultBean>() {
            @Override
            public void onSuccess(UserOrderResultBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    public void changePassword(String oldPassword, String newPassword, Callback<String> callback) {
        // Both passwords are sent as HashUtil.sha256 digests; login, by contrast, sends its
        // password as given.
        String hashedOld = HashUtil.sha256(oldPassword);
        String hashedNew = HashUtil.sha256(newPassword);
        // The position of subscribeOn in the chain makes no difference, so this order still runs
        // the request on io and the callbacks on the main thread.
        ApiClient.INSTANCE.getService().changePassword(AppConfig.userAccount, hashedOld, hashedNew).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess("success");
            }
        });
    }

    public void submitFeedback(String title, String content, Callback<String> callback) {
        ApiClient.INSTANCE.getService().sendFeedback(AppConfig.userAccount, AppConfig.token, title, content).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(Object result) {
                // The caller gets a fixed Chinese thank-you message to show, not the server's
                // reply.
                callback.onSuccess("非常感谢您的反馈，我们会积极回应！");
            }
        });
    }

    /**
     * Looks up by the id number alone, without the account or token.
     */
    public void loadRealName(String idNumber, Callback<RealNameInfoBean> callback) {
        ApiClient.INSTANCE.getService().getRealNameInfo(idNumber).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<RealNameInfoBean>() {
            @Override
            public void onSuccess(RealNameInfoBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    public void collectRoute(String id, String type, Callback<String> callback) {
        // Any type containing "micro" maps to micro_bus and every other type to common_bus. For
        // example, "micro_bus_line" gives micro_bus and "common_bus_line" gives common_bus.
        String busType = type.contains("micro") ? "micro_bus" : "common_bus";
        ApiClient.INSTANCE.getService().collectLine(AppConfig.userAccount, AppConfig.token, busType, id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The map stores the type as it was passed in, not busType, and only after the
                // server accepts the request, so isCollected turns true only on success.
                UserRepository.this.addCollectedLine(id, type);
                callback.onSuccess("success");
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    @Override
    public void checkQrCode(String code, Callback<String> callback) {
        // The bus type is always micro_bus. A false is_qr_valid is reported through
        // onError("invalid"), so callers handle an invalid code as an error. For example,
        // {"result":{"is_qr_valid":true}} gives onSuccess("valid").
        ApiClient.INSTANCE.getService().isQrValid("micro_bus", code).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    String json = body.string();
                    if (new JSONObject(json).getJSONObject("result").getBoolean("is_qr_valid")) {
                        callback.onSuccess("valid");
                    } else {
                        callback.onError("invalid");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * On success the returned token replaces AppConfig.token. resetPassword sends that global, so
     * verifyCode has to succeed before resetPassword is called.
     */
    public void verifyCode(String phone, String code, Callback<String> callback) {
        ApiClient.INSTANCE.getService().verifySms(phone, code).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean bean) {
                AppConfig.token = bean.getToken();
                // Fixed message saying the code has been verified.
                callback.onSuccess("验证码已校验");
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    public void resetPassword(String phone, String password, Callback<String> callback) {
        // Hashed with sha256, the same way as in changePassword.
        String hashedPassword = HashUtil.sha256(password);
        ApiClient.INSTANCE.getService().resetPassword(phone, AppConfig.token, hashedPassword).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess("success");
            }
        });
    }

    public void downloadImage(Callback<byte[]> callback) {
        // observeOn uses io as well, so unlike the other methods this callback runs on a
        // background thread and must not touch views directly.
        ApiClient.INSTANCE.getService().getQrCode(AppConfig.userAccount, AppConfig.token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                try {
                    // bytes() reads the whole body into memory at once.
                    callback.onSuccess(body.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void savePassengers(String label, List<PassengerRelativesBean> relatives, Callback<String> callback) {
        // Gson writes the list as a JSON array string; an empty list becomes "[]".
        String json = new com.google.gson.Gson().toJson(relatives);
        // The server's result string is passed to the caller unchanged.
        ApiClient.INSTANCE.getService().verifyRealName(AppConfig.userAccount, label, "", json).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<String>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
        });
    }

    public void collectStation(String id, String type, Callback<String> callback) {
        // Uses the same micro/common rule as collectRoute, but here the shortened busType is what
        // goes into the map. For example, "micro_bus_station" is stored as "micro_bus".
        String busType;
        if (type.contains("micro")) {
            busType = "micro_bus";
        } else {
            busType = "common_bus";
        }
        String collectedType = busType;
        ApiClient.INSTANCE.getService().collectStation(AppConfig.userAccount, AppConfig.token, busType, id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                UserRepository.this.addCollectedStation(id, collectedType);
                callback.onSuccess("success");
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    public void loadUserInfo(Callback<UserInfoBean> callback) {
        // A cached profile is delivered before this method returns; without one, the callback
        // comes later on the main thread.
        UserInfoBean cached = this.userInfo;
        if (cached != null) {
            callback.onSuccess(cached);
            return;
        }
        ApiClient.INSTANCE.getService().getUserInfo(AppConfig.userAccount, AppConfig.token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                UserRepository.this.userInfo = bean;
                callback.onSuccess(UserRepository.this.userInfo);
            }

            @Override
            public void onFailure(String message) {
                // Leaving the cache empty after a failure makes the next call try the server
                // again.
                UserRepository.this.userInfo = null;
                callback.onError(message);
            }
        });
    }

    public void sendVerificationCode(String phone, Callback<String> callback) {
        ApiClient.INSTANCE.getService().requestSms(phone).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(Object result) {
                // Fixed message saying the code has been sent.
                callback.onSuccess("验证码已发送");
            }
        });
    }

    @Override
    public void login(String account, String password, Callback<String> callback) {
        // On success saveLoginInfo stores the account, password and token. On failure clearSession
        // wipes the earlier session, so a rejected login also logs out whoever was signed in
        // before.
        ApiClient.INSTANCE.getService().login(account, password).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean bean) {
                UserRepository.this.saveLoginInfo(account, password, bean.getToken());
                callback.onSuccess("success");
            }

            @Override
            public void onFailure(String message) {
                UserRepository.this.clearSession();
                callback.onError(message);
            }
        });
    }

    /**
     * Returns the same array that setImageData received; no copy is made.
     */
    public byte[] getImageData() {
        return this.imageBytes;
    }

    private void removeCollectedStation(String id) {
        this.collectedStations.remove(id);
    }

    @Override
    public void fetchNews(Callback<List<NewsBean>> callback) {
        ApiClient.INSTANCE.getService().getNews().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<List<NewsBean>>() {
            @Override
            public void onSuccess(List<NewsBean> news) {
                callback.onSuccess(news);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    @Override
    public void locate(Callback<Location> callback) {
        // A cached fix is returned at once. Otherwise a listener is installed and one fix is
        // requested. After the first success nothing here refreshes the cache, so later calls keep
        // getting that same position.
        Location cached = this.currentLocation;
        if (cached == null) {
            this.locationClient.setLocationListener(location -> {
                // Only a location with error code 0 counts as a usable fix; anything else goes to
                // onError.
                if (location != null && location.getErrorCode() == 0) {
                    this.currentLocation = new Location("");
                    // saveLocation writes the coordinates to preferences and replaces the empty
                    // placeholder with the received location, so the callback gets the real fix.
                    this.saveLocation(location);
                    callback.onSuccess(this.currentLocation);
                    // The client is stopped in both branches, so each request ends once its single
                    // result arrives.
                    this.locationClient.stopLocation();
                } else {
                    callback.onError(location.getErrorInfo());
                    this.locationClient.stopLocation();
                }
            });
            this.locationClient.startLocation();
        } else {
            callback.onSuccess(cached);
        }
    }

    @Override
    public void scanCode(double latitude, double longitude, String qrCode, String scanType, Callback<ScanResultBean> callback) {
        Date now = new Date();
        // Formats the local time without a zone offset or milliseconds. A new SimpleDateFormat is
        // built for each call because the class is not thread-safe.
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(now);
        ApiClient.INSTANCE.getService().uploadTrack(AppConfig.userAccount, latitude, longitude, time, qrCode, scanType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<ScanResultBean>() {
            @Override
            public void onSuccess(ScanResultBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Checks both maps by id alone and ignores the stored type, so an id found in either the line
     * map or the station map counts as collected.
     */
    public boolean isCollected(String id) {
        return this.collectedLines.containsKey(id) || this.collectedStations.containsKey(id);
    }

    public void removeStation(String id, String type, Callback<String> callback) {
        // Uses the same micro/common mapping as the collect methods.
        String busType = type.contains("micro") ? "micro_bus" : "common_bus";
        ApiClient.INSTANCE.getService().cancelCollectStation(AppConfig.userAccount, AppConfig.token, busType, id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Removes the id from the map only after the server confirms.
                UserRepository.this.removeCollectedStation(id);
                callback.onSuccess("success");
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    public void removeLine(String id, String type, Callback<String> callback) {
        String busType = type.contains("micro") ? "micro_bus" : "common_bus";
        ApiClient.INSTANCE.getService().cancelCollectLine(AppConfig.userAccount, AppConfig.token, busType, id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                UserRepository.this.removeCollectedLine(id);
                callback.onSuccess("success");
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Serializes the list the same way as savePassengers but sends it through updateRealNameInfo
     * instead of verifyRealName.
     */
    public void updatePassengers(String label, List<PassengerRelativesBean> relatives, Callback<String> callback) {
        String json = new com.google.gson.Gson().toJson(relatives);
        ApiClient.INSTANCE.getService().updateRealNameInfo(AppConfig.userAccount, label, "", json).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<String>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
        });
    }

    private void removeCollectedLine(String id) {
        this.collectedLines.remove(id);
    }

    @Override
    public void cancelRequests() {
        // A disposed CompositeDisposable disposes anything added to it later straight away, so a
        // fresh one replaces it; the isDisposed check skips a second dispose.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
            this.disposables = new CompositeDisposable();
        }
    }

    /**
     * put overwrites the type when the id is already present, so each id keeps one entry.
     */
    private void addCollectedStation(String id, String type) {
        this.collectedStations.put(id, type);
    }

    private void saveLoginInfo(String account, String password, String token) {
        // The account and password go to the default shared preferences; the token is kept only in
        // AppConfig.token.
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("user_account", account).putString("user_password", password).apply();
        AppConfig.userAccount = account;
        AppConfig.token = token;
    }

    /**
     * Sends the phone, password, code and name as given, with no hashing here, and replies with a
     * fixed message saying registration succeeded.
     */
    public void register(String phone, String password, String code, String name, Callback<String> callback) {
        ApiClient.INSTANCE.getService().signUp(phone, password, code, name).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HttpResultObserver<Object>() {
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess("注册成功");
            }
        });
    }

    /**
     * Looks only in markedIds, not in the collection maps.
     */
    public boolean isKnownId(String id) {
        return this.markedIds.containsKey(id);
    }

    /**
     * Writes the latitude and longitude as decimal strings (31.3 becomes "31.3") with two separate
     * apply calls, then caches the location so locate returns it without a new fix.
     */
    public void saveLocation(Location location) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("location_lat", String.valueOf(location.getLatitude())).apply();
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("location_lon", String.valueOf(location.getLongitude())).apply();
        this.currentLocation = location;
    }

    @Override
    public void checkVersion(Callback<String> callback) {
        // Reports success at once without sending any request.
        callback.onSuccess("success");
    }

    public void setImageData(byte[] bytes) {
        this.imageBytes = bytes;
    }

    @Override
    public UserInfoBean getUserInfo() {
        // Null until loadUserInfo succeeds, and null again after clearSession or a failed fetch.
        return this.userInfo;
    }

    private void addCollectedLine(String id, String type) {
        this.collectedLines.put(id, type);
    }
}
