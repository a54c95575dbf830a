package com.example.update.downUpdater;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int xupdate_app_window_in = 2130771996;
        public static final int xupdate_app_window_out = 2130771997;

        private anim() {
        }
    }

    public static final class attr {
        public static final int xnpb_current = 2130837848;
        public static final int xnpb_max = 2130837849;
        public static final int xnpb_reached_bar_height = 2130837850;
        public static final int xnpb_reached_color = 2130837851;
        public static final int xnpb_text_color = 2130837852;
        public static final int xnpb_text_offset = 2130837853;
        public static final int xnpb_text_size = 2130837854;
        public static final int xnpb_text_visibility = 2130837855;
        public static final int xnpb_unreached_bar_height = 2130837856;
        public static final int xnpb_unreached_color = 2130837857;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int dialog_title_bg = 2131099807;
        public static final int dialog_update_bg = 2131099808;
        public static final int progressbar = 2131099924;
        public static final int rounded_bg_white = 2131099928;
        public static final int xupdate_bg_app_info = 2131100102;
        public static final int xupdate_bg_app_top = 2131100103;
        public static final int xupdate_icon_app_close = 2131100104;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_update = 2131165283;
        public static final int invisible = 2131165396;
        public static final int iv_close = 2131165404;
        public static final int iv_top = 2131165422;
        public static final int line = 2131165427;
        public static final int ll_close = 2131165434;
        public static final int ll_top = 2131165436;
        public static final int progress_bar_h = 2131165539;
        public static final int progress_bg = 2131165540;
        public static final int tv_title = 2131165807;
        public static final int tv_update_info = 2131165808;
        public static final int visible = 2131165825;

        private id() {
        }
    }

    public static final class layout {
        public static final int xupdate_dialog_app = 2131296448;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_updater_error_notification_content = 2131361825;
        public static final int app_updater_error_notification_content_re_download = 2131361826;
        public static final int app_updater_error_notification_title = 2131361827;
        public static final int app_updater_finish_notification_content = 2131361828;
        public static final int app_updater_finish_notification_title = 2131361829;
        public static final int app_updater_progress_notification_content = 2131361830;
        public static final int app_updater_progress_notification_title = 2131361831;
        public static final int app_updater_start_notification_content = 2131361832;
        public static final int app_updater_start_notification_title = 2131361833;
        public static final int xupdate_connecting_service = 2131361973;
        public static final int xupdate_download_complete = 2131361974;
        public static final int xupdate_error_check_apk_cache_dir_empty = 2131361975;
        public static final int xupdate_error_check_ignored_version = 2131361976;
        public static final int xupdate_error_check_json_empty = 2131361977;
        public static final int xupdate_error_check_net_request = 2131361978;
        public static final int xupdate_error_check_no_network = 2131361979;
        public static final int xupdate_error_check_no_new_version = 2131361980;
        public static final int xupdate_error_check_no_wifi = 2131361981;
        public static final int xupdate_error_check_parse = 2131361982;
        public static final int xupdate_error_check_updating = 2131361983;
        public static final int xupdate_error_download_failed = 2131361984;
        public static final int xupdate_error_download_permission_denied = 2131361985;
        public static final int xupdate_error_install_failed = 2131361986;
        public static final int xupdate_error_prompt_activity_destroy = 2131361987;
        public static final int xupdate_error_prompt_unknown = 2131361988;
        public static final int xupdate_lab_background_update = 2131361989;
        public static final int xupdate_lab_downloading = 2131361990;
        public static final int xupdate_lab_ignore = 2131361991;
        public static final int xupdate_lab_install = 2131361992;
        public static final int xupdate_lab_new_version_size = 2131361993;
        public static final int xupdate_lab_ready_update = 2131361994;
        public static final int xupdate_lab_update = 2131361995;
        public static final int xupdate_start_download = 2131361996;
        public static final int xupdate_tip_download_url_error = 2131361997;
        public static final int xupdate_tip_permissions_reject = 2131361998;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomAlertDialog = 2131427493;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] XNumberProgressBar = {
                R.attr.xnpb_current, R.attr.xnpb_max,
                R.attr.xnpb_reached_bar_height, R.attr.xnpb_reached_color,
                R.attr.xnpb_text_color, R.attr.xnpb_text_offset,
                R.attr.xnpb_text_size, R.attr.xnpb_text_visibility,
                R.attr.xnpb_unreached_bar_height,
                R.attr.xnpb_unreached_color
        };
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_current}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_current
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_current = 0;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_max}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_max
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_max = 1;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_reached_bar_height}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_reached_bar_height
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 2;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_reached_color}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_reached_color
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_reached_color = 3;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_text_color}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_text_color
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_text_color = 4;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_text_offset}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_text_offset
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_text_offset = 5;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_text_size}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_text_size
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_text_size = 6;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_text_visibility}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_text_visibility
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_text_visibility = 7;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_unreached_bar_height}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_unreached_bar_height
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 8;
        /**
         * <p>This symbol is the offset where the {@link com.example.update.downUpdater.R.attr#xnpb_unreached_color}
         * attribute's value can be found in the {@link #XNumberProgressBar} array.
         *
         *
         * @attr name com.example.update.downUpdater:xnpb_unreached_color
         * @see #XNumberProgressBar
         */
        public static final int XNumberProgressBar_xnpb_unreached_color = 9;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int app_updater_paths = 2131558400;

        private xml() {
        }
    }
}
