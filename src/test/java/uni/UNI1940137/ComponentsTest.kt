/*
 * Mounts generated components directly, without a page, to check their English texts and the
 * header's back-click event. mount copies the given props into the instance before create, so the
 * component sees them when it is set up. The tests then render it and fire clicks on the node
 * tree.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uniapp.vue.VNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private fun mount(type: CreateVueComponent, vararg props: Pair<String, Any?>): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type)
        ins.vnodeProps.putAll(props)
        type.create(ins)
        return ins
    }

    @Test
    fun textsComeFromTheEnglishTableAndAMissingKeyStaysAsItIs() {
        val ins = mount(GenComponentsATempFloatClass)
        val root: VNode = ins.render()!!
        assertTrue(NodeReader.text(root).contains(enMessages["tempTitle"] as String))
        assertEquals("Startup", `$t`(ins.proxy, "startup"))
        // A key missing from the table comes back unchanged, not as an empty or null string.
        assertEquals("noSuchKey", ins.proxy!!.`$t`("noSuchKey"))
    }

    @Test
    fun headerBackEmitsLeftClickWhenThePageAsksForIt() {
        var clicked = 0
        val ins = mount(GenComponentsAHeaderClass, "showBack" to true, "leftEmit" to true, "title" to "T", "onLeftClick" to { clicked++ })
        val root = ins.render()!!
        NodeReader.fire(root, NodeReader.byClass(root, "a-header-back").single(), "click")
        assertEquals(1, clicked)
    }
}
