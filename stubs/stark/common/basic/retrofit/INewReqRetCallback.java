/* Stand-in for the closed "stark" app framework's coded request callback type (not the vendor's code). */
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
