/* Stand-in for an app callback holder (not the vendor's code): a target object tagged with a kind. */
package callbacks;

public class TypedCallback {

    public final int kind;
    public Object target;

    public TypedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
