/* Stand-in for the closed "stark" app framework's StkKeyValueOf8c bean: a titled section of text items (not the vendor's code). */
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkKeyValueOf8c {
    public String key;
    public List<StkTypeValue> value = new ArrayList<>();

    public StkKeyValueOf8c(String key) {
        this.key = key;
    }

    /** Appends one text item and returns this section. */
    public StkKeyValueOf8c add(String text) {
        value.add(new StkTypeValue(text));
        return this;
    }
}
