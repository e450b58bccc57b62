// Stand-in for the Android data-binding runtime (androidx.databinding), which no registry here
// serves: a small working replacement.
package androidx.databinding;

/**
 * The holder of instance binding adapters. This app has none, so it is only passed along.
 */
public interface DataBindingComponent {
}
