/*
 * Wraps the GenPagesShoeConnectMoonwalkers page class in a component definition for registration.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.CreateVueComponent

val GenPagesShoeConnectMoonwalkersClass = CreateVueComponent(GenPagesShoeConnectMoonwalkers::class)
