/*
 * Fragment base that stores the presenter handed in through BaseView.setPresenter in mPresenter,
 * where subclasses reach it.
 */
package io.julian.mvp;

import android.app.Fragment;

/**
 * Fragment which keeps its Presenter
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView<P> {

    protected P mPresenter;

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }
}
