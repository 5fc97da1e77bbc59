// Stands in for the uni-app x runtime (io.dcloud.uniapp.vue): components, reactivity and render
// helpers that build a plain node tree (tag, props, children, text), written from the project's callers.
package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** A component type: its class, made with (instance) or (instance, renderer). */
open class CreateVueComponent(val type: KClass<out VueComponent>) {
    internal fun companion(name: String): Any? = try {
        val c = type.java.getField("Companion").get(null)
        c.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(c)
    } catch (e: ReflectiveOperationException) { null }

    /** Makes the component on its instance, fills $data, runs setup. */
    fun create(ins: ComponentInternalInstance): VueComponent {
        val ctor = type.java.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }!!
        val prev = Runtime.current
        Runtime.current = ins
        try {
            val vm = (if (ctor.parameterCount == 2) ctor.newInstance(ins, "") else ctor.newInstance(ins)) as VueComponent
            ins.proxy = vm
            vm.`$data`.putAll(vm.data())
            @Suppress("UNCHECKED_CAST")
            (companion("setup") as? Function1<Any?, Any?>)?.invoke(vm)?.let { r ->
                if (r is Function0<*>) ins.setupRender = { r() }
            }
            ins.callHook("onCreated")
            return vm
        } finally { Runtime.current = prev }
    }
}

typealias GenericComponentInstance = ComponentInternalInstance

open class ComponentInternalInstance(val type: CreateVueComponent?, val parent: ComponentInternalInstance? = null) {
    var proxy: VueComponent? = null
    val renderCache: Map<Any?, Any?> = Map()
    /** Props and event handlers given by the parent's node. */
    val vnodeProps: Map<String, Any?> = Map()
    var slots: Map<String, Any?> = Map()
    var setupRender: (() -> Any?)? = null
    var subTree: VNode? = null
    var mounted = false
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal val childInstances = mutableListOf<ComponentInternalInstance>()
    internal var renderIndex = 0

    fun addHook(name: String, fn: Function<*>) { hooks.getOrPut(name) { mutableListOf() }.add(fn) }
    fun callHook(name: String, vararg args: Any?): Any? {
        var last: Any? = null
        hooks[name]?.toList()?.forEach { last = invokeHandler(it, args.toList()) }
        return last
    }

    /** Calls the parent's on<Event> handler. */
    fun emit(event: String, vararg args: Any?) {
        val key = "on" + event.replaceFirstChar { it.uppercase() }
        val camel = key.replace(Regex("-([a-z])")) { it.groupValues[1].uppercase() }
        (vnodeProps[key] ?: vnodeProps[camel])?.let { invokeHandler(it, args.toList()) }
    }

    /** Renders this component's tree; child components keep their instances by position. */
    fun render(): VNode? {
        val prev = Runtime.current
        Runtime.current = this
        renderIndex = 0
        try {
            subTree = Runtime.toNode(proxy!!.`$render`())
            while (childInstances.size > renderIndex) childInstances.removeAt(childInstances.size - 1).unmount()
        } finally { Runtime.current = prev }
        if (!mounted) { mounted = true; callHook("onMounted") }
        return subTree
    }

    fun unmount() {
        childInstances.toList().forEach { it.unmount() }
        callHook("onBeforeUnmount"); callHook("onUnmounted")
        Reactivity.stopOwned(this)
    }
}

/** Calls a handler of any arity with as many of the arguments as it takes. */
fun invokeHandler(fn: Any?, args: List<Any?>): Any? {
    fun a(i: Int) = args.getOrNull(i)
    @Suppress("UNCHECKED_CAST")
    return when (fn) {
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as Function1<Any?, Any?>)(a(0))
        is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>)(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        else -> null
    }
}

/** $data and $props: map-backed properties; a Ref is read and written through its value. */
open class ReactiveData(private val read: ((String) -> Any?)? = null) : Map<String, Any?>() {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T {
        return (if (containsKey(property.name) || read == null) get(property.name) else read.invoke(property.name)) as T
    }
    /** Read by key too (`$data["name"]`), a computed value or Ref is read through its value. */
    override fun get(key: String): Any? = super.get(key).let { v -> if (v is Ref<*>) v.value else if (v is ComputedRef<*>) v.value else v }
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val v = super.get(property.name)
        @Suppress("UNCHECKED_CAST")
        if (v is Ref<*>) (v as Ref<Any?>).value = value else if (v !is ComputedRef<*>) put(property.name, value)
        Reactivity.changed()
    }
}

open class VueComponent(__ins: ComponentInternalInstance, __renderer: String? = null) {
    val `$`: ComponentInternalInstance = __ins
    val `$data` = ReactiveData()
    val `$props` = ReactiveData { name -> Runtime.propValue(__ins, name) }
    val `$slots`: Map<String, Any?> get() = `$`.slots

