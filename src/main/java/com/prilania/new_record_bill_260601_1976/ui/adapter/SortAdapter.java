/*
 * Binds per-category statistics to list rows: the category icon, the name with its share, the
 * total amount, and a progress bar set from that share.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.CategoryStatEntity;

import java.text.DecimalFormat;
import java.util.List;

public class SortAdapter extends BaseRecylerAdapter<CategoryStatEntity> {

private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

public SortAdapter(Context context, List<CategoryStatEntity> datas, int layoutIds) {
    super(context, datas, layoutIds);
}

@Override
public void convert(MyRecylerViewHolder holder, final int position) {
    CategoryStatEntity entity = mDatas.get(position);
    
    holder.setImageResource(R.id.iv_res, entity.getCategoryIcon());
    // The share gets one decimal, so 33.36 becomes "name  33.4%"; "%%" prints a literal percent
    // sign.
    holder.setText(R.id.tv_content, entity.getCategoryName() + "  " + String.format("%.1f%%", entity.getPercentage()));
    holder.setText(R.id.tv_price, "\uffe5" + decimalFormat.format(entity.getTotalMoney()));
    
    ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar2);
    // The cast truncates rather than rounds, so a share of 33.96 sets the bar to 33.
    progressBar.setProgress((int) entity.getPercentage());
}
}
