package uts.sdk.modules.snSigninGoogle

import io.dcloud.uts.UTSObject

/**
 * The signed-in Firebase user; every field is null when nobody is signed in.
 */
open class UserInfo(
	var displayName: String? = null,
	var email: String? = null,
	var uid: String? = null
) : UTSObject();
