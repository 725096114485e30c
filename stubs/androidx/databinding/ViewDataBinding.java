/* Stand-in for androidx.databinding's runtime (not served by the registry): not the real library;
 * the members the generated binding classes call, written from those callers. mapBindings finds the
 * views of a processed layout by their tags (root "layout/<name>_0", bound views "binding_<n>") and
 * by the id map; a rebind runs the binding's executeBindings on the main thread. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Included layouts of a binding layout; none of the app's layouts includes one. */
    protected static class IncludedLayouts {
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Applies the changed values to the views now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executeBindings: at once on the main thread, posted to it otherwise. */
    protected void requestRebind() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sUiHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        sRootBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : sRootBindings.get(view);
    }

    /** Nothing in the app observes a binding's variables, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's views into an array of numBindings slots: the root and the views an
     * expression binds by their tags, the other views with ids through viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return; // the root of another binding
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            val = val * 10 + (c - '0');
        }
        return val;
    }
}
