/*
 * Builds one Retrofit setup when the enum is first used and hands out service proxies from it.
 * Requests go through an OkHttp client with fixed timeouts and logging, JSON is mapped by Gson,
 * and RxJava 2 return types are supported.
 */
package app.net.service;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum ApiClient {
	
    /**
     * The constructor runs once per class load, so every caller shares this client.
     */
    INSTANCE;

    private Retrofit retrofit;

    ApiClient() {
    	HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
    	// BODY logs headers and full bodies of every request and response.
    	logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    	
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.addInterceptor(logInterceptor);
        
        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(gone.com.sipsmarttravel.config.AppConfig.serverUrl("https://203.0.113.10:50021/microbus_greeting_system/"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(client);
        retrofit = retrofitBuilder.build();
    }

    /**
     * Returns a proxy of the given interface whose annotated methods call the base URL.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
