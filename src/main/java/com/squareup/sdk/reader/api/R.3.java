package com.squareup.sdk.reader.api;

public final class R {
  public static final class drawable {
    public static int crm_payment_dinersclub=0x7f08013f;

    public static int crm_payment_discover=0x7f080140;

    public static int crm_payment_generic=0x7f080141;

    public static int crm_payment_giftcard=0x7f080142;

    public static int crm_payment_interac=0x7f080143;

    public static int crm_payment_jcb=0x7f080144;

    public static int crm_payment_mastercard=0x7f080145;

    public static int crm_payment_method_row_close=0x7f080146;

    public static int crm_payment_unionpay=0x7f080147;

    public static int crm_payment_visa=0x7f080148;

    public static int customer_circle_background=0x7f080149;

    public static int date_picker_weekday_cell_selector=0x7f08014a;

    public static int dbarai=0x7f08014b;

    public static int details_row_icon=0x7f080151;

    public static int device_cash_drawer_80=0x7f080152;

    public static int device_ipad_sign_on_40=0x7f080153;

    public static int device_iphone_checkmark_40=0x7f080154;

    public static int device_iphone_checkmark_40_clean=0x7f080155;

    public static int device_laptop_items_40=0x7f080156;

    public static int diagram_box_arrow_cycle_40=0x7f080157;

    public static int diagram_box_copy_40=0x7f080158;

    public static int diagram_box_graph_bar_40=0x7f080159;

    public static int diagram_box_graph_bar_callout_40=0x7f08015a;

    public static int diagram_box_stacked_plus_40=0x7f08015b;

    public static int diagram_graph_bar_40=0x7f08015c;

    public static int diagram_grid_40=0x7f08015d;

    public static int digit_divider_clear_small_gap=0x7f08015e;

    public static int dismiss=0x7f08015f;

    public static int dismissable_message_background=0x7f080160;

    public static int dismissable_message_icon_selector=0x7f080161;

    public static int document_24px_document_clipboard_checklist_24=0x7f080162;

    public static int document_document_paper_receipt_signed_40=0x7f080163;

    public static int document_paper_report_40=0x7f080164;

    public static int documents_doc_contract_80=0x7f080165;

    public static int documents_envelope_40_clean=0x7f080166;

    public static int documents_envelope_80=0x7f080167;

    public static int documents_time_card_40=0x7f080168;

    public static int drag_indicator=0x7f08016a;

    public static int due_row_icon=0x7f08016b;

    public static int ellipsis_icon=0x7f08016c;

    public static int empty_cell=0x7f08016d;

    public static int error_banner_background=0x7f08016e;

    public static int expires_row_icon=0x7f080170;

    public static int fastscroll_label_right_holo_light=0x7f080171;

    public static int fastscroll_thumb_default_holo=0x7f080172;

    public static int fastscroll_thumb_holo=0x7f080173;

    public static int fastscroll_thumb_pressed_holo=0x7f080174;

    public static int fastscroll_track_default_holo_light=0x7f080175;

    public static int fastscroll_track_holo_light=0x7f080176;

    public static int fastscroll_track_pressed_holo_light=0x7f080177;

    public static int favorites_96=0x7f080178;

    public static int flag_ae=0x7f080179;

    public static int flag_ag=0x7f08017a;

    public static int flag_ai=0x7f08017b;

    public static int flag_al=0x7f08017c;

    public static int flag_am=0x7f08017d;

    public static int flag_ao=0x7f08017e;

    public static int flag_ar=0x7f08017f;

    public static int flag_at=0x7f080180;

    public static int flag_au=0x7f080181;

    public static int flag_aw=0x7f080182;

    public static int flag_az=0x7f080183;

    public static int flag_ba=0x7f080184;

    public static int flag_bb=0x7f080185;

    public static int flag_bd=0x7f080186;

    public static int flag_be=0x7f080187;

    public static int flag_bf=0x7f080188;

    public static int flag_bg=0x7f080189;

    public static int flag_bh=0x7f08018a;

    public static int flag_bj=0x7f08018b;

    public static int flag_bm=0x7f08018c;

    public static int flag_bn=0x7f08018d;

    public static int flag_bo=0x7f08018e;

    public static int flag_br=0x7f08018f;

    public static int flag_bs=0x7f080190;

    public static int flag_bt=0x7f080191;

