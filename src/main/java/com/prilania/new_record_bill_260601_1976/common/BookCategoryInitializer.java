/*
 * Builds the default category rows, eight expense ones of type "0" and five income ones of type
 * "1", and inserts them in one batch through the Room DAO. It then sets the "initData" preference
 * flag. The method never reads that flag itself, so each call inserts the full set again.
 */
package com.prilania.new_record_bill_260601_1976.common;

import android.content.Context;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.prilania.new_record_bill_260601_1976.dao.DataBaseManager;
import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;
import com.smalllo.note.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认分类初始化：支出 type "0"，收入 type "1"，只写入一次（"initData"）
 */
public class BookCategoryInitializer {
    /**
     * Eager singleton; the class keeps no per-instance state.
     */
    private static final BookCategoryInitializer INSTANCE = new BookCategoryInitializer();

    /**
     * Parallel to EXPEND_ICONS: entry i of each forms one category.
     */
    private static final String[] EXPEND_NAMES = {"餐饮", "购物", "交通", "日用", "娱乐", "医疗", "住房", "其他"};
    private static final int[] EXPEND_ICONS = {R.mipmap.ic_cate_food, R.mipmap.ic_cate_shopping, R.mipmap.ic_cate_traffic,
            R.mipmap.ic_cate_daily, R.mipmap.ic_cate_fun, R.mipmap.ic_cate_medical, R.mipmap.ic_cate_house, R.mipmap.ic_cate_other};
    private static final String[] INCOME_NAMES = {"工资", "奖金", "理财", "兼职", "其他"};
    private static final int[] INCOME_ICONS = {R.mipmap.ic_cate_salary, R.mipmap.ic_cate_bonus, R.mipmap.ic_cate_finance,
            R.mipmap.ic_cate_parttime, R.mipmap.ic_cate_other};

    public static BookCategoryInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is written only after insert returns, so if the insert throws, it stays false.
     */
    public void seedDefaultCategories(Context context) {
        List<BookCategoryEntity> list = new ArrayList<>();
        add(list, EXPEND_NAMES, EXPEND_ICONS, "0");
        add(list, INCOME_NAMES, INCOME_ICONS, "1");
        DataBaseManager.getInstance(context).getBookCategoryDao().insert(list);
        SharedPreferencesUtil.putBoolean(context, "initData", true);
    }

    /**
     * Reads icons[i] for every name, so an icon array shorter than its name array throws
     * ArrayIndexOutOfBoundsException.
     */
    private void add(List<BookCategoryEntity> list, String[] names, int[] icons, String type) {
        for (int i = 0; i < names.length; i++) {
            BookCategoryEntity entity = new BookCategoryEntity();
            entity.setName(names[i]);
            entity.setResIcon(icons[i]);
            entity.setType(type);
            entity.setBookKey("default");
            // Sort is the index within its own type, so expense runs 0 to 7 and income 0 to 4,
            // matching the array order.
            entity.setSort(i);
            list.add(entity);
        }
    }
}
