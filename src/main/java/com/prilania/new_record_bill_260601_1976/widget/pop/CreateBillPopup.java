/*
 * Runs a bottom keypad where the user types one bill amount and saves it as a payment record.
 * Every tap arrives at onClick, which either picks a pay type, grows or trims the shared
 * expression text, or appends a + or - operator. Once an operator is appended, the save key shows
 * "=" and evaluates the expression left to right instead of saving. While no evaluation is
 * pending, the save key reads the shown amount and builds a PaymentRecordEntity from it, the
 * category, the status and the pay type; it inserts that record through the DAO, notifies the
 * listener and closes. setCategoryEntity must be called before saving or the save does nothing,
 * and setStatus supplies the status, which is otherwise 0.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.smalllo.note.R;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;
import com.prilania.new_record_bill_260601_1976.utils.VTBTimeUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 创建账单弹窗
 */
public class CreateBillPopup extends BottomPopupView implements View.OnClickListener {
    
    /**
     * Category stamped on the saved record; while it is null, saveRecord returns without writing.
     */
    private BookCategoryEntity categoryEntity;
    
    /**
     * Copied unchanged into the record's status.
     */
    private int status;
    private OnSaveListener onSaveListener;
    
    private TextView tvPayCash, tvPayWechat, tvPayAlipay, tvPayBank;
    /**
     * saveRecord parses this view's text rather than expressionBuilder; updateMoneyDisplay keeps
     * the two equal, except that an empty expression shows "0".
     */
    private TextView etMoney;
    private TextView tvTime;
    private TextView tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5;
    private TextView tvNum6, tvNum7, tvNum8, tvNum9, tvDot;
    private LinearLayout llDelete;
    private TextView tvSave, tvAdd, tvMinus;
    
    /**
     * Pay type label written into the record; it starts as the cash label and changes only through
     * selectPayType.
     */
    private String selectedPayType = "现金支付";
    /**
     * Digit runs, each with at most one dot, joined by single + or - characters, and after an
     * evaluation possibly starting with a '-' sign; taps 1, 2, +, 3 leave "12+3".
     */
    private StringBuilder expressionBuilder = new StringBuilder();
    private boolean hasDot = false;
    /**
     * True from the first operator until showResult runs; while it is true the save key evaluates
     * instead of saving.
     */
    private boolean isCalculating = false;
    
    public interface OnSaveListener {
        void onSave();
    }
    
    public CreateBillPopup(@NonNull Context context) {
        super(context);
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.create_bill_popup;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        initTime();
    }
    
    /**
     * The pay-type buttons, keys, delete and save all share this popup as click listener, so the
     * id checks in onClick decide what each tap does.
     */
    private void initViews() {
        tvPayCash = findViewById(R.id.tv_pay_cash);
        tvPayWechat = findViewById(R.id.tv_pay_wechat);
        tvPayAlipay = findViewById(R.id.tv_pay_alipay);
        tvPayBank = findViewById(R.id.tv_pay_bank);
        etMoney = findViewById(R.id.et_money);
        tvTime = findViewById(R.id.tv_time);
        tvNum0 = findViewById(R.id.tv_num_0);
        tvNum1 = findViewById(R.id.tv_num_1);
        tvNum2 = findViewById(R.id.tv_num_2);
        tvNum3 = findViewById(R.id.tv_num_3);
        tvNum4 = findViewById(R.id.tv_num_4);
        tvNum5 = findViewById(R.id.tv_num_5);
        tvNum6 = findViewById(R.id.tv_num_6);
        tvNum7 = findViewById(R.id.tv_num_7);
        tvNum8 = findViewById(R.id.tv_num_8);
        tvNum9 = findViewById(R.id.tv_num_9);
        tvDot = findViewById(R.id.tv_num_dot);
        llDelete = findViewById(R.id.ll_delete);
        tvSave = findViewById(R.id.tv_save);
        tvAdd = findViewById(R.id.tv_add);
        tvMinus = findViewById(R.id.tv_minus);
        
        // 设置点击事件
        tvPayCash.setOnClickListener(this);
        tvPayWechat.setOnClickListener(this);
        tvPayAlipay.setOnClickListener(this);
        tvPayBank.setOnClickListener(this);
        
        tvNum0.setOnClickListener(this);
        tvNum1.setOnClickListener(this);
        tvNum2.setOnClickListener(this);
        tvNum3.setOnClickListener(this);
        tvNum4.setOnClickListener(this);
        tvNum5.setOnClickListener(this);
        tvNum6.setOnClickListener(this);
        tvNum7.setOnClickListener(this);
        tvNum8.setOnClickListener(this);
        tvNum9.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvMinus.setOnClickListener(this);
    }
    
