// Stand-in for the Firebase Kotlin extensions (com.google.firebase:firebase-common-ktx), not served: the
// `Firebase` object that the per-product extensions hang on.
package com.google.firebase.ktx

object Firebase
