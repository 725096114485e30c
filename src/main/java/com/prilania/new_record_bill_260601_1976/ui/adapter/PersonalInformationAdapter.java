/*
 * Fills each row with the six text fields of a PersonalInformationEntity. Every bind writes into
 * all six view IDs, so the row layout passed to the constructor needs a view for each of them.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationAdapter(Context mContext, List<PersonalInformationEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Fields map in order, text1 to tv_p_01 through text6 to tv_p_06; changing a column means
        // changing both the layout ID and the getter.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05,mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06,mDatas.get(position).getText6());

    }
}
