/*
 * A ViewPager that can be locked against swiping and can page vertically. Vertical mode swaps the
 * touch coordinates before ViewPager's horizontal logic sees them, while a page transformer moves
 * each page so it slides up and down instead of sideways.
 */
package com.elnevik.android.Util.CustomUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * When false, both touch handlers return false, so the pager neither intercepts nor consumes
     * gestures, and children still receive them.
     */
    private boolean isScroll;
    private static final int oriHorizontal = 0;
    private static final int oriVertical = 1;

    /**
     * Only the value oriVertical changes behaviour; any other value leaves normal horizontal
     * paging.
     */
    private int orientation = oriHorizontal;

    public CustomViewPager(Context context) {
        super(context);
        isScroll = true;
        initView();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isScroll = true;
        initView();
    }


    private void initView() {
        //禁用越界滚动效果
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setScrollable(boolean isScroll) {
        this.isScroll = isScroll;
    }

    /**
     * 重写viewpage的滚动方式，能够在竖直滚动和正常的水平滚动切换
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (orientation == oriVertical) {
            // Nothing here swaps the axes; the transformer only repositions pages, and the touch
            // handlers do the swapping.
            setPageTransformer(true, new VerticalPageTransformer());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isScroll) {
            return false;
        }

        if (orientation == oriVertical) {
            // The swap is undone straight afterwards because, when not intercepted, the same event
            // object still goes on to child views, which must see real coordinates.
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            swapXY(ev);
            return intercepted;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isScroll) {
            return false;
        }

        if (orientation == oriVertical) {
            return super.onTouchEvent(swapXY(ev));
        } else {
            return super.onTouchEvent(ev);
        }
    }


    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // position is the page's offset from the current one in page widths: -1 fully left, 0
            // centred, 1 fully right. Inside that range, a translationX of -width*position cancels
            // ViewPager's own sideways shift, and translationY moves the page the same fraction of
            // its height; pages further out are hidden.
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setAlpha(0);
            }
        }

    }

    /**
     * 交换X,Y坐标的位置
     */
    private MotionEvent swapXY(MotionEvent event) {
        // Maps each axis proportionally onto the other, so a vertical drag reads as a horizontal
        // one. On a 1080x1920 view, (270, 1440) becomes (810, 480), and a second call maps it back
        // to (270, 1440). The same event is changed in place and returned.
        float width = getWidth();
        float height = getHeight();
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }
}
