/*
 * Binds a single click listener onto two rows of fra_main_03 and keeps the remaining views by id.
 * The public constructor maps the inflated tree into a slot array, passes the slots to
 * FraMain03Binding and marks everything dirty. Calling setOnClickListener, or setVariable with id
 * 1, stores the listener, raises bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, then gives both rows the current listener.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

/**
 * Concrete binding for fra_main_03. Its only expression sets the click listener on llExpend, llIncome.
 */
public class FraMain03BindingImpl extends FraMain03Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no binding expression are listed. Slots 0 to 2, which hold the
        // root and the two clickable rows, are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.bg_expend, 6);
        sViewsWithIds.put(R.id.tv_expend, 7);
        sViewsWithIds.put(R.id.iv_expend, 8);
        sViewsWithIds.put(R.id.bg_income, 9);
        sViewsWithIds.put(R.id.tv_income, 10);
        sViewsWithIds.put(R.id.iv_income, 11);
        sViewsWithIds.put(R.id.rc_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, the two bound rows and slots 3 to 12 from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llExpend.setTag(null);
        this.llIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1. That is harmless, because
                // executeBindings treats 0x1 and 0x2 alike.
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
        // 1 is the id of onClickListener, the same number passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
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
        // The rows only receive the listener when the scheduled bind runs, or when
        // executePendingBindings forces it.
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
            // Reading and clearing in one locked step means a listener set mid-bind raises a fresh
            // bit and another pass. The update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // A new binding holds 0x2, so the first pass binds the listener even while it is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llExpend.setOnClickListener(onClickListener);
            this.llIncome.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
