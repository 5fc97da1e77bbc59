/*
 * Connects Google Sign-In to Firebase Authentication for a UTS plugin on Android. signIn registers
 * a one-shot activity-result handler, then launches the Google account picker. When the picker
 * returns, the handler exchanges the account's ID token for a Firebase credential and reports a
 * SignInResult through the callback. signIn stores the Google client at module level for signOut
 * to use later, while the other functions only read Firebase's current user.
 */
package uts.sdk.modules.snSigninGoogle

import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * Set by signIn from the ID token of the Google account that was picked.
 */
var _idToken: String? = null
/**
 * Assigned at the end of signIn, so signOut skips the Google-side calls until signIn has run at
 * least once.
 */
var googleSignInClient: GoogleSignInClient? = null

// ----- 检查是否支持GMS -----
fun isSupportGMS(): Boolean {
    val googleApiAvailability = GoogleApiAvailabilityLight.getInstance();
    val status = googleApiAvailability.isGooglePlayServicesAvailable(UTSAndroid.getAppContext()!!);
    return status == com.google.android.gms.common.ConnectionResult.SUCCESS;
}

// ----- 登录状态检查 -----
fun isLoggedIn(): Boolean {
    return Firebase.auth.currentUser != null
}

// ----- 获取当前用户信息 -----
fun getCurrentUser(): UserInfo {
    val currentUser = Firebase.auth.currentUser
    if (currentUser == null) {
        // With no signed-in user, this returns a UserInfo built with no arguments rather than
        // null.
        return UserInfo()
    }
	return UserInfo(
        displayName = currentUser.displayName,
        email = currentUser.email,
        uid = currentUser.uid
    )
}

// ----- 获取当前用户的ID Token（用于服务端验证）-----
fun getIdToken(callback: (code: Number, idToken: String) -> Unit) {
    val currentUser = Firebase.auth.currentUser
    if (currentUser == null) {
		// Code -1 with an empty token signals failure, and code 0 signals success.
		callback(-1, "");
		return
    }
	var idToken: String? = null;
	// Passing true forces a refresh instead of a cached token, and the callback runs later, once
	// the task completes.
	currentUser.getIdToken(true).addOnCompleteListener { task ->
		if (task.isSuccessful) {
			idToken = task.result?.token
			callback(0, idToken!!)
		} else {
			console.log("getIdToken:failure", task.exception)
			callback(-1, "")
		}
	}
}

fun signOut() {
	Firebase.auth.signOut()
	// Firebase sign-out happens at once, while the Google revoke and sign-out are chained so that
	// the sign-out starts only after the revoke completes.
	googleSignInClient?.revokeAccess()?.addOnCompleteListener(fun(_) {
		googleSignInClient?.signOut()?.addOnCompleteListener(fun(_){
			console.log("signOut")
		})
	})
}

// ----- Google登录 -----
fun signIn(params: SignInParams, callback: (result: SignInResult) -> Unit) {
	val RC_SIGN_IN = 9001
	val uniActivity = UTSAndroid.getUniActivity()!!
	val auth = Firebase.auth

	// The handler is registered before the picker is launched, so the result arrives at a listener
	// that already exists.
	UTSAndroid.onAppActivityResult(fun (requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == RC_SIGN_IN) {
			// The Task returned from this call is always completed, no need to attach
			// a listener.
			val task: Task<GoogleSignInAccount?> = GoogleSignIn.getSignedInAccountFromIntent(data)
			try {
				// Google Sign In was successful, authenticate with Firebase
				val account = task.getResult(ApiException::class.java)!!
				_idToken = account.idToken!!;

				// The Google ID token alone builds the Firebase credential, and no access token is
				// passed.
				val credential = GoogleAuthProvider.getCredential(account.idToken!!, null)
				auth.signInWithCredential(credential).addOnCompleteListener(uniActivity) { task ->
					if (task.isSuccessful) {
						// Sign in success, update UI with the signed-in user's information
						console.log("signInWithCredential:success")
						val firebaseUser = auth.currentUser!!
						callback(SignInResult(
							code = 0,
							msg = "success",
							user = UserInfo(firebaseUser.displayName, firebaseUser.email, firebaseUser.uid)));
					} else {
						// If sign in fails, display a message to the user.
						console.log("signInWithCredential:failure", task.exception)
						callback(SignInResult(
							code = -1,
							msg = task.exception!!.message
						));
					}
				}
			} catch (e: ApiException) {
				// Google Sign In failed, update UI appropriately
				console.log("Google sign in failed", e)
				// Only this failure path fills errCode, with the Google API status code.
				callback(SignInResult(
					code = -1,
					msg = e.statusMessage,
					errCode = e.statusCode
				));
			}
		}
		// Unregisters the handler after any activity result, including one with a different
		// request code.
		UTSAndroid.offAppActivityResult()
	})

	// requestIdToken with the server client ID is what makes account.idToken available for the
	// Firebase exchange.
	val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		.requestIdToken(params.serverClientId)
		.requestEmail()
		.build();
	val mGoogleSignInClient = GoogleSignIn.getClient(UTSAndroid.getAppContext()!!, gso)
	uniActivity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN)


	googleSignInClient = mGoogleSignInClient;
}
