// Stand-in for TvWidget's BorderView (org.evilbinary.tv): marks the focused child of the group it is
// attached to by scaling it up by the effect's scale, and scales the previous one back.
package org.evilbinary.tv.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

public class BorderView extends View implements ViewTreeObserver.OnGlobalFocusChangeListener,
        ViewTreeObserver.OnScrollChangedListener {

    private final Effect effect = new Effect();
    private ViewGroup group;
    private View focusedChild;

    public BorderView(Context context) {
        super(context);
    }

    public Effect getEffect() {
        return effect;
    }

    public void attachTo(ViewGroup group) {
        this.group = group;
        ViewTreeObserver observer = group.getViewTreeObserver();
        observer.addOnGlobalFocusChangeListener(this);
        observer.addOnScrollChangedListener(this);
        onScrollChanged();
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        View child = childOf(newFocus);
        if (child == focusedChild) {
            return;
        }
        if (focusedChild != null) {
            ViewCompat.setTranslationZ(focusedChild, 0);
            focusedChild.animate().scaleX(1f).scaleY(1f).setDuration(effect.duration).start();
        }
        focusedChild = child;
        if (child != null) {
            ViewCompat.setTranslationZ(child, 1);
            child.animate().scaleX(effect.scale).scaleY(effect.scale).setDuration(effect.duration).start();
        }
    }

    /**
     * 重新标出当前焦点所在的子项
     */
    @Override
    public void onScrollChanged() {
        if (group != null) {
            onGlobalFocusChanged(null, group.findFocus());
        }
    }

    /** The direct child of the attached group that holds the view, or null when it is outside. */
    private View childOf(View view) {
        if (group == null || view == null || view == group) {
            return null;
        }
        ViewParent parent = view.getParent();
        while (parent != null && parent != group) {
            if (!(parent instanceof View)) {
                return null;
            }
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == group ? view : null;
    }

    public static class Effect {
        private float scale = 1.1f;
        private long duration = 200;

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
