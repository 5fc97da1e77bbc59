package uni.UNI1940137

import android.os.Looper
import backend.Backend
import io.dcloud.uniapp.appframe.UniAppActivity
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.vue.NodeReader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start of the uni-app x half (not part of the test run): starts the backend replacement on a free
 * local port, points the app's "api" setting at it, starts the host activity (which calls the entry's main) under
 * Robolectric and prints the page it opens with its rendered text.
 * mvn -B -ntp -q test -Dtest=WelcomeStart
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeStart {
    @Test
    fun start() {
        val backend = Backend().start()
        System.setProperty("api", backend.url)
        try {
            Robolectric.buildActivity(UniAppActivity::class.java).setup()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
            val page = PageStack.top!!
            println("== " + page.route)
            println(NodeReader.text(page.`$`.render()!!))
        } finally {
            backend.stop()
        }
    }
}
