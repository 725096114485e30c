/*
 * Shows the book categories stored for one status in a four-column grid inside a bottom popup, for
 * the user to pick one. The category list is queried once when the popup is created, using the
 * status from the constructor. Tapping an item hands that entity to the select listener, if one is
 * set, and then closes the popup. The cancel text closes it without a selection.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;
import com.prilania.new_record_bill_260601_1976.ui.adapter.AddBillAdapter;

import java.util.List;

/**
 * 分类选择弹窗
 */
public class CategoryPopup extends BottomPopupView implements View.OnClickListener {
    
    private TextView tvCancel;
    private RecyclerView rc_list;
    private AddBillAdapter addBillAdapter;
    
    private List<BookCategoryEntity> categories;
    /**
     * Given to the DAO as text, so status 1 queries with "1".
     */
    private int status;
    private OnSelectListener onSelectListener;
    
    public interface OnSelectListener {
        void onSelect(BookCategoryEntity category);
    }
    
    public CategoryPopup(@NonNull Context context, int status) {
        super(context);
        this.status = status;
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.category_popup;
    }
    
    @Override
    protected int getMaxHeight() {
        // Caps the popup at half of what XPopupUtils.getScreenHeight returns, e.g. 2000 gives 1000.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5);
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        // The views these methods look up come from the layout named in getImplLayoutId, so they
        // run here rather than in the constructor.
        initViews();
        loadCategories();
    }
    
    private void initViews() {
        tvCancel = findViewById(R.id.tv_cancel);
        
        tvCancel.setOnClickListener(this);
    }
    
    /**
     * The list is read from the database only here, so categories added while the popup is open do
     * not appear until it is built again.
     */
    private void loadCategories() {
        categories = DataBaseManager.getInstance(getContext()).getBookCategoryDao().getCategoriesByStatus(status + "");
        rc_list = findViewById(R.id.rc_list);
        // Four columns means, for example, 10 categories fill rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rc_list.setLayoutManager(gridLayoutManager);
        addBillAdapter = new AddBillAdapter(getContext(), categories, R.layout.add_bill_item_layout);
        rc_list.setAdapter(addBillAdapter);
        
        // The listener field is read at tap time, so setOnSelectListener may be called after this
        // runs.
        addBillAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BookCategoryEntity>() {
            @Override
            public void onItemClick(View view, int position, BookCategoryEntity item) {
                // With no listener set, a tap only closes the popup.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(item);
                }
                dismiss();
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        // Only the cancel text is registered with this listener, so other ids fall through.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
    
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
