/*
 * Frame layout whose children are all shown for status 0 and all set GONE for any other status.
 */
package io.julian.common.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Layout which shows its Content only in status 0
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    /**
     * Sets the Status: 0 shows the Content, any other status hides it
     */
    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the same visibility, so each call overwrites visibility set on a
            // child elsewhere.
            getChildAt(i).setVisibility(status == 0 ? VISIBLE : GONE);
        }
    }
}
