package io.dcloud.uni.getlocation;

public final class R {
    private R() {}

    public static final class string {
        public static int uni_app_uni_location_notification_channel_name = 0x7f1000c1;
        public static int uni_app_uni_location_notification_content_text = 0x7f1000c2;
        public static int uni_app_uni_location_notification_content_title = 0x7f1000c3;

        private string() {}
    }
}
