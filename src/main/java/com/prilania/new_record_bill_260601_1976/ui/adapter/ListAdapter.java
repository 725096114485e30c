/*
 * Binds each CategoryStatEntity to a legend row: a color swatch, the category name and its share
 * as a percentage.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.CategoryStatEntity;

import java.util.List;

public class ListAdapter extends BaseRecylerAdapter<CategoryStatEntity> {

    public ListAdapter(Context mContext, List<CategoryStatEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
            CategoryStatEntity bean = mDatas.get(position);
           holder.getView(R.id.rdview).setBackgroundColor(bean.getColor());
           holder.setText(R.id.tv_name,bean.getCategoryName());
            // 格式化百分比显示，保留一位小数
            holder.setText(R.id.tv_percentage,
                    String.format("%.1f%%", bean.getPercentage()));
    }



}
