/*
 * Plain value holder for one line of category statistics: icon, name, summed amount, share and
 * display color. It is not a Room entity. ListAdapter reads the name, color and percentage from
 * it.
 */
package com.prilania.new_record_bill_260601_1976.entitys;

// 统计VO类
public class CategoryStatEntity {
private int categoryIcon; // 分类图标
private   String categoryName; // 分类名称
private double totalMoney; // 总金额
/**
 * ListAdapter prints this with one decimal and a trailing percent sign, so values are on a 0–100
 * scale; e.g. 25.0 shows as 25.0%, while 0.25 would show as 0.3%.
 */
private  double percentage; // 占比
/**
 * Packed ARGB color int, passed unchanged to setBackgroundColor.
 */
private  int color;//颜色值

    public int getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getColor() {
        return color;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setCategoryIcon(int categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
