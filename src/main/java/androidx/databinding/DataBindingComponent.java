package androidx.databinding;

/**
 * The component the data-binding compiler generates for this app. The app's binding adapters
 * (app.ui.BindingAdapters) are all static, so the bindings call no getter on it.
 */
public interface DataBindingComponent {
}
