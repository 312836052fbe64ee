/* Stand-in for the closed "stark" app framework's StkInfoOf8C bean: the sections of a computed eight-character reading (not the vendor's code). */
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkInfoOf8C {
    public List<StkKeyValueOf8c> content = new ArrayList<>();
}
