package com.game.sdk.channel.quick;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int qk_game_load01 = 2131034131;

        public static final int qk_game_load02 = 2131034132;

        public static final int qk_game_load03 = 2131034133;

        public static final int qk_game_load04 = 2131034134;

        public static final int qk_game_load05 = 2131034135;

        public static final int qk_game_load06 = 2131034136;

        public static final int qk_game_load07 = 2131034137;

        public static final int qk_game_load08 = 2131034138;

        public static final int qk_game_loadbg = 2131034139;

        public static final int qk_game_loading = 2131034140;
    }

    public static final class id {
        private id() {
        }

        public static final int qk_img_loading = 2131099722;
    }

    public static final class layout {
        private layout() {
        }

        public static final int qk_game_view_loading = 2131230732;
    }

    public static final class style {
        private style() {
        }

        public static final int qk_game_style_loading = 2131427344;
    }
}
