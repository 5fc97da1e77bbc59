// Stand-in for the loading spinner com.wang.avi.AVLoadingIndicatorView (not served): a plain View, drawn
// with whatever background the layout gives it.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
