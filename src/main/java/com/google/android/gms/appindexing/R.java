package com.google.android.gms.appindexing;

public final class R {

    public static final class styleable {

        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class string {

        public static final int auth_google_play_services_client_facebook_display_name = 0x7f0c001f;
        public static final int auth_google_play_services_client_google_display_name = 0x7f0c0020;
        public static final int common_google_play_services_api_unavailable_text = 0x7f0c0021;
        public static final int common_google_play_services_enable_button = 0x7f0c0022;
        public static final int common_google_play_services_enable_text = 0x7f0c0023;
        public static final int common_google_play_services_enable_title = 0x7f0c0024;
        public static final int common_google_play_services_install_button = 0x7f0c0025;
        public static final int common_google_play_services_install_text_phone = 0x7f0c0026;
        public static final int common_google_play_services_install_text_tablet = 0x7f0c0027;
        public static final int common_google_play_services_install_title = 0x7f0c0028;
        public static final int common_google_play_services_invalid_account_text = 0x7f0c0029;
        public static final int common_google_play_services_invalid_account_title = 0x7f0c002a;
        public static final int common_google_play_services_network_error_text = 0x7f0c002b;
        public static final int common_google_play_services_network_error_title = 0x7f0c002c;
        public static final int common_google_play_services_notification_ticker = 0x7f0c002d;
        public static final int common_google_play_services_restricted_profile_text = 0x7f0c002e;
        public static final int common_google_play_services_restricted_profile_title = 0x7f0c002f;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f0c0030;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f0c0031;
        public static final int common_google_play_services_unknown_issue = 0x7f0c0032;
        public static final int common_google_play_services_unsupported_text = 0x7f0c0033;
        public static final int common_google_play_services_unsupported_title = 0x7f0c0034;
        public static final int common_google_play_services_update_button = 0x7f0c0035;
        public static final int common_google_play_services_update_text = 0x7f0c0036;
        public static final int common_google_play_services_update_title = 0x7f0c0037;
        public static final int common_google_play_services_updating_text = 0x7f0c0038;
        public static final int common_google_play_services_updating_title = 0x7f0c0039;
        public static final int common_google_play_services_wear_update_text = 0x7f0c003a;
        public static final int common_open_on_phone = 0x7f0c003b;
        public static final int common_signin_button_text = 0x7f0c003c;
        public static final int common_signin_button_text_long = 0x7f0c003d;
    }

    public static final class integer {

        public static final int google_play_services_version = 0x7f080004;
    }

    public static final class id {

        public static final int adjust_height = 0x7f07001c;
        public static final int adjust_width = 0x7f07001d;
        public static final int auto = 0x7f070025;
        public static final int dark = 0x7f070042;
        public static final int icon_only = 0x7f070066;
        public static final int light = 0x7f070070;
        public static final int none = 0x7f070099;
        public static final int normal = 0x7f07009a;
        public static final int standard = 0x7f0700da;
        public static final int wide = 0x7f0700f8;
        public static final int wrap_content = 0x7f0700fb;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 0x7f060054;
        public static final int common_google_signin_btn_icon_dark = 0x7f060055;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f060056;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f060057;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f060058;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f060059;
        public static final int common_google_signin_btn_icon_light = 0x7f06005a;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f06005b;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f06005c;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f06005d;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f06005e;
        public static final int common_google_signin_btn_text_dark = 0x7f06005f;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060060;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060061;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f060062;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060063;
        public static final int common_google_signin_btn_text_light = 0x7f060064;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060065;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060066;
        public static final int common_google_signin_btn_text_light_normal = 0x7f060067;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060068;
        public static final int common_ic_googleplayservices = 0x7f060069;
        public static final int common_plus_signin_btn_icon_dark = 0x7f06006a;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f06006b;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f06006c;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f06006d;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f06006e;
        public static final int common_plus_signin_btn_icon_light = 0x7f06006f;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f060070;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f060071;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f060072;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f060073;
        public static final int common_plus_signin_btn_text_dark = 0x7f060074;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f060075;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f060076;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f060077;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f060078;
        public static final int common_plus_signin_btn_text_light = 0x7f060079;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f06007a;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f06007b;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f06007c;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f06007d;
    }

    public static final class color {

        public static final int common_action_bar_splitter = 0x7f040034;
        public static final int common_google_signin_btn_text_dark = 0x7f040035;
        public static final int common_google_signin_btn_text_dark_default = 0x7f040036;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f040037;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f040038;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f040039;
        public static final int common_google_signin_btn_text_light = 0x7f04003a;
        public static final int common_google_signin_btn_text_light_default = 0x7f04003b;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f04003c;
        public static final int common_google_signin_btn_text_light_focused = 0x7f04003d;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f04003e;
        public static final int common_plus_signin_btn_text_dark = 0x7f04003f;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f040040;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f040041;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f040042;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f040043;
        public static final int common_plus_signin_btn_text_light = 0x7f040044;
        public static final int common_plus_signin_btn_text_light_default = 0x7f040045;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f040046;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f040047;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f040048;
    }

    public static final class attr {

        public static final int buttonSize = 0x7f02003f;
        public static final int circleCrop = 0x7f020047;
        public static final int colorScheme = 0x7f020056;
        public static final int imageAspectRatio = 0x7f02008d;
        public static final int imageAspectRatioAdjust = 0x7f02008e;
        public static final int scopeUris = 0x7f020137;
    }
}
