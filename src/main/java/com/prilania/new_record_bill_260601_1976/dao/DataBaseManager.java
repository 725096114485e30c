/*
 * Room database over the record and category tables. Every caller of getInstance shares one
 * instance, built on the first call.
 */
package com.prilania.new_record_bill_260601_1976.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.new_record_bill_260601_1976.entitys.BookCategoryEntity;
import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;

/**
 * 数据库
 */
@Database(entities = {PaymentRecordEntity.class, BookCategoryEntity.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile DataBaseManager instance;

    public abstract PaymentRecordDao getPaymentRecordDao();

    public abstract BookCategoryDao getBookCategoryDao();

    // Double-checked locking: the outer check skips the lock once the instance is built, and the
    // inner check stops two racing threads from each building one. The application context keeps
    // the instance from holding the first caller's activity.
    public static DataBaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    // The screens query on the main thread as well (category lists, saving a bill).
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "record_bill.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
