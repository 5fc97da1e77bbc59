/*
 * Component type of GenPagesAccountEmailLoginCode; definePageRoutes maps
 * "/pages/account/EmailLoginCode" to it.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.CreateVueComponent

val GenPagesAccountEmailLoginCodeClass = CreateVueComponent(GenPagesAccountEmailLoginCode::class)
