package androidx.databinding;

/**
 * Stands in for androidx.databinding.ObservableField of the Android data-binding runtime: a value
 * that tells its observers (a binding's registration, for one) when it is set to another object.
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
