/*
 * Defines the object that signIn passes to its callback, built on the UTS object base class.
 */
package uts.sdk.modules.snSigninGoogle

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SignInResult(
	@JsonNotNull
	// 返回码，为0则正常，自行判断
	var code: Number,
	// 返回码说明
	var msg: String? = null,
	// 如果code为-1，可以在此自定义错误码
	var errCode: Number? = null,
	// 登录成功后的用户信息（注意部分字段可能为null，使用时注意判断）
	var user: UserInfo? = null
) : UTSObject();
