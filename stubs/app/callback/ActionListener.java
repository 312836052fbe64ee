/* Stand-in for an app marker interface (not the vendor's code); its implementer's methods are all declared elsewhere. */
package app.callback;

public interface ActionListener {
}
