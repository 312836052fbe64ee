/* Stand-in for the closed "stark" app framework's Weather bean: only the target of a Gson round trip in the app (not the vendor's code). */
package stark.common.apis.base;

public class Weather {
}
