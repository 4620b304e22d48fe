/*
 * A frame layout that hands the same window insets to each child, instead of letting one child
 * consume them for the rest. When a child is added, it asks for insets to be applied again so the
 * new child also receives them.
 */
package com.zalrinex.home.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(21)
    public WindowInsetsFrameLayout(Context context,
                                   AttributeSet attrs, int defStyleAttr) {
        // The hierarchy listener is installed after super so it observes every child added from
        // then on.
        super(context, attrs, defStyleAttr);
        // Re-dispatch insets whenever a child is added
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Without this, a child added later would get no insets until some other change
                // triggered a new pass.
                requestApplyInsets();
            }
            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @TargetApi(20)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // The value each child returns is discarded, so one child consuming insets does not
            // change what the next child receives.
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
