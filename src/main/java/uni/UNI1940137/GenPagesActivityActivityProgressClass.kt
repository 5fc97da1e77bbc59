/*
 * Builds the GenPagesActivityActivityProgress component definition once, as a shared top-level
 * value.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.CreateVueComponent

val GenPagesActivityActivityProgressClass = CreateVueComponent(GenPagesActivityActivityProgress::class)
