/* Stand-in for the closed "stark" app framework's StkNamingBean bean: the names suggested for a surname (not the vendor's code). */
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkNamingBean {
    public List<NameInfo> list = new ArrayList<>();

    public static class NameInfo {
        public String name;
        public String surname;

        public NameInfo(String surname, String name) {
            this.surname = surname;
            this.name = name;
        }
    }
}
