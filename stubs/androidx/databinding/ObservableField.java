// Stand-in for the Android data-binding runtime (androidx.databinding), which no registry here
// serves: a small working replacement.
package androidx.databinding;

/**
 * A value that tells its observers (a binding's registration, for one) when it is set to another
 * object.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
