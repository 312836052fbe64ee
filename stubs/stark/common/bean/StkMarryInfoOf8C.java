/* Stand-in for the closed "stark" app framework's StkMarryInfoOf8C bean: the sections of a computed eight-character marriage reading (not the vendor's code). */
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkMarryInfoOf8C {
    public List<StkKeyValueOf8c> content = new ArrayList<>();
}
