// Stands in for the uni-app x runtime (io.dcloud.uniapp.vue): reads the rendered node tree (text, find by
// class or text, fire a node's onClick/onInput/onChange) for the start command and tests.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._nC

object NodeReader {
    /** Every shown node under root, root first. */
    fun all(root: VNode): List<VNode> {
        val out = mutableListOf<VNode>()
        fun walk(n: VNode) {
            if (n.hidden) return
            out.add(n)
            (n.children as? Collection<*>)?.forEach { if (it is VNode) walk(it) }
            (n.children as? VNode)?.let(::walk)
        }
        walk(root)
        return out
    }

    /** The shown text under node, pieces joined by a space. */
    fun text(node: VNode): String = all(node).flatMap { n ->
        when (val c = n.children) {
            is String -> listOf(c)
            is Collection<*> -> c.filter { it !is VNode && it != null }.map { it.toString() }
            else -> emptyList()
        }
    }.filter { it.isNotBlank() }.joinToString(" ")

    fun classes(node: VNode): List<String> = _nC(node.props?.get("class")).toString().split(' ').filter { it.isNotEmpty() }
    fun byClass(root: VNode, cls: String): List<VNode> = all(root).filter { cls in classes(it) }
    /** The innermost nodes whose text holds the given text. */
    fun byText(root: VNode, text: String): List<VNode> = all(root).filter { text in text(it) }.let { hits ->
        hits.filter { h -> hits.none { it !== h && all(h).contains(it) } }
    }

    /** Fires the event's handler of the node, or of the nearest node above it in the tree that has one. */
    fun fire(root: VNode, node: VNode, event: String, vararg args: Any?): Boolean {
        val key = "on" + event.replaceFirstChar { it.uppercase() }
        val path = all(root).filter { all(it).contains(node) }.asReversed()
        val target = path.firstOrNull { it.props?.get(key) != null } ?: return false
        invokeHandler(target.props!![key], args.toList())
        return true
    }
}
