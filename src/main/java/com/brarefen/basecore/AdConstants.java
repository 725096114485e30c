package com.brarefen.basecore;

/**
 * Positions of the timed ads, the index that AdManager.showTimedAd takes (0 reads feature "t",
 * 1..5 read "t1".."t5").
 */
public class AdConstants {
    public static final int MAIN_ONE = 1;
    public static final int MAIN_TWO = 2;
    public static final int MAIN_THREE = 3;
    public static final int REPORT_PAGE = 4;
}
