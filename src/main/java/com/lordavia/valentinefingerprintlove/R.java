package com.lordavia.valentinefingerprintlove;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int grey=0x7f040002;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050013;
        public static final int ad_button_margin=0x7f050001;
        public static final int and_text_size=0x7f05000d;
        public static final int arrow_heart_margin_top=0x7f050004;
        public static final int button_padding=0x7f050008;
        public static final int check_button_text_size=0x7f05000e;
        public static final int description_margin_top=0x7f050006;
        public static final int description_padding=0x7f05000a;
        public static final int description_text_size=0x7f05000b;
        public static final int edit_text_lrb_margin=0x7f050002;
        public static final int edit_text_padding=0x7f050007;
        public static final int edit_text_top_margin=0x7f050003;
        public static final int love_image_margin=0x7f050000;
        public static final int name_text_size=0x7f05000c;
        public static final int names_layout_padding=0x7f050009;
        public static final int names_margin_top=0x7f050010;
        public static final int names_text_size=0x7f05000f;
        public static final int other_apps_margin_bottom=0x7f050005;
        public static final int other_apps_text_size=0x7f050012;
        public static final int percentage_text_size=0x7f050011;
    }
    public static final class drawable {
        public static final int arrow_heart=0x7f020000;
        public static final int background_gradient=0x7f020001;
        public static final int bar=0x7f020002;
        public static final int border_edittext=0x7f020003;
        public static final int btn_red=0x7f020004;
        public static final int fingerprint_frame=0x7f020005;
        public static final int fingerprint_one=0x7f020006;
        public static final int fingerprint_two=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int logo=0x7f020009;
        public static final int love=0x7f02000a;
    }
    public static final class id {
        public static final int banner_id_fingerprint=0x7f060002;
        public static final int banner_id_names=0x7f060001;
        public static final int banner_id_opening=0x7f060000;
        public static final int button_check=0x7f060014;
        public static final int edit_text_first=0x7f060011;
        public static final int edit_text_second=0x7f060013;
        public static final int fingerprint_layout=0x7f060003;
        public static final int imageView1=0x7f060015;
        public static final int image_view_bar_one=0x7f06000b;
        public static final int image_view_bar_two=0x7f06000e;
        public static final int image_view_fingerprint_frame_one=0x7f060009;
        public static final int image_view_fingerprint_frame_two=0x7f06000c;
        public static final int image_view_fingerprint_one=0x7f06000a;
        public static final int image_view_fingerprint_two=0x7f06000d;
        public static final int image_view_love=0x7f060017;
        public static final int linear_layout_fingerprint=0x7f060007;
        public static final int linear_layout_names=0x7f060004;
        public static final int names_layout=0x7f060010;
        public static final int opening_layout=0x7f060016;
        public static final int relative_layout_fingerprint=0x7f060008;
        public static final int start_button=0x7f06001a;
        public static final int text_view_and=0x7f060012;
        public static final int text_view_description=0x7f060018;
        public static final int text_view_name_one=0x7f060005;
        public static final int text_view_name_two=0x7f060006;
        public static final int text_view_other_apps=0x7f060019;
        public static final int text_view_percentage=0x7f06000f;
    }
    public static final class layout {
        public static final int activity_fingerprint=0x7f030000;
        public static final int activity_names=0x7f030001;
        public static final int activity_opening=0x7f030002;
    }
    public static final class string {
        public static final int and_text=0x7f07000a;
        public static final int app_name=0x7f070000;
        public static final int arrow_heart_image_description=0x7f070007;
        public static final int bar_image_description=0x7f070006;
        public static final int button_start_text=0x7f070009;
        public static final int check_compatibility=0x7f07000d;
        public static final int description=0x7f070008;
        public static final int fingerprint_frame_image_description=0x7f070004;
        public static final int fingerprint_image_description=0x7f070005;
        public static final int first_name_text=0x7f07000b;
        public static final int incomplete_names_warning=0x7f07000e;
        public static final int love_image_description=0x7f070003;
        public static final int market_uri=0x7f07000f;
        public static final int other_apps=0x7f070010;
        public static final int second_name_text=0x7f07000c;
        public static final int title_activity_fingerprint=0x7f070002;
        public static final int title_activity_names=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonStyleRed=0x7f080002;
    }
}
