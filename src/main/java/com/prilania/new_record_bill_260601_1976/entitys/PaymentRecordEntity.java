/*
 * One row of the PaymentRecord table: a single income or expense entry with amount, time, category
 * and payment method. Room maps each private field to a column of the same name through the
 * getters and setters. Renaming a field therefore renames its column. Serializable lets a whole
 * record travel in an Intent or Bundle extra.
 */
package com.prilania.new_record_bill_260601_1976.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 收支记录
 * status: 0 支出, 1 收入
 */
@Entity(tableName = "PaymentRecord")
public class PaymentRecordEntity implements Serializable {
    /**
     * Room assigns the next id on insert when id is 0, so new records leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // ID 主键 自增长
    /**
     * Epoch milliseconds. timeString holds the same moment as text and is not recomputed when this
     * changes.
     */
    private long createTime; // 创建时间（毫秒）
    private String timeString; // yyyy年MM月dd日
    private double money; // 金额
    private int status; // 0 支出 1 收入
    private String remark; // 备注
    private int categoryId; // 分类ID
    private String categoryName; // 分类名称
    private int categoryIcon; // 分类图标
    private String payType; // 支付方式

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(int categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
