package io.julian.mvp;

/**
 * Presenter for Content
 */
public interface BaseLcePresenter extends BasePresenter {
    /**
     * Loads the Data
     * @param pullToRefresh Indicates if it is called from a pull-to-refresh action
     */
    public void loadData(boolean pullToRefresh);
}
