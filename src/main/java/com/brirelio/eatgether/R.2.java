package com.brirelio.eatgether;

public final class R {
  public static final class layout {
    public static int item_meetup_v6_double=0x7f0d01c5;

    public static int item_member=0x7f0d01c6;

    public static int item_member_recall_banner=0x7f0d01c7;

    public static int item_native_full_banner=0x7f0d01c8;

    public static int item_native_full_banner_v7=0x7f0d01c9;

    public static int item_native_video_banner=0x7f0d01ca;

    public static int item_news_egp_v7=0x7f0d01cb;

    public static int item_news_simple_active_v7=0x7f0d01cc;

    public static int item_news_simple_muti_event_v7=0x7f0d01cd;

    public static int item_news_simple_muti_user_v7=0x7f0d01ce;

    public static int item_news_with_meetup_comment_v7=0x7f0d01cf;

    public static int item_news_with_meetup_v7=0x7f0d01d0;

    public static int item_news_with_post_comment_v7=0x7f0d01d1;

    public static int item_news_with_post_v7=0x7f0d01d2;

    public static int item_news_with_review_v7=0x7f0d01d3;

    public static int item_notice_tabs=0x7f0d01d4;

    public static int item_one_cover=0x7f0d01d5;

    public static int item_one_option=0x7f0d01d6;

    public static int item_option_permission=0x7f0d01d7;

    public static int item_option_row=0x7f0d01d8;

    public static int item_option_row_addition_text=0x7f0d01d9;

    public static int item_option_row_addition_two_text=0x7f0d01da;

    public static int item_option_row_arrow=0x7f0d01db;

    public static int item_option_row_gift_point=0x7f0d01dc;

    public static int item_option_row_wines=0x7f0d01dd;

    public static int item_option_status=0x7f0d01de;

    public static int item_option_toggle=0x7f0d01df;

    public static int item_popup_single_string=0x7f0d01e0;

    public static int item_post_attachment=0x7f0d01e1;

    public static int item_post_attachment_image=0x7f0d01e2;

    public static int item_post_attachment_meetup=0x7f0d01e3;

    public static int item_post_attachment_og=0x7f0d01e4;

    public static int item_post_attachment_secret_off=0x7f0d01e5;

    public static int item_post_attachment_secret_on=0x7f0d01e6;

    public static int item_post_attachments=0x7f0d01e7;

    public static int item_post_author=0x7f0d01e8;

    public static int item_post_author_with_meetup=0x7f0d01e9;

    public static int item_post_disable_hint=0x7f0d01ea;

    public static int item_post_like_counter=0x7f0d01eb;

    public static int item_profile_buttons=0x7f0d01ec;

    public static int item_profile_control=0x7f0d01ed;

    public static int item_profile_edit_gallery=0x7f0d01ee;

    public static int item_profile_gallery=0x7f0d01ef;

    public static int item_profile_gp_info=0x7f0d01f0;

    public static int item_profile_information=0x7f0d01f1;

    public static int item_profile_popularity_info=0x7f0d01f2;

    public static int item_profile_statistics=0x7f0d01f3;

    public static int item_profile_tab=0x7f0d01f4;

    public static int item_profile_top=0x7f0d01f5;

    public static int item_profile_wines_info=0x7f0d01f6;

    public static int item_progress=0x7f0d01f7;

    public static int item_progress_android=0x7f0d01f8;

    public static int item_progress_dot=0x7f0d01f9;

    public static int item_progress_top=0x7f0d01fa;

    public static int item_promote=0x7f0d01fb;

    public static int item_promotion_record_meetup=0x7f0d01fc;

    public static int item_promotion_subscription_img=0x7f0d01fd;

    public static int item_promotion_subscription_phase=0x7f0d01fe;

    public static int item_promotion_subscription_readme=0x7f0d01ff;

    public static int item_promotion_subscription_top=0x7f0d0200;

    public static int item_publish_switch=0x7f0d0201;

    public static int item_purchase_hint_bottom=0x7f0d0202;

    public static int item_purchase_hint_bottom_2=0x7f0d0203;

    public static int item_purchase_hint_double_line=0x7f0d0204;

    public static int item_purchase_hint_feture_info=0x7f0d0205;

    public static int item_purchase_hint_feture_sub_title=0x7f0d0206;

