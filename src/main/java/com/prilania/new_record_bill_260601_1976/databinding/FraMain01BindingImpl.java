/*
 * Wires the fra_main_01 view tree into the FraMain01Binding fields and keeps one shared click
 * listener on tvBudget, tvFiltrate and tvTime. The constructor maps the tree once into a 25-slot
 * array, passes the slots to the base constructor and schedules a first binding pass.
 * setOnClickListener and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and pushes the listener to the three views.
 * Every method reads and writes mDirtyFlags inside synchronized(this).
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smalllo.note.R;

public class FraMain01BindingImpl extends FraMain01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array, so slots 4 to 24 are found by id. Slots 0
        // to 3 are not listed; they hold the root and the three listener targets, which are found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.tv_month_expend, 8);
        sViewsWithIds.put(R.id.tv_month_remaining, 9);
        sViewsWithIds.put(R.id.tv_ratio, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.tv_month_balance, 12);
        sViewsWithIds.put(R.id.tv_month_expend_val, 13);
        sViewsWithIds.put(R.id.tv_month_income_val, 14);
        sViewsWithIds.put(R.id.tv_week_balance, 15);
        sViewsWithIds.put(R.id.tv_week_expend_val, 16);
        sViewsWithIds.put(R.id.tv_week_income_val, 17);
        sViewsWithIds.put(R.id.tv_today_balance, 18);
        sViewsWithIds.put(R.id.tv_today_expend_val, 19);
        sViewsWithIds.put(R.id.tv_today_income_val, 20);
        sViewsWithIds.put(R.id.container5, 21);
        sViewsWithIds.put(R.id.constraintLayout2, 22);
        sViewsWithIds.put(R.id.rc_list, 23);
        sViewsWithIds.put(R.id.tv_no_content, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, the highest index 24 plus one; mapBindings walks root once and
        // returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so each slot must sit in its
        // matching position: tvTime is bindings[1], tvBudget bindings[2], tvFiltrate bindings[3].
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Resets the tags that marked these views for mapping, now that the fields hold them.
        this.mboundView0.setTag(null);
        this.tvBudget.setTag(null);
        this.tvFiltrate.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass, which applies the current listener, still null, to the three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the invalidate-all bit, and a pending 0x1 bit
                // adds nothing because executeBindings tests both through 0x3.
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
        // Only variable id 1, the id later passed to notifyPropertyChanged, is accepted; other ids
        // return false and change nothing. For id 1, a value that is not a View.OnClickListener
        // throws ClassCastException.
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
        // The field is written before the dirty bit, so the pass triggered by that bit reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // pass sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers the listener bit and the invalidate-all bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the listener is applied; after setOnClickListener they are
        // 0x1, also applied. With flags 0 no view is touched. A null listener removes the click
        // listeners of the three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBudget.setOnClickListener(onClickListener);
            this.tvFiltrate.setOnClickListener(onClickListener);
            this.tvTime.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
