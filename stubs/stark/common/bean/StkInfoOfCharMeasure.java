/* Stand-in for the closed "stark" app framework's StkInfoOfCharMeasure bean: the sections of a computed name (glyphomancy) reading (not the vendor's code). */
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkInfoOfCharMeasure {
    public List<StkKeyValueOf8c> content = new ArrayList<>();
}
