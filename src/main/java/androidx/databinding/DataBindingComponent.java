package androidx.databinding;

/**
 * The component interface the data-binding compiler generates: it would name the classes of instance binding
 * adapters; every binding adapter here is static, so it has none.
 */
public interface DataBindingComponent {
}
