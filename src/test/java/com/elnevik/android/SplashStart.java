/*
 * Launches SplashActivity under Robolectric in the AppTest environment, runs the pending
 * main-looper work, and prints the visible view tree below the content root. The output is an
 * outline in which print recurses two spaces deeper per level and adds each view's resource id
 * name and its text when it has them.
 */
package com.elnevik.android;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnevik.android.View.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start (not part of the test run): starts the app at SplashActivity under Robolectric
 * with the stand-ins and prints the views on screen, with their ids and texts.
 * mvn -B -ntp -q test -Dtest=SplashStart
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStart extends AppTest {

    @Test
    public void start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the queued main-looper work first lets posted UI changes land before the tree is
        // read.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A hidden view, or one with no on-screen rectangle, is skipped together with its whole
        // subtree, because the recursion stops here.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        String line = indent + view.getClass().getSimpleName();
        try {
            // getResourceEntryName throws for an id with no resource entry; the catch swallows
            // that, so the line prints without an id.
            if (view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // an id the view made for itself
        }
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        System.out.println(line);
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the printed order follows the layout's
            // drawing order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
