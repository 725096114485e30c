/*
 * Holds the integer IDs of two menu resources as compile-time constants.
 */
package com.prilania.new_record_bill_260601_1976;

/** R.menu — 菜单资源 */
public final class R$menu {

    private R$menu() {}

    public static final int example_menu = 2131492864;
    public static final int example_menu2 = 2131492865;

}
