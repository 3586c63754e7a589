/*
 * Adapts an Observer of HttpResultData to two callbacks. A code of "0" delivers the result to
 * onSuccess; any other code, or a stream error, reaches onFailure as a message.
 */
package gone.com.sipsmarttravel.logic.net;

import gone.com.sipsmarttravel.bean.HttpResultData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpResultObserver<T> implements Observer<HttpResultData<T>> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(HttpResultData<T> data) {
        // Comparing from the literal means a null code counts as failure rather than throwing.
        if ("0".equals(data.getCode())) {
            onSuccess(data.getResult());
        } else {
            onFailure(data.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if(null == e.getMessage()) {
            onFailure("");
        } else if (e.getMessage().contains("Failed to connect")) {
            onFailure("网络异常，无法连接服务器");
        } else {
            onFailure(e.getMessage());
        }
        // Runs after onFailure, so the subscription is disposed only once the failure has been
        // reported.
        disposable.dispose();
    }

    @Override
    public void onComplete() {

    }

    public Disposable getDisposable() {
        return disposable;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String errorMessage);
}
