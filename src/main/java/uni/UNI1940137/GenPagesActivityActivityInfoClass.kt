/*
 * Component type of GenPagesActivityActivityInfo; definePageRoutes maps
 * "/pages/activity/ActivityInfo" to it.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.CreateVueComponent

val GenPagesActivityActivityInfoClass = CreateVueComponent(GenPagesActivityActivityInfo::class)
