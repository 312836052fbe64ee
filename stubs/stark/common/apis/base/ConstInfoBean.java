/* Stand-in for the closed "stark" app framework's sign information item: one label/value line of a sign's profile, the items of getConstInfo's result list (not the vendor's code). */
package stark.common.apis.base;

public class ConstInfoBean {
    public String key;
    public String value;

    public ConstInfoBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
