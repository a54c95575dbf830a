package com.prinono.plus;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_reward_video = 2131296285;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn_reward_load = 2131165280;
        public static final int btn_reward_load_vertical = 2131165281;
        public static final int btn_reward_show = 2131165282;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131361824;

        private string() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131558404;

        private xml() {
        }
    }
}
