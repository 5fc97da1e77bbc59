/*
 * Wraps the GenPagesShoeEnterCode page class in a component definition for registration.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.CreateVueComponent

val GenPagesShoeEnterCodeClass = CreateVueComponent(GenPagesShoeEnterCode::class)