    /**
     * The date is shown once here and never read back; saveRecord takes its own time when it runs.
     */
    private void initTime() {
        // 获取当前时间并格式化为MM月dd日
        long currentTime = System.currentTimeMillis();
        String formattedTime = VTBTimeUtils.formatDateTime(currentTime, "MM月dd日");
        tvTime.setText(formattedTime);
    }
    
    public void setCategoryEntity(BookCategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        
        // 支付方式选择
        if (id == R.id.tv_pay_cash) {
            selectPayType("现金支付", tvPayCash);
        } else if (id == R.id.tv_pay_wechat) {
            selectPayType("微信支付", tvPayWechat);
        } else if (id == R.id.tv_pay_alipay) {
            selectPayType("支付宝", tvPayAlipay);
        } else if (id == R.id.tv_pay_bank) {
            selectPayType("银行卡", tvPayBank);
        }
        
        // 数字键盘输入
        else if (id == R.id.tv_num_0) {
            inputNumber("0");
        } else if (id == R.id.tv_num_1) {
            inputNumber("1");
        } else if (id == R.id.tv_num_2) {
            inputNumber("2");
        } else if (id == R.id.tv_num_3) {
            inputNumber("3");
        } else if (id == R.id.tv_num_4) {
            inputNumber("4");
        } else if (id == R.id.tv_num_5) {
            inputNumber("5");
        } else if (id == R.id.tv_num_6) {
            inputNumber("6");
        } else if (id == R.id.tv_num_7) {
            inputNumber("7");
        } else if (id == R.id.tv_num_8) {
            inputNumber("8");
        } else if (id == R.id.tv_num_9) {
            inputNumber("9");
        } else if (id == R.id.tv_num_dot) {
            inputNumber(".");
        }
        
        // 四则运算和删除
        else if (id == R.id.ll_delete) {
            deleteNumber();
        } else if (id == R.id.tv_add) {
            setOperator("+");
        } else if (id == R.id.tv_minus) {
            setOperator("-");
        }
        
        // 保存
        else if (id == R.id.tv_save) {
            // A pending operator turns this tap into an evaluation; after showResult clears the
            // flag, the next tap saves.
            if (isCalculating) {
                calculateResult();
            } else {
                saveRecord();
            }
        }
    }
    
    /**
     * 选择支付方式
     */
    private void selectPayType(String payType, TextView selectedView) {
        // 重置所有支付方式
        selectedPayType = payType;
        // All four buttons are set to the unselected look before the chosen one is marked, so
        // exactly one looks selected whichever was chosen before.
        tvPayCash.setBackgroundResource(R.drawable.bg2);
        tvPayCash.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvPayWechat.setBackgroundResource(R.drawable.bg2);
        tvPayWechat.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvPayAlipay.setBackgroundResource(R.drawable.bg2);
        tvPayAlipay.setTextColor(getContext().getResources().getColor(R.color.color2));
        tvPayBank.setBackgroundResource(R.drawable.bg2);
        tvPayBank.setTextColor(getContext().getResources().getColor(R.color.color2));
        // 设置当前选中
        selectedView.setBackgroundResource(R.drawable.bg1);
        selectedView.setTextColor(getContext().getResources().getColor(R.color.color1));
    }
    
    /**
     * 输入数字
     */
    private void inputNumber(String number) {
        // A dot is taken only if the number after the last operator has none, so "1.5+2" accepts
        // another dot but "1.5" does not; dots also skip the length limit below.
        if (number.equals(".")) {
            // 检查当前数字部分是否已经有小数点
            String currentNumber = getCurrentNumber();
            if (!currentNumber.contains(".")) {
                // A dot that starts a number gets its "0", as "5+.5" could not be worked out.
                expressionBuilder.append(currentNumber.isEmpty() ? "0." : ".");
                hasDot = true;
            }
        } else {
            // 限制最大位数为15位
            if (expressionBuilder.length() >= 15) {
                // The limit counts the whole expression, operators and dots included:
                // "1234567+1234567" is 15 characters and refuses more digits, and a shown result
                // that long blocks typing too.
                return;
            }
            
            // 处理前导零问题
            if (expressionBuilder.length() == 0) {
                // 表达式为空
                expressionBuilder.append(number);
            } else if (isOperator(expressionBuilder.charAt(expressionBuilder.length() - 1))) {
                // 输入了新的数字
                expressionBuilder.append(number);
            } else {
                // 当前数字部分的处理
                if (expressionBuilder.length() > 0 && 
                    expressionBuilder.charAt(expressionBuilder.length() - 1) == '0' && 
                    getLastPart().equals("0")) {
                    // 删除前导零
                    expressionBuilder.deleteCharAt(expressionBuilder.length() - 1);
                }
                // 将数字拼接到当前表达式的最后一部分
                expressionBuilder.append(number);
            }
        }
        // By this point a lone "0" has been replaced rather than extended: "0" then 5 gives "5",
        // "3+0" then 7 gives "3+7", while "10" then 5 gives "105".
        updateMoneyDisplay();
    }
    
