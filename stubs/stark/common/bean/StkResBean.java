/* Stand-in for the closed "stark" app framework's StkResBean bean: one item of a tag resource list (not the vendor's code). */
package stark.common.bean;

public class StkResBean {
    private final String name;
    private final String url;
    private final String desc;

    public StkResBean(String name, String url, String desc) {
        this.name = name;
        this.url = url;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