    public static int flag_bw=0x7f080192;

    public static int flag_by=0x7f080193;

    public static int flag_bz=0x7f080194;

    public static int flag_ca=0x7f080195;

    public static int flag_cg=0x7f080196;

    public static int flag_ch=0x7f080197;

    public static int flag_ci=0x7f080198;

    public static int flag_cl=0x7f080199;

    public static int flag_cm=0x7f08019a;

    public static int flag_cn=0x7f08019b;

    public static int flag_co=0x7f08019c;

    public static int flag_cr=0x7f08019d;

    public static int flag_cv=0x7f08019e;

    public static int flag_cy=0x7f08019f;

    public static int flag_cz=0x7f0801a0;

    public static int flag_de=0x7f0801a1;

    public static int flag_dk=0x7f0801a2;

    public static int flag_dm=0x7f0801a3;

    public static int flag_do=0x7f0801a4;

    public static int flag_dz=0x7f0801a5;

    public static int flag_ec=0x7f0801a6;

    public static int flag_ee=0x7f0801a7;

    public static int flag_eg=0x7f0801a8;

    public static int flag_es=0x7f0801a9;

    public static int flag_fi=0x7f0801aa;

    public static int flag_fj=0x7f0801ab;

    public static int flag_fm=0x7f0801ac;

    public static int flag_fr=0x7f0801ad;

    public static int flag_ga=0x7f0801ae;

    public static int flag_gb=0x7f0801af;

    public static int flag_gd=0x7f0801b0;

    public static int flag_gh=0x7f0801b1;

    public static int flag_gm=0x7f0801b2;

    public static int flag_gr=0x7f0801b3;

    public static int flag_gt=0x7f0801b4;

    public static int flag_gu=0x7f0801b5;

    public static int flag_gw=0x7f0801b6;

    public static int flag_gy=0x7f0801b7;

    public static int flag_hk=0x7f0801b8;

    public static int flag_hn=0x7f0801b9;

    public static int flag_hr=0x7f0801ba;

    public static int flag_ht=0x7f0801bb;

    public static int flag_hu=0x7f0801bc;

    public static int flag_id=0x7f0801bd;

    public static int flag_ie=0x7f0801be;

    public static int flag_il=0x7f0801bf;

    public static int flag_in=0x7f0801c0;

    public static int flag_is=0x7f0801c1;

    public static int flag_it=0x7f0801c2;

    public static int flag_jm=0x7f0801c3;

    public static int flag_jo=0x7f0801c4;

    public static int flag_jp=0x7f0801c5;

    public static int flag_ke=0x7f0801c6;

    public static int flag_kg=0x7f0801c7;

    public static int flag_kh=0x7f0801c8;

    public static int flag_kn=0x7f0801c9;

    public static int flag_kr=0x7f0801ca;

    public static int flag_kw=0x7f0801cb;

    public static int flag_ky=0x7f0801cc;

    public static int flag_kz=0x7f0801cd;

    public static int flag_la=0x7f0801ce;

    public static int flag_lb=0x7f0801cf;

    public static int flag_lc=0x7f0801d0;

    public static int flag_li=0x7f0801d1;

    public static int flag_lk=0x7f0801d2;

    public static int flag_lr=0x7f0801d3;

    public static int flag_ls=0x7f0801d4;

    public static int flag_lt=0x7f0801d5;

    public static int flag_lu=0x7f0801d6;

    public static int flag_lv=0x7f0801d7;

    public static int flag_ly=0x7f0801d8;

    public static int flag_ma=0x7f0801d9;

    public static int flag_md=0x7f0801da;

    public static int flag_mg=0x7f0801db;

    public static int flag_mk=0x7f0801dc;

    public static int flag_ml=0x7f0801dd;

    public static int flag_mm=0x7f0801de;

    public static int flag_mn=0x7f0801df;

    public static int flag_mo=0x7f0801e0;

    public static int flag_mp=0x7f0801e1;

    public static int flag_mr=0x7f0801e2;

    public static int flag_ms=0x7f0801e3;

    public static int flag_mt=0x7f0801e4;

    public static int flag_mu=0x7f0801e5;

    public static int flag_mw=0x7f0801e6;

    public static int flag_mx=0x7f0801e7;

    public static int flag_my=0x7f0801e8;

    public static int flag_mz=0x7f0801e9;

