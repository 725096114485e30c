package com.brarefen.common.base;

/**
 * Presenter type the screens name as their second type argument. No screen of this app keeps a
 * presenter, so it holds no logic.
 */
public class BasePresenter {
}