    /**
     * 获取当前数字部分（最后一个运算符之后的部分）
     */
    private String getCurrentNumber() {
        // Scans back to the last + or -. With none, the whole expression is the current number; a
        // trailing operator yields "". So "12+3.4" gives "3.4", "12+" gives "", and a result "-5"
        // gives "5".
        if (expressionBuilder.length() == 0) {
            return "";
        }
        int lastOperatorIndex = -1;
        for (int i = expressionBuilder.length() - 1; i >= 0; i--) {
            if (isOperator(expressionBuilder.charAt(i))) {
                lastOperatorIndex = i;
                break;
            }
        }
        return expressionBuilder.substring(lastOperatorIndex + 1);
    }
    
    /**
     * 获取最后一部分数字
     */
    private String getLastPart() {
        // Same scan as getCurrentNumber, except that a trailing operator is returned itself ("12+"
        // gives "+"); inputNumber calls it only when the last character is not an operator, where
        // both give the same text.
        if (expressionBuilder.length() == 0) {
            return "";
        }
        int lastOperatorIndex = -1;
        for (int i = expressionBuilder.length() - 1; i >= 0; i--) {
            if (isOperator(expressionBuilder.charAt(i))) {
                lastOperatorIndex = i;
                break;
            }
        }
        if (lastOperatorIndex == expressionBuilder.length() - 1) {
            return expressionBuilder.substring(lastOperatorIndex, lastOperatorIndex + 1);
        }
        return expressionBuilder.substring(lastOperatorIndex + 1);
    }
    
    /**
     * 设置运算符
     */
    private void setOperator(String operator) {
        // Gives the operator a left operand, so pressing + on an empty display shows "0+".
        if (expressionBuilder.length() == 0) {
            expressionBuilder.append("0");
        }
        // 如果最后一个字符是运算符，替换它
        if (isOperator(expressionBuilder.charAt(expressionBuilder.length() - 1))) {
            // Keeps operators from ever being adjacent: "5+" then - gives "5-".
            expressionBuilder.deleteCharAt(expressionBuilder.length() - 1);
        }
        expressionBuilder.append(operator);
        hasDot = false; // 重置小数点标志，因为现在是新数字
        isCalculating = true;
        tvSave.setText("=");
        updateMoneyDisplay();
    }
    
    /**
     * 删除数字
     */
    private void deleteNumber() {
        // Removes one character of any kind; isCalculating and the "=" label stay as they were, so
        // after deleting an operator the next save tap still evaluates, giving back the remaining
        // number.
        if (expressionBuilder.length() > 0) {
            if (expressionBuilder.charAt(expressionBuilder.length() - 1) == '.') {
                hasDot = false;
            }
            expressionBuilder.deleteCharAt(expressionBuilder.length() - 1);
        }
        updateMoneyDisplay();
    }
    
    /**
     * 计算表达式结果
     */
    private void calculateResult() {
        // A trailing operator means "5+" evaluates to 5; an empty expression returns with the "="
        // label still shown.
        String expression = expressionBuilder.toString();
        // 忽略末尾未跟数字的运算符
        if (!expression.isEmpty() && isOperator(expression.charAt(expression.length() - 1))) {
            expression = expression.substring(0, expression.length() - 1);
        }
        if (expression.isEmpty()) {
            return;
        }
        
        // Matches a number, the operator after it and the next number. After each match, group 3
        // is put back in front of the rest, so every inner number serves first as a right operand
        // and then as a left one.
        Pattern pattern = Pattern.compile("(-?\\d+\\.?\\d*)([+-])(\\d+\\.?\\d*)");
        Matcher matcher = pattern.matcher(expression);
        
        List<Double> numbers = new ArrayList<>();
        List<String> operators = new ArrayList<>();
        
        // 检查第一个数字是否是负数
        if (expression.startsWith("-")) {
            // 找到第一个运算符的位置
            int firstOperatorIndex = -1;
            // A leading '-' can only come from an earlier negative result; starting at index 1
            // keeps that sign from being taken as the operator. "-5+3" yields -5 and "+", leaving
            // "3".
            for (int i = 1; i < expression.length(); i++) {
                if (expression.charAt(i) == '+' || expression.charAt(i) == '-') {
                    firstOperatorIndex = i;
                    break;
                }
            }
            // With no operator after the sign, as in "-5", the value is shown as it is.
            if (firstOperatorIndex != -1) {
                // 提取负数
                String negativeNumber = expression.substring(0, firstOperatorIndex);
                numbers.add(Double.parseDouble(negativeNumber));
                operators.add(String.valueOf(expression.charAt(firstOperatorIndex)));
                expression = expression.substring(firstOperatorIndex + 1);
                matcher = pattern.matcher(expression);
            } else {
                // 只有一个负数
                showResult(Double.parseDouble(expression));
                return;
            }
        }
        
        // 解析表达式中的数字和运算符
        while (matcher.find()) {
            // "1+2-3" yields 1 and "+", leaving "2-3", then 2 and "-", leaving "3", which no
            // longer matches.
            numbers.add(Double.parseDouble(matcher.group(1)));
            operators.add(matcher.group(2));
            
            // 更新表达式，移除已处理的部分
            expression = matcher.group(3) + expression.substring(matcher.end());
            matcher = pattern.matcher(expression);
        }
        
        // 添加最后一个数字
        if (!expression.isEmpty()) {
            // The unmatched tail is the last right operand, which leaves numbers one entry longer
            // than operators.
            numbers.add(Double.parseDouble(expression));
        }
        
        // 计算结果
        if (numbers.size() == 1) {
            showResult(numbers.get(0));
            return;
        }
        
        // Applied strictly left to right; with only + and - this gives the usual answer: 1, 2, 3
        // with "+" and "-" give 3 and then 0.
        double result = numbers.get(0);
        for (int i = 0; i < operators.size(); i++) {
            String operator = operators.get(i);
            double num = numbers.get(i + 1);
            
            if (operator.equals("+")) {
                result += num;
            } else if (operator.equals("-")) {
                result -= num;
            }
        }
        
        // 显示计算结果
        showResult(result);
    }
    
