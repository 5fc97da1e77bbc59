package uni.UNI1940137

/** The store this build was published to ("qrCode" or "google"), as the app's globalData holds it. */
fun getAppStoreType(): String = app.globalData.appStoreType
