/* Stand-in for the closed "stark" app framework's StkTypeValue bean: one text item of a computed reading (not the vendor's code). */
package stark.common.bean;

public class StkTypeValue {
    public String value;

    public StkTypeValue(String value) {
        this.value = value;
    }
}