    public static int item_purchase_hint_marquee_icon_bittersweet_shadow=0x7f0d0207;

    public static int item_purchase_hint_marquee_icon_gold_drop_shadow=0x7f0d0208;

    public static int item_purchase_hint_marquee_icon_purple_shadow=0x7f0d0209;

    public static int item_purchase_hint_member_popup=0x7f0d020a;

    public static int item_purchase_hint_member_popup_mid_autumn=0x7f0d020b;

    public static int item_purchase_hint_single_line=0x7f0d020c;

    public static int item_purchase_hint_top=0x7f0d020d;

    public static int item_purchase_hint_top_2=0x7f0d020e;

    public static int item_purchase_membership=0x7f0d020f;

    public static int item_purchase_success_vip_image=0x7f0d0210;

    public static int item_purchase_success_vip_word=0x7f0d0211;

    public static int item_rb_4=0x7f0d0212;

    public static int item_receiver_someing=0x7f0d0213;

    public static int item_recommend_follow=0x7f0d0214;

    public static int item_record_row=0x7f0d0215;

    public static int item_redeem_cover=0x7f0d0216;

    public static int item_redeem_info=0x7f0d0217;

    public static int item_redeem_record=0x7f0d0218;

    public static int item_register_finish=0x7f0d0219;

    public static int item_register_first_step_done=0x7f0d021a;

    public static int item_register_uplod_photo_hint=0x7f0d021b;

    public static int item_review_comment_basic=0x7f0d021c;

    public static int item_review_comment_editable=0x7f0d021d;

    public static int item_review_comment_editing=0x7f0d021e;

    public static int item_review_comment_empty=0x7f0d021f;

    public static int item_review_comment_highlight=0x7f0d0220;

    public static int item_review_comment_highlight_non=0x7f0d0221;

    public static int item_review_comment_non=0x7f0d0222;

    public static int item_review_filter=0x7f0d0223;

    public static int item_review_filter_tab=0x7f0d0224;

    public static int item_review_rating=0x7f0d0225;

    public static int item_review_rating_non=0x7f0d0226;

    public static int item_situation=0x7f0d0227;

    public static int item_situation_banner=0x7f0d0228;

    public static int item_situation_banner_new=0x7f0d0229;

    public static int item_situation_goods=0x7f0d022a;

    public static int item_situation_iab=0x7f0d022b;

    public static int item_situation_title=0x7f0d022c;

    public static int item_sms_input_tel=0x7f0d022d;

    public static int item_sms_input_time_counter=0x7f0d022e;

    public static int item_sms_input_verify=0x7f0d022f;

    public static int item_sms_pick_country_code=0x7f0d0230;

    public static int item_sms_tel_filter=0x7f0d0231;

    public static int item_sms_verify_success=0x7f0d0232;

    public static int item_subscription_store_time_limit_top=0x7f0d0233;

    public static int item_system_response_alert=0x7f0d0234;

    public static int item_system_response_feedback=0x7f0d0235;

    public static int item_text=0x7f0d0236;

    public static int item_top_promotion=0x7f0d0237;

    public static int item_top_promotion_non=0x7f0d0238;

    public static int item_top_promotion_text_hint=0x7f0d0239;

    public static int item_user_code_share=0x7f0d023a;

    public static int item_user_row=0x7f0d023b;

    public static int item_user_row_been_block=0x7f0d023c;

    public static int item_user_row_block=0x7f0d023d;

    public static int item_user_row_chatroom=0x7f0d023e;

    public static int item_user_row_get_more=0x7f0d023f;

    public static int item_user_row_giftto=0x7f0d0240;

    public static int item_user_row_notice=0x7f0d0241;

    public static int item_user_row_profile=0x7f0d0242;

    public static int item_user_row_recommend=0x7f0d0243;

    public static int item_user_row_review=0x7f0d0244;

    public static int item_user_row_review_comment_other=0x7f0d0245;

    public static int item_user_row_review_comment_reply=0x7f0d0246;

    public static int item_user_row_review_comment_self_normal=0x7f0d0247;

    public static int item_user_row_sign_up_await=0x7f0d0248;

    public static int item_user_row_sign_up_host=0x7f0d0249;

    public static int item_user_row_sign_up_pass=0x7f0d024a;

