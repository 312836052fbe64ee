/* Stand-in for an app task interface (not the vendor's code). */
package factory;

public interface Factory {

    void execute();
}
