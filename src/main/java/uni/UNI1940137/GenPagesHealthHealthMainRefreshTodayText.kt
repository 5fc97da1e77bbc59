/*
 * Callable wrapper that passes its todayText reference to gen_refreshTodayText_fn on each call.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.Ref

internal class GenPagesHealthHealthMainRefreshTodayText (private val todayText: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesHealthHealthMain.gen_refreshTodayText_fn(todayText)
    }
}