    public static int item_user_row_stealth=0x7f0d024b;

    public static int item_user_row_stealth_donate=0x7f0d024c;

    public static int item_user_row_visitor=0x7f0d024d;

    public static int item_user_row_visitor_unlock=0x7f0d024e;

    public static int item_user_row_with_donate_plan=0x7f0d024f;

    public static int item_user_row_with_tags=0x7f0d0250;

    public static int item_user_row_with_wines=0x7f0d0251;

    public static int item_user_row_witness=0x7f0d0252;

    public static int item_user_self_big=0x7f0d0253;

    public static int item_vip_double=0x7f0d0254;

    public static int item_vip_rights_interests_hint=0x7f0d0255;

    public static int item_vip_rights_interests_hint_2=0x7f0d0256;

    public static int item_visitor_sum_hint=0x7f0d0257;

    public static int item_visitor_vip_unlock_hint=0x7f0d0258;

    public static int simple_recyclerview=0x7f0d02a1;

    public static int test_dialog_init_meetup=0x7f0d02a7;

    public static int toast_top_msg=0x7f0d02b2;

    public static int view_area_pick=0x7f0d02bc;

    public static int view_bottom_input=0x7f0d02bd;

    public static int view_chat_list=0x7f0d02be;

    public static int view_explore_meetup_list=0x7f0d02bf;

    public static int view_hint_after_signup_1=0x7f0d02c0;

    public static int view_hint_after_signup_2=0x7f0d02c1;

    public static int view_hint_after_signup_3=0x7f0d02c2;

    public static int view_hint_after_signup_4=0x7f0d02c3;

    public static int view_host_reply=0x7f0d02c4;

    public static int view_inner_comment_bottom_v7=0x7f0d02c5;

    public static int view_inner_meetup_public_s_v7=0x7f0d02c6;

    public static int view_inner_meetup_v7=0x7f0d02c7;

    public static int view_inner_post_private_only_txt_v7=0x7f0d02c8;

    public static int view_inner_post_private_v7=0x7f0d02c9;

    public static int view_inner_post_public_s_v7=0x7f0d02ca;

    public static int view_inner_post_public_v7=0x7f0d02cb;

    public static int view_inner_review_v7=0x7f0d02cc;

    public static int view_inner_top_v7=0x7f0d02cd;

    public static int view_item_chatroom_flash_sale_v7=0x7f0d02ce;

    public static int view_item_chatroom_tab_right_v7=0x7f0d02cf;

    public static int view_item_chatroom_tab_v7=0x7f0d02d0;

    public static int view_item_chatroom_v7=0x7f0d02d1;

    public static int view_like_this_1_v7=0x7f0d02d2;

    public static int view_like_this_2_v7=0x7f0d02d3;

    public static int view_like_this_wines_btn=0x7f0d02d4;

    public static int view_like_this_wines_custom=0x7f0d02d5;

    public static int view_like_this_wines_custom_input=0x7f0d02d6;

    public static int view_main_bottom_tab_add_v7=0x7f0d02d7;

    public static int view_main_bottom_tab_chat_v7=0x7f0d02d8;

    public static int view_main_bottom_tab_meetup_v7=0x7f0d02d9;

    public static int view_main_bottom_tab_news_v7=0x7f0d02da;

    public static int view_main_bottom_tab_profile_v7=0x7f0d02db;

    public static int view_main_bottom_tab_v7=0x7f0d02dc;

    public static int view_meetup_bottom_control=0x7f0d02dd;

    public static int view_meetup_create_donate_1_v7=0x7f0d02de;

    public static int view_meetup_create_donate_2_v7=0x7f0d02df;

    public static int view_meetup_draw_hint=0x7f0d02e0;

    public static int view_meetup_edit_detail_v7=0x7f0d02e1;

    public static int view_meetup_filter_option=0x7f0d02e2;

    public static int view_meetup_filter_option_date=0x7f0d02e3;

    public static int view_meetup_filter_option_keyword=0x7f0d02e4;

    public static int view_meetup_filter_option_orderby=0x7f0d02e5;

    public static int view_meetup_filter_option_other=0x7f0d02e6;

    public static int view_meetup_filter_option_ten_type=0x7f0d02e7;

