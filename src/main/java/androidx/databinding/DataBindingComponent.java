package androidx.databinding;

/**
 * The component type every binding takes. The app declares no instance binding adapters, so it has
 * no methods.
 */
public interface DataBindingComponent {
}
