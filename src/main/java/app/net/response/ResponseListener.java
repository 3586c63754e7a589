package app.net.response;

/** 接收服务器响应. */
public interface ResponseListener<T> {

  /** 响应成功. @param data 内容 */
  void onSuccess(T data);

  /** 响应异常. */
  void onFailure(String message);
}