    public static int view_meetup_info=0x7f0d02e8;

    public static int view_meetup_info_amount=0x7f0d02e9;

    public static int view_meetup_info_place=0x7f0d02ea;

    public static int view_meetup_info_preview=0x7f0d02eb;

    public static int view_meetup_info_stories=0x7f0d02ec;

    public static int view_meetup_promotion_purchased=0x7f0d02ed;

    public static int view_meetup_review_top_v7=0x7f0d02ee;

    public static int view_member_center=0x7f0d02ef;

    public static int view_member_center_bottom_btn=0x7f0d02f0;

    public static int view_member_center_hint=0x7f0d02f1;

    public static int view_member_center_hint_2=0x7f0d02f2;

    public static int view_member_center_hints=0x7f0d02f3;

    public static int view_member_center_mode_switch=0x7f0d02f4;

    public static int view_member_center_mode_switch_photo=0x7f0d02f5;

    public static int view_member_center_user_ad=0x7f0d02f6;

    public static int view_member_option=0x7f0d02f7;

    public static int view_member_option_about=0x7f0d02f8;

    public static int view_member_option_about_teams=0x7f0d02f9;

    public static int view_member_option_about_version=0x7f0d02fa;

    public static int view_member_option_alias_id=0x7f0d02fb;

    public static int view_member_option_block=0x7f0d02fc;

    public static int view_member_option_facebook=0x7f0d02fd;

    public static int view_member_option_free=0x7f0d02fe;

    public static int view_member_option_giftpoint=0x7f0d02ff;

    public static int view_member_option_help=0x7f0d0300;

    public static int view_member_option_ig=0x7f0d0301;

    public static int view_member_option_member_center=0x7f0d0302;

    public static int view_member_option_other=0x7f0d0303;

    public static int view_member_option_private=0x7f0d0304;

    public static int view_member_option_pro=0x7f0d0305;

    public static int view_member_option_rating=0x7f0d0306;

    public static int view_member_option_receiver=0x7f0d0307;

    public static int view_member_option_receiver_alert=0x7f0d0308;

    public static int view_member_option_record_donate=0x7f0d0309;

    public static int view_member_option_record_donate_send=0x7f0d030a;

    public static int view_member_option_search=0x7f0d030b;

    public static int view_member_option_self=0x7f0d030c;

    public static int view_member_option_settings=0x7f0d030d;

    public static int view_member_option_settings_about=0x7f0d030e;

    public static int view_member_option_settings_blocklist=0x7f0d030f;

    public static int view_member_option_settings_clean_cache=0x7f0d0310;

    public static int view_member_option_settings_delete_account=0x7f0d0311;

    public static int view_member_option_settings_language=0x7f0d0312;

    public static int view_member_option_settings_logout=0x7f0d0313;

    public static int view_member_option_settings_permission=0x7f0d0314;

    public static int view_member_option_share=0x7f0d0315;

    public static int view_member_option_to_setting=0x7f0d0316;

    public static int view_member_option_top_loading=0x7f0d0317;

    public static int view_member_option_un_friend=0x7f0d0318;

    public static int view_member_option_wines=0x7f0d0319;

    public static int view_member_option_yt=0x7f0d031a;

    public static int view_member_recall_available=0x7f0d031b;

    public static int view_member_recall_promot=0x7f0d031c;

    public static int view_member_recall_promot_card_1=0x7f0d031d;

    public static int view_member_recall_promot_card_2=0x7f0d031e;

    public static int view_member_recall_promot_card_3=0x7f0d031f;

    public static int view_member_recall_promot_card_4=0x7f0d0320;

    public static int view_news_list=0x7f0d0321;

    public static int view_notice_list=0x7f0d0322;

    public static int view_one_announcement=0x7f0d0323;

    public static int view_picker=0x7f0d0324;

    public static int view_place_search=0x7f0d0325;

    public static int view_popup_edit_v7=0x7f0d0326;

    public static int view_post_info=0x7f0d0327;

    public static int view_profile_edit=0x7f0d0328;

    public static int view_profile_info=0x7f0d0329;

    public static int view_profile_review=0x7f0d032a;

    public static int view_receive_free_wines=0x7f0d032b;

    public static int view_register_v5_page_1=0x7f0d032c;

    public static int view_register_v5_page_2=0x7f0d032d;

