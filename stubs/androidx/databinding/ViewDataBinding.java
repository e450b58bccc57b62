// Stand-in for the Android data-binding runtime (androidx.databinding), which no registry here
// serves: a small working replacement.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The base of the generated binding classes. mapBindings finds a layout's bound views (by their
 * "layout/<name>_0" and "binding_<n>" tags and by the binding's id table); the LiveData and
 * Observable values that executeBindings reads are watched, and a change runs executeBindings again
 * once the main looper gets to it.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, WeakReference<ViewDataBinding>> BOUND_ROOTS = new WeakHashMap<>();

    private final View root;
    private final Watcher[] watchers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;
    private boolean registering;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent is dropped here, whereas the library keeps it for the binding adapters.
        this.root = root;
        this.watchers = new Watcher[localFieldCount];
    }

    /**
     * Views of a binding layout by slot: [0] the root (tag "layout/<name>_0"), [n] the view tagged
     * "binding_<n>" or the view whose id viewsWithIds maps to n.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        // includes is ignored: the library puts a binding for each included layout into its slot,
        // while here that slot stays empty or holds the plain view.
        Object[] bindings = new Object[numBindings];
        mapViews(root, root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View root, View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view == root && tag instanceof String && ((String) tag).startsWith("layout/")) {
            index = 0;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(root, group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    static ViewDataBinding boundTo(View root) {
        synchronized (BOUND_ROOTS) {
            WeakReference<ViewDataBinding> bound = BOUND_ROOTS.get(root);
            return bound == null ? null : bound.get();
        }
    }

    /** Marks view as the root of this binding, so that DataBindingUtil.bind(view) gives it back. */
    protected void setRootTag(View view) {
        synchronized (BOUND_ROOTS) {
            // The library stores the binding in a tag on the view itself; here it goes into a weak
            // map and the view's tags stay unchanged.
            BOUND_ROOTS.put(view, new WeakReference<>(this));
        }
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        // Unlike the library, nothing guards a call made while executeBindings is running, and
        // there are no rebind callbacks.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings once the main looper gets to them; repeated requests run them once. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // The library skips the rebind while the lifecycle owner is below STARTED; here it is
        // posted whatever the owner's state.
        mainHandler.post(() -> {
            synchronized (this) {
                rebindPending = false;
            }
            executePendingBindings();
        });
    }

    /** LiveData values are watched while this owner is started; without an owner they are not watched. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (Watcher watcher : watchers) {
            if (watcher != null && watcher.target instanceof LiveData) {
                watcher.stop();
                watcher.start();
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    /** Watches target in the slot, in place of what the slot watched before; false when it is the same. */
    private boolean register(int localFieldId, Object target) {
        Watcher old = watchers[localFieldId];
        if (old != null && old.target == target) {
            return false;
        }
        if (old != null) {
            old.stop();
        }
        watchers[localFieldId] = target == null ? null : new Watcher(localFieldId, target);
        if (target != null) {
            // executeBindings reads the value right after this, so the first report is not news.
            registering = true;
            try {
                watchers[localFieldId].start();
            } finally {
                registering = false;
            }
        }
        return true;
    }

    /**
     * The watched value holds this watcher, and through it the binding, strongly, whereas the
     * library registers weak listeners.
     */
    private final class Watcher extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int localFieldId;
        final Object target;

        Watcher(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void start() {
            if (target instanceof LiveData) {
                if (lifecycleOwner != null) {
                    ((LiveData<Object>) target).observe(lifecycleOwner, this);
                }
            } else {
                ((Observable) target).addOnPropertyChangedCallback(this);
            }
        }

        void stop() {
            if (target instanceof LiveData) {
                ((LiveData<?>) target).removeObserver(this);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            changed(fieldId);
        }

        private void changed(int fieldId) {
            if (!registering && onFieldChange(localFieldId, target, fieldId)) {
                requestRebind();
            }
        }
    }
}
