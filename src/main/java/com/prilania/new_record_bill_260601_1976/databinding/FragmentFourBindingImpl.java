/*
 * Maps the inflated fragment_four tree into twelve slots, passes the views to FragmentFourBinding
 * and invalidates everything so a first bind is scheduled. The listener setter stores the value,
 * raises bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock. If bit 0x1 or 0x2 is set, it sets the one listener on the four time text views. The chart,
 * lists and container get no bound values.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Concrete binding for fragment_four. Its only expression sets the click listener on tvTimeType, tvChange, tvStartTime, tvEndTime.
 */
public class FragmentFourBindingImpl extends FragmentFourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 11. Slots 1 to 4 (tvTimeType, tvChange, tvStartTime, tvEndTime)
        // and the root in slot 0 are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.custom, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.circle_chart, 8);
        sViewsWithIds.put(R.id.rc_list, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.rc_content, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in all: the root, four bound text views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prilania.new_record_bill_260601_1976.widget.view.CircleChartView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeType.setTag(null);
        this.tvChange.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this bit alone
                // forces the listener onto all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the listener's variable id, matching notifyPropertyChanged(1).
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The views change only when the scheduled bind runs or executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while holding the lock means bits raised during this pass start another one
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: a fresh binding holds 0x2 and no listener, so the first pass sets null on all
        // four views. A later setOnClickListener raises 0x1, and the next pass sets the real
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTimeType.setOnClickListener(onClickListener);
            this.tvChange.setOnClickListener(onClickListener);
            this.tvStartTime.setOnClickListener(onClickListener);
            this.tvEndTime.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
