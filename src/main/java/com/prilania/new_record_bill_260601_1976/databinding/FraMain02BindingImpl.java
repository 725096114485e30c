/*
 * Wires the fra_main_02 view tree into the FraMain02Binding fields and keeps the click listener
 * applied to tvTimeType alone. Construction maps the tree into a 13-slot array and schedules a
 * first pass. After that, setOnClickListener or invalidateAll set dirty bits and request a rebind,
 * and executeBindings clears the bits and sets the listener on tvTimeType. Every method reads and
 * writes mDirtyFlags inside synchronized(this).
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

public class FraMain02BindingImpl extends FraMain02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are found by id; slot 0 is the root and slot 1 is tvTimeType, both located
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.constraintLayout6, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.tv_year_money, 6);
        sViewsWithIds.put(R.id.tv_year_income, 7);
        sViewsWithIds.put(R.id.tv_year_expend, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.rc_list, 11);
        sViewsWithIds.put(R.id.tv_no_content, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the highest index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match FraMain02Binding's constructor; for example tvTimeType
        // comes from bindings[1] and tvYearMoney from bindings[6]. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvTimeType carried mapping tags, so only they are reset.
        this.tvTimeType.setTag(null);
        setRootTag(root);
        // The first pass sets the listener, still null, on tvTimeType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits, since executeBindings treats 0x1 and 0x2 alike
                // through the 0x3 mask.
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
        // Id 1 is the only accepted variable and any other id returns false; a non-listener value
        // for id 1 fails the cast with ClassCastException.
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
        // Announces property 1 to observers before scheduling the rebind that applies the
        // listener.
        notifyPropertyChanged(1);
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
            // Snapshot, then zero under the lock, so a listener set mid-pass raises fresh bits and
            // is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so
        // tvTimeType receives the listener; a null listener removes its click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTimeType.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
