/* Stand-in for the closed "stark" app framework's ApiManager: hands out the one star-sign api (not the vendor's code). */
package stark.common.apis;

public class ApiManager {
    private static final ConstApi CONST_API = new ConstApi();

    public static ConstApi constApi() {
        return CONST_API;
    }
}
