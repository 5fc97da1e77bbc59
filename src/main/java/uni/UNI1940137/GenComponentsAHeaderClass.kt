/*
 * Component type built from GenComponentsAHeader, whose create call makes each instance.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.CreateVueComponent

val GenComponentsAHeaderClass = CreateVueComponent(GenComponentsAHeader::class)
