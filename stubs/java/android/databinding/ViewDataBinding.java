// Stand-in for the data-binding runtime's ViewDataBinding (android.databinding): finds a layout's
// views by tag and id, observes the bound beans and runs the generated bindings on the main thread.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Unlike the library's class, this stub has no unbind() and no rebind callbacks.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private final WeakPropertyListener[] mLocalFieldObservers;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    /**
     * The library's rebind runnable waits while the root is detached from its window and binds on
     * reattach; this one binds at once, attached or not.
     */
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
        mLocalFieldObservers = new WeakPropertyListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules one executePendingBindings on the main thread; safe from any thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts rebinds as a Choreographer frame callback on API 16 and up; this stub
        // posts a main-looper Handler message instead.
        UI_HANDLER.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        // This stub stores the binding as the view's plain tag, replacing any tag it had; the
        // library uses its own tag key on current platforms.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** Observes the bean in slot localFieldId, leaving the one observed before; null unregisters. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.mTarget.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new WeakPropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills slot N with the root tagged "layout/name_N", the views tagged "binding_N" and the views
     * whose id viewsWithIds maps to N; a slot once filled keeps its view.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // This stub ignores includes and bindingComponent; the library uses includes to bind the
        // views of included layouts.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts' includes: the binding classes name the type, always as null. */
    protected static class IncludedLayouts {
    }

    /** Holds its binding weakly, so an observed bean does not keep a recycled row alive. */
    private static class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Observable mTarget;

        WeakPropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }
}
