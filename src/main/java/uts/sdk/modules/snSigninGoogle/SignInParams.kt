package uts.sdk.modules.snSigninGoogle

import io.dcloud.uts.UTSObject

/**
 * The web client id of the app's server, which the Google ID token is requested for.
 */
open class SignInParams(
	var serverClientId: String
) : UTSObject();
