package com.ixlefen.game.unionsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int bt_sure = 0x7f060029;
        public static final int cyw_webview = 0x7f06002c;
        public static final int ivSplash = 0x7f06003e;
        public static final int iv_back = 0x7f06003f;
        public static final int iv_close = 0x7f060040;
        public static final int tv_alert_text = 0x7f06005a;
        public static final int tv_line_text = 0x7f06005b;
        public static final int tv_title = 0x7f06005c;
        public static final int web_box = 0x7f06005f;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_channel_splash = 0x7f080000;
        public static final int activity_web_view = 0x7f080001;
        public static final int dialog_cs_webview = 0x7f080003;
        public static final int dialog_indulge = 0x7f080004;
        public static final int layout_web_view = 0x7f080005;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int sdk_close = 0x7f090004;
        public static final int web_back = 0x7f090005;
        public static final int web_close = 0x7f090006;
        public static final int yw_splash = 0x7f090007;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int bg_blue_r5 = 0x7f050001;
        public static final int bg_f5f5f5_tr_r20 = 0x7f050002;
        public static final int bg_grey_r50 = 0x7f050003;
        public static final int bg_r5_black_w2 = 0x7f050004;
        public static final int bg_r5_blue_w2 = 0x7f050005;
        public static final int bg_white_r5 = 0x7f050006;

        private drawable() {
        }
    }

    public static final class color {
        public static final int bg_white = 0x7f030000;
        public static final int black = 0x7f030001;
        public static final int bt_bg = 0x7f030002;
        public static final int bt_blue = 0x7f030003;
        public static final int bt_text = 0x7f030004;
        public static final int clear_text = 0x7f030005;
        public static final int tv_red = 0x7f03000a;
        public static final int tv_yellow = 0x7f03000b;
        public static final int white = 0x7f03000c;

        private color() {
        }
    }
}
