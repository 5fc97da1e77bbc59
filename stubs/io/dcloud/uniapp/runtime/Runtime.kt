// Stands in for the uni-app x runtime (io.dcloud.uniapp.runtime): events and elements as plain values
// over the rendered node tree.
package io.dcloud.uniapp.runtime

import android.graphics.Bitmap
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import java.io.File

open class UniEvent(val type: String = "")
open class UniTouch(val clientX: Number, val clientY: Number)
open class UniTouchEvent(val touches: UTSArray<UniTouch>, val changedTouches: UTSArray<UniTouch>) : UniEvent("touch")
open class UniScrollEvent : UniEvent("scroll")
open class UniPointerEvent : UniEvent("click")
open class UniInputEventDetail(val value: String)
open class UniInputEvent(val detail: UniInputEventDetail) : UniEvent("input")

open class DOMRect(val left: Number = 0, val top: Number = 0, val width: Number = 0, val height: Number = 0)

open class TakeSnapshotOptions(var success: ((TakeSnapshotSuccess) -> Unit)? = null, var fail: ((TakeSnapshotFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class TakeSnapshotSuccess(val tempFilePath: String)
open class TakeSnapshotFail(val errMsg: String)

/** An element of the node tree; nothing is laid out, so its rect is empty. */
open class UniElement(val node: VNode) {
    fun getBoundingClientRect(): DOMRect = DOMRect()
    /** Writes a blank image for the element into the cache folder. */
    fun takeSnapshot(options: TakeSnapshotOptions) {
        try {
            val f = File(UTSAndroid.getAppContext()!!.cacheDir, "snapshot_" + System.nanoTime() + ".png")
            // The image is always 1×1 pixel, whatever the element's size.
            f.outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // complete is never called here, whereas uni-app x calls it after success or fail.
            options.success?.invoke(TakeSnapshotSuccess(f.absolutePath))
        } catch (e: Exception) { options.fail?.invoke(TakeSnapshotFail("takeSnapshot:fail " + e.message)) }
    }
}

open class UniResizeObserverEntry(val target: UniElement?)
/** Reports each observed element once, as nothing is ever resized. */
open class UniResizeObserver(private val callback: (UTSArray<UniResizeObserverEntry>) -> Unit) {
    private var connected = true
    fun observe(target: UniElement?) { if (connected) callback(UTSArray(listOf(UniResizeObserverEntry(target)))) }
    fun disconnect() { connected = false }
}
