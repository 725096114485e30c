/*
 * Shows bill categories with single selection. convert draws each category's icon and name and
 * highlights only the item whose index equals selectedPosition, with a different text color and
 * background. Selection is kept as an index, and getSelectedItem maps it back into the data list.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;

import java.util.List;

public class AddBillAdapter extends BaseRecylerAdapter<BookCategoryEntity> {
    /**
     * An index into mDatas, not an item identity; if the list changes, the same index may point at
     * another category.
     */
    private int selectedPosition = -1; // 当前选中的位置，-1表示没有选中

    private Context mContext;

    public AddBillAdapter(Context mContext, List<BookCategoryEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        BookCategoryEntity bean = mDatas.get(position);
        // 设置项目内容
        holder.getImageView(R.id.iv_res).setImageResource(bean.getResIcon());
        holder.setText(R.id.tv_name, bean.getName());


         // Both branches set text color and background, so a recycled row never keeps a highlight
         // from an earlier position.
         if (position == selectedPosition) {
            holder.getTextView(R.id.tv_name).setTextColor(mContext.getColor(R.color.color1));
            holder.getView(R.id.linearLayout4).setBackgroundResource(R.drawable.check_oval_bg);

        }else {
             holder.getTextView(R.id.tv_name).setTextColor(mContext.getColor(R.color.color2));
             holder.getView(R.id.linearLayout4).setBackgroundResource(R.drawable.oval_bg);
         }
    }
    /**
     * 获取当前选中的项目
     * @return 选中的数据项，未选中时返回null
     */
    public BookCategoryEntity getSelectedItem() {
        // The range check covers both the unselected -1 and an index left over after the list
        // shrank.
        if (selectedPosition >= 0 && selectedPosition < mDatas.size()) {
            return mDatas.get(selectedPosition);
        }
        return null;
    }

    /**
     * 获取当前选中位置
     * @return 选中位置，未选中时返回-1
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中项目
     * @param position 要选中的位置
     */
    public void setSelectedPosition(int position) {

            selectedPosition = position;

        // A full refresh is needed because both the old and the new selected rows must redraw; any
        // int is stored, and an out-of-range value highlights nothing.
        notifyDataSetChanged();
    }

}