    public static int flag_na=0x7f0801ea;

    public static int flag_ne=0x7f0801eb;

    public static int flag_ng=0x7f0801ec;

    public static int flag_ni=0x7f0801ed;

    public static int flag_nl=0x7f0801ee;

    public static int flag_no=0x7f0801ef;

    public static int flag_np=0x7f0801f0;

    public static int flag_nz=0x7f0801f1;

    public static int flag_om=0x7f0801f2;

    public static int flag_pa=0x7f0801f3;

    public static int flag_pe=0x7f0801f4;

    public static int flag_pg=0x7f0801f5;

    public static int flag_ph=0x7f0801f6;

    public static int flag_pk=0x7f0801f7;

    public static int flag_pl=0x7f0801f8;

    public static int flag_pr=0x7f0801f9;

    public static int flag_pt=0x7f0801fa;

    public static int flag_pw=0x7f0801fb;

    public static int flag_py=0x7f0801fc;

    public static int flag_qa=0x7f0801fd;

    public static int flag_ro=0x7f0801fe;

    public static int flag_rs=0x7f0801ff;

    public static int flag_ru=0x7f080200;

    public static int flag_rw=0x7f080201;

    public static int flag_sa=0x7f080202;

    public static int flag_sb=0x7f080203;

    public static int flag_sc=0x7f080204;

    public static int flag_se=0x7f080205;

    public static int flag_sg=0x7f080206;

    public static int flag_si=0x7f080207;

    public static int flag_sk=0x7f080208;

    public static int flag_sl=0x7f080209;

    public static int flag_sn=0x7f08020a;

    public static int flag_sr=0x7f08020b;

    public static int flag_st=0x7f08020c;

    public static int flag_sv=0x7f08020d;

    public static int flag_sz=0x7f08020e;

    public static int flag_tc=0x7f08020f;

    public static int flag_td=0x7f080210;

    public static int flag_tg=0x7f080211;

    public static int flag_th=0x7f080212;

    public static int flag_tj=0x7f080213;

    public static int flag_tm=0x7f080214;

    public static int flag_tn=0x7f080215;

    public static int flag_to=0x7f080216;

    public static int flag_tr=0x7f080217;

    public static int flag_tt=0x7f080218;

    public static int flag_tv=0x7f080219;

    public static int flag_tw=0x7f08021a;

    public static int flag_tz=0x7f08021b;

    public static int flag_ua=0x7f08021c;

    public static int flag_ug=0x7f08021d;

    public static int flag_us=0x7f08021e;

    public static int flag_uy=0x7f08021f;

    public static int flag_uz=0x7f080220;

    public static int flag_vc=0x7f080221;

    public static int flag_ve=0x7f080222;

    public static int flag_vg=0x7f080223;

    public static int flag_vi=0x7f080224;

    public static int flag_vn=0x7f080225;

    public static int flag_ye=0x7f080226;

    public static int flag_za=0x7f080227;

    public static int flag_zm=0x7f080228;

    public static int flag_zw=0x7f080229;

    public static int flying_stars_background_gradient_dark=0x7f08022a;

    public static int flying_stars_background_gradient_light=0x7f08022b;

    public static int globe_24=0x7f08022c;

    public static int hardware_sq_hardware_reader_magstripe_card_swiping_40=0x7f08022f;

    public static int header_market_button_gray_rounded=0x7f080230;

    public static int horizontal_radio_button_selector=0x7f080231;

    public static int hud_background=0x7f080232;

    public static int ic_adjust_tips=0x7f080233;

    public static int ic_alert_success=0x7f080234;

    public static int ic_alert_warning=0x7f080235;

    public static int ic_alipay=0x7f080236;

    public static int ic_amex=0x7f080237;

    public static int ic_apple_pay=0x7f080238;

    public static int ic_aupay=0x7f08023b;

    public static int ic_barcode=0x7f08023c;

    public static int ic_baseline_bluetooth_24=0x7f08023d;

    public static int ic_bolt=0x7f080242;

    public static int ic_cash_app=0x7f08024a;

    public static int ic_cash_drawer_shift=0x7f08024b;

    public static int ic_circle_check=0x7f08024c;

    public static int ic_circle_plus_24=0x7f08024d;

    public static int ic_circle_x_24=0x7f08024e;

    public static int ic_curbside_pickup=0x7f080252;

    public static int ic_dbarai=0x7f080253;

