/*
 * Runs one token renewal per start: it sends the current account and token on an io thread, then
 * on the main thread stores the returned token or, on failure, keeps the old one. Either way the
 * service stops itself with the id of that start.
 */
package gone.com.sipsmarttravel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import gone.com.sipsmarttravel.bean.TokenBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.net.ApiClient;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Started after log in: renews the token of the signed-in account (AppConfig.userAccount) through
 * get_new_token, keeps the new one in AppConfig.token, then stops.
 */
public class TokenService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        ApiClient.INSTANCE.getService().getNewToken(AppConfig.userAccount, AppConfig.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultObserver<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean bean) {
                        AppConfig.token = bean.getToken();
                        // stopSelf(startId) stops the service only if no later start has come in,
                        // so overlapping starts each finish their own request before it ends.
                        stopSelf(startId);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        stopSelf(startId);
                    }
                });
        // Not sticky: if the process dies mid-request the service is not restarted, and renewal
        // waits for the next start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
