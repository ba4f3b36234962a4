package com.zalvaro.doupo.quick;

public final class R {
   private R() {}

   public static final class color {
      public static final int bg_white = 2130903040;
      public static final int black = 2130903041;
      public static final int bt_bg = 2130903042;
      public static final int bt_blue = 2130903043;
      public static final int bt_text = 2130903044;
      public static final int clear_text = 2130903045;
      public static final int tv_red = 2130903050;
      public static final int tv_yellow = 2130903051;
      public static final int white = 2130903052;

      private color() {}
   }

   public static final class drawable {
      public static final int app_icon = 2131034112;
      public static final int bg_blue_r5 = 2131034113;
      public static final int bg_f5f5f5_tr_r20 = 2131034114;
      public static final int bg_grey_r50 = 2131034115;
      public static final int bg_r5_black_w2 = 2131034116;
      public static final int bg_r5_blue_w2 = 2131034117;
      public static final int bg_white_r5 = 2131034118;
      public static final int xsdk_bg_dialog_title = 2131034141;
      public static final int xsdk_bg_dialog_white = 2131034142;
      public static final int xsdk_button_border = 2131034143;
      public static final int xsdk_button_border2 = 2131034144;
      public static final int xsdk_button_border_normal = 2131034145;
      public static final int xsdk_button_border_normal2 = 2131034146;
      public static final int xsdk_button_border_pressed = 2131034147;
      public static final int xsdk_button_border_pressed2 = 2131034148;
      public static final int xsdk_button_positive = 2131034149;
      public static final int xsdk_button_positive2 = 2131034150;
      public static final int xsdk_button_positive_normal = 2131034151;
      public static final int xsdk_button_positive_normal2 = 2131034152;
      public static final int xsdk_button_positive_pressed = 2131034153;
      public static final int xsdk_button_positive_pressed2 = 2131034154;
      public static final int xsdk_dload_dlg_bg = 2131034155;

      private drawable() {}
   }

   public static final class id {
      public static final int agree_btn = 2131099686;
      public static final int bt_sure = 2131099689;
      public static final int closeBtn = 2131099691;
      public static final int cyw_webview = 2131099692;
      public static final int download_comm_btn_cancel = 2131099695;
      public static final int download_comm_btn_confirm = 2131099696;
      public static final int download_comm_desc = 2131099697;
      public static final int download_comm_title = 2131099698;
      public static final int download_desc = 2131099699;
      public static final int download_progress = 2131099700;
      public static final int download_progressbar = 2131099701;
      public static final int download_title = 2131099702;
      public static final int fyagreedlg_content = 2131099705;
      public static final int ivSplash = 2131099710;
      public static final int iv_back = 2131099711;
      public static final int iv_close = 2131099712;
      public static final int noagree_btn = 2131099715;
      public static final int tv_alert_text = 2131099738;
      public static final int tv_line_text = 2131099739;
      public static final int tv_title = 2131099740;
      public static final int unitySurfaceView = 2131099741;
      public static final int web_box = 2131099743;
      public static final int webviewId = 2131099744;

      private id() {}
   }

   public static final class layout {
      public static final int activity_web_view = 2131230721;
      public static final int dialog_cs_webview = 2131230723;
      public static final int dialog_indulge = 2131230724;
      public static final int layout_web_view = 2131230725;
      public static final int webview_layer = 2131230733;
      public static final int xsdk_download_commdlg = 2131230734;
      public static final int xsdk_download_dialog = 2131230735;
      public static final int xsdk_privacy_agreement = 2131230736;

      private layout() {}
   }

   public static final class mipmap {
      public static final int app_icon = 2131296256;
      public static final int app_icon_round = 2131296257;
      public static final int ic_launcher_background = 2131296258;
      public static final int ic_launcher_foreground = 2131296259;
      public static final int sdk_close = 2131296260;
      public static final int web_back = 2131296261;
      public static final int web_close = 2131296262;

      private mipmap() {}
   }

   public static final class string {
      public static final int FreeformWindowOrientation_landscape = 2131361792;
      public static final int FreeformWindowOrientation_portrait = 2131361793;
      public static final int FreeformWindowSize_maximize = 2131361794;
      public static final int FreeformWindowSize_phone = 2131361795;
      public static final int FreeformWindowSize_tablet = 2131361796;
      public static final int agree_xsdk_cancel_btn = 2131361797;
      public static final int agree_xsdk_desc1 = 2131361798;
      public static final int agree_xsdk_lbl1 = 2131361799;
      public static final int agree_xsdk_lbl2 = 2131361800;
      public static final int agree_xsdk_ok_btn = 2131361801;
      public static final int agree_xsdk_private_btn = 2131361802;
      public static final int agree_xsdk_title = 2131361803;
      public static final int agree_xsdk_user_btn = 2131361804;
      public static final int app_name = 2131361805;
      public static final int buildinKey = 2131361806;
      public static final int exo_download_completed = 2131361807;
      public static final int exo_download_description = 2131361808;
      public static final int exo_download_downloading = 2131361809;
      public static final int exo_download_failed = 2131361810;
      public static final int exo_download_notification_channel_name = 2131361811;
      public static final int exo_download_paused = 2131361812;
      public static final int exo_download_paused_for_network = 2131361813;
      public static final int exo_download_paused_for_wifi = 2131361814;
      public static final int exo_download_removing = 2131361815;
      public static final int fygameCdn = 2131361816;
      public static final int fygameId = 2131361817;
      public static final int game_view_content_description = 2131361818;

      private string() {}
   }

   public static final class style {
      public static final int BaseUnityTheme = 2131427328;
      public static final int UnityThemeSelector = 2131427334;
      public static final int UnityThemeSelector_Translucent = 2131427335;
      public static final int fygame_button = 2131427342;
      public static final int fygame_button_border = 2131427338;
      public static final int fygame_button_border2 = 2131427339;
      public static final int fygame_button_positive = 2131427340;
      public static final int fygame_button_positive2 = 2131427341;
      public static final int fyutil_button = 2131427343;

      private style() {}
   }

   public static final class xml {
      public static final int backup_rules = 2131558400;
      public static final int data_extraction_rules = 2131558401;
      public static final int network_security_config = 2131558402;

      private xml() {}
   }
}
