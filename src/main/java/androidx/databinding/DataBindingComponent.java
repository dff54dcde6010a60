package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler generates this interface per app; the
 * layouts here use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
