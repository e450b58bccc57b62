package androidx.databinding;

/**
 * Stands in for androidx.databinding.DataBindingComponent of the Android data-binding runtime: the
 * holder of instance binding adapters. This app has none, so it is only passed along.
 */
public interface DataBindingComponent {
}
