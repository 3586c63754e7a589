/*
 * Builds one shared Retrofit client over OkHttp, with fixed timeouts, Gson body conversion and
 * RxJava2 call adapting, and hands out ApiService proxies from it.
 */
package gone.com.sipsmarttravel.logic.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import gone.com.sipsmarttravel.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A one-constant enum makes a singleton whose constructor runs once, at class initialisation,
 * which the JVM serialises across threads.
 */
public enum  ApiClient {
    INSTANCE;
    private static final String BASE_URL = "https://203.0.113.10:50021/microbus_greeting_system/";
    private Retrofit retrofit;

    ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // At level NONE the interceptor logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();

        // Connect and read each allow 30 seconds and write allows 20; a slower step fails the call
        // with a timeout.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(20, TimeUnit.SECONDS);

        // add logging as last interceptor
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash.
        retrofitBuilder.baseUrl(AppConfig.serverUrl(BASE_URL));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(client);

        retrofit = retrofitBuilder.build();
    }

    /**
     * Each call asks Retrofit for an ApiService proxy on the shared client.
     */
    public ApiService getService() {
        return retrofit.create(ApiService.class);
    }
}
