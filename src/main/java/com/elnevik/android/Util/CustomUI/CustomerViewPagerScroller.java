/*
 * A Scroller that replaces every requested scroll duration with its own value, so scrolls it
 * drives run for a fixed time whatever duration the caller passes.
 */
package com.elnevik.android.Util.CustomUI;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 修改viewPager滚动的持续时间，通过继承于Scroller类，
 * 从而调整 scroll viewpager 的时间.
 */
public class CustomerViewPagerScroller extends Scroller {

    /**
     * Milliseconds used by both startScroll overloads, 1000 by default; setDuration affects only
     * scrolls started after it is called.
     */
    private int mDuration = 1000;

    public CustomerViewPagerScroller(Context context) {
        super(context);
    }

    public CustomerViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public CustomerViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        //忽略传入的duration，使用mDuration
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        //替换默认的Duration
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
