package io.dcloud.uts.uniLoading;

public final class R {
    private R() {
    }

    /**
     * 图片文件资源
     */
    public static final class drawable {
        /**
         * 粗动画图片文件资源
         */
        public static int animated_ring_loading_bold_linear = 0x7f070055;
        /**
         * 动画图片文件资源
         */
        public static int animated_ring_loading_normal_linear = 0x7f070056;

        /**
         * 粗非动画图片文件资源
         */
        public static int ring_loading_vector_bold = 0x7f0700ab;
        /**
         * 非动画图片文件资源
         */
        public static int ring_loading_vector_normal = 0x7f0700ac;

        private drawable() {
        }
    }

    /**
     * 动态效果
     */
    public static final class animator {
        public static int ring_rotation_linear = 0x7f02001a;

        private animator() {
        }
    }

}
