/*
 * Read-only screen for one payment record, which arrives as a Serializable extra under "data".
 * initView stores the record and showData fills the views. The edit button opens EditBillActivity
 * with request code 1, and onActivityResult swaps in the returned record and redraws. Delete first
 * asks for confirmation in a popup, then removes the record on a background thread, reports
 * RESULT_OK and closes. Layout clicks are told apart by view id in onClickCallback.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityBillDetailBinding;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.widget.pop.DeletePopup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding, BasePresenter> {

/**
 * The record on screen; it is replaced whenever an edit comes back successfully.
 */
private PaymentRecordEntity entity;
private DecimalFormat decimalFormat;

@Override
public void bindEvent() {
   binding.setOnClickListener(this);
}

@Override
public void initView() {
   decimalFormat = new DecimalFormat("#0.00");

   Intent intent = getIntent();
   // If this extra is missing, nothing is drawn, because showData dereferences entity throughout.
   entity = (PaymentRecordEntity) intent.getSerializableExtra("data");

   if (entity != null) {
       showData();
   }
}

private void showData() {
   // Status 0 checks the expense option and any other value checks income. The amount further down
   // uses the same rule for its sign and color.
   if (entity.getStatus() == 0) {
       binding.tvIncome.setTextColor(getColor(R.color.colorBlack94));
       binding.tvIncome.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uncheck, 0, 0, 0);
       binding.tvExpend.setTextColor(getColor(R.color.colorBlack333));
       binding.tvExpend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
   } else {
       binding.tvIncome.setTextColor(getColor(R.color.colorBlack333));
       binding.tvIncome.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
       binding.tvExpend.setTextColor(getColor(R.color.colorBlack94));
       binding.tvExpend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uncheck, 0, 0, 0);
   }

   binding.ivRes.setImageResource(entity.getCategoryIcon());
   binding.tvType.setText(entity.getCategoryName());
   binding.tvPayType.setText(entity.getPayType());

   // createTime is read as epoch milliseconds and shown with year, month, day and 24-hour time in
   // the default time zone.
   SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
   String timeStr = sdf.format(new Date(entity.getCreateTime()));
   binding.tvTime.setText(timeStr);

   String moneyStr;
   if (entity.getStatus() == 0) {
       moneyStr = "-\uffe5" + decimalFormat.format(entity.getMoney());
       binding.tvMoney.setTextColor(getColor(R.color.color_expend));
   } else {
       moneyStr = "+\uffe5" + decimalFormat.format(entity.getMoney());
       binding.tvMoney.setTextColor(getColor(R.color.color_income));
   }
   binding.tvMoney.setText(moneyStr);

   // An empty remark shows the layout's default 无.
   if (entity.getRemark() != null && !entity.getRemark().isEmpty()) {
       binding.tvRemark.setText(entity.getRemark());
   } else {
       binding.tvRemark.setText("无");
   }
}

private void deletePopup() {
   DeletePopup popup = new DeletePopup(this);
   popup.setOnDeleteListener(new DeletePopup.DeleteListener() {
       @Override
       public void onDelete() {
           // Reached only after the user confirms in the popup.
           deleteRecord();
       }
   });
   new XPopup.Builder(this)
           .asCustom(popup)
           .show();
}

private void deleteRecord() {
   // The database delete runs on its own thread so it does not block the UI. The toast and finish
   // need the UI thread, so they go back through runOnUiThread.
   new Thread(new Runnable() {
       @Override
       public void run() {
           DataBaseManager.getInstance(BillDetailActivity.this)
                   .getPaymentRecordDao()
                   .delete(entity);
           runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   Toast.makeText(BillDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                   // RESULT_OK tells a caller that started this screen for a result that
                   // the record is gone.
                   setResult(RESULT_OK);
                   finish();
               }
           });
       }
   }).start();
}

@Override
public void onClickCallback(View v) {
   int id = v.getId();
   if (id == R.id.iv_back) {
       finish();
   } else if (id == R.id.tv_delete) {
       deletePopup();
   } else if (id == R.id.tv_update) {
       Bundle bundle = new Bundle();
       // The editor receives the same record under the same "data" key that this screen reads,
       // and hands the saved record back under it.
       bundle.putSerializable("data", entity);
       // Request code 1 is the value onActivityResult checks for.
       startActivityForResult(new Intent(this, EditBillActivity.class).putExtras(bundle), 1);
   }
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
   super.onActivityResult(requestCode, resultCode, data);
   // A cancelled edit, or a result with no data, leaves the current record on screen unchanged.
   if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
       entity = (PaymentRecordEntity) data.getSerializableExtra("data");
       showData();
   }
}

@Override
protected void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   setDataBindingLayout(R.layout.activity_bill_detail);
}
}
