package com.prilania.new_record_bill_260601_1976.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.new_record_bill_260601_1976.entitys.PaymentRecordEntity;

import java.util.List;

/**
 * 收支记录 DAO. Lists come newest first; status 0 is expense, 1 income.
 */
@Dao
public interface PaymentRecordDao {

    @Insert
    long insert(PaymentRecordEntity entity);

    @Update
    void update(PaymentRecordEntity entity);

    @Delete
    void delete(PaymentRecordEntity entity);

    @Query("SELECT * FROM PaymentRecord ORDER BY createTime DESC")
    List<PaymentRecordEntity> getAllRecords();

    /**
     * A bound of 0 is open, status -1 and a null pay type mean any.
     */
    @Query("SELECT * FROM PaymentRecord WHERE (:start = 0 OR createTime >= :start)"
            + " AND (:end = 0 OR createTime <= :end)"
            + " AND (:status = -1 OR status = :status)"
            + " AND (:payType IS NULL OR payType = :payType) ORDER BY createTime DESC")
    List<PaymentRecordEntity> getFilteredRecords(long start, long end, int status, String payType);

    @Query("SELECT * FROM PaymentRecord WHERE createTime BETWEEN :start AND :end ORDER BY createTime DESC")
    List<PaymentRecordEntity> getRecordsBetween(long start, long end);

    /**
     * Compares whole local days, so the report's ranges take in their first and last days
     * entirely, also where a bound is 00:00 of its day, as the week, month, year and a picked date
     * give it.
     */
    @Query("SELECT * FROM PaymentRecord WHERE status = :status"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime')"
            + " BETWEEN date(:start / 1000, 'unixepoch', 'localtime') AND date(:end / 1000, 'unixepoch', 'localtime')"
            + " ORDER BY createTime DESC")
    List<PaymentRecordEntity> getRecordsByTimeRangeAndStatus(long start, long end, int status);

    /**
     * month is a "yyyy-MM" key in local time.
     */
    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 0"
            + " AND strftime('%Y-%m', createTime / 1000, 'unixepoch', 'localtime') = :month")
    Double getMonthExpend(String month);

    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 1"
            + " AND strftime('%Y-%m', createTime / 1000, 'unixepoch', 'localtime') = :month")
    Double getMonthIncome(String month);

    /**
     * This week runs Monday to Sunday in local time.
     */
    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 0"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime') >= date('now', 'localtime', 'weekday 0', '-6 days')"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime') <= date('now', 'localtime', 'weekday 0')")
    Double getWeekExpend();

    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 1"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime') >= date('now', 'localtime', 'weekday 0', '-6 days')"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime') <= date('now', 'localtime', 'weekday 0')")
    Double getWeekIncome();

    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 0"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime') = date('now', 'localtime')")
    Double getTodayExpend();

    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 1"
            + " AND date(createTime / 1000, 'unixepoch', 'localtime') = date('now', 'localtime')")
    Double getTodayIncome();

    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 1 AND createTime BETWEEN :start AND :end")
    Double sumIncomeBetween(long start, long end);

    @Query("SELECT SUM(money) FROM PaymentRecord WHERE status = 0 AND createTime BETWEEN :start AND :end")
    Double sumExpendBetween(long start, long end);
}
