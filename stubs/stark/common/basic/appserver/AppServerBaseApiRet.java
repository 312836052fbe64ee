/* Stand-in for the closed "stark" app framework's app-server response wrapper (not the vendor's code). */
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
