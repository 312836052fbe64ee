package androidx.databinding;

/**
 * The binding component type the bindings and DataBindingUtil take. The app binds no adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
