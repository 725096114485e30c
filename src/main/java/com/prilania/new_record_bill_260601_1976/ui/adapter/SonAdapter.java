/*
 * Binds each payment record to one list row: category icon and name, payment type, and a signed
 * amount whose sign and color depend on the record's status. Row clicks and long clicks go to an
 * ItemClickListener, with the record and its position; callers set that listener through
 * setOnItemClickListener. Until one is set, clicks do nothing and long presses are not consumed.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;
import android.view.View;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;

import java.text.DecimalFormat;
import java.util.List;

public class SonAdapter extends BaseRecylerAdapter<PaymentRecordEntity> {

private Context mContext;
private DecimalFormat decimalFormat;


public void setOnItemClickListener(ItemClickListener onItemClickListener) {
this.onItemClickListener = onItemClickListener;
}

private ItemClickListener onItemClickListener;


public SonAdapter(Context context, List<PaymentRecordEntity> datas, int layoutIds) {
super(context, datas, layoutIds);
this.mContext = context;
// Always two decimals and at least one integer digit, so 5 shows as "5.00" and 0.456 as "0.46".
decimalFormat = new DecimalFormat("#0.00");
}

@Override
public void convert(MyRecylerViewHolder holder, final int position) {
// The handlers below capture this entity and position when the row is bound. The listener field is
// read only when a click happens, so a listener set after binding still gets the click.
final PaymentRecordEntity entity = mDatas.get(position);

holder.setImageResource(R.id.iv_res, entity.getCategoryIcon());
holder.setText(R.id.tv_type, entity.getCategoryName());
holder.setText(R.id.tv_pay_type, entity.getPayType());

String moneyStr ;
// Status 0 is shown as an expense with a minus sign; any other value counts as income and gets a
// plus sign.
if (entity.getStatus() == 0) {
    moneyStr = "-\uffe5" + decimalFormat.format(entity.getMoney());
    holder.setTextColor(R.id.tv_money, this.mContext.getColor(R.color.color_expend));
} else {
    moneyStr = "+\uffe5" + decimalFormat.format(entity.getMoney());
    holder.setTextColor(R.id.tv_money, this.mContext.getColor(R.color.color_income));
}
holder.setText(R.id.tv_money, moneyStr);

holder.getView(R.id.son_item_root).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(entity, position);
    }
});

holder.getView(R.id.son_item_root).setOnLongClickListener(new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
        // Returning the listener's answer lets it decide whether the long press is consumed. False
        // lets the press fall through when there is no listener.
        if (onItemClickListener != null)
            return onItemClickListener.onItemLongClick(entity, position);
        return false;
    }
});
}


public interface ItemClickListener {
void onItemClick(PaymentRecordEntity bean, int position);
boolean onItemLongClick(PaymentRecordEntity bean, int position);
}
}
