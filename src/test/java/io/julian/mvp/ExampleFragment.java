/*
 * Example fragment that displays strings in a TextView content view, with a nested presenter that
 * serves a fixed array of strings one per load and reports an error once they run out. Each load
 * turns the loading indicator on before its result and off after it.
 */
package io.julian.mvp;

import android.widget.TextView;

/**
 * Example: shows the loaded text, or the error's message
 */
public class ExampleFragment extends BaseLceFragment<String, TextView, ExampleFragment.Presenter> {

    @Override
    protected TextView createContentView() {
        return new TextView(getContext());
    }

    @Override
    public void showContent(String data) {
        super.showContent(data);
        // Skipped while no view exists, so a call made before the view is created only reaches the
        // superclass.
        if (getView() != null) {
            mContentView.setText(data);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Unlike showContent, this has no view check and needs mContentView to exist already.
        mContentView.setText(e.getMessage());
    }

    /**
     * Loads the given texts one by one
     */
    public static class Presenter implements BaseLcePresenter {
        private final ExampleFragment mView;
        private final String[] mData;
        /**
         * Index of the next string to serve; with two strings, the third load calls showError.
         */
        private int mNext;

        public Presenter(ExampleFragment view, String... data) {
            mView = view;
            mData = data;
        }

        @Override
        public void loadData(boolean pullToRefresh) {
            mView.setLoadingIndicator(true);
            if (mNext < mData.length) {
                mView.showContent(mData[mNext++]);
            } else {
                mView.showError(new Exception("No data left"));
            }
            mView.setLoadingIndicator(false);
        }
    }
}
