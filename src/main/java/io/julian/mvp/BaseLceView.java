package io.julian.mvp;

import android.support.annotation.UiThread;

/**
 * View-Interface for Loading-Content-Error-Views
 */
public interface BaseLceView<M, P extends BaseLcePresenter> extends BaseView<P> {
    /**
     * switch the visibility of the Loading-Indicator
     */
    @UiThread
    public void setLoadingIndicator(boolean active);

    /**
     * Shows the Content of the Model inside the View
     * @param data The Data to show
     */
    @UiThread
    public void showContent(M data);

    /**
     * Shows an error when loading was not successfully
     */
    @UiThread
    public void showError(Throwable e);

}