    open fun data(): kotlin.collections.Map<String, Any?> = _uM()
    open fun `$render`(): Any? = `$`.setupRender?.invoke()

    /** Translation through the app's global `$t` when a plugin gave one; else the key. */
    fun `$t`(key: String, vararg values: Any?): String =
        (Runtime.app.config.globalProperties["\$t"] as? Function1<*, *>)?.let { invokeHandler(it, listOf(key)) as? String } ?: key

    fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)
    fun <T> `$watch`(getter: () -> T, callback: Function<*>): () -> Unit = watch(getter, callback)
}

/** A node of the rendered tree. */
open class VNode(val type: Any?, val props: Map<String, Any?>?, var children: Any?, val component: ComponentInternalInstance? = null) {
    var hidden = false
    val tag: String get() = if (type is CreateVueComponent) type.type.simpleName ?: "" else type.toString()
}

object Fragment { override fun toString() = "Fragment" }

internal object Runtime {
    var current: ComponentInternalInstance? = null
    val app = VueApp()
    fun propValue(ins: ComponentInternalInstance, name: String): Any? {
        if (ins.vnodeProps.containsKey(name)) return ins.vnodeProps[name]
        @Suppress("UNCHECKED_CAST")
        val def = (ins.type?.companion("props") as? kotlin.collections.Map<String, Any?>)?.get(name) as? kotlin.collections.Map<String, Any?>
            ?: return null
        val d = def["default"]
        return when {
            d is Function0<*> -> d()
            d != null -> d
            def["type"] == "Boolean" -> false
            else -> null
        }
    }
    fun toNode(x: Any?): VNode? = when (x) {
        null -> null
        is VNode -> x
        is Collection<*> -> VNode(Fragment, null, UTSArray(x.toList()))
        else -> VNode("text", null, x.toString())
    }
}

/** The one app: the entry installs plugins on it (`plugin.install(vueApp)`); `$t` reads its global `$t`. */
class VueApp { val config = VueAppConfig() }
val vueApp: VueApp get() = Runtime.app
class VueAppConfig { val globalProperties: Map<String, Any?> = Map() }
class VuePlugin(val install: (VueApp) -> Unit)
fun definePlugin(plugin: VuePlugin): VuePlugin = plugin

fun getCurrentInstance(): ComponentInternalInstance? = Runtime.current

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = Runtime.current) { target?.addHook("onMounted", hook) }
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = Runtime.current) { target?.addHook("onUnmounted", hook) }
fun onCreated(hook: () -> Unit, target: ComponentInternalInstance? = Runtime.current) { target?.addHook("onCreated", hook) }
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = Runtime.current) { target?.addHook("onBeforeUnmount", hook) }

fun nextTick(callback: () -> Unit) { Handler(Looper.getMainLooper()).post(callback) }

// ---- reactivity: refs, computed values and watchers re-checked after every change ----

open class Ref<T>(private var v: T) {
    open var value: T
        get() = v
        set(x) { v = x; Reactivity.changed() }
}

/** A computed value, worked out again at each read. */
class ComputedRef<T>(private val getter: () -> T) {
    val value: T get() = getter()
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
fun <T> unref(x: Ref<T>): T = x.value
fun <T> unref(x: ComputedRef<T>): T = x.value
fun <T> unref(x: T): T = x
fun <T> toRaw(x: T): T = if (x is IUTSReactive<*>) x.__v_raw as T else x

internal object Reactivity {
    class Watcher(val getter: () -> Any?, val callback: Function<*>, var last: Any?, val owner: Any?) { var active = true }
    private val watchers = mutableListOf<Watcher>()
    private var running = false
    var scope: EffectScope? = null

    fun add(w: Watcher): () -> Unit { watchers.add(w); scope?.watchers?.add(w); return { w.active = false; watchers.remove(w) } }
    fun stopOwned(owner: Any) { watchers.filter { it.owner === owner }.forEach { it.active = false; watchers.remove(it) } }