    /**
     * 显示计算结果
     */
    private void showResult(double result) {
        // Fifteen significant digits, as many as the keypad takes, drop the sum's binary noise
        // (0.1 + 0.2 gives "0.3"); plain notation keeps large sums as digits ("10000000").
        String resultStr = new BigDecimal(result).round(new MathContext(15)).toPlainString();
        // 移除小数点后的无效零
        if (resultStr.contains(".")) {
            // Trimming runs only when there is a dot, so integer zeros survive. "3.00000000000000"
            // becomes "3." and then "3".
            resultStr = resultStr.replaceAll("0+$", "");
            if (resultStr.endsWith(".")) {
                resultStr = resultStr.substring(0, resultStr.length() - 1);
            }
        }
        // The result replaces the whole expression, so further digits extend it: after "12+3" and
        // "=", a tap on 4 shows "154".
        expressionBuilder = new StringBuilder(resultStr);
        hasDot = resultStr.contains(".");
        updateMoneyDisplay();
        // Clearing the flag and restoring the label makes the next save tap store the shown value.
        isCalculating = false;
        tvSave.setText("保存");
    }
    
    /**
     * 检查是否是运算符
     */
    private boolean isOperator(char c) {
        // These are the only characters setOperator appends, so every scan for operators relies on
        // this pair.
        return c == '+' || c == '-';
    }
    
    /**
     * 更新金额显示
     */
    private void updateMoneyDisplay() {
        if (expressionBuilder.length() == 0) {
            // saveRecord treats this "0" as nothing to save.
            etMoney.setText("0");
        } else {
            etMoney.setText(expressionBuilder.toString());
        }
    }
    
    /**
     * 保存记录
     */
    private void saveRecord() {
        // Each guard returns without a message and leaves the popup open for correction.
        if (categoryEntity == null) {
            return;
        }
        
        // This text holds no operator here, because save reaches this point only with
        // isCalculating false; it may still be a negative result such as "-5", or a zero such as
        // "0.", and the check below stops both.
        String moneyStr = etMoney.getText().toString();
        if (moneyStr.equals("0") || moneyStr.isEmpty()) {
            return;
        }
        
        double money = Double.parseDouble(moneyStr);
        if (money <= 0) {
            return;
        }
        
        PaymentRecordEntity recordEntity = new PaymentRecordEntity();
        // Both time fields use the moment of saving, not the date shown in tvTime.
        recordEntity.setCreateTime(System.currentTimeMillis());
        recordEntity.setTimeString(VTBTimeUtils.formatDateTime(System.currentTimeMillis(), "yyyy年MM月dd日"));
        recordEntity.setMoney(money);
        recordEntity.setStatus(status);
        recordEntity.setRemark("");
        recordEntity.setCategoryId(categoryEntity.getId());
        recordEntity.setCategoryName(categoryEntity.getName());
        // The record keeps the category's id, name and icon as they are now, not just a reference
        // to the category.
        recordEntity.setCategoryIcon(categoryEntity.getResIcon());
        recordEntity.setPayType(selectedPayType);
        
        DataBaseManager.getInstance(getContext()).getPaymentRecordDao().insert(recordEntity);
        
        // The listener runs only after the insert call returns and before the popup closes.
        if (onSaveListener != null) {
            onSaveListener.onSave();
        }
        
        // Only a completed save closes the popup; each rejected input leaves it open.
        dismiss();
    }
}
