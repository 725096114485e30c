/*
 * Room entity for the BookCategory table, one row per bill category with name, icon resource, type
 * string, owning book key and sort value. It implements Serializable, so instances can be written
 * with Java serialization.
 */
package com.prilania.new_record_bill_260601_1976.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 账目分类
 * 相当于  类别
 */
@Entity(tableName = "BookCategory")
public class BookCategoryEntity implements Serializable {
    /**
     * Room generates the key on insert when id is 0, so new categories should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // ID 主键 自增长
    private String name;//名称
    /**
     * Holds an Android drawable resource ID; AddBillAdapter passes it straight to
     * setImageResource.
     */
    private int resIcon;//图标
    private  String type;//类型
    private String bookKey;//账簿标识
    private int sort;//排序字段 用于排序


    public String getBookKey() {
        return bookKey;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setBookKey(String bookKey) {
        this.bookKey = bookKey;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
