package io.julian.mvp;

/**
 * Base of all Presenters
 */
public interface BasePresenter {
}
