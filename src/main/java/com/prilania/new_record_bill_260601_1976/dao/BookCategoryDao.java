/*
 * Room DAO that batch-inserts categories and lists one type's categories in sort order.
 */
package com.prilania.new_record_bill_260601_1976.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;

import java.util.List;

/**
 * 账目分类 DAO. type holds the status as text: "0" expense, "1" income.
 */
@Dao
public interface BookCategoryDao {

    @Insert
    void insert(List<BookCategoryEntity> list);

    /**
     * Matches type as text, e.g. "0" returns the expense rows in ascending sort.
     */
    @Query("SELECT * FROM BookCategory WHERE type = :status ORDER BY sort ASC")
    List<BookCategoryEntity> getCategoriesByStatus(String status);
}