    public static int ic_discover=0x7f080254;

    public static int ic_employees=0x7f080255;

    public static int ic_exchange=0x7f080256;

    public static int ic_google_pay=0x7f080258;

    public static int ic_in_person_order_ticket=0x7f080259;

    public static int ic_in_store_order_ticket=0x7f08025a;

    public static int ic_info_icon=0x7f08025b;

    public static int ic_job_type_receipt=0x7f08025c;

    public static int ic_job_type_stub=0x7f08025d;

    public static int ic_job_type_void_ticket=0x7f08025e;

    public static int ic_merpay=0x7f080263;

    public static int ic_old_bluetooth=0x7f080268;

    public static int ic_online_order_ticket=0x7f080269;

    public static int ic_orderhub_circle_check=0x7f08026a;

    public static int ic_paper_check=0x7f08026b;

    public static int ic_paypay=0x7f08026c;

    public static int ic_rakutenpay=0x7f08026d;

    public static int ic_receipt_printer=0x7f08026e;

    public static int ic_receipt_printer_mini=0x7f08026f;

    public static int ic_shipping=0x7f080271;

    public static int ic_sq_logo=0x7f080272;

    public static int ic_success=0x7f080273;

    public static int ic_timer=0x7f080274;

    public static int ic_wechatpay=0x7f080275;

    public static int icon_arrow_left=0x7f080277;

    public static int icon_arrow_left_40=0x7f080278;

    public static int icon_arrows_up_down=0x7f080279;

    public static int icon_audio_reader_120=0x7f08027a;

    public static int icon_audio_reader_charging_battery_120=0x7f08027b;

    public static int icon_audio_reader_empty_battery_120=0x7f08027c;

    public static int icon_audio_reader_full_battery_120=0x7f08027d;

    public static int icon_audio_reader_high_battery_120=0x7f08027e;

    public static int icon_audio_reader_low_battery_120=0x7f08027f;

    public static int icon_audio_reader_mid_battery_120=0x7f080280;

    public static int icon_audio_reader_slash_120=0x7f080281;

    public static int icon_blue_dot_12=0x7f080282;

    public static int icon_blue_dot_inset=0x7f080283;

    public static int icon_check=0x7f080284;

    public static int icon_check_thick=0x7f080285;

    public static int icon_chevron_down=0x7f080286;

    public static int icon_chevron_left=0x7f080287;

    public static int icon_chevron_left_24=0x7f080288;

    public static int icon_chevron_right=0x7f080289;

    public static int icon_chevron_up=0x7f08028a;

    public static int icon_circle_solid_24=0x7f08028b;

    public static int icon_contactless_336=0x7f08028c;

    public static int icon_contactless_animated_border_336=0x7f08028d;

    public static int icon_contactless_error_336=0x7f08028e;

    public static int icon_contactless_inactive_336=0x7f08028f;

    public static int icon_copy=0x7f080290;

    public static int icon_delete=0x7f080291;

    public static int icon_delete_24=0x7f080292;

    public static int icon_dotted_cloud_120=0x7f080293;

    public static int icon_empty_animated_cyan_border_336=0x7f080294;

    public static int icon_empty_animated_red_border_336=0x7f080295;

    public static int icon_keypad_24=0x7f080296;

    public static int icon_keypad_selected_24=0x7f080297;

    public static int icon_library_24=0x7f080298;

    public static int icon_library_selected_24=0x7f080299;

    public static int icon_loyalty_star_brand_cyan_background=0x7f08029a;

    public static int icon_magnifying_glass=0x7f08029b;

    public static int icon_marketing_shopping_cart_24=0x7f08029c;

    public static int icon_menu_3=0x7f08029d;

    public static int icon_menu_3_40=0x7f08029e;

    public static int icon_menu_4=0x7f08029f;

    public static int icon_r12_reader_120=0x7f0802a0;

    public static int icon_r12_reader_charging_battery_120=0x7f0802a1;

    public static int icon_r12_reader_empty_battery_120=0x7f0802a2;

    public static int icon_r12_reader_full_battery_120=0x7f0802a3;

    public static int icon_r12_reader_high_battery_120=0x7f0802a4;

    public static int icon_r12_reader_low_battery_120=0x7f0802a5;

    public static int icon_r12_reader_mid_battery_120=0x7f0802a6;

