package com.elnevik.android;

/**
 *  An helper class to contain all res identifiers in compile time, just like Android SDK gen R.java in java project.
 *  !!! Generated in build time !!!
 */
public final class R {
	private R() {}
	public static final class drawable {
		public static int icon = 2131165319;
		public static int icon_round = 2131165320;
		public static int uniappx_splashscreen_icon = 2131165420;
		private drawable() {}
	}
	public static final class string {
		public static int app_name = 2131755036;
		public static int default_web_client_id = 2131755121;
		public static int firebase_database_url = 2131755129;
		public static int gcm_defaultSenderId = 2131755130;
		public static int google_api_key = 2131755131;
		public static int google_app_id = 2131755132;
		public static int google_crash_reporting_api_key = 2131755133;
		public static int google_storage_bucket = 2131755134;
		public static int project_id = 2131755198;
		private string() {}
	}
	public static final class style {
		public static int UniAppX_Activity_SplashScreenTheme = 2131821068;
		private style() {}
	}
}