    public static int view_register_v5_page_3=0x7f0d032e;

    public static int view_register_v5_page_4=0x7f0d032f;

    public static int view_register_v5_page_5=0x7f0d0330;

    public static int view_register_v5_page_6=0x7f0d0331;

    public static int view_register_v5_page_7=0x7f0d0332;

    public static int view_register_v5_page_8=0x7f0d0333;

    public static int view_service_paused=0x7f0d0334;

    public static int view_set_applies_tags=0x7f0d0335;

    public static int view_setting_private=0x7f0d0336;

    public static int view_story_list=0x7f0d0337;

    public static int view_witness_list=0x7f0d0338;

    private layout() {}
  }

  public static final class menu {
    public static int photo_edit_menu_item=0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_create_content=0x7f0f0000;

    public static int ic_flora=0x7f0f0001;

    public static int ic_launcher=0x7f0f0002;

    public static int ic_launcher_round=0x7f0f0003;

    public static int ph_post_bg=0x7f0f0004;

    private mipmap() {}
  }

  public static final class raw {
    public static int applies_tags=0x7f110000;

    public static int cities_init_area=0x7f110001;

    public static int cities_mapping=0x7f110002;

    public static int countries_mapping=0x7f110005;

    public static int engaga_tags=0x7f110006;

    public static int engaga_types=0x7f110007;

    public static int jobs_mapping=0x7f110009;

    public static int match_success_msg=0x7f11000a;

    public static int meetup_category_mapping=0x7f11000b;

    public static int meetup_fast_reply=0x7f11000c;

    public static int received_gift_point_success=0x7f11000d;

    public static int received_vip_donate_success=0x7f11000e;

    public static int received_wine_donate_success=0x7f11000f;

    public static int situstion_mapping=0x7f110010;

    private raw() {}
  }

  public static final class string {
    public static int _3_day_free_trial=0x7f120000;

    public static int app_name=0x7f12001d;

    public static int btn_iap_add_extra_point=0x7f120021;

    public static int btn_register_46_1=0x7f120022;

    public static int btn_register_46_2=0x7f120023;

    public static int btn_register_46_3=0x7f120024;

    public static int btn_register_47_1=0x7f120025;

    public static int btn_register_47_2=0x7f120026;

    public static int btn_register_47_3=0x7f120027;

    public static int btn_register_48_1=0x7f120028;

    public static int btn_register_48_2=0x7f120029;

    public static int btn_register_48_3=0x7f12002a;

    public static int btn_register_49_1=0x7f12002b;

    public static int btn_register_49_2=0x7f12002c;

    public static int btn_register_49_3=0x7f12002d;

    public static int btn_register_50_1=0x7f12002e;

    public static int btn_register_50_2=0x7f12002f;

    public static int btn_register_50_3=0x7f120030;

    public static int btn_register_51_1=0x7f120031;

    public static int btn_register_51_2=0x7f120032;

    public static int btn_register_51_3=0x7f120033;

    public static int btn_register_52=0x7f120034;

    public static int btn_register_53=0x7f120035;

    public static int btn_register_54=0x7f120036;

    public static int btn_register_55=0x7f120037;

    public static int btn_register_56=0x7f120038;

    public static int btn_register_57_1=0x7f120039;

    public static int btn_register_57_2=0x7f12003a;

    public static int btn_register_58_1=0x7f12003b;

    public static int btn_register_58_2=0x7f12003c;

    public static int btn_register_59_1=0x7f12003d;

    public static int btn_register_59_2=0x7f12003e;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f12004b;

    public static int default_web_client_id=0x7f12007b;

    public static int facebook_app_id=0x7f1200b4;

    public static int facebook_client_token=0x7f1200b5;

    public static int firebase_database_url=0x7f1200ba;

    public static int gcm_defaultSenderId=0x7f1200bb;

    public static int google_api_key=0x7f1200bd;

    public static int google_app_id=0x7f1200be;

    public static int google_crash_reporting_api_key=0x7f1200bf;

    public static int google_geo_api_key=0x7f1200c0;

    public static int google_storage_bucket=0x7f1200c1;

    public static int input_fail=0x7f1200c4;

    public static int input_fail_already_register=0x7f1200c5;

    public static int input_fail_already_took=0x7f1200c6;

