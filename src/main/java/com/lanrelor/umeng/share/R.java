package com.lanrelor.umeng.share;

public final class R {
    public static final class attr {
        public static final int loading_color = 2130772090;
        public static final int loading_speed = 2130772092;
        public static final int loading_width = 2130772089;
        public static final int shadow_position = 2130772091;
    }
    public static final class color {
        public static final int rotate_loading_color = 2131624076;
        public static final int text_38 = 2131624101;
        public static final int umeng_socialize_color_group = 2131624117;
        public static final int umeng_socialize_comments_bg = 2131624118;
        public static final int umeng_socialize_divider = 2131624119;
        public static final int umeng_socialize_edit_bg = 2131624120;
        public static final int umeng_socialize_grid_divider_line = 2131624121;
        public static final int umeng_socialize_list_item_bgcolor = 2131624122;
        public static final int umeng_socialize_list_item_textcolor = 2131624123;
        public static final int umeng_socialize_text_friends_list = 2131624124;
        public static final int umeng_socialize_text_share_content = 2131624125;
        public static final int umeng_socialize_text_time = 2131624126;
        public static final int umeng_socialize_text_title = 2131624127;
        public static final int umeng_socialize_text_ucenter = 2131624128;
        public static final int umeng_socialize_ucenter_bg = 2131624129;
    }
    public static final class id {
        public static final int dialog_loading_img = 2131689766;
        public static final int pb_rotate_loading = 2131689752;
        public static final int share_1 = 2131690005;
        public static final int share_2 = 2131690006;
        public static final int share_3 = 2131690007;
        public static final int share_4 = 2131690008;
        public static final int tv_dialog_loading = 2131689751;
        public static final int umeng_socialize_shareboard_image = 2131690221;
        public static final int umeng_socialize_shareboard_pltform_name = 2131690222;
    }
    public static final class dimen {
        public static final int alphabet_size = 2131361861;
        public static final int basic_text_size = 2131361871;
        public static final int large_text_size = 2131361934;
        public static final int larger_text_size = 2131361935;
        public static final int margins_10 = 2131361938;
        public static final int margins_2 = 2131361942;
        public static final int margins_3 = 2131361945;
        public static final int margins_5 = 2131361948;
        public static final int margins_7 = 2131361951;
        public static final int small_text_size = 2131362058;
        public static final int smaller_text_size = 2131362059;
        public static final int smallest_text_size = 2131362060;
        public static final int smallest_text_size_tip = 2131362061;
        public static final int umeng_socialize_pad_window_height = 2131362076;
        public static final int umeng_socialize_pad_window_width = 2131362077;
    }
    public static final class drawable {
        public static final int ico_user_share_1 = 2130838041;
        public static final int ico_user_share_2 = 2130838042;
        public static final int ico_user_share_3 = 2130838043;
        public static final int ico_user_share_4 = 2130838044;
        public static final int umeng_socialize_douban_off = 2130838184;
        public static final int umeng_socialize_douban_on = 2130838185;
        public static final int umeng_socialize_qq_off = 2130838186;
        public static final int umeng_socialize_qq_on = 2130838187;
        public static final int umeng_socialize_qzone_off = 2130838188;
        public static final int umeng_socialize_qzone_on = 2130838189;
        public static final int umeng_socialize_renren_off = 2130838190;
        public static final int umeng_socialize_renren_on = 2130838191;
        public static final int umeng_socialize_shareboard_item_background = 2130838192;
        public static final int umeng_socialize_sina_off = 2130838193;
        public static final int umeng_socialize_sina_on = 2130838194;
        public static final int umeng_socialize_tx_off = 2130838195;
        public static final int umeng_socialize_tx_on = 2130838196;
        public static final int umeng_socialize_wechat = 2130838197;
        public static final int umeng_socialize_wechat_gray = 2130838198;
        public static final int umeng_socialize_wxcircle = 2130838199;
        public static final int umeng_socialize_wxcircle_gray = 2130838200;
    }
    public static final class layout {
        public static final int dialog_video_loading = 2130968646;
        public static final int layout_share_bottom = 2130968727;
        public static final int umeng_socialize_shareboard_item = 2130968820;
    }
    public static final class string {
        public static final int app_name = 2131230786;
        public static final int com_facebook_loading = 2131230914;
        public static final int tencent_dialog_loading = 2131231463;
        public static final int umeng_example_home_btn_plus = 2131231603;
        public static final int umeng_socialize_back = 2131231604;
        public static final int umeng_socialize_cancel_btn_str = 2131231605;
        public static final int umeng_socialize_comment = 2131231606;
        public static final int umeng_socialize_comment_detail = 2131231607;
        public static final int umeng_socialize_content_hint = 2131231608;
        public static final int umeng_socialize_friends = 2131231609;
        public static final int umeng_socialize_img_des = 2131231610;
        public static final int umeng_socialize_login = 2131231611;
        public static final int umeng_socialize_login_qq = 2131231612;
        public static final int umeng_socialize_msg_hor = 2131231613;
        public static final int umeng_socialize_msg_min = 2131231614;
        public static final int umeng_socialize_msg_sec = 2131231615;
        public static final int umeng_socialize_near_At = 2131231616;
        public static final int umeng_socialize_network_break_alert = 2131231617;
        public static final int umeng_socialize_send = 2131231618;
        public static final int umeng_socialize_send_btn_str = 2131231619;
        public static final int umeng_socialize_share = 2131231620;
        public static final int umeng_socialize_share_content = 2131231621;
        public static final int umeng_socialize_text_add_custom_platform = 2131231622;
        public static final int umeng_socialize_text_authorize = 2131231623;
        public static final int umeng_socialize_text_choose_account = 2131231624;
        public static final int umeng_socialize_text_comment_hint = 2131231625;
        public static final int umeng_socialize_text_douban_key = 2131231626;
        public static final int umeng_socialize_text_friend_list = 2131231627;
        public static final int umeng_socialize_text_loading_message = 2131231628;
        public static final int umeng_socialize_text_login_fail = 2131231629;
        public static final int umeng_socialize_text_qq_key = 2131231630;
        public static final int umeng_socialize_text_qq_zone_key = 2131231631;
        public static final int umeng_socialize_text_renren_key = 2131231632;
        public static final int umeng_socialize_text_sina_key = 2131231633;
        public static final int umeng_socialize_text_tencent_key = 2131231634;
        public static final int umeng_socialize_text_tencent_no_connection = 2131231635;
        public static final int umeng_socialize_text_tencent_no_install = 2131231636;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131231637;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131231638;
        public static final int umeng_socialize_text_ucenter = 2131231639;
        public static final int umeng_socialize_text_unauthorize = 2131231640;
        public static final int umeng_socialize_text_visitor = 2131231641;
        public static final int umeng_socialize_text_waitting = 2131231642;
        public static final int umeng_socialize_text_waitting_message = 2131231643;
        public static final int umeng_socialize_text_waitting_qq = 2131231644;
        public static final int umeng_socialize_text_waitting_qzone = 2131231645;
        public static final int umeng_socialize_text_waitting_redirect = 2131231646;
        public static final int umeng_socialize_text_waitting_share = 2131231647;
        public static final int umeng_socialize_text_waitting_weixin = 2131231648;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131231649;
        public static final int umeng_socialize_text_waitting_yixin = 2131231650;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131231651;
        public static final int umeng_socialize_text_weixin_circle_key = 2131231652;
        public static final int umeng_socialize_text_weixin_key = 2131231653;
        public static final int umeng_socialize_tip_blacklist = 2131231654;
        public static final int umeng_socialize_tip_loginfailed = 2131231655;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131231656;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131231657;
        public static final int user_share_tip_1 = 2131231717;
        public static final int user_share_tip_2 = 2131231718;
        public static final int user_share_tip_3 = 2131231719;
        public static final int user_share_tip_4 = 2131231720;
        public static final int user_share_tip_5 = 2131231721;
        public static final int user_share_tip_6 = 2131231722;
        public static final int user_share_tip_7 = 2131231723;
        public static final int user_share_tip_8 = 2131231724;
        public static final int user_share_tip_9 = 2131231725;
    }
    public static final class style {
        public static final int ShareDialog = 2131427562;
        public static final int Theme_UMDefault = 2131427626;
        public static final int Theme_UMDialog = 2131427627;
        public static final int im_loading_dialog = 2131427704;
        public static final int umeng_socialize_action_bar_item_im = 2131427718;
        public static final int umeng_socialize_action_bar_item_tv = 2131427719;
        public static final int umeng_socialize_action_bar_itemlayout = 2131427720;
        public static final int umeng_socialize_divider = 2131427721;
        public static final int umeng_socialize_edit_padding = 2131427722;
        public static final int umeng_socialize_list_item = 2131427723;
        public static final int umeng_socialize_popup_dialog = 2131427724;
        public static final int umeng_socialize_shareboard_animation = 2131427725;
    }
    public static final class styleable {
        public static final int[] RotateLoading = { 2130772089, 2130772090, 2130772091, 2130772092 };
        public static final int RotateLoading_loading_color = 1;
        public static final int RotateLoading_loading_speed = 3;
        public static final int RotateLoading_loading_width = 0;
        public static final int RotateLoading_shadow_position = 2;
    }
}
