package com.pelvofen.tools;

public final class R {
    public static final class attr {
        public static final int borderDrawable=0x7f01002b;
        public static final int desaturateOnPress=0x7f01002c;
        public static final int loopviewpager_height_weight=0x7f010026;
        public static final int loopviewpager_width_weight=0x7f010025;
        public static final int maskDrawable=0x7f01002a;
        public static final int max=0x7f010051;
        public static final int minTextSize=0x7f010027;
        public static final int numberProgressBarStyle=0x7f01011a;
        public static final int precision=0x7f010028;
        public static final int progress=0x7f010050;
        public static final int progress_reached_bar_height=0x7f010054;
        public static final int progress_reached_color=0x7f010053;
        public static final int progress_text_color=0x7f010057;
        public static final int progress_text_offset=0x7f010058;
        public static final int progress_text_size=0x7f010056;
        public static final int progress_unreached_bar_height=0x7f010055;
        public static final int progress_unreached_color=0x7f010052;
        public static final int sizeToFit=0x7f010029;
        public static final int swipeActionLeft=0x7f01009e;
        public static final int swipeActionRight=0x7f01009f;
        public static final int swipeAnimationTime=0x7f010097;
        public static final int swipeBackView=0x7f01009c;
        public static final int swipeCloseAllItemsWhenMoveList=0x7f01009a;
        public static final int swipeDrawableChecked=0x7f0100a0;
        public static final int swipeDrawableUnchecked=0x7f0100a1;
        public static final int swipeFrontView=0x7f01009b;
        public static final int swipeMode=0x7f01009d;
        public static final int swipeOffsetLeft=0x7f010098;
        public static final int swipeOffsetRight=0x7f010099;
        public static final int swipeOpenOnLongPress=0x7f010096;
    }
    public static final class dimen {
        public static final int header_footer_internal_padding=0x7f0a0076;
        public static final int header_footer_left_right_padding=0x7f0a0077;
        public static final int header_footer_top_bottom_padding=0x7f0a0078;
        public static final int header_top_padding=0x7f0a0079;
        public static final int image_thumbnail_size=0x7f0a0088;
        public static final int indicator_corner_radius=0x7f0a008a;
        public static final int indicator_internal_padding=0x7f0a008b;
        public static final int indicator_right_padding=0x7f0a008c;
        public static final int large=0x7f0a008d;
        public static final int medium=0x7f0a00a8;
        public static final int more_padding=0x7f0a00ab;
        public static final int more_paddingLeft=0x7f0a00ac;
        public static final int normal=0x7f0a00b2;
        public static final int notification_large_icon_height=0x7f0a00b3;
        public static final int notification_large_icon_width=0x7f0a00b4;
        public static final int small=0x7f0a0102;
        public static final int small_2=0x7f0a0103;
    }
    public static final class id {
        public static final int both=0x7f0f0040;
        public static final int choice=0x7f0f004e;
        public static final int dismiss=0x7f0f004f;
        public static final int left=0x7f0f004b;
        public static final int none=0x7f0f002e;
        public static final int notification_progress_layout_iv=0x7f0f01f4;
        public static final int notification_progress_layout_number_progress_bar=0x7f0f01f8;
        public static final int notification_progress_layout_progress=0x7f0f01f6;
        public static final int notification_progress_layout_tv_content=0x7f0f01f9;
        public static final int notification_progress_layout_tv_progress=0x7f0f01f7;
        public static final int notification_progress_layout_tv_title=0x7f0f01f5;
        public static final int reveal=0x7f0f0050;
        public static final int right=0x7f0f004c;
    }
    public static final class layout {
        public static final int layout_notification_item=0x7f04008b;
    }
    public static final class raw {
        public static final int config=0x7f070001;
    }
    public static final class string {
        public static final int app_cancel=0x7f080038;
        public static final int app_current_is_new=0x7f080039;
        public static final int app_download_complete=0x7f08003a;
        public static final int app_download_error=0x7f08003b;
        public static final int app_download_open=0x7f08003c;
        public static final int app_download_start=0x7f08003d;
        public static final int app_downloading=0x7f08003e;
        public static final int app_find_new=0x7f08003f;
        public static final int app_find_new_title=0x7f080040;
        public static final int app_message=0x7f080041;
        public static final int app_need=0x7f080043;
        public static final int app_ok=0x7f080044;
        public static final int app_quit=0x7f080045;
        public static final int app_run_code_error=0x7f080046;
        public static final int app_show_message=0x7f080047;
        public static final int http_exception_error=0x7f080179;
        public static final int http_status_code_error=0x7f08017a;
        public static final int io_exception_error=0x7f0801a6;
        public static final int network_not_connected=0x7f0801e9;
        public static final int pick_no_sdcard=0x7f0801fd;
        public static final int pick_photo=0x7f0801fe;
        public static final int pick_video=0x7f0801ff;
        public static final int socket_exception_error=0x7f0802b6;
        public static final int tools_time_1=0x7f08035c;
        public static final int tools_time_2=0x7f08035d;
        public static final int tools_time_3=0x7f08035e;
        public static final int tools_time_4=0x7f08035f;
        public static final int tools_time_5=0x7f080360;
        public static final int tools_time_6=0x7f080361;
        public static final int tools_time_7=0x7f080362;
        public static final int umeng_common_action_cancel=0x7f080364;
        public static final int umeng_common_action_continue=0x7f080365;
        public static final int umeng_common_action_info_exist=0x7f080366;
        public static final int umeng_common_action_pause=0x7f080367;
        public static final int umeng_common_download_failed=0x7f080368;
        public static final int umeng_common_download_finish=0x7f080369;
        public static final int umeng_common_download_notification_prefix=0x7f08036a;
        public static final int umeng_common_icon=0x7f08036b;
        public static final int umeng_common_info_interrupt=0x7f08036c;
        public static final int umeng_common_network_break_alert=0x7f08036d;
        public static final int umeng_common_patch_finish=0x7f08036e;
        public static final int umeng_common_pause_notification_prefix=0x7f08036f;
        public static final int umeng_common_silent_download_finish=0x7f080370;
        public static final int umeng_common_start_download_notification=0x7f080371;
        public static final int umeng_common_start_patch_notification=0x7f080372;
    }
    public static final class style {
        public static final int NumberProgressBar_Beauty_Red=0x7f0b00e0;
        public static final int NumberProgressBar_Default=0x7f0b00e1;
        public static final int NumberProgressBar_Funny_Orange=0x7f0b00e2;
        public static final int NumberProgressBar_Grace_Yellow=0x7f0b00e3;
        public static final int NumberProgressBar_Passing_Green=0x7f0b00e4;
        public static final int NumberProgressBar_Relax_Blue=0x7f0b00e5;
        public static final int NumberProgressBar_Twinkle_Night=0x7f0b00e6;
        public static final int NumberProgressBar_Warning_Red=0x7f0b00e7;
    }
    public static final class styleable {
        public static final int[] AutoLoopViewPager={
            0x7f010025, 0x7f010026
        };
        public static final int AutoLoopViewPager_loopviewpager_height_weight=1;
        public static final int AutoLoopViewPager_loopviewpager_width_weight=0;
        public static final int[] AutofitTextView={
            0x7f010027, 0x7f010028, 0x7f010029
        };
        public static final int AutofitTextView_minTextSize=0;
        public static final int AutofitTextView_precision=1;
        public static final int AutofitTextView_sizeToFit=2;
        public static final int[] BezelImageView={
            0x7f01002a, 0x7f01002b, 0x7f01002c
        };
        public static final int BezelImageView_borderDrawable=1;
        public static final int BezelImageView_desaturateOnPress=2;
        public static final int BezelImageView_maskDrawable=0;
        public static final int[] NumberProgressBar={
            0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 
            0x7f010058
        };
        public static final int NumberProgressBar_max=1;
        public static final int NumberProgressBar_progress=0;
        public static final int NumberProgressBar_progress_reached_bar_height=4;
        public static final int NumberProgressBar_progress_reached_color=3;
        public static final int NumberProgressBar_progress_text_color=7;
        public static final int NumberProgressBar_progress_text_offset=8;
        public static final int NumberProgressBar_progress_text_size=6;
        public static final int NumberProgressBar_progress_unreached_bar_height=5;
        public static final int NumberProgressBar_progress_unreached_color=2;
        public static final int[] SwipeListView={
            0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099, 0x7f01009a, 0x7f01009b, 0x7f01009c, 0x7f01009d, 
            0x7f01009e, 0x7f01009f, 0x7f0100a0, 0x7f0100a1
        };
        public static final int SwipeListView_swipeActionLeft=8;
        public static final int SwipeListView_swipeActionRight=9;
        public static final int SwipeListView_swipeAnimationTime=1;
        public static final int SwipeListView_swipeBackView=6;
        public static final int SwipeListView_swipeCloseAllItemsWhenMoveList=4;
        public static final int SwipeListView_swipeDrawableChecked=10;
        public static final int SwipeListView_swipeDrawableUnchecked=11;
        public static final int SwipeListView_swipeFrontView=5;
        public static final int SwipeListView_swipeMode=7;
        public static final int SwipeListView_swipeOffsetLeft=2;
        public static final int SwipeListView_swipeOffsetRight=3;
        public static final int SwipeListView_swipeOpenOnLongPress=0;
        public static final int[] Themes={
            0x7f01011a
        };
        public static final int Themes_numberProgressBarStyle=0;
    }
}