    public static int icon_r12_reader_no_icon_144=0x7f0802a7;

    public static int icon_r12_reader_slash_120=0x7f0802a8;

    public static int icon_scale_connected=0x7f0802a9;

    public static int icon_scale_disconnected=0x7f0802aa;

    public static int icon_settings=0x7f0802ab;

    public static int icon_x=0x7f0802ac;

    public static int icon_x_40=0x7f0802ad;

    public static int icon_x_thick=0x7f0802ae;

    public static int invoice_calendar_background_selector=0x7f0802af;

    public static int invoice_timeline_bullet=0x7f0802b0;

    public static int invoice_timeline_bullet_highlight=0x7f0802b1;

    public static int invoices_plus_pill_background=0x7f0802b2;

    public static int item_availability_filled_16=0x7f0802b3;

    public static int item_availability_stroked_16=0x7f0802b4;

    public static int keypad_selector=0x7f0802b5;

    public static int label_icon_1_25x1=0x7f0802b6;

    public static int label_icon_1_5x1=0x7f0802b7;

    public static int label_icon_1x1=0x7f0802b8;

    public static int label_icon_2_25x0_75=0x7f0802b9;

    public static int label_icon_2_2x0_5=0x7f0802ba;

    public static int label_icon_2x1=0x7f0802bb;

    public static int left_24=0x7f0802bd;

    public static int legacy_market_arrow_left_24=0x7f0802be;

    public static int legacy_market_chevron_left=0x7f0802bf;

    public static int legacy_market_filter=0x7f0802c0;

    public static int legacy_market_info=0x7f0802c1;

    public static int legacy_market_info_36=0x7f0802c2;

    public static int legacy_market_minus_small=0x7f0802c3;

    public static int legacy_market_plus_small=0x7f0802c4;

    public static int legacy_market_search=0x7f0802c5;

    public static int legacy_market_settings=0x7f0802c6;

    public static int legacy_market_success=0x7f0802c7;

    public static int legacy_market_warning=0x7f0802c8;

    public static int legacy_market_x=0x7f0802c9;

    public static int library_list_create_new_plus_icon=0x7f0802ca;

    public static int location_background=0x7f0802cb;

    public static int location_button_background_default=0x7f0802cc;

    public static int location_button_background_pressed=0x7f0802cd;

    public static int location_button_background_selector=0x7f0802ce;

    public static int logo_dialog=0x7f0802cf;

    public static int loyalty_action_bar_button_background=0x7f0802d0;

    public static int loyalty_enrollment_button_background=0x7f0802d1;

    public static int marin_app_loading=0x7f0802dd;

    public static int marin_app_loading_light=0x7f0802de;

    public static int marin_app_loading_logo=0x7f0802df;

    public static int marin_app_loading_logo_large_light=0x7f0802e0;

    public static int marin_app_loading_logo_large_light_new_density=0x7f0802e1;

    public static int marin_app_loading_logo_light=0x7f0802e2;

    public static int marin_app_logo_light=0x7f0802e3;

    public static int marin_badge_background=0x7f0802e4;

    public static int marin_badge_background_fatal=0x7f0802e5;

    public static int marin_badge_background_red=0x7f0802e6;

    public static int marin_badge_fatal_border_dark_gray=0x7f0802e7;

    public static int marin_badge_fatal_border_dark_gray_pressed=0x7f0802e8;

    public static int marin_badge_fatal_border_ultra_light_gray=0x7f0802e9;

    public static int marin_badge_fatal_border_ultra_light_gray_pressed=0x7f0802ea;

    public static int marin_badge_rounded_blue_border_dark_gray_2dp=0x7f0802eb;

    public static int marin_badge_rounded_blue_border_dark_gray_pressed_2dp=0x7f0802ec;

    public static int marin_badge_rounded_blue_border_ultra_light_gray_2dp=0x7f0802ed;

    public static int marin_badge_rounded_blue_border_ultra_light_gray_pressed_2dp=0x7f0802ee;

    public static int marin_badge_rounded_red_border_dark_gray_2dp=0x7f0802ef;

    public static int marin_badge_rounded_red_border_dark_gray_pressed_2dp=0x7f0802f0;

    public static int marin_badge_rounded_red_border_ultra_light_gray_2dp=0x7f0802f1;

    public static int marin_badge_rounded_red_border_ultra_light_gray_pressed_2dp=0x7f0802f2;

