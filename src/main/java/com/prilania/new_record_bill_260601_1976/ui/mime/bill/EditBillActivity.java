/*
 * Edits one payment record received under "data". initView reads the record and showData prefills
 * the form. The status toggles, date picker, category popup and payment-type popup each write
 * their choice straight into the entity and update the matching view. Nothing is saved until
 * saveUpdate, which validates the typed amount, copies amount and remark into the entity, and
 * updates the database on a background thread. It then returns the record under "data" with
 * RESULT_OK. The date picker reports back through TimeSelectListener into onTimeSelected.
 */
package com.prilania.new_record_bill_260601_1976.ui.mime.bill;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityEditBillBinding;
import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.widget.pop.CategoryPopup;
import com.prilania.new_record_bill_260601_1976.widget.pop.PayTypePopup;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EditBillActivity extends BaseActivity<ActivityEditBillBinding, BasePresenter> {

/**
 * The working record that every picker writes into and saveUpdate persists. Every click handler
 * dereferences it, so it has to be set by initView first.
 */
private PaymentRecordEntity entity;
private Calendar calendar;
private DecimalFormat decimalFormat;

@Override
public void bindEvent() {
    binding.setOnClickListener(this);
}

@Override
public void initView() {
    decimalFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
    calendar = Calendar.getInstance();

    Intent intent = getIntent();
    entity = (PaymentRecordEntity) intent.getSerializableExtra("data");

    if (entity != null) {
        showData();
    }
}

private void showData() {
    // Every non-zero status goes through selectStatus(1), so a stored status such as 2 is
    // rewritten to 1 in the entity as soon as the screen opens.
    if (entity.getStatus() == 0) {
        selectStatus(0);
    } else {
        selectStatus(1);
    }

    binding.ivRes.setImageResource(entity.getCategoryIcon());
    binding.tvType.setText(entity.getCategoryName());
    binding.tvPayType.setText(entity.getPayType());

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    String timeStr = sdf.format(new Date(entity.getCreateTime()));
    binding.tvTime.setText(timeStr);

    // Prefilled in the "#0.00" form with a dot in every locale, e.g. 12.5 -> "12.50", which
    // saveUpdate parses back.
    binding.tvMoney.setText(decimalFormat.format(entity.getMoney()));

    // With no remark, the remark field keeps the layout's own text, and saveUpdate later stores
    // that field's trimmed contents.
    if (entity.getRemark() != null && !entity.getRemark().isEmpty()) {
        binding.tvRemark.setText(entity.getRemark());
    }
}

/**
 * The status is written into the entity before the toggle is redrawn, so what is shown always
 * matches what will be saved. 0 checks expense and anything else checks income.
 */
private void selectStatus(int status) {
    entity.setStatus(status);
    if (status == 0) {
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
}

private void selectTime() {
    // The picker hands the chosen value to TimeSelectListener, which forwards it to
    // onTimeSelected.
    new CardDatePickerDialog.Builder(this)
            .setTitle("选择日期")
            .setDisplayType(0, 1, 2)
            .showBackNow(false)
            .showFocusDateInfo(false)
            .setThemeColor(getColor(R.color.colorPrimary))
            .setDefaultTime(0)
            .setOnChoose("确定", new TimeSelectListener(this))
            .build()
            .show();
}

/**
 * Called from TimeSelectListener with the picked time in epoch milliseconds; returns null in place
 * of a Unit.
 */
public Unit onTimeSelected(Long time) {
    entity.setCreateTime(time);
    // The list groups by timeString, so it follows the new time as well.
    entity.setTimeString(new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time)));
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    binding.tvTime.setText(sdf.format(new Date(time)));
    return null;
}

private void showCategoryPopup() {
    // The popup is built with the current status. On a selection, the category's id, name and icon
    // are all copied into the entity, so the record carries them itself.
    CategoryPopup popup = new CategoryPopup(this, entity.getStatus());
    popup.setOnSelectListener(new CategoryPopup.OnSelectListener() {
        @Override
        public void onSelect(BookCategoryEntity category) {
            entity.setCategoryId(category.getId());
            entity.setCategoryName(category.getName());
            entity.setCategoryIcon(category.getResIcon());
            binding.ivRes.setImageResource(category.getResIcon());
            binding.tvType.setText(category.getName());
        }
    });
    new XPopup.Builder(this)
            .asCustom(popup)
            .show();
}

private void showPayTypePopup() {
    PayTypePopup popup = new PayTypePopup(this);
    // Marks the record's current payment type as selected before the popup opens.
    popup.setSelectedType(entity.getPayType());
    popup.setOnSelectListener(new PayTypePopup.OnPayTypeSelectListener() {
        @Override
        public void onPayTypeSelected(String payType) {
            entity.setPayType(payType);
            binding.tvPayType.setText(payType);
        }
    });
    new XPopup.Builder(this)
            .asCustom(popup)
            .show();
}

private void saveUpdate() {
    // The checks run in this order: empty, unparsable, not positive. Each shows a toast and
    // returns before the entity changes. For example, "" stops at the first check, "abc" at the
    // second and "0" at the third, while "12.50" is saved as 12.5.
    String moneyStr = binding.tvMoney.getText().toString().trim();
    if (moneyStr.isEmpty()) {
        Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
        return;
    }

    double money;
    try {
        money = Double.parseDouble(moneyStr);
    } catch (NumberFormatException e) {
        Toast.makeText(this, "金额格式错误", Toast.LENGTH_SHORT).show();
        return;
    }

    if (money <= 0) {
        Toast.makeText(this, "金额必须大于0", Toast.LENGTH_SHORT).show();
        return;
    }

    entity.setMoney(money);

    // A blank remark is stored as an empty string, not as null.
    String remark = binding.tvRemark.getText().toString().trim();
    entity.setRemark(remark);

    // The database update runs off the UI thread; the toast, the result and finish go back through
    // runOnUiThread.
    new Thread(new Runnable() {
        @Override
        public void run() {
            DataBaseManager.getInstance(EditBillActivity.this)
                    .getPaymentRecordDao()
                    .update(entity);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(EditBillActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    // With RESULT_OK a caller that started this screen for a result can
                    // reload; the saved record goes back under "data".
                    setResult(RESULT_OK, new Intent().putExtra("data", entity));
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
    } else if (id == R.id.tv_income) {
        // The income button sets status 1 and the expense button sets 0, matching the
        // 0-means-expense rule used when drawing.
        selectStatus(1);
    } else if (id == R.id.tv_expend) {
        selectStatus(0);
    } else if (id == R.id.cl_select_time) {
        selectTime();
    } else if (id == R.id.cl_type) {
        showCategoryPopup();
    } else if (id == R.id.ll_select_pay_type) {
        showPayTypePopup();
    } else if (id == R.id.tv_update) {
        saveUpdate();
    }
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setDataBindingLayout(R.layout.activity_edit_bill);
}
}