    fun changed() {
        if (running) return
        running = true
        try {
            repeat(100) {
                var fired = false
                for (w in watchers.toList()) {
                    if (!w.active) continue
                    val now = try { w.getter() } catch (e: RuntimeException) { continue }
                    if (!same(now, w.last)) { val old = w.last; w.last = now; fired = true; invokeHandler(w.callback, listOf(now, old)) }
                }
                if (!fired) return
            }
        } finally { running = false }
    }
    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
}

fun <T> watch(source: Ref<T>, callback: Function<*>): () -> Unit =
    Reactivity.add(Reactivity.Watcher({ source.value }, callback, source.value, Runtime.current))
fun <T> watch(source: ComputedRef<T>, callback: Function<*>): () -> Unit =
    Reactivity.add(Reactivity.Watcher({ source.value }, callback, source.value, Runtime.current))
fun <T> watch(source: () -> T, callback: Function<*>): () -> Unit =
    Reactivity.add(Reactivity.Watcher(source, callback, source(), Runtime.current))

class EffectScope {
    internal val watchers = mutableListOf<Reactivity.Watcher>()
    fun <T> run(fn: () -> T): T? {
        val prev = Reactivity.scope
        Reactivity.scope = this
        try { return fn() } finally { Reactivity.scope = prev }
    }
    fun stop() { watchers.forEach { it.active = false }; watchers.clear() }
}
fun effectScope(): EffectScope = EffectScope()

/** Reactive wrappers of the project's data classes. */
open class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
    /** obj[key]: the property of that name. */
    operator fun get(key: String): Any? = javaClass.getMethod("get" + key.replaceFirstChar { it.uppercase() }).invoke(this)
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw
}

/** Reactive get: the raw value as it is. */
fun <R, T> _tRG(raw: R, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value
/** Reactive set: watchers see the change. */
fun _tRS(raw: Any?, key: String, oldValue: Any?, newValue: Any?) { if (oldValue != newValue) Reactivity.changed() }

open class SlotData

// ---- render helpers ----

fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Int? = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

/** A component node: the component is made (or kept from the last render) with its props, then rendered. */
fun _cV(type: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Int? = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val parent = Runtime.current
    if (type !is CreateVueComponent || parent == null) {
        val children = slots?.get("default")?.let { invokeHandler(it, listOf(_uM<String, Any?>())) }
        return VNode(type ?: "", props, children)
    }
    val i = parent.renderIndex++
    var ins = parent.childInstances.getOrNull(i)
    if (ins == null || ins.type !== type) {
        val created = ComponentInternalInstance(type, parent)
        props?.let { created.vnodeProps.putAll(it) }
        slots?.let { created.slots = it }
        type.create(created)
        if (ins == null) parent.childInstances.add(created) else { ins.unmount(); parent.childInstances[i] = created }
        ins = created
    } else {
        ins.vnodeProps.clear(); props?.let { ins.vnodeProps.putAll(it) }
        ins.slots = slots ?: Map()
    }
    // a template ref ("ref" to a Ref) holds the component's instance before it first renders
    @Suppress("UNCHECKED_CAST") (props?.get("ref") as? Ref<Any?>)?.let { if (it.value !== ins.proxy) it.value = ins.proxy }
    return VNode(type, props, null, ins).also { it.children = ins.render() }
}

/** A comment node: kept in the tree, never shown. */
fun _cC(text: String, asBlock: Boolean = false): VNode = VNode("comment", null, text).also { it.hidden = true }

fun <T> withSlotCtx(fn: T): T = fn
fun <T> withScopedSlotCtx(fn: T): T = fn
fun <T> withModifiers(fn: T, modifiers: UTSArray<String>): T = fn

val vShow = VShow()
class VShow

fun withDirectives(node: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) if (d.getOrNull(0) is VShow && d.getOrNull(1) == false) node.hidden = true
    return node
}

fun renderSlot(slots: Map<String, Any?>, name: String, props: Map<String, Any?> = _uM()): VNode =
    VNode(Fragment, null, slots[name]?.let { invokeHandler(it, listOf(props)) })

fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent = component
/** The component registered under the name (as written, camelCase or PascalCase) by the current component, or the name for a builtin. */
fun resolveComponent(name: String): Any {
    val components = Runtime.current?.type?.companion("components") as? kotlin.collections.Map<*, *> ?: return name
    val camel = name.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }
    return components[name] ?: components[camel] ?: components[camel.replaceFirstChar { it.uppercase() }] ?: name
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray(source.mapIndexed { i, v -> render(v, i, i, null) })
    fun renderList(source: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        UTSArray((0 until source.toInt()).map { render(it + 1, it, it, null) })
}

/** Prop declarations pass through; a style block is kept under the "" state, and style sheets merge. */
fun _nP(props: Map<String, Any?>): Map<String, Map<String, Any?>> {
    @Suppress("UNCHECKED_CAST")
    return props as Map<String, Map<String, Any?>>
}
fun <V> _pS(style: kotlin.collections.Map<String, V>): Map<String, Map<String, V>> = _uM("" to Map(style))
fun <V> _nCS(sheets: UTSArray<out kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, V>>>>): Map<String, Map<String, Map<String, V>>> {
    val r = Map<String, Map<String, Map<String, V>>>()
    for (sheet in sheets) for ((cls, states) in sheet) {
        val m = r.getOrPut(cls) { Map() }
        for ((state, style) in states) m.getOrPut(state) { Map() }.putAll(style)
    }
    return r
}
