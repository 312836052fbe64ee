/* Stand-in for the closed "stark" app framework's BaseApi: only its observer callback type (not the vendor's code). */
package stark.common.basic.retrofit;

public class BaseApi {
    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }
}
