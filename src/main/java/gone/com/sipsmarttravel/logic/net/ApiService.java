/*
 * Declares the server's HTTP endpoints for Retrofit. Each path is relative to the base URL set in
 * ApiClient; GET arguments go in the query string and FormUrlEncoded POST arguments go in a form
 * body. Most calls return an Observable of HttpResultData wrapping a Gson-decoded payload, which
 * HttpResultObserver routes to success or failure by its code. The QR and file calls return the
 * raw ResponseBody instead. Each Observable sends its request only when subscribed.
 */
package gone.com.sipsmarttravel.logic.net;

import gone.com.sipsmarttravel.bean.CollectionBean;
import gone.com.sipsmarttravel.bean.HttpResultData;
import gone.com.sipsmarttravel.bean.NearStationResultBean;
import gone.com.sipsmarttravel.bean.NewsBean;
import gone.com.sipsmarttravel.bean.RealNameInfoBean;
import gone.com.sipsmarttravel.bean.RealtimeBusResult;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.ScanResultBean;
import gone.com.sipsmarttravel.bean.SearchResultBean;
import gone.com.sipsmarttravel.bean.ShakeResultBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.bean.TokenBean;
import gone.com.sipsmarttravel.bean.UserInfoBean;
import gone.com.sipsmarttravel.bean.UserOrderResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@SuppressWarnings("unused")
public interface ApiService {
    /**
     * Sends the id and password as form fields; the result carries a TokenBean.
     */
    @FormUrlEncoded
    @POST("login_new")
    Observable<HttpResultData<TokenBean>> login(@Field("user_ID") String id,
                                              @Field("password") String password);

    @GET("get_real_name_info")
    Observable<HttpResultData<RealNameInfoBean>> getRealNameInfo(@Query("user_ID") String userID);

    /**
     * Coordinates go out as strings here, unlike getNearStations, which takes doubles and lets
     * Retrofit turn them into text.
     */
    @GET("line_detail")
    Observable<HttpResultData<RouteDetailBean>> getRouteDetail(@Query("line_ID") String lineId,
                                                @Query("lon" ) String lon,
                                                @Query("lat") String lat,
                                                @Query("token") String token,
                                                @Query("type") String type);

    /**
     * Only the location and type are sent, with no user id or token.
     */
    @GET("get_nearby_station")
    Observable<HttpResultData<NearStationResultBean>> getNearStations(@Query("lon") double lon,
                                                     @Query("lat") double lat,
                                                     @Query("type") String type);

    @GET("get_nearby_bus")
    Observable<HttpResultData<RealtimeBusResult>> getNearbyBus(@Query("lon") double lon,
                                                     @Query("lat") double lat);

    /**
     * Sends the user id and token with string coordinates; the payload is a ShakeResultBean.
     */
    @GET("shake_to_get_nearby_bus_lines")
    Observable<HttpResultData<ShakeResultBean>> shakeToGetNearbyBusLines(@Query("user_ID") String userId,
                                                                             @Query("token") String token,
                                                                             @Query("lon") String lon,
                                                                             @Query("lat") String lat);

    /**
     * Sends the old and new passwords with the user id but no token.
     */
    @FormUrlEncoded
    @POST("change_password")
    Observable<HttpResultData<Object>> changePassword(@Field("user_ID") String userId,
                                                    @Field("old_password") String oldPassword,
                                                    @Field("new_password") String newPassword);

    /**
     * Unlike changePassword, this sends a token instead of the old password.
     */
    @FormUrlEncoded
    @POST("reset_password")
    Observable<HttpResultData<Object>> resetPassword(@Field("user_ID") String userId,
                                                   @Field("token") String token,
                                                   @Field("new_password") String newPassword);

    @GET("get_user_info")
    Observable<HttpResultData<UserInfoBean>> getUserInfo(@Query("user_ID") String userId,
                                                       @Query("token") String token);

    /**
     * verifyRealName and updateRealNameInfo send the same four form fields and differ only in
     * their path.
     */
    @FormUrlEncoded
    @POST("real_name_verify")
    Observable<HttpResultData<String>> verifyRealName(@Field("user_ID") String userId,
                                                    @Field("real_name") String realName,
                                                    @Field("user_address") String address,
                                                    @Field("social_relationship") String relation);

    @FormUrlEncoded
    @POST("real_name_info_update")
    Observable<HttpResultData<String>> updateRealNameInfo(@Field("user_ID") String userId,
                                                        @Field("real_name") String realName,
                                                        @Field("user_address") String address,
                                                        @Field("social_relationship") String relation);

    /**
     * The search text goes in the name query parameter; no token is sent.
     */
    @GET("poi_combine_search")
    Observable<HttpResultData<SearchResultBean>> searchPoi(@Query("name") String name);

