/*
 * Exposes static pass-through helpers that forward straight to platform calls: a multi-window
 * check on an activity, LocaleList construction, creation of java.nio.file exceptions, and line
 * height and cursor drawable setters for an edit text, plus four bodies that do nothing. Each
 * method is @JvmStatic, so Java code calls it on the class without going through INSTANCE, and
 * none of them keeps state between calls.
 */
package io.dcloud.px

import android.graphics.drawable.Drawable
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.NoSuchFileException
import java.util.Locale

public object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun doNothing() { }

    @JvmStatic
    public fun doNothing1() { }

    @JvmStatic
    public fun doNothing2() { }

    @JvmStatic
    public fun doNothing3() { }

    @JvmStatic
    public fun isInMultiWindowMode(activity: AppCompatActivity): Boolean {
        return activity.isInMultiWindowMode()
    }

    @JvmStatic
    public fun newLocaleList(locales: Array<out Locale>): LocaleList {
        // The spread copies the array into the vararg, so an empty array yields an empty
        // LocaleList.
        return LocaleList(*locales)
    }

    @JvmStatic
    public fun newFileSystemException(file: String?): FileSystemException {
        return FileSystemException(file)
    }

    @JvmStatic
    public fun newFileSystemException(file: String?, other: String?, reason: String?): FileSystemException {
        return FileSystemException(file, other, reason)
    }

    @JvmStatic
    public fun newFileSystemLoopException(file: String?): FileSystemLoopException {
        return FileSystemLoopException(file)
    }

    @JvmStatic
    public fun newNoSuchFileException(file: String?, other: String?, reason: String?): NoSuchFileException {
        return NoSuchFileException(file, other, reason)
    }

    @JvmStatic
    public fun setLineHeight(text: AppCompatEditText, lineHeight: Int) {
        // The value is in pixels, as TextView.setLineHeight expects.
        text.setLineHeight(lineHeight)
    }

    @JvmStatic
    public fun setTextCursorDrawable(text: AppCompatEditText, drawable: Drawable?) {
        text.setTextCursorDrawable(drawable)
    }
}
