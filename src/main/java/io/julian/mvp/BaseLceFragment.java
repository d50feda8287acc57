/*
 * Builds a fragment view that nests a subclass-supplied content view inside a SwipeRefreshLayout
 * inside a LoadingLayout, then updates that view when the presenter reports progress or data. A
 * swipe gesture asks the presenter to reload, passing true. The refresh layout field is assigned
 * in onCreateView and read by the later callbacks, which return early while the fragment has no
 * view.
 */
package io.julian.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.julian.common.widget.LoadingLayout;

/**
 * LCE: Loading, Content, Error
 */
public abstract class BaseLceFragment<M, V extends View, P extends BaseLcePresenter> extends BaseFragment<P>
        implements BaseLceView<M, P> {

    protected V mContentView;
    private SwipeRefreshLayout mRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoadingLayout loadingLayout = new LoadingLayout(getContext());
        loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mRefreshLayout = new SwipeRefreshLayout(getContext());
        mRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingLayout.addView(mRefreshLayout);

        // createContentView runs on every onCreateView, and mContentView is reassigned to the new
        // instance.
        mRefreshLayout.addView(mContentView = createContentView());
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mPresenter comes from BaseFragment; a pull gesture always passes true.
                mPresenter.loadData(true);
            }
        });

        return loadingLayout;
    }

    /**
     * The returned view is added as a child of the refresh layout, so it must not already have a
     * parent.
     */
    protected abstract V createContentView();

    @Override
    public void setLoadingIndicator(final boolean active) {
        // Calls arriving before onCreateView or after the view is gone are dropped.
        if (getView() == null) {
            return;
        }
        final LoadingLayout loadingLayout = (LoadingLayout) getView();
        loadingLayout.setStatus(0);
        // post queues the change on the refresh layout's UI thread instead of applying it
        // immediately.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(active);
            }
        });
    }

    @Override
    public void showContent(M data) {
        if (getView() == null) {
            return;
        }
        final LoadingLayout loadingLayout = (LoadingLayout) getView();
        loadingLayout.setStatus(0);
    }

}
