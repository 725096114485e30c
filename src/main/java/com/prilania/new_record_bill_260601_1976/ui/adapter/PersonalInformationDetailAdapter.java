/*
 * Binds only the first four text fields of each PersonalInformationEntity, text1 to text4 into
 * tv_p_01 through tv_p_04; text5 and text6 are not shown.
 */
package com.prilania.new_record_bill_260601_1976.ui.adapter;

import android.content.Context;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.new_record_bill_260601_1976.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationDetailAdapter(Context mContext, List<PersonalInformationEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The detail row layout needs only these four IDs; this adapter never reads the entity's
        // other fields.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());

    }
}
