/*
 * Turns an RxJava observer of ApiResponse into two callbacks. A response with code 0 goes to
 * onSuccess with its data. Any other code, or a stream error, goes to onFailure with a message.
 */
package app.net.response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> implements Observer<ApiResponse<T>> {

  @Override
  public void onSubscribe(final Disposable disposable) {
  }

  @Override
  public void onNext(final ApiResponse<T> response) {
    // code 为 0 表示成功
    if (response.getCode() == 0) {
      onSuccess(response.getData());
    } else {
      onFailure(response.getMessage());
    }
  }

  @Override
  public void onError(final Throwable e) {
    // Throwable.getMessage can be null, so onFailure may receive null.
    onFailure(e.getMessage());
  }

  @Override
  public void onComplete() {

  }

  public abstract void onSuccess(final T data);

  public abstract void onFailure(final String message);
}
