/*
 * Robolectric tests that attach ExampleFragment to an activity and check three things: the view is
 * rebuilt after detach and attach, a pull gesture reaches the presenter, and the loading indicator
 * and content become visible again after the LoadingLayout root hid them.
 */
package io.julian.mvp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import io.julian.common.widget.LoadingLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExampleFragmentTest {

    private final ExampleFragment mFragment = new ExampleFragment();

    private SwipeRefreshLayout show() {
        mFragment.setPresenter(new ExampleFragment.Presenter(mFragment));
        Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager().beginTransaction()
                .add(android.R.id.content, mFragment).commitNow();
        // The content view's parent is the SwipeRefreshLayout, through which the tests drive the
        // pull and read the refreshing state.
        return (SwipeRefreshLayout) mFragment.mContentView.getParent();
    }

    @Test
    public void viewIsBuiltAfreshAndCallsWithoutViewAreDropped() {
        // Called before any view exists and must not throw.
        mFragment.showContent("early");
        SwipeRefreshLayout first = show();
        mFragment.getFragmentManager().beginTransaction().detach(mFragment).commitNow();
        // Made while the fragment is detached, between two views.
        mFragment.setLoadingIndicator(true);
        mFragment.getFragmentManager().beginTransaction().attach(mFragment).commitNow();
        assertNotSame(first, mFragment.mContentView.getParent());
        assertSame(mFragment.getView(), mFragment.mContentView.getParent().getParent());
    }

    @Test
    public void pullLoadsThroughThePresenter() {
        SwipeRefreshLayout layout = show();
        for (int y = 10; y <= 610; y += 20) {
            // Down at y 10, then moves every 20 pixels, then up at 610: a 600-pixel downward drag
            // at x 100.
            int action = y == 10 ? MotionEvent.ACTION_DOWN : y < 610 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
        }
        ShadowLooper.idleMainLooper();
        // The presenter got no strings, so the first load shows the error and ends with the
        // indicator switched off.
        assertFalse(layout.isRefreshing());
        assertEquals("No data left", mFragment.mContentView.getText().toString());
    }

    @Test
    public void indicatorAndContentShowWhatStatusHid() {
        SwipeRefreshLayout layout = show();
        LoadingLayout root = (LoadingLayout) mFragment.getView();
        // Any nonzero status hides the children, including the swipe layout.
        root.setStatus(1);
        assertFalse(layout.isShown());
        mFragment.setLoadingIndicator(true);
        ShadowLooper.idleMainLooper();
        assertTrue(layout.isRefreshing() && layout.isShown());
        // Hides the children again, so the next assertion checks that showContent made them
        // visible.
        root.setStatus(1);
        mFragment.showContent("data");
        assertTrue(layout.isShown());
    }
}