    @GET("get_news")
    Observable<HttpResultData<List<NewsBean>>> getNews();

    /**
     * Streaming leaves the body unbuffered, so the subscriber must read and close the ResponseBody
     * itself.
     */
    @GET("get_qr_code")
    @Streaming
    Observable<ResponseBody> getQrCode(@Query("user_ID") String userId,
                                                       @Query("token") String token);

    /**
     * The argument named lineId is sent as the station_ID field.
     */
    @FormUrlEncoded
    @POST("cancel_collect_station")
    Observable<HttpResultData<Object>> cancelCollectStation(@Field("user_ID") String userId,
                                                        @Field("token") String token,
                                                        @Field("type") String type,
                                                        @Field("station_ID") String lineId);

    /**
     * requestSms and verifySms take the same phone number; only the verify call returns a
     * TokenBean.
     */
    @GET("request_sms")
    Observable<HttpResultData<Object>> requestSms(@Query("phone_number") String phone_number);

    @GET("verify_sms")
    Observable<HttpResultData<TokenBean>> verifySms(@Query("phone_number") String phone_number,
                                              @Query("sms_code") String sms_code);

    /**
     * Same four-field shape as cancelCollectStation, with line_ID as the key.
     */
    @FormUrlEncoded
    @POST("cancel_collect_line")
    Observable<HttpResultData<Object>> cancelCollectLine(@Field("user_ID") String userId,
                                                       @Field("token") String token,
                                                       @Field("type") String type,
                                                       @Field("line_ID") String lineId);
    /**
     * Sends the user id and token as query parameters; the payload is a CollectionBean.
     */
    @GET("get_favorites")
    Observable<HttpResultData<CollectionBean>> getFavorites(@Query("user_ID") String userId,
                                                        @Query("token") String token);
    /**
     * collectStation also sends its lineId argument as station_ID; the collect calls mirror their
     * cancel counterparts field for field.
     */
    @FormUrlEncoded
    @POST("collect_station")
    Observable<HttpResultData<Object>> collectStation(@Field("user_ID") String userId,
                                                    @Field("token") String token,
                                                    @Field("type") String type,
                                                    @Field("station_ID") String lineId);

    /**
     * Takes a token and type but no user id.
     */
    @GET("station_detail")
    Observable<HttpResultData<StationDetailBean>> getStationDetail(
            @Query("station_ID") String stationId,
            @Query("token") String token,
            @Query("type") String type
    );

    /**
     * Registration posts the id, password, user name and sex; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("sign")
    Observable<HttpResultData<Object>> signUp(@Field("user_ID") String id,
                                            @Field("password") String password,
                                            @Field("user_name") String userName,
                                            @Field("sex") String sex);

    @FormUrlEncoded
    @POST("collect_line")
    Observable<HttpResultData<Object>> collectLine(@Field("user_ID") String id,
                                                 @Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("line_ID") String lineId);

    @FormUrlEncoded
    @POST("feedback")
    Observable<HttpResultData<Object>> sendFeedback(@Field("user_ID") String userId,
                                                  @Field("token") String token,
                                                  @Field("title") String title,
                                                  @Field("content") String content);

    /**
     * Posts the current token with the user id; the response carries a TokenBean.
     */
    @FormUrlEncoded
    @POST("get_new_token")
    Observable<HttpResultData<TokenBean>> getNewToken(@Field("user_ID") String userId,
                                                    @Field("token") String token);


    /**
     * The longitude field is named lng here, not lon as elsewhere, and current_time is passed as a
     * preformatted string.
     */
    @FormUrlEncoded
    @POST("track_upload")
    Observable<HttpResultData<ScanResultBean>> uploadTrack(
            @Field("user_ID") String userId,
            @Field("lng") double lng,
            @Field("lat") double lat,
            @Field("current_time") String current_time,
            @Field("bguid") String bguid,
            @Field("lguid") String lguid
    );

    /**
     * Url replaces the relative path: an absolute URL ignores the base URL, and a relative one
     * resolves against it.
     */
    @GET
    Observable<ResponseBody> getFileByUrl(@Url String url);

    /**
     * Returns the raw body rather than HttpResultData, so HttpResultObserver does not apply and
     * the caller parses the response.
     */
    @GET("is_qr_enabled")
    Observable<ResponseBody> isQrEnabled();

    /**
     * Also a raw body; type and bus_id are sent as query parameters.
     */
    @GET("is_qr_valid")
    Observable<ResponseBody> isQrValid(@Query("type") String type, @Query("bus_id") String bus_id);

    /**
     * Only the user id is sent, with no token.
     */
    @GET("get_temporary_line")
    Observable<HttpResultData<UserOrderResultBean>> getTemporaryLine(@Query("user_ID") String id);
}
