package io.julian.mvp;

/**
 * Base of all Views
 */
public interface BaseView<P extends BasePresenter> {
    /**
     * Hands the View its Presenter
     * @param presenter The Presenter of this View
     */
    public void setPresenter(P presenter);
}