    public static int input_fail_ban_word=0x7f1200c7;

    public static int input_fail_ban_word_title=0x7f1200c8;

    public static int input_fail_contact=0x7f1200c9;

    public static int input_fail_error=0x7f1200ca;

    public static int input_fail_mail=0x7f1200cb;

    public static int input_fail_max=0x7f1200cc;

    public static int input_fail_min=0x7f1200cd;

    public static int input_fail_post_out_of_available_amount_1=0x7f1200ce;

    public static int input_fail_post_out_of_available_amount_2=0x7f1200cf;

    public static int input_fail_user_code=0x7f1200d0;

    public static int input_fail_user_code_2=0x7f1200d1;

    public static int input_fail_user_code_format=0x7f1200d2;

    public static int language_iso_639=0x7f1200d4;

    public static int language_system=0x7f1200d5;

    public static int language_system_display=0x7f1200d6;

    public static int language_web_i18n=0x7f1200d7;

    public static int new_version=0x7f12010e;

    public static int payment_format=0x7f12011f;

    public static int permission_hint_1=0x7f120120;

    public static int permission_hint_10=0x7f120121;

    public static int permission_hint_11=0x7f120122;

    public static int permission_hint_12=0x7f120123;

    public static int permission_hint_2=0x7f120124;

    public static int permission_hint_3=0x7f120125;

    public static int permission_hint_4=0x7f120126;

    public static int permission_hint_5=0x7f120127;

    public static int permission_hint_6=0x7f120128;

    public static int permission_hint_7=0x7f120129;

    public static int permission_hint_8=0x7f12012a;

    public static int permission_hint_9=0x7f12012b;

    public static int project_id=0x7f12012e;

    public static int text_locked_story_cost_v7=0x7f120138;

    public static int text_news_like_title_v7=0x7f120139;

    public static int text_news_meetup_comment_v7=0x7f12013a;

    public static int text_news_meetup_high_light_v7=0x7f12013b;

    public static int text_news_post_comment_v7=0x7f12013c;

    public static int text_news_review_reply_title_v7=0x7f12013d;

    public static int text_news_review_title_v7=0x7f12013e;

    public static int text_news_title_meetup_cre=0x7f12013f;

    public static int text_news_title_meetup_sig=0x7f120140;

    public static int tx_post_status=0x7f120141;

    public static int txt_about_budget=0x7f120142;

    public static int txt_about_guest=0x7f120143;

    public static int txt_about_me=0x7f120144;

    public static int txt_accept=0x7f120145;

    public static int txt_accept_success=0x7f120146;

    public static int txt_accepted=0x7f120147;

    public static int txt_add_first_comment=0x7f120148;

    public static int txt_add_friend=0x7f120149;

    public static int txt_add_meetup_on_calendar=0x7f12014a;

    public static int txt_add_meetup_on_calendar_success=0x7f12014b;

    public static int txt_add_to_calendar=0x7f12014c;

    public static int txt_agree=0x7f12014d;

    public static int txt_album=0x7f12014e;

    public static int txt_alert_post_unlock_editable=0x7f12014f;

    public static int txt_allow=0x7f120150;

    public static int txt_already_signup=0x7f120151;

    public static int txt_alredy_post_before_1=0x7f120152;

    public static int txt_alredy_post_before_2=0x7f120153;

    public static int txt_alredy_post_success_1=0x7f120154;

    public static int txt_alredy_post_success_2=0x7f120155;

    public static int txt_amount_donate=0x7f120156;

    public static int txt_announcement=0x7f120157;

    public static int txt_applies_tag_1=0x7f120158;

    public static int txt_applies_tag_10=0x7f120159;

    public static int txt_applies_tag_2=0x7f12015a;

    public static int txt_applies_tag_3=0x7f12015b;

    public static int txt_applies_tag_4=0x7f12015c;

    public static int txt_applies_tag_5=0x7f12015d;

    public static int txt_applies_tag_6=0x7f12015e;

    public static int txt_applies_tag_7=0x7f12015f;

    public static int txt_applies_tag_8=0x7f120160;

    public static int txt_applies_tag_9=0x7f120161;

    public static int txt_apply=0x7f120162;

    public static int txt_apply_list=0x7f120163;
  }
}
