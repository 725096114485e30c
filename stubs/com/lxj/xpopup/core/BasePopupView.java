/* Stand-in for the popup library com.lxj.xpopup (not served by the registry): not the real library.
 * A popup is a full-screen layer added over the activity's content: the subclass's layout sits in
 * it where the popup kind places it, a tap beside the layout closes it. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    protected boolean hasShadowBg = true;
    protected View atView;
    private FrameLayout implHolder;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is in place: the subclass looks up its views here. */
    protected void onCreate() {
    }

    /** Upper bound of the layout's height in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the layout sits in the screen-filling layer. */
    protected abstract FrameLayout.LayoutParams implLayoutParams();

    public void applyOptions(boolean hasShadowBg, View atView) {
        this.hasShadowBg = hasShadowBg;
        this.atView = atView;
    }

    public BasePopupView show() {
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        if (implHolder == null) {
            implHolder = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int max = getMaxHeight();
                    if (max > 0) {
                        int size = MeasureSpec.getSize(heightMeasureSpec);
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, max) : max,
                                MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            implHolder.setClickable(true);
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), implHolder, true);
            addView(implHolder, implLayoutParams());
            setOnClickListener(v -> dismiss());
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        if (getParent() == null) {
            content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    protected FrameLayout.LayoutParams wrapAt(int gravity) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an activity context");
    }
}
