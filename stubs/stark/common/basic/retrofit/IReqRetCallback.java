/* Stand-in for the closed "stark" app framework's request callback type (not the vendor's code). */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
