/*
 * Callback that hands a listener a list of bitmaps in one call.
 */
package com.elnevik.android.Interface;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapCallback {

    void getBitmap(List<Bitmap> bitmap);

}