    public static int marin_barely_dark_translucent_pressed=0x7f0802f3;

    public static int marin_black_tranpsarent_fifty_border_white_1dp=0x7f0802f4;

    public static int marin_black_tranpsarent_seventyfive_border_white_1dp=0x7f0802f5;

    public static int marin_black_transparent_forty=0x7f0802f6;

    public static int marin_black_transparent_thirty=0x7f0802f7;

    public static int marin_blue=0x7f0802f8;

    public static int marin_blue_border_right_dark_blue_1px=0x7f0802f9;

    public static int marin_blue_disabled=0x7f0802fa;

    public static int marin_blue_pressed=0x7f0802fb;

    public static int marin_blue_pressed_border_right_dark_blue_1px=0x7f0802fc;

    public static int marin_blue_selected=0x7f0802fd;

    public static int marin_blue_selected_pressed=0x7f0802fe;

    public static int marin_button_check_off=0x7f0802ff;

    public static int marin_button_check_off_disabled=0x7f080300;

    public static int marin_button_check_off_focused=0x7f080301;

    public static int marin_button_check_off_pressed=0x7f080302;

    public static int marin_button_check_on=0x7f080303;

    public static int marin_button_check_on_disabled=0x7f080304;

    public static int marin_button_check_on_focused=0x7f080305;

    public static int marin_button_check_on_pressed=0x7f080306;

    public static int marin_button_radio_off=0x7f080307;

    public static int marin_button_radio_off_disabled=0x7f080308;

    public static int marin_button_radio_off_focused=0x7f080309;

    public static int marin_button_radio_off_focused_red=0x7f08030a;

    public static int marin_button_radio_off_pressed=0x7f08030b;

    public static int marin_button_radio_on=0x7f08030c;

    public static int marin_button_radio_on_disabled=0x7f08030d;

    public static int marin_button_radio_on_focused=0x7f08030e;

    public static int marin_button_radio_on_focused_red=0x7f08030f;

    public static int marin_button_radio_on_pressed=0x7f080310;

    public static int marin_button_radio_on_pressed_red=0x7f080311;

    public static int marin_button_radio_on_red=0x7f080312;

    public static int marin_cart_quantity_tile=0x7f080313;

    public static int marin_clear=0x7f080314;

    public static int marin_clear_border_bottom_dark_gray_1px=0x7f080315;

    public static int marin_clear_border_bottom_dim_translucent_1px=0x7f080316;

    public static int marin_clear_border_bottom_light_gray_1dp=0x7f080317;

    public static int marin_clear_border_bottom_light_gray_1px=0x7f080318;

    public static int marin_clear_border_light_gray_1px=0x7f080319;

    public static int marin_clear_border_top_bottom_light_gray_1px=0x7f08031a;

    public static int marin_clear_border_top_light_gray=0x7f08031b;

    public static int marin_clear_border_top_right_light_gray_1px=0x7f08031c;

    public static int marin_cursor_medium_gray=0x7f08031d;

    public static int marin_custom_tile=0x7f08031e;

    public static int marin_dark_gray=0x7f08031f;

    public static int marin_dark_gray_pressed=0x7f080320;

    public static int marin_dark_gray_pressed_rounded=0x7f080321;

    public static int marin_dark_gray_rounded=0x7f080322;

    public static int marin_dark_translucent=0x7f080323;

    public static int marin_dark_translucent_pressed=0x7f080324;

    public static int marin_darker_gray=0x7f080325;

    public static int marin_darker_gray_pressed=0x7f080326;

    public static int marin_dialog_full_holo_light=0x7f080327;

    public static int marin_dim_translucent_pressed=0x7f080328;

    public static int marin_dim_translucent_pressed_border_bottom_clear_1px=0x7f080329;

    public static int marin_dim_translucent_pressed_border_top_clear_1px=0x7f08032a;

    public static int marin_divider_charge_tickets=0x7f08032b;

    public static int marin_divider_horizontal_clear_20dp=0x7f08032c;

    public static int marin_divider_horizontal_clear_buyer_gutter_half=0x7f08032d;

    public static int marin_divider_horizontal_clear_small=0x7f08032e;

    public static int marin_divider_horizontal_dark_gray=0x7f08032f;

    public static int marin_divider_horizontal_darker_gray=0x7f080330;
  }

}
