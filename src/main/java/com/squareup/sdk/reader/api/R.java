package com.squareup.sdk.reader.api;

public final class R {
  private R() {}

  public static final class anim {
    public static int api_activity_enter=0x7f01000c;
    public static int card_enter=0x7f010019;
    public static int card_exit=0x7f01001a;
    public static int clear_signature=0x7f01001b;
    public static int fade_entrance=0x7f010020;
    public static int fade_exit=0x7f010021;
    public static int fade_in_short=0x7f010022;
    public static int fade_out_short=0x7f010023;
    public static int grow_fade_in=0x7f010025;
    public static int grow_fade_out=0x7f010026;
    public static int launch_enter_bottom_left=0x7f010027;
    public static int launch_enter_top_left=0x7f010028;
    public static int launch_leave_bottom_left=0x7f010029;
    public static int launch_leave_top_left=0x7f01002a;
    public static int market_blade_anim_in=0x7f010035;
    public static int market_blade_anim_out=0x7f010036;
    public static int market_modal_popover_anim_disappear=0x7f010037;
    public static int market_modal_sheet_anim_down=0x7f010038;
    public static int market_modal_sheet_anim_up=0x7f010039;
    public static int scrim_enter=0x7f01003d;
    public static int scrim_exit=0x7f01003e;
    public static int sheet_enter=0x7f01003f;
    public static int sheet_exit=0x7f010040;
    public static int slide_in_bottom_opaque=0x7f010041;
    public static int slide_in_from_left=0x7f010042;
    public static int slide_in_from_right=0x7f010043;
    public static int slide_out_bottom_opaque=0x7f010044;
    public static int slide_out_to_left=0x7f010045;
    public static int slide_out_to_right=0x7f010046;
    public static int stay_put=0x7f010047;
    public static int tooltip_dialog_enter=0x7f010048;
    public static int tooltip_dialog_exit=0x7f010049;

    private anim() {}
  }

  public static final class animator {
    public static int payment_prompt_card=0x7f020021;
    public static int payment_prompt_card_market=0x7f020022;

    private animator() {}
  }

  public static final class array {
    public static int activation_legal_url_names_ca=0x7f030000;
    public static int activation_legal_url_names_jp=0x7f030001;
    public static int activation_legal_url_names_other=0x7f030002;
    public static int activation_legal_url_names_us=0x7f030003;
    public static int activation_legal_urls_ca=0x7f030004;
    public static int activation_legal_urls_other=0x7f030005;
    public static int activation_legal_urls_us=0x7f030006;
    public static int bank_account_types=0x7f030007;
    public static int ca_province_abbrevs=0x7f030008;
    public static int ca_provinces=0x7f030009;
    public static int configure_profiles_settings_page_search_tags_all_regions=0x7f03000a;
    public static int customer_management_settings_page_search_tags_all_regions=0x7f03000b;
    public static int day_of_week_abbreviations=0x7f03000c;
    public static int duration_hour_options=0x7f03000d;
    public static int duration_minute_options=0x7f03000e;
    public static int es_province_abbrevs=0x7f03000f;
    public static int es_provinces=0x7f030010;
    public static int ie_counties=0x7f030012;
    public static int item_appearance_settings_page_search_tags_all_regions=0x7f030013;
    public static int item_suggestion_icons_beauty_and_personal_care=0x7f030014;
    public static int item_suggestion_icons_casual_use_charities_education_membership=0x7f030015;
    public static int item_suggestion_icons_food_and_drink=0x7f030016;
    public static int item_suggestion_icons_health_care_and_fitness=0x7f030017;
    public static int item_suggestion_icons_home_and_repair=0x7f030018;
    public static int item_suggestion_icons_leisure_and_entertainment=0x7f030019;
    public static int item_suggestion_icons_professional_services=0x7f03001a;
    public static int item_suggestion_icons_retail=0x7f03001b;
    public static int item_suggestion_icons_transportation=0x7f03001c;
    public static int item_suggestion_titles_beauty_and_personal_care=0x7f03001d;
    public static int item_suggestion_titles_casual_use_charities_education_membership=0x7f03001e;
    public static int item_suggestion_titles_food_and_drink=0x7f03001f;
    public static int item_suggestion_titles_health_care_and_fitness=0x7f030020;
    public static int item_suggestion_titles_home_and_repair=0x7f030021;
    public static int item_suggestion_titles_leisure_and_entertainment=0x7f030022;
    public static int item_suggestion_titles_professional_services=0x7f030023;
    public static int item_suggestion_titles_retail=0x7f030024;
    public static int item_suggestion_titles_transportation=0x7f030025;
    public static int market_hue_slider_gradient_colors=0x7f030026;
    public static int photo_sources=0x7f030027;
    public static int refund_reasons=0x7f030028;
    public static int rewards_and_referrals_page_search_tags_all_regions=0x7f030029;
    public static int sign_up_settings_page_search_tags_all_regions=0x7f03002a;
    public static int us_state_abbrevs=0x7f03002b;
    public static int us_states=0x7f03002c;

    private array() {}
  }
  public static final class bool {
    public static int app_version_code_should_match=0x7f050000;
    public static int leak_canary_watcher_watch_dismissed_dialogs=0x7f050001;
  }

  public static final class color {
    public static int buyer_flow_merchant_background_translucent=0x7f060519;
    public static int crm_initials_background=0x7f06051a;
    public static int crm_initials_foreground=0x7f06051b;
    public static int marin_dark_gray=0x7f06051c;
    public static int marin_transparent=0x7f06051d;
    public static int noho_color_selector_primary_button_text=0x7f06051e;
  }

  public final static class dimen {
    public static int marin_action_bar_header_gutter=0x7f0702d9;
    public static int marin_action_bar_height=0x7f0702da;
    public static int marin_action_bar_up_text_left_margin=0x7f0702db;
    public static int marin_action_icon_vertical_margin=0x7f0702dc;
    public static int marin_actionbar_badge_horizontal=0x7f0702dd;
    public static int marin_actionbar_badge_vertical=0x7f0702de;
    public static int marin_applet_grouping_title_height=0x7f0702df;
    public static int marin_badge_corner_radius=0x7f0702e0;
    public static int marin_badge_padding_bottom=0x7f0702e1;
    public static int marin_badge_padding_left=0x7f0702e2;
    public static int marin_badge_padding_right=0x7f0702e3;
    public static int marin_badge_padding_top=0x7f0702e4;
    public static int marin_badge_stroke=0x7f0702e5;
    public static int marin_buyer_flanking_view_min_dimen=0x7f0702e6;
    public static int marin_buyer_gutter=0x7f0702e7;
    public static int marin_buyer_gutter_half=0x7f0702e8;
    public static int marin_buyer_perimeter_gap=0x7f0702e9;
    public static int marin_buyer_receipt_gap=0x7f0702ea;
    public static int marin_buyer_receipt_gap_large=0x7f0702eb;
    public static int marin_buyer_receipt_gutter_horizontal_half=0x7f0702ec;
    public static int marin_buyer_receipt_gutter_vertical=0x7f0702ed;
    public static int marin_buyer_under_actionbar_vertical_spacing=0x7f0702ee;
    public static int marin_calendar_max_tile_size=0x7f0702ef;
    public static int marin_cart_button_width=0x7f0702f0;
    public static int marin_cart_item_gutter=0x7f0702f1;
    public static int marin_cart_item_gutter_half=0x7f0702f2;
    public static int marin_cart_list_gutter_vertical=0x7f0702f3;
    public static int marin_charge_height=0x7f0702f4;
    public static int marin_charge_no_tickets_phone_text_size=0x7f0702f5;
    public static int marin_charge_width=0x7f0702f6;
    public static int marin_checkable_text_view_min_height=0x7f0702f7;
    public static int marin_checkable_text_view_side_padding=0x7f0702f8;
    public static int marin_checkbox_size=0x7f0702f9;
    public static int marin_clickable_x_large_dimen=0x7f0702fa;
    public static int marin_dialog_title_height=0x7f0702fb;
    public static int marin_divider_height=0x7f0702fc;
    public static int marin_divider_width_1dp=0x7f0702fd;
    public static int marin_divider_width_1px=0x7f0702fe;
    public static int marin_drop_down_row_height=0x7f0702ff;
    public static int marin_font_body_1=0x7f070300;
    public static int marin_font_body_2=0x7f070301;
    public static int marin_gap_big=0x7f070302;
    public static int marin_gap_calendar_vertical_padding=0x7f070303;
    public static int marin_gap_charge_below=0x7f070304;
    public static int marin_gap_flank_drawables=0x7f070305;
    public static int marin_gap_glyph_title_above=0x7f070306;
    public static int marin_gap_glyph_title_below=0x7f070307;
    public static int marin_gap_grid_inner_padding=0x7f070308;
    public static int marin_gap_grid_outer_padding=0x7f070309;
    public static int marin_gap_grid_padding_wide=0x7f07030a;
    public static int marin_gap_large=0x7f07030b;
    public static int marin_gap_medium=0x7f07030c;
    public static int marin_gap_medium_lollipop=0x7f07030d;
    public static int marin_gap_medium_negated=0x7f07030e;
    public static int marin_gap_medium_plus_min_height=0x7f07030f;
    public static int marin_gap_mini=0x7f070310;
    public static int marin_gap_multiline_padding=0x7f070311;
    public static int marin_gap_null_state_favorites_grid=0x7f070312;
    public static int marin_gap_null_state_with_button=0x7f070313;
    public static int marin_gap_payment_pad_height_portrait=0x7f070314;
    public static int marin_gap_payment_pad_inner_margin_portrait=0x7f070315;
    public static int marin_gap_payment_pad_inner_padding_portrait=0x7f070316;
    public static int marin_gap_payment_pad_outer_padding_landscape=0x7f070317;
    public static int marin_gap_reader_image_padding=0x7f070318;
    public static int marin_gap_refund_policy_padding=0x7f070319;
    public static int marin_gap_section_header_below=0x7f07031a;
    public static int marin_gap_section_header_extra_large=0x7f07031b;
    public static int marin_gap_section_header_medium=0x7f07031c;
    public static int marin_gap_signature_screen_button_margins=0x7f07031d;
    public static int marin_gap_signature_screen_extra_padding=0x7f07031e;
    public static int marin_gap_signature_screen_padding=0x7f07031f;
    public static int marin_gap_signature_screen_tip_bar=0x7f070320;
    public static int marin_gap_small=0x7f070321;
    public static int marin_gap_tablet=0x7f070322;
    public static int marin_gap_thumbnail_content=0x7f070323;
    public static int marin_gap_tile_padding_horizontal=0x7f070324;
    public static int marin_gap_tiny=0x7f070325;
    public static int marin_gap_ultra_large=0x7f070326;
    public static int marin_glyph_left_width=0x7f070327;
    public static int marin_glyph_left_width_plus_padding=0x7f070328;
    public static int marin_grid_minimum_height=0x7f070329;
    public static int marin_grid_regular_tile_extra_height=0x7f07032a;
    public static int marin_grid_stacked_tile_extra_height=0x7f07032b;
    public static int marin_grid_tile_card_max_dimen=0x7f07032c;
    public static int marin_grid_tile_max_font_size=0x7f07032d;
    public static int marin_grid_tile_min_font_size=0x7f07032e;
    public static int marin_grid_tile_tag_max_dimen=0x7f07032f;
    public static int marin_grid_tile_text_size=0x7f070330;
    public static int marin_gutter=0x7f070331;
    public static int marin_gutter_applet_section_button_bottom=0x7f070332;
    public static int marin_gutter_applet_section_button_inner=0x7f070333;
    public static int marin_gutter_half=0x7f070334;
    public static int marin_gutter_half_lollipop=0x7f070335;
    public static int marin_gutter_lollipop=0x7f070336;
    public static int marin_gutter_plus_mini=0x7f070337;
    public static int marin_gutter_quarter=0x7f070338;
    public static int marin_gutter_row_indent=0x7f070339;
    public static int marin_gutter_sidebar=0x7f07033a;
    public static int marin_inline_element_height=0x7f07033b;
    public static int marin_inline_glyph_button_total_width=0x7f07033c;
    public static int marin_inline_glyph_margin=0x7f07033d;
    public static int marin_inline_glyph_size=0x7f07033e;
    public static int marin_invoice_price=0x7f07033f;
    public static int marin_keypad_top_bar_height=0x7f070340;
    public static int marin_letterspacing_logo=0x7f070341;
    public static int marin_library_thumbnail_size=0x7f070342;
    public static int marin_lollipop_ball_radius_inner=0x7f070343;
    public static int marin_lollipop_ball_radius_inner_with_stroke=0x7f070344;
    public static int marin_lollipop_ball_size=0x7f070345;
    public static int marin_lollipop_focus_offset=0x7f070346;
    public static int marin_lollipop_focus_radius=0x7f070347;
    public static int marin_lollipop_switch_stroke=0x7f070348;
    public static int marin_lollipop_switch_width=0x7f070349;
    public static int marin_max_message_width=0x7f07034a;
    public static int marin_message_height=0x7f07034b;
    public static int marin_min_height=0x7f07034c;
    public static int marin_min_width=0x7f07034d;
    public static int marin_min_width_plus_marin_gap_medium=0x7f07034e;
    public static int marin_min_width_plus_marin_gap_tiny=0x7f07034f;
    public static int marin_modal_gap_below_message=0x7f070350;
    public static int marin_modal_gap_below_title=0x7f070351;
    public static int marin_modal_gutter=0x7f070352;
    public static int marin_modal_title_text_size=0x7f070353;
    public static int marin_order_entry_tab_buttons_gone_height=0x7f070354;
    public static int marin_order_entry_tab_buttons_height=0x7f070355;
    public static int marin_order_entry_tab_buttons_slim_height=0x7f070356;
    public static int marin_order_entry_tab_drawable_padding=0x7f070357;
    public static int marin_order_entry_tab_vertical_padding=0x7f070358;
    public static int marin_overview_numbers=0x7f070359;
    public static int marin_page_indicator_default_diameter=0x7f07035a;
    public static int marin_payment_row_glyph_left_width=0x7f07035b;
    public static int marin_pinpad_glyph_margin=0x7f07035c;
    public static int marin_pinpad_text_margin=0x7f07035d;
    public static int marin_radio_button_size=0x7f07035e;
    public static int marin_ribbon_height=0x7f07035f;
    public static int marin_ribbon_top_margin=0x7f070360;
    public static int marin_ribbon_width=0x7f070361;
    public static int marin_sales_overview_horizontal_gap=0x7f070362;
    public static int marin_sales_overview_vertical_gap=0x7f070363;
    public static int marin_sales_time=0x7f070364;
    public static int marin_sign_line_small_x_dimen=0x7f070365;
    public static int marin_slim_height=0x7f070366;
    public static int marin_small_modal_line_height=0x7f070367;
    public static int marin_split_tender_banner_height=0x7f070368;
    public static int marin_split_tender_banner_text_size=0x7f070369;
    public static int marin_split_ticket_gutter=0x7f07036a;
    public static int marin_split_ticket_gutter_half=0x7f07036b;
    public static int marin_split_ticket_ticket_gutter_plus_checkbox=0x7f07036c;
    public static int marin_split_ticket_width=0x7f07036d;
    public static int marin_tall_list_row_height=0x7f07036e;
    public static int marin_text_actionbar=0x7f07036f;
    public static int marin_text_badge=0x7f070370;
    public static int marin_text_category=0x7f070371;
    public static int marin_text_charge=0x7f070372;
    public static int marin_text_charge_subtitle=0x7f070373;
    public static int marin_text_default=0x7f070374;
    public static int marin_text_display=0x7f070375;
    public static int marin_text_drawer=0x7f070376;
    public static int marin_text_header_title=0x7f070377;
    public static int marin_text_headline=0x7f070378;
    public static int marin_text_help=0x7f070379;
    public static int marin_text_home_pager=0x7f07037a;
    public static int marin_text_jumbo_button=0x7f07037b;
    public static int marin_text_keypad=0x7f07037c;
    public static int marin_text_keypad_home=0x7f07037d;
    public static int marin_text_landing_link=0x7f07037e;
    public static int marin_text_landing_message=0x7f07037f;
    public static int marin_text_landing_message_world=0x7f070380;
    public static int marin_text_logo=0x7f070381;
    public static int marin_text_logo_min=0x7f070382;
    public static int marin_text_message=0x7f070383;
    public static int marin_text_ribbon=0x7f070384;
    public static int marin_text_section_header=0x7f070385;
    public static int marin_text_sign_title=0x7f070386;
    public static int marin_text_subtext=0x7f070387;
    public static int marin_text_tile_color_block_width=0x7f070388;
    public static int marin_text_tile_container_height=0x7f070389;
    public static int marin_text_tile_inner_padding=0x7f07038a;
    public static int marin_text_tile_outer_padding=0x7f07038b;
    public static int marin_text_tile_padding=0x7f07038c;
    public static int marin_text_title_1=0x7f07038d;
    public static int marin_text_title_2=0x7f07038e;
    public static int marin_time_width=0x7f07038f;
    public static int marin_title_subtitle_row_height=0x7f070390;
    public static int marin_undo_bar_corners=0x7f070391;
    public static int marin_web_browser_progress_stroke_width=0x7f070392;
    public static int marin_x2_max_message_width=0x7f070393;
    public static int market_close_button_height=0x7f070394;
    public static int market_color_picker_corner_radius=0x7f070395;
    public static int market_color_picker_hue_slider_height=0x7f070396;
    public static int market_color_picker_palette_height=0x7f070397;
    public static int market_color_picker_thumb_diameter=0x7f070398;
    public static int market_color_picker_thumb_ring_width=0x7f070399;
    public static int market_color_picker_width=0x7f07039a;
    public static int market_row_end_padding_when_no_drill=0x7f07039b;
    public static int match_parent=0x7f07039c;
    public static int max_drag_scroll_per_frame=0x7f0703c2;
    public static int merchant_logo_height=0x7f0703c3;
    public static int merchant_logo_width=0x7f0703c4;
    public static int message_new_line_spacing=0x7f0703c5;
    public static int multiline_spacing=0x7f070489;
    public static int navigation_bar_employee_management_padding=0x7f07048a;
    public static int navigation_bar_height=0x7f07048b;
    public static int navigation_bar_item_icon_spacing=0x7f07048c;
    public static int navigation_bar_item_label_padding_bottom=0x7f07048d;
    public static int navigation_bar_item_label_padding_left=0x7f07048e;
    public static int navigation_bar_item_label_text_size=0x7f07048f;
    public static int navigation_bar_item_padding=0x7f070490;
    public static int navigation_bar_item_padding_horizontal=0x7f070491;
    public static int navigation_bar_item_padding_vertical=0x7f070492;
    public static int nfc_prompt_text_size=0x7f070493;
    public static int noho_banner_height=0x7f070494;
    public static int noho_button_charge_height=0x7f070495;
    public static int noho_button_height=0x7f070496;
    public static int noho_button_height_two_lines=0x7f070497;
    public static int noho_button_horizontal_margin=0x7f070498;
    public static int noho_button_large_height=0x7f070499;
    public static int noho_button_two_lines_spacing=0x7f07049a;
    public static int noho_card_editor_min_height=0x7f07049b;
    public static int noho_checkable_row_widget_size=0x7f07049c;
    public static int noho_dialog_button_height=0x7f07049d;
    public static int noho_dialog_height=0x7f07049e;
    public static int noho_dialog_width=0x7f07049f;
    public static int noho_divider_hairline=0x7f0704a0;
    public static int noho_divider_prominent=0x7f0704a1;
    public static int noho_dropdown_icon_margin_end=0x7f0704a2;
    public static int noho_dropdown_item_height=0x7f0704a3;
    public static int noho_dropdown_item_padding_end=0x7f0704a4;
    public static int noho_dropdown_item_padding_start=0x7f0704a5;
    public static int noho_dropdown_menu_divider=0x7f0704a6;
    public static int noho_edit_default_margin=0x7f0704a7;
    public static int noho_edit_label_margin_with_text=0x7f0704a8;
    public static int noho_edit_note_margin_before=0x7f0704a9;
    public static int noho_edit_search_margin=0x7f0704aa;
    public static int noho_gap_0=0x7f0704ab;
    public static int noho_gap_12=0x7f0704ac;
    public static int noho_gap_16=0x7f0704ad;
    public static int noho_gap_20=0x7f0704ae;
    public static int noho_gap_4=0x7f0704af;
    public static int noho_gap_40=0x7f0704b0;
    public static int noho_gap_8=0x7f0704b1;
    public static int noho_gap_big_not_converted_from_marin=0x7f0704b2;
    public static int noho_gap_large_not_converted_from_marin=0x7f0704b3;
    public static int noho_gap_medium_not_converted_from_marin=0x7f0704b4;
    public static int noho_gap_small_not_converted_from_marin=0x7f0704b5;
    public static int noho_gutter_card_alert_horizontal=0x7f0704b6;
    public static int noho_gutter_card_alert_vertical=0x7f0704b7;
    public static int noho_gutter_card_horizontal=0x7f0704b8;
    public static int noho_gutter_card_vertical=0x7f0704b9;
    public static int noho_gutter_card_vertical_short=0x7f0704ba;
    public static int noho_gutter_detail=0x7f0704bb;
    public static int noho_gutter_half_not_converted_from_marin=0x7f0704bc;
    public static int noho_gutter_not_converted_from_marin=0x7f0704bd;
    public static int noho_gutter_sheet_alert_horizontal=0x7f0704be;
    public static int noho_gutter_sheet_alert_vertical=0x7f0704bf;
    public static int noho_gutter_sheet_horizontal=0x7f0704c0;
    public static int noho_gutter_sheet_vertical=0x7f0704c1;
    public static int noho_gutter_sheet_vertical_payment_flow=0x7f0704c2;
    public static int noho_icon_button_padding=0x7f0704c3;
    public static int noho_inner_shadow_height=0x7f0704c4;
    public static int noho_message_null_state_icon_height=0x7f0704c5;
    public static int noho_message_text_height=0x7f0704c6;
    public static int noho_page_indicator_diameter=0x7f0704c7;
    public static int noho_page_indicator_highlighted_diameter=0x7f0704c8;
    public static int noho_page_indicator_spacing=0x7f0704c9;
    public static int noho_recycler_edges=0x7f0704ca;
    public static int noho_responsive_104_144_200=0x7f0704cb;
    public static int noho_responsive_16_16_16=0x7f0704cc;
    public static int noho_responsive_16_16_24=0x7f0704cd;
    public static int noho_responsive_16_24_32=0x7f0704ce;
    public static int noho_responsive_24_24_40=0x7f0704cf;
    public static int noho_responsive_40_40_64=0x7f0704d0;
    public static int noho_responsive_4_4_8=0x7f0704d1;
    public static int noho_responsive_56_64_96=0x7f0704d2;
    public static int noho_responsive_text_13_13_21=0x7f0704d3;
    public static int noho_responsive_text_14_16_20=0x7f0704d4;
    public static int noho_responsive_text_16_18_24=0x7f0704d5;
    public static int noho_responsive_text_18_22_28=0x7f0704d6;
    public static int noho_responsive_text_24_26_34=0x7f0704d7;
    public static int noho_responsive_text_32_40_56=0x7f0704d8;
    public static int noho_responsive_text_44_48_72=0x7f0704d9;
    public static int noho_row_accessory_gap_size=0x7f0704da;
    public static int noho_row_accessory_size=0x7f0704db;
    public static int noho_row_gap_size=0x7f0704dc;
    public static int noho_row_height=0x7f0704dd;
    public static int noho_row_height_payment_flow=0x7f0704de;
    public static int noho_row_section_header_lower_gap=0x7f0704df;
    public static int noho_row_section_header_upper_gap=0x7f0704e0;
    public static int noho_row_standard_height=0x7f0704e1;
    public static int noho_row_text_icon_width=0x7f0704e2;
    public static int noho_space_large=0x7f0704e3;
    public static int noho_space_small=0x7f0704e4;
    public static int noho_spacing_before_helper_text=0x7f0704e5;
    public static int noho_spacing_large=0x7f0704e6;
    public static int noho_spacing_small=0x7f0704e7;
    public static int noho_switch_height=0x7f0704e8;
    public static int noho_switch_padding=0x7f0704e9;
    public static int noho_switch_thumb_size=0x7f0704ea;
    public static int noho_switch_width=0x7f0704eb;
    public static int noho_tab_height=0x7f0704ec;
    public static int noho_tab_radius=0x7f0704ed;
    public static int noho_text_size_banner=0x7f0704ee;
    public static int noho_text_size_body=0x7f0704ef;
    public static int noho_text_size_body_2=0x7f0704f0;
    public static int noho_text_size_button=0x7f0704f1;
    public static int noho_text_size_display=0x7f0704f2;
    public static int noho_text_size_display_2=0x7f0704f3;
    public static int noho_text_size_heading=0x7f0704f4;
    public static int noho_text_size_heading_2=0x7f0704f5;
    public static int noho_text_size_helper=0x7f0704f6;
    public static int noho_text_size_hint=0x7f0704f7;
    public static int noho_text_size_input=0x7f0704f8;
    public static int noho_text_size_label=0x7f0704f9;
    public static int noho_text_size_label_2=0x7f0704fa;
    public static int noho_text_size_notification=0x7f0704fb;
    public static int noho_text_size_oversized=0x7f0704fc;
    public static int noho_text_size_row_text_icon=0x7f0704fd;
    public static int noho_text_size_secondary_label=0x7f0704fe;
    public static int noho_text_size_subheader=0x7f0704ff;
    public static int noho_text_size_topbar_action=0x7f070500;
    public static int noho_text_size_topbar_title=0x7f070501;
    public static int noho_title_over_text_padding=0x7f070502;
    public static int noho_topbar_action_width=0x7f070503;
    public static int noho_topbar_height=0x7f070504;
    public static int noho_topbar_icon=0x7f070505;
    public static int noho_topbar_padding=0x7f070506;
    public static int online_checkout_check_mark_size=0x7f070516;
    public static int online_checkout_result_screen_description_width=0x7f070517;
    public static int opt_in_checkbox_incentive_margin_top=0x7f070518;
    public static int opt_in_checkbox_size=0x7f070519;
    public static int opt_in_checkbox_text_margin_top=0x7f07051a;
    public static int opt_in_incentive_text_size=0x7f07051b;
    public static int opt_in_margin_start=0x7f07051c;
    public static int opt_in_spacing_vertical=0x7f07051d;
    public static int orderhub_detail_button_vertical_spacing=0x7f07051e;
    public static int orderhub_detail_fulfillment_action_inset=0x7f07051f;
    public static int orderhub_detail_fulfillment_row_additional_inset=0x7f070520;
    public static int orderhub_detail_fulfillment_row_item_vertical_padding=0x7f070521;
    public static int orderhub_detail_fulfillment_row_spacing=0x7f070522;
    public static int orderhub_detail_fulfillment_row_vertical_inset=0x7f070523;
    public static int orderhub_detail_fulfillment_row_vertical_padding=0x7f070524;
    public static int orderhub_detail_fulfillment_title_width=0x7f070525;
    public static int orderhub_detail_input_min_height=0x7f070526;
    public static int orderhub_detail_input_min_width=0x7f070527;
    public static int orderhub_detail_inset_size_fixed=0x7f070528;
    public static int orderhub_detail_inset_size_responsive=0x7f070529;
    public static int orderhub_detail_large_spacing_size=0x7f07052a;
    public static int orderhub_detail_small_spacing_size=0x7f07052b;
    public static int orderhub_loading_spinner_large=0x7f07052c;
    public static int orderhub_order_details_header_padding=0x7f07052d;
    public static int orderhub_order_details_header_title_size=0x7f07052e;
    public static int orderhub_order_details_icon_size=0x7f07052f;
    public static int orderhub_order_details_payment_gap=0x7f070530;
    public static int orderhub_order_details_section_spacing=0x7f070531;
    public static int orderhub_order_list_top_margin=0x7f070532;
    public static int orderhub_pill_corner_radius=0x7f070533;
    public static int orderhub_pill_margin_end=0x7f070534;
    public static int orderhub_pill_margin_top=0x7f070535;
    public static int orderhub_pill_padding_horizontal_large=0x7f070536;
    public static int orderhub_pill_padding_horizontal_small=0x7f070537;
    public static int orderhub_pill_padding_vertical_large=0x7f070538;
    public static int orderhub_pill_padding_vertical_small=0x7f070539;
    public static int orderhub_pill_text_size=0x7f07053a;
    public static int orderhub_related_order_icon_size=0x7f07053b;
    public static int orderhub_select_items_margin_top=0x7f07053c;
    public static int ordermanager_activity_log_detail_left_inset=0x7f07053d;
    public static int ordermanager_activity_log_icon_padding=0x7f07053e;
    public static int ordermanager_activity_log_line_thickness=0x7f07053f;
    public static int ordermanager_button_group_spacing=0x7f070540;
    public static int ordermanager_heading_size_24=0x7f070541;
    public static int ordermanager_line_gone=0x7f070542;
    public static int ordermanager_line_thickness=0x7f070543;
    public static int ordermanager_radius=0x7f070544;
    public static int ordermanager_spacing_16=0x7f070545;
    public static int ordermanager_spacing_24=0x7f070546;
    public static int ordermanager_spacing_32=0x7f070547;
    public static int ordermanager_spacing_4=0x7f070548;
    public static int ordermanager_spacing_none=0x7f070549;
    public static int ordermanager_view_details_spacing=0x7f07054a;
    public static int pairing_content_view_line_spacing_extra=0x7f07054b;
    public static int pairing_image_gap=0x7f07054c;
    public static int payment_card_view_corner_radius=0x7f07054d;
    public static int payment_card_view_elevation=0x7f07054e;
    public static int payment_card_view_padding=0x7f07054f;
    public static int payment_card_view_side_margins=0x7f070550;
    public static int payment_card_view_tap_to_pay_horizontal_margin=0x7f070551;
    public static int payment_card_view_tap_to_pay_top_margin=0x7f070552;
    public static int payment_card_view_top_margin=0x7f070553;
    public static int payment_card_view_vertical_margins=0x7f070554;
    public static int payment_flow_spacing_horizontal=0x7f070555;
    public static int customer_icon_diameter=0x7f070556;
  }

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
    public static int marin_divider_horizontal_gutter_quarter=0x7f080331;
    public static int marin_divider_horizontal_light_gray=0x7f080332;
    public static int marin_divider_horizontal_light_gray_padding_gutter_half=0x7f080333;
    public static int marin_divider_horizontal_light_gray_pressed=0x7f080334;
    public static int marin_divider_square_clear_medium=0x7f080335;
    public static int marin_divider_vertical_blue_charge=0x7f080336;
    public static int marin_divider_vertical_clear_20dp=0x7f080337;
    public static int marin_divider_vertical_clear_gutter_half=0x7f080338;
    public static int marin_divider_vertical_light_gray=0x7f080339;
    public static int marin_divider_vertical_light_gray_28dp=0x7f08033a;
    public static int marin_divider_vertical_light_grey_charge=0x7f08033b;
    public static int marin_drawer_background=0x7f08033c;
    public static int marin_drawer_background_pressed=0x7f08033d;
    public static int marin_edit_text_disabled=0x7f08033e;
    public static int marin_edit_text_focused=0x7f08033f;
    public static int marin_edit_text_normal=0x7f080340;
    public static int marin_education_gradient=0x7f080341;
    public static int marin_green=0x7f080342;
    public static int marin_green_border_bottom_1dp=0x7f080343;
    public static int marin_green_pressed=0x7f080344;
    public static int marin_green_pressed_border_bottom_clear_1px=0x7f080345;
    public static int marin_image_border_light_gray_1px=0x7f080346;
    public static int marin_image_border_light_gray_pressed_1px=0x7f080347;
    public static int marin_light_gray=0x7f080348;
    public static int marin_light_gray_border_top_1dp=0x7f080349;
    public static int marin_light_gray_left_border_ultra_light_gray_pressed_1px=0x7f08034a;
    public static int marin_light_gray_pressed=0x7f08034b;
    public static int marin_medium_gray=0x7f08034c;
    public static int marin_medium_gray_border_bottom_medium_gray_pressed_1px=0x7f08034d;
    public static int marin_medium_gray_pressed=0x7f08034e;
    public static int marin_photo_placeholder=0x7f08034f;
    public static int marin_primary_button_disabled=0x7f080350;
    public static int marin_progress_large_dark=0x7f080351;
    public static int marin_progress_large_light=0x7f080352;
    public static int marin_progress_medium_dark=0x7f080353;
    public static int marin_progress_medium_light=0x7f080354;
    public static int marin_progress_small_dark=0x7f080355;
    public static int marin_progress_small_light=0x7f080356;
    public static int marin_progress_spinner_large_dark=0x7f080357;
    public static int marin_progress_spinner_large_light=0x7f080358;
    public static int marin_progress_spinner_medium_dark=0x7f080359;
    public static int marin_progress_spinner_medium_light=0x7f08035a;
    public static int marin_progress_spinner_small_dark=0x7f08035b;
    public static int marin_progress_spinner_small_light=0x7f08035c;
    public static int marin_progress_spinner_tiny=0x7f08035d;
    public static int marin_progress_tiny=0x7f08035e;
    public static int marin_red=0x7f08035f;
    public static int marin_screen_scrim=0x7f080360;
    public static int marin_scrollbar_handle=0x7f080361;
    public static int marin_section_header_gradient_background=0x7f080362;
    public static int marin_selector_badge_dark_gray=0x7f080363;
    public static int marin_selector_badge_fatal_border_dark_gray=0x7f080364;
    public static int marin_selector_badge_fatal_border_ultra_light_gray=0x7f080365;
    public static int marin_selector_badge_red_border_dark_gray=0x7f080366;
    public static int marin_selector_badge_red_border_ultra_light_gray=0x7f080367;
    public static int marin_selector_badge_ultra_light_gray=0x7f080368;
    public static int marin_selector_barely_dark_translucent=0x7f080369;
    public static int marin_selector_black_transparent_fifty_border_white_transparent_twenty=0x7f08036a;
    public static int marin_selector_black_transparent_fifty_pressed=0x7f08036b;
    public static int marin_selector_black_transparent_thirty=0x7f08036c;
    public static int marin_selector_blue=0x7f08036d;
    public static int marin_selector_blue_pressed=0x7f08036e;
    public static int marin_selector_blue_pressed_blue_selected=0x7f08036f;
    public static int marin_selector_blue_selected_light_gray_pressed=0x7f080370;
    public static int marin_selector_blue_white_when_disabled=0x7f080371;
    public static int marin_selector_border_bottom_1dp_ultra_light_gray=0x7f080372;
    public static int marin_selector_button=0x7f080373;
    public static int marin_selector_button_bluebackground_inline=0x7f080374;
    public static int marin_selector_button_check=0x7f080375;
    public static int marin_selector_button_edit_text=0x7f080376;
    public static int marin_selector_button_inline=0x7f080377;
    public static int marin_selector_button_radio=0x7f080378;
    public static int marin_selector_button_radio_red=0x7f080379;
    public static int marin_selector_button_white_medium_gray_border=0x7f08037a;
    public static int marin_selector_checked_dark_gray=0x7f08037b;
    public static int marin_selector_clear_border_bottom_light_gray_1px=0x7f08037c;
    public static int marin_selector_clear_border_left_light_gray_1px=0x7f08037d;
    public static int marin_selector_clear_border_top_1px=0x7f08037e;
    public static int marin_selector_clear_pressed_ultra_light_gray_pressed_checked_dark_gray=0x7f08037f;
    public static int marin_selector_clear_ultra_light_gray_pressed=0x7f080380;
    public static int marin_selector_dark_gray=0x7f080381;
    public static int marin_selector_dark_gray_pressed_darker_gray_selected=0x7f080382;
    public static int marin_selector_dark_gray_rounded=0x7f080383;
    public static int marin_selector_dark_gray_when_pressed=0x7f080384;
    public static int marin_selector_dark_translucent=0x7f080385;
    public static int marin_selector_darker_blue=0x7f080386;
    public static int marin_selector_dim_translucent_pressed=0x7f080387;
    public static int marin_selector_dim_translucent_pressed_border_bottom_clear_1px=0x7f080388;
    public static int marin_selector_dim_translucent_pressed_border_top_clear_1px=0x7f080389;
    public static int marin_selector_drawer_pressed=0x7f08038a;
    public static int marin_selector_edit_text=0x7f08038b;
    public static int marin_selector_edit_text_border=0x7f08038c;
    public static int marin_selector_edit_text_border_red=0x7f08038d;
    public static int marin_selector_enable_setting_button=0x7f08038e;
    public static int marin_selector_glyph_button_inline=0x7f08038f;
    public static int marin_selector_green_pressed=0x7f080390;
    public static int marin_selector_green_pressed_border=0x7f080391;
    public static int marin_selector_image_border_light_gray=0x7f080392;
    public static int marin_selector_keypad=0x7f080393;
    public static int marin_selector_list=0x7f080394;
    public static int marin_selector_list_half_gutter=0x7f080395;
    public static int marin_selector_list_top_bottom_border_light_gray_1px=0x7f080396;
    public static int marin_selector_medium_gray=0x7f080397;
    public static int marin_selector_red=0x7f080398;
    public static int marin_selector_scrim=0x7f080399;
    public static int marin_selector_switch_inner=0x7f08039a;
    public static int marin_selector_switch_track=0x7f08039b;
    public static int marin_selector_ultra_light_gray=0x7f08039c;
    public static int marin_selector_ultra_light_gray_border_bottom_light_gray_1px=0x7f08039d;
    public static int marin_selector_ultra_light_gray_pressed=0x7f08039e;
    public static int marin_selector_ultra_light_gray_pressed_border_bottom_clear_1dp=0x7f08039f;
    public static int marin_selector_ultra_light_gray_pressed_border_bottom_clear_2dp=0x7f0803a0;
    public static int marin_selector_ultra_light_gray_when_pressed=0x7f0803a1;
    public static int marin_selector_ultra_light_gray_when_pressed_border_bottom_clear_1dp=0x7f0803a2;
    public static int marin_selector_ultra_light_gray_when_pressed_border_bottom_clear_2dp=0x7f0803a3;
    public static int marin_selector_white=0x7f0803a4;
    public static int marin_selector_white_border_left_ultra_light_gray_1px=0x7f0803a5;
    public static int marin_selector_white_border_light_gray_1px_blue_selected=0x7f0803a6;
    public static int marin_selector_white_disabled_clear_activated_blue=0x7f0803a7;
    public static int marin_selector_white_ultra_light_gray_pressed=0x7f0803a8;
    public static int marin_shape_text_box=0x7f0803a9;
    public static int marin_shape_text_box_blue=0x7f0803aa;
    public static int marin_shape_text_box_dark=0x7f0803ab;
    public static int marin_shape_text_box_red=0x7f0803ac;
    public static int marin_switch_bg=0x7f0803ad;
    public static int marin_switch_bg_disabled=0x7f0803ae;
    public static int marin_switch_bg_focused=0x7f0803af;
    public static int marin_switch_thumb=0x7f0803b0;
    public static int marin_switch_thumb_activated=0x7f0803b1;
    public static int marin_switch_thumb_disabled=0x7f0803b2;
    public static int marin_switch_thumb_pressed=0x7f0803b3;
    public static int marin_tool_tip_left_up_arrow=0x7f0803b4;
    public static int marin_transition_clear_to_ultra_light_gray=0x7f0803b5;
    public static int marin_ultra_light_gray=0x7f0803b6;
    public static int marin_ultra_light_gray_border_blue_1dp=0x7f0803b7;
    public static int marin_ultra_light_gray_border_blue_1px=0x7f0803b8;
    public static int marin_ultra_light_gray_border_blue_1px_no_padding=0x7f0803b9;
    public static int marin_ultra_light_gray_border_bottom_clear_1dp=0x7f0803ba;
    public static int marin_ultra_light_gray_border_bottom_clear_2dp=0x7f0803bb;
    public static int marin_ultra_light_gray_border_bottom_light_gray_1dp=0x7f0803bc;
    public static int marin_ultra_light_gray_border_bottom_light_gray_1px=0x7f0803bd;
    public static int marin_ultra_light_gray_border_left_light_gray_1px=0x7f0803be;
    public static int marin_ultra_light_gray_border_light_gray_1px=0x7f0803bf;
    public static int marin_ultra_light_gray_border_light_gray_1px_no_padding=0x7f0803c0;
    public static int marin_ultra_light_gray_border_top_blue_1px=0x7f0803c1;
    public static int marin_ultra_light_gray_border_top_bottom_light_gray_1px=0x7f0803c2;
    public static int marin_ultra_light_gray_border_top_light_gray_1px=0x7f0803c3;
    public static int marin_ultra_light_gray_border_top_right_light_gray_1px=0x7f0803c4;
    public static int marin_ultra_light_gray_pressed=0x7f0803c5;
    public static int marin_ultra_light_gray_pressed_border_bottom_clear_1dp=0x7f0803c6;
    public static int marin_ultra_light_gray_pressed_border_bottom_clear_2dp=0x7f0803c7;
    public static int marin_ultra_light_gray_pressed_border_bottom_light_gray_1px=0x7f0803c8;
    public static int marin_ultra_light_gray_pressed_border_light_gray_1px_no_padding=0x7f0803c9;
    public static int marin_ultra_light_gray_rounded=0x7f0803ca;
    public static int marin_white=0x7f0803cb;
    public static int marin_white_border_blue_1dp=0x7f0803cc;
    public static int marin_white_border_bottom_light_gray_1px=0x7f0803cd;
    public static int marin_white_border_bottom_medium_gray_1px=0x7f0803ce;
    public static int marin_white_border_left_light_gray_1px=0x7f0803cf;
    public static int marin_white_border_light_gray=0x7f0803d0;
    public static int marin_white_border_light_gray_2dp=0x7f0803d1;
    public static int marin_white_border_light_gray_pressed=0x7f0803d2;
    public static int marin_white_border_medium_gray_1px=0x7f0803d3;
    public static int marin_white_border_top_light_gray_1px=0x7f0803d4;
    public static int marin_white_to_clear_gradient=0x7f0803d5;
    public static int market_afterpay=0x7f0803d6;
    public static int market_afterpay_multicolor=0x7f0803d7;
    public static int market_airplane=0x7f0803d8;
    public static int market_alipay_multicolor=0x7f0803d9;
    public static int market_american_express_multicolor=0x7f0803da;
    public static int market_arrow_clock=0x7f0803db;
    public static int market_arrow_down=0x7f0803dc;
    public static int market_arrow_down_letters=0x7f0803dd;
    public static int market_arrow_down_lines=0x7f0803de;
    public static int market_arrow_left=0x7f0803df;
    public static int market_arrow_right=0x7f0803e0;
    public static int market_arrow_up=0x7f0803e1;
    public static int market_arrow_up_letters=0x7f0803e2;
    public static int market_arrow_up_lines=0x7f0803e3;
    public static int market_arrows_inward=0x7f0803e4;
    public static int market_arrows_outward=0x7f0803e5;
    public static int market_attach=0x7f0803e6;
    public static int market_audio=0x7f0803e7;
    public static int market_audio_slash=0x7f0803e8;
    public static int market_backspace=0x7f0803e9;
    public static int market_bag=0x7f0803ea;
    public static int market_bank=0x7f0803eb;
    public static int market_bank_of_america=0x7f0803ec;
    public static int market_bell=0x7f0803ed;
    public static int market_bell_z=0x7f0803ee;
    public static int market_binoculars=0x7f0803ef;
    public static int market_bluetooth=0x7f0803f0;
    public static int market_bold_b=0x7f0803f1;
    public static int market_bone=0x7f0803f2;
    public static int market_box=0x7f0803f3;
    public static int market_box_arrow=0x7f0803f4;
    public static int market_bracket_arrow_left=0x7f0803f5;
    public static int market_bracket_arrow_right=0x7f0803f6;
    public static int market_briefcase=0x7f0803f7;
    public static int market_brightness=0x7f0803f8;
    public static int market_buildings=0x7f0803f9;
    public static int market_bullet_list=0x7f0803fa;
    public static int market_button_gray_rounded=0x7f0803fb;
    public static int market_cake=0x7f0803fc;
    public static int market_calculator=0x7f0803fd;
    public static int market_calendar=0x7f0803fe;
    public static int market_calendar_date=0x7f0803ff;
    public static int market_calendar_plus=0x7f080400;
    public static int market_call=0x7f080401;
    public static int market_camera=0x7f080402;
    public static int market_car=0x7f080403;
    public static int market_card=0x7f080404;
    public static int market_card_chip=0x7f080405;
    public static int market_card_chip_multiple=0x7f080406;
    public static int market_card_contactless=0x7f080407;
    public static int market_card_human_lines=0x7f080408;
    public static int market_card_off=0x7f080409;
    public static int market_card_on=0x7f08040a;
    public static int market_card_swipe=0x7f08040b;
    public static int market_card_swipe_check=0x7f08040c;
    public static int market_card_swipe_exclamation=0x7f08040d;
    public static int market_card_swipe_multiple=0x7f08040e;
    public static int market_card_swipe_plus=0x7f08040f;
    public static int market_cash=0x7f080410;
    public static int market_cash_app=0x7f080411;
    public static int market_cash_arrow=0x7f080412;
    public static int market_cash_multiple=0x7f080413;
    public static int market_celebrate=0x7f080414;
    public static int market_chain_links=0x7f080415;
    public static int market_chain_links_slash=0x7f080416;
    public static int market_chart_bar=0x7f080417;
    public static int market_chart_line=0x7f080418;
    public static int market_chart_pie=0x7f080419;
    public static int market_chase=0x7f08041a;
    public static int market_check=0x7f08041b;
    public static int market_checkbox_drawable_area=0x7f08041c;
    public static int market_checkmark=0x7f08041d;
    public static int market_checkmark_circle=0x7f08041e;
    public static int market_chef_hat=0x7f08041f;
    public static int market_chevron_down=0x7f080420;
    public static int market_chevron_left=0x7f080421;
    public static int market_chevron_right=0x7f080422;
    public static int market_chevron_up=0x7f080423;
    public static int market_circle_1=0x7f080424;
    public static int market_circle_2=0x7f080425;
    public static int market_circle_3=0x7f080426;
    public static int market_circle_4=0x7f080427;
    public static int market_circle_5=0x7f080428;
    public static int market_circle_6=0x7f080429;
    public static int market_circle_7=0x7f08042a;
    public static int market_circle_8=0x7f08042b;
    public static int market_circle_9=0x7f08042c;
    public static int market_clipboard=0x7f08042d;
    public static int market_clock=0x7f08042e;
    public static int market_clothes_hanger=0x7f08042f;
    public static int market_cloud=0x7f080430;
    public static int market_cloud_1=0x7f080431;
    public static int market_coin_sign_dollar=0x7f080432;
    public static int market_coin_sign_eur=0x7f080433;
    public static int market_coin_sign_gbp=0x7f080434;
    public static int market_coin_sign_jpy=0x7f080435;
    public static int market_color_selection=0x7f080436;
    public static int market_completed_error=0x7f080437;
    public static int market_completed_success=0x7f080438;
    public static int market_copy=0x7f080439;
    public static int market_critical_badge_alert=0x7f08043a;
    public static int market_cup=0x7f08043b;
    public static int market_custom_icon=0x7f08043c;
    public static int market_cycle_backward=0x7f08043d;
    public static int market_cycle_forward=0x7f08043e;
    public static int market_dashed_circle_star=0x7f08043f;
    public static int market_dashed_clock=0x7f080440;
    public static int market_deposit_sign_dollar=0x7f080441;
    public static int market_deposit_sign_eur=0x7f080442;
    public static int market_deposit_sign_gbp=0x7f080443;
    public static int market_deposit_sign_jpy=0x7f080444;
    public static int market_desktop=0x7f080445;
    public static int market_diagram=0x7f080446;
    public static int market_diagram_horizontal=0x7f080447;
    public static int market_diamond=0x7f080448;
    public static int market_digital_scale=0x7f080449;
    public static int market_diners_multicolor=0x7f08044a;
    public static int market_discover_multicolor=0x7f08044b;
    public static int market_disposable_cup=0x7f08044c;
    public static int market_dogeared_paper=0x7f08044d;
    public static int market_dogeared_paper_sign_dollar=0x7f08044e;
    public static int market_dogeared_paper_sign_eur=0x7f08044f;
    public static int market_dogeared_paper_sign_gbp=0x7f080450;
    public static int market_dogeared_paper_sign_jpy=0x7f080451;
    public static int market_donation=0x7f080452;
    public static int market_down_left=0x7f080453;
    public static int market_down_right=0x7f080454;
    public static int market_drawer=0x7f080455;
    public static int market_dual_rotating_arrows=0x7f080456;
    public static int market_dual_rotating_square_arrows=0x7f080457;
    public static int market_dumbbell=0x7f080458;
    public static int market_ebt_multicolor=0x7f080459;
    public static int market_eftpos_multicolor=0x7f08045a;
    public static int market_ellipsis_horizontal=0x7f08045b;
    public static int market_ellipsis_vertical=0x7f08045c;
    public static int market_emotion_happy=0x7f08045d;
    public static int market_emotion_neutral=0x7f08045e;
    public static int market_emotion_plus=0x7f08045f;
    public static int market_emotion_sad=0x7f080460;
    public static int market_empty_frame=0x7f080461;
    public static int market_envelope=0x7f080462;
    public static int market_envelope_arrow_right=0x7f080463;
    public static int market_equal=0x7f080464;
    public static int market_exclamation_circle=0x7f080465;
    public static int market_exclamation_triangle=0x7f080466;
    public static int market_eye=0x7f080467;
    public static int market_eye_slash=0x7f080468;
    public static int market_felica_multicolor=0x7f080469;
    public static int market_file_download=0x7f08046a;
    public static int market_file_upload=0x7f08046b;
    public static int market_filled_frame=0x7f08046c;
    public static int market_filter=0x7f08046d;
    public static int market_finger_1=0x7f08046e;
    public static int market_finger_2=0x7f08046f;
    public static int market_finger_3=0x7f080470;
    public static int market_fire=0x7f080471;
    public static int market_float=0x7f080472;
    public static int market_folder=0x7f080473;
    public static int market_folder_arrow_right=0x7f080474;
    public static int market_folder_human=0x7f080475;
    public static int market_folder_lock=0x7f080476;
    public static int market_food_cart=0x7f080477;
    public static int market_food_menu=0x7f080478;
    public static int market_fork_knife=0x7f080479;
    public static int market_form=0x7f08047a;
    public static int market_four_pointed_star=0x7f08047b;
    public static int market_gas_pump=0x7f08047c;
    public static int market_gear=0x7f08047d;
    public static int market_gif=0x7f08047e;
    public static int market_gift_card=0x7f08047f;
    public static int market_globe=0x7f080480;
    public static int market_gold=0x7f080481;
    public static int market_grip_dots_vertical=0x7f080482;
    public static int market_hair_dryer=0x7f080483;
    public static int market_hamburger_lines=0x7f080484;
    public static int market_handheld_scanner=0x7f080485;
    public static int market_hold=0x7f080486;
    public static int market_home=0x7f080487;
    public static int market_house_account_sign_dollar=0x7f080488;
    public static int market_house_account_sign_eur=0x7f080489;
    public static int market_house_account_sign_gbp=0x7f08048a;
    public static int market_house_account_sign_jpy=0x7f08048b;
    public static int market_human=0x7f08048c;
    public static int market_human_arrow_right=0x7f08048d;
    public static int market_human_book=0x7f08048e;
    public static int market_human_check=0x7f08048f;
    public static int market_human_couple=0x7f080490;
    public static int market_human_multiple=0x7f080491;
    public static int market_human_plus=0x7f080492;
    public static int market_i_circle=0x7f080493;
    public static int market_ic=0x7f080494;
    public static int market_id=0x7f080495;
    public static int market_image=0x7f080496;
    public static int market_image_plus=0x7f080497;
    public static int market_indeterminate_mark=0x7f080498;
    public static int market_indicator_default=0x7f080499;
    public static int market_indicator_loading=0x7f08049a;
    public static int market_indicator_small=0x7f08049b;
    public static int market_indicator_success=0x7f08049c;
    public static int market_indicator_warning=0x7f08049d;
    public static int market_interac_multicolor=0x7f08049e;
    public static int market_italics_i=0x7f08049f;
    public static int market_jcb_multicolor=0x7f0804a0;
    public static int market_keyboard=0x7f0804a1;
    public static int market_kiosk=0x7f0804a2;
    public static int market_laptop=0x7f0804a3;
    public static int market_lightning_bolt=0x7f0804a4;
    public static int market_location_arrow=0x7f0804a5;
    public static int market_location_pin=0x7f0804a6;
    public static int market_lock_off=0x7f0804a7;
    public static int market_lock_on=0x7f0804a8;
    public static int market_loud_speaker=0x7f0804a9;
    public static int market_magnifying_glass=0x7f0804aa;
    public static int market_martini_glass=0x7f0804ab;
    public static int market_mastercard_multicolor=0x7f0804ac;
    public static int market_message=0x7f0804ad;
    public static int market_message_clock=0x7f0804ae;
    public static int market_message_ellipses=0x7f0804af;
    public static int market_message_human=0x7f0804b0;
    public static int market_message_multiple=0x7f0804b1;
    public static int market_microphone=0x7f0804b2;
    public static int market_microphone_slash=0x7f0804b3;
    public static int market_minus=0x7f0804b4;
    public static int market_money_bag_sign_dollar=0x7f0804b5;
    public static int market_money_bag_sign_eur=0x7f0804b6;
    public static int market_money_bag_sign_gbp=0x7f0804b7;
    public static int market_money_bag_sign_jpy=0x7f0804b8;
    public static int market_moving_box=0x7f0804b9;
    public static int market_no_entry_circle=0x7f0804ba;
    public static int market_number_list=0x7f0804bb;
    public static int market_office_excel=0x7f0804bc;
    public static int market_office_powerpoint=0x7f0804bd;
    public static int market_office_word=0x7f0804be;
    public static int market_page_header=0x7f0804bf;
    public static int market_palette=0x7f0804c0;
    public static int market_paper_check=0x7f0804c1;
    public static int market_pause_circle=0x7f0804c2;
    public static int market_pay_pay=0x7f0804c3;
    public static int market_paypay_multicolor=0x7f0804c4;
    public static int market_pdf=0x7f0804c5;
    public static int market_pencil_in_box=0x7f0804c6;
    public static int market_pencil_writing=0x7f0804c7;
    public static int market_percentage=0x7f0804c8;
    public static int market_phone=0x7f0804c9;
    public static int market_phone_message=0x7f0804ca;
    public static int market_phone_wireless=0x7f0804cb;
    public static int market_pill_bottle=0x7f0804cc;
    public static int market_pin=0x7f0804cd;
    public static int market_pin_slash=0x7f0804ce;
    public static int market_play_circle=0x7f0804cf;
    public static int market_plus=0x7f0804d0;
    public static int market_square=0x7f0804d1;
    public static int market_t_slash=0x7f0804d2;
    public static int market_trash=0x7f0804d3;
    public static int market_underline_u=0x7f0804d4;
    public static int course_fire=0x7f08069d;
    public static int crm_customer_icon_background=0x7f08069e;
    public static int crm_customer_shape_default=0x7f08069f;
    public static int market_x=0x7f0806a0;
    public static int noho_selector_primary_button_background=0x7f0806a1;
    public static int noho_white_border_bottom_light_gray_1px=0x7f0806a2;
    public static int notification_square=0x7f0806a3;
    public static int subscription_tier_pos_upsell_modal_logo=0x7f0806a4;
  }
  public static final class font {
    public static int square_sans_display=0x7f090000;
    public static int square_sans_text=0x7f090001;
  }

  public static final class id {
    private id() {
    }

    public static int void_comp_help_text = 2131364045;

    public static int void_comp_primary_button = 2131364046;

    public static int void_comp_reason_header = 2131364047;

    public static int void_comp_reason_radios = 2131364048;

    public static int why_message = 2131364051;

    public static int width = 2131364053;

    public static int workflow_back_handler = 2131364059;

    public static int workflow_text_helper = 2131364068;

    public static int x_button = 2131364073;

    public static int xable_text_field = 2131364076;

    public static int year_picker = 2131364077;
    public static int about_device_settings_bluetooth=0x7f0a08ee;
    public static int about_device_settings_location=0x7f0a08ef;
    public static int about_device_settings_notifications=0x7f0a08f0;
    public static int about_device_settings_phone=0x7f0a08f1;
    public static int about_device_settings_storage=0x7f0a08f2;
    public static int address_=0x7f0a08f3;
    public static int address_apartment=0x7f0a08f4;
    public static int address_apartment_scrubber=0x7f0a08f5;
    public static int address_city=0x7f0a08f6;
    public static int address_city_scrubber=0x7f0a08f7;
    public static int address_city_state_row=0x7f0a08f8;
    public static int address_country=0x7f0a08f9;
    public static int address_postal=0x7f0a08fa;
    public static int address_postal_scrubber=0x7f0a08fb;
    public static int address_state=0x7f0a08fc;
    public static int address_state_scrubber=0x7f0a08fd;
    public static int address_street=0x7f0a08fe;
    public static int address_street_scrubber=0x7f0a08ff;
    public static int bottom_disclaimer_text=0x7f0a0900;
    public static int buyer_action_bar=0x7f0a0901;
    public static int confirm_button=0x7f0a0902;
    public static int crm_see_all_loyalty_tiers_list=0x7f0a0903;
    public static int development_drawer_content=0x7f0a0904;
    public static int double_opt_in_first_checkbox=0x7f0a0905;
    public static int double_opt_in_first_terms_of_service=0x7f0a0906;
    public static int double_opt_in_incentive=0x7f0a0907;
    public static int double_opt_in_privacy_policy=0x7f0a0908;
    public static int double_opt_in_second_checkbox=0x7f0a0909;
    public static int double_opt_in_second_terms_of_service=0x7f0a090a;
    public static int double_opt_in_view=0x7f0a090b;
    public static int empty_state_buttons=0x7f0a0950;
    public static int empty_state_subtitle=0x7f0a0951;
    public static int empty_state_title=0x7f0a0952;
    public static int enable_device_settings_bluetooth_button=0x7f0a090c;
    public static int enable_device_settings_learn_more=0x7f0a090d;
    public static int enable_device_settings_location_button=0x7f0a090e;
    public static int enable_device_settings_notifications_button=0x7f0a090f;
    public static int enable_device_settings_phone_button=0x7f0a0910;
    public static int enable_device_settings_storage_button=0x7f0a0911;
    public static int glyph_container=0x7f0a0912;
    public static int glyph_message=0x7f0a0913;
    public static int glyph_title=0x7f0a0914;
    public static int hud_text=0x7f0a0915;
    public static int input_field=0x7f0a0916;
    public static int list_picker_action_button=0x7f0a0953;
    public static int list_picker_message=0x7f0a0954;
    public static int list_picker_rows=0x7f0a0955;
    public static int list_picker_search=0x7f0a0956;
    public static int list_picker_title=0x7f0a0957;
    public static int manual_card_editor=0x7f0a0917;
    public static int market_modal_sheet_phone_decor=0x7f0a0918;
    public static int merchant_image=0x7f0a0919;
    public static int notification_foregrounded_service=0x7f0a091a;
    public static int pay_card_screen_helper_text=0x7f0a091b;
    public static int pay_card_screen_pan_warning=0x7f0a091c;
    public static int pay_credit_card_tender_button=0x7f0a091d;
    public static int payment_processing_action_hint=0x7f0a0940;
    public static int payment_processing_primary_button=0x7f0a0941;
    public static int payment_processing_secondary_button=0x7f0a0942;
    public static int receipt_content=0x7f0a091e;
    public static int reward_row_action_text=0x7f0a091f;
    public static int reward_row_counter_view=0x7f0a0920;
    public static int reward_row_subtitle=0x7f0a0921;
    public static int reward_row_title=0x7f0a0922;
    public static int root_card_container=0x7f0a0923;
    public static int root_fullsheet_container=0x7f0a0924;
    public static int root_market_modal_container=0x7f0a0925;
    public static int section_button_subtitle=0x7f0a0926;
    public static int section_button_text=0x7f0a0927;
    public static int single_opt_in_checkbox=0x7f0a0928;
    public static int single_opt_in_incentive=0x7f0a0929;
    public static int single_opt_in_privacy_policy=0x7f0a092a;
    public static int single_opt_in_terms_of_service=0x7f0a092b;
    public static int single_opt_in_view=0x7f0a092c;
    public static int stable_action_bar=0x7f0a092d;
    public static int subtitle=0x7f0a092e;
    public static int system_permission_revoked_button=0x7f0a0932;
    public static int title=0x7f0a092f;
    public static int top_disclaimer_text=0x7f0a0930;
    public static int upsell_payment_banner=0x7f0a0931;
  }

  public static final class integer {
    private integer() {
    }

    public static int actionable_prompt_default_sub_text_weight = 2131427330;

    public static int actionable_prompt_default_text_weight = 2131427331;

    public static int activation_row_anim_duration = 2131427332;

    public static int card_slide_time = 2131427336;

    public static int center_horizontal = 2131427337;

    public static int color_picker_column_count = 2131427338;

    public static int config_activityShortDur = 2131427339;

    public static int configure_item_note_max_length = 2131427341;

    public static int configure_item_note_max_visible_lines = 2131427342;

    public static int crm_coupon_max_price = 2131427348;

    public static int crm_customer_input_help_text_gravity = 2131427349;

    public static int crm_email_max_length = 2131427350;

    public static int crm_filter_max_length = 2131427351;

    public static int crm_group_max_length = 2131427352;

    public static int crm_name_field_max_length = 2131427353;

    public static int crm_note_max_length = 2131427354;

    public static int default_title_indicator_footer_indicator_style = 2131427355;

    public static int default_underline_indicator_fade_delay = 2131427356;

    public static int default_underline_indicator_fade_length = 2131427357;

    public static int equalizing_text_view_max_additional_lines = 2131427360;

    public static int fade_duration = 2131427361;

    public static int invoice_field_standard_max_length = 2131427364;

    public static int invoice_message_field_standard_max_length = 2131427365;

    public static int invoice_number_standard_max_length = 2131427366;

    public static int left = 2131427367;

    public static int loyalty_background_star_count = 2131427368;

    public static int marin_spinner_tranisition_time = 2131427390;

    public static int multiline_edit_text_max_lines = 2131427419;

    public static int noho_glyph_visibility = 2131427420;

    public static int noho_message_image_visibility = 2131427421;

    public static int payment_method_screen_text_default_max_lines = 2131427422;

    public static int payment_transaction_total_text_weight = 2131427423;

    public static int power_of_ten_for_compact_numbers = 2131427424;

    public static int reader_prompt_text_font_weight = 2131427427;

    public static int receipt_auto_finish_delay_millis = 2131427428;

    public static int search_field_max_length = 2131427429;

    public static int search_max_length = 2131427430;

    public static int split_tender_transaction_text_weight = 2131427432;

    public static int staff_row_viewport_height = 2131427433;

    public static int staff_row_viewport_width = 2131427434;

    public static int swipe_insert_tap_prompt_text_max_lines = 2131427436;

    public static int swipe_insert_tap_prompt_text_weight = 2131427437;

    public static int tap_to_pay_button_text_font_weight = 2131427438;

    public static int tap_to_pay_text_font_weight = 2131427439;

    public static int tap_to_pay_transaction_prompt_text_font_weight = 2131427440;

    public static int tap_to_pay_transaction_tip_text_font_weight = 2131427441;

    public static int tap_to_pay_transaction_total_text_font_weight = 2131427442;

    public static int view_gone = 2131427443;

    public static int view_invisible = 2131427444;

    public static int view_visible = 2131427445;
  }

  public static final class interpolator {
    private interpolator() {
    }

    public static int decelerate_cubic = 2131492870;

    public static int decelerate_quint = 2131492871;
  }

  public static final class layout {
    public static int about_device_setting_layout = 2131558428;

    public static int about_device_settings_view = 2131558429;

    public static int action_bar_for_card = 2131558430;

    public static int action_bar_no_background = 2131558431;

    public static int action_bar_view = 2131558432;

    public static int action_bar_white = 2131558433;

    public static int actionbar_header = 2131558434;

    public static int activity_api = 2131558435;

    public static int activity_applet_bill_history_view = 2131558436;

    public static int activity_applet_bill_history_view_loyalty_section = 2131558437;

    public static int activity_applet_issue_receipt_view = 2131558438;

    public static int activity_applet_issue_refund_done_view = 2131558439;

    public static int activity_applet_issue_refund_view = 2131558440;

    public static int activity_applet_refund_error_view = 2131558441;

    public static int activity_applet_refund_itemizations_view = 2131558442;

    public static int activity_applet_refund_tender_row = 2131558443;

    public static int activity_applet_refund_tender_row_v2 = 2131558444;

    public static int activity_applet_restock_on_itemized_refund_view = 2131558445;

    public static int activity_applet_select_gift_receipt_tender_view = 2131558446;

    public static int activity_applet_select_receipt_tender_view = 2131558447;

    public static int activity_applet_select_refund_tender_view = 2131558448;

    public static int addon_row = 2131558450;

    public static int addons_confirming_action_dialog = 2131558451;

    public static int addons_error_dialog = 2131558452;

    public static int address_validation_banner = 2131558453;

    public static int alert_dialog_holo = 2131558454;

    public static int applet_banner_list = 2131558458;

    public static int applet_banner_sidebar = 2131558459;

    public static int applet_header_sidebar = 2131558460;

    public static int applet_list_row = 2131558461;

    public static int applet_master_view = 2131558462;

    public static int applet_sidebar_row = 2131558463;

    public static int applied_locations_banner = 2131558464;

    public static int assert_never_shown_view = 2131558465;

    public static int attribute_pair_row = 2131558466;

    public static int audio_permission_card_view = 2131558467;

    public static int audio_permission_layout = 2131558468;

    public static int auth_spinner_glyph = 2131558469;

    public static int auth_spinner_view = 2131558470;

    public static int auto_complete_row = 2131558471;

    public static int background_star = 2131558472;

    public static int bank_account_fields_ca = 2131558473;

    public static int bank_account_fields_us = 2131558474;

    public static int bank_account_view_contents = 2131558475;

    public static int banner_layout = 2131558476;

    public static int beta_pill_view = 2131558477;

    public static int bill_history_entry_row_contents = 2131558478;

    public static int bill_history_fee_section = 2131558479;

    public static int bill_history_fee_section_old = 2131558480;

    public static int bill_history_items_section = 2131558481;

    public static int bill_history_related_bill_section = 2131558482;

    public static int bill_history_related_bill_section_header = 2131558483;

    public static int bill_history_tax_breakdown_row = 2131558484;

    public static int bill_history_tax_breakdown_section = 2131558485;

    public static int bill_history_tax_breakdown_section_eu_vat = 2131558486;

    public static int bill_history_tender_section = 2131558487;

    public static int bill_history_tender_section_customer_row = 2131558488;

    public static int bill_history_tender_section_header = 2131558489;

    public static int bill_history_total_section = 2131558490;

    public static int blank_screen = 2131558491;

    public static int bottom_sheet_dialog_container = 2131558492;

    public static int bran_cart_list_footer = 2131558493;

    public static int bran_cart_list_header = 2131558494;

    public static int bran_cart_list_item = 2131558495;

    public static int bran_cart_section_header = 2131558496;

    public static int buyer_action_container = 2131558499;

    public static int buyer_cart_layout = 2131558500;

    public static int buyer_cart_list_header = 2131558501;

    public static int buyer_cart_list_header_enlarged = 2131558502;

    public static int buyer_cart_list_item = 2131558503;

    public static int buyer_cart_list_item_enlarged = 2131558504;

    public static int buyer_flow_action_bar = 2131558505;

    public static int buyer_flow_action_bar_new_sale = 2131558506;

    public static int buyer_flow_action_bar_new_sale_portrait = 2131558507;

    public static int buyer_input_view = 2131558508;

    public static int buyer_language_select_view = 2131558509;

    public static int buyer_noho_action_bar = 2131558510;

    public static int buyer_noho_action_bar_condensed = 2131558511;

    public static int buyer_order_ticket_name_view = 2131558512;

    public static int card_dialog_layout_content = 2131558513;

    public static int card_editor = 2131558514;

    public static int card_expiration_cvv_editor = 2131558515;

    public static int card_on_file_offline_not_available = 2131558516;

    public static int card_reader_detail_card_view = 2131558517;

    public static int card_reader_detail_layout = 2131558518;

    public static int card_reader_status_row = 2131558519;

    public static int card_readers_card_view = 2131558520;

    public static int cardreaders_ble_footer_view = 2131558521;

    public static int cardreaders_header_view = 2131558522;

    public static int cart_entry_row = 2131558523;

    public static int cart_entry_row_contents = 2131558524;

    public static int ccpa = 2131558525;

    public static int check_box_list_row = 2131558526;

    public static int checkable_preserved_label_row = 2131558527;

    public static int checkout_complete = 2131558528;

    public static int checkout_glyph_view = 2131558529;

    public static int checkout_link_screen_footer = 2131558530;

    public static int choose_card_on_file_for_tender = 2131558531;

    public static int compact_loyalty_reward_row = 2131558532;

    public static int configure_item_buttons = 2131558533;

    public static int configure_item_checkable_row = 2131558534;

    public static int configure_item_checkablegroup = 2131558535;

    public static int configure_item_checkablegroup_section = 2131558536;

    public static int configure_item_checkablegroup_section_row = 2131558537;

    public static int configure_item_description = 2131558538;

    public static int configure_item_description_row = 2131558539;

    public static int configure_item_detail_recycler_view = 2131558540;

    public static int configure_item_detail_view = 2131558541;

    public static int configure_item_discounts = 2131558542;

    public static int configure_item_discounts_row = 2131558543;

    public static int configure_item_duration_section = 2131558544;

    public static int configure_item_employee_section = 2131558545;

    public static int configure_item_fixed_price_override_section = 2131558546;

    public static int configure_item_gap_time_section = 2131558547;

    public static int configure_item_notes_section = 2131558548;

    public static int configure_item_notes_section_row = 2131558549;

    public static int configure_item_price_view = 2131558550;

    public static int configure_item_quantity_footer_row = 2131558551;

    public static int configure_item_quantity_header_row = 2131558552;

    public static int configure_item_quantity_row = 2131558553;

    public static int configure_item_resources_section = 2131558554;

    public static int configure_item_resources_view = 2131558555;

    public static int configure_item_services_section = 2131558556;

    public static int configure_item_surcharges = 2131558557;

    public static int configure_item_surcharges_row = 2131558558;

    public static int configure_item_taxes = 2131558559;

    public static int configure_item_taxes_row = 2131558560;

    public static int configure_item_title_section = 2131558561;

    public static int configure_item_title_section_row = 2131558562;

    public static int configure_item_unit_quantity_row = 2131558563;

    public static int configure_item_variable_price_item_variation_section = 2131558564;

    public static int configure_item_variable_price_item_variation_section_row = 2131558565;

    public static int configure_item_variable_price_section = 2131558566;

    public static int configure_item_variable_price_section_row = 2131558567;

    public static int confirm_dialog_layout = 2131558568;

    public static int contactless_cp_refund_view = 2131558569;

    public static int counter_view = 2131558570;

    public static int coupon_container = 2131558571;

    public static int coupon_ribbon = 2131558572;

    public static int creation_bottom_sheet_dialog = 2131558573;

    public static int crm_activity_list_row = 2131558574;

    public static int crm_add_coupon_row = 2131558575;

    public static int crm_add_coupon_view = 2131558576;

    public static int crm_adjust_points = 2131558577;

    public static int crm_all_frequent_items_view = 2131558578;

    public static int crm_all_notes_view = 2131558579;

    public static int crm_appointment_row = 2131558580;

    public static int crm_bill_history_card_view = 2131558581;

    public static int crm_birthday_picker_view = 2131558582;

    public static int crm_birthday_popup = 2131558583;

    public static int crm_choose_card_on_file_view = 2131558584;

    public static int crm_choose_customer_list_create_customer_row = 2131558585;

    public static int crm_choose_customer_screen = 2131558586;

    public static int crm_contact_list_bottom_row = 2131558587;

    public static int crm_conversation_card_view = 2131558588;

    public static int crm_conversation_coupon_right_row = 2131558589;

    public static int crm_conversation_message_left_row = 2131558590;

    public static int crm_conversation_message_right_row = 2131558591;

    public static int crm_conversation_view = 2131558592;

    public static int crm_create_group_view = 2131558593;

    public static int crm_create_note_view = 2131558594;

    public static int crm_customer_activity_view = 2131558595;

    public static int crm_customer_all_appointments_view = 2131558596;

    public static int crm_customer_card_view = 2131558597;

    public static int crm_customer_email_view = 2131558598;

    public static int crm_customer_invoice_view = 2131558599;

    public static int crm_customer_list_error_row = 2131558600;

    public static int crm_customer_list_header_row = 2131558601;

    public static int crm_customer_list_loading_row = 2131558602;

    public static int crm_customer_lookup_view = 2131558603;

    public static int crm_customer_management_settings_view = 2131558604;

    public static int crm_customer_save_card_view = 2131558605;

    public static int crm_customer_verify_postalcode_view = 2131558606;

    public static int crm_email_collection_settings_view = 2131558607;

    public static int crm_frequent_item_row = 2131558608;

    public static int crm_frequent_item_section_row = 2131558609;

    public static int crm_frequent_items_section_view = 2131558610;

    public static int crm_group_edit_view = 2131558611;

    public static int crm_multi_select_row = 2131558612;

    public static int crm_note_row = 2131558613;

    public static int crm_notes_section_view_v2 = 2131558614;

    public static int crm_profile_attachments_image_preview = 2131558615;

    public static int crm_profile_attachments_overflow_bottom_sheet_dialog = 2131558616;

    public static int crm_profile_attachments_rename_file = 2131558617;

    public static int crm_profile_attachments_upload = 2131558618;

    public static int crm_profile_attachments_upload_bottom_sheet = 2131558619;

    public static int crm_profile_attachments_view = 2131558620;

    public static int crm_recent_customer_row = 2131558621;

    public static int crm_reminder_view = 2131558622;

    public static int crm_review_customer_for_merging_view = 2131558623;

    public static int crm_search_customer_row = 2131558624;

    public static int crm_selectable_loyalty_phone_row = 2131558625;

    public static int crm_send_message_view = 2131558626;

    public static int crm_single_select_row = 2131558627;

    public static int crm_summary_row = 2131558628;

    public static int crm_update_loyalty_phone = 2131558629;

    public static int crm_v2_activity_list_section = 2131558630;

    public static int crm_v2_choose_customer2_view = 2131558631;

    public static int crm_v2_choose_customer_to_save_card_view = 2131558632;

    public static int crm_v2_contact_list_top_row_create_customer = 2131558633;

    public static int crm_v2_customer_unit_row = 2131558634;

    public static int crm_v2_expiring_points_row = 2131558635;

    public static int crm_v2_expiring_points_view = 2131558636;

    public static int crm_v2_list_header_row = 2131558637;

    public static int crm_v2_loyalty_section_dropdown_dialog = 2131558638;

    public static int crm_v2_loyalty_section_view = 2131558639;

    public static int crm_v2_manage_coupons_and_rewards_row_checkable = 2131558640;

    public static int crm_v2_manage_coupons_and_rewards_row_uncheckable = 2131558641;

    public static int crm_v2_manage_coupons_and_rewards_screen = 2131558642;

    public static int crm_v2_payment_method_on_file_card_row = 2131558643;

    public static int crm_v2_profile_line_data_row = 2131558644;

    public static int crm_v2_profile_rows_and_button_section = 2131558645;

    public static int crm_v2_profile_section_header = 2131558646;

    public static int crm_v2_profile_section_payment_method_on_file = 2131558647;

    public static int crm_v2_profile_smartlinerow = 2131558648;

    public static int crm_v2_rewards_section_view = 2131558649;

    public static int crm_v2_see_all_reward_tiers = 2131558650;

    public static int crm_v2_simple_section = 2131558651;

    public static int crm_v2_smartlinerow_list_row = 2131558652;

    public static int crm_v2_view_all_coupons_and_rewards_row = 2131558653;

    public static int crm_v2_view_all_coupons_and_rewards_screen = 2131558654;

    public static int crm_v2_view_customer = 2131558655;

    public static int crm_v2_view_customer_drop_down_container = 2131558656;

    public static int crm_v2_view_customer_drop_down_content = 2131558657;

    public static int crm_view_customer_attribute_row = 2131558658;

    public static int crm_view_loyalty_balance = 2131558659;

    public static int crm_view_note_view = 2131558660;

    public static int customer_card_on_file = 2131558662;

    public static int customer_card_on_file_row = 2131558663;

    public static int customer_no_cards_on_file = 2131558664;

    public static int customer_no_cards_on_file_row = 2131558665;

    public static int customer_signup = 2131558666;

    public static int dark_warning_content = 2131558667;

    public static int dark_warning_view = 2131558668;

    public static int date_of_birth_popup = 2131558669;

    public static int date_picker_layout = 2131558670;

    public static int date_picker_weekday = 2131558671;

    public static int date_picker_weekday_cell = 2131558672;

    public static int decision_dialog_container = 2131558673;

    public static int detail_confirmation_view = 2131558689;

    public static int dipped_card_spinner_view = 2131558690;

    public static int directory_customer_profile_house_accounts_section_legacy = 2131558691;

    public static int dismissable_message_layout = 2131558692;

    public static int dropdown_item = 2131558693;

    public static int duration_picker_view = 2131558694;

    public static int edit_catalog_object_label = 2131558695;

    public static int edit_invoice_1_view = 2131558696;

    public static int edit_item_label_top_view = 2131558697;

    public static int edit_photo_content = 2131558698;

    public static int edit_photo_frame_content = 2131558699;

    public static int edit_quantity_row = 2131558700;

    public static int edit_unit = 2131558701;

    public static int edit_unit_save_in_progress = 2131558702;

    public static int editor_dialog = 2131558703;

    public static int email_collection_view = 2131558704;

    public static int email_collection_view_all_done_contents = 2131558705;

    public static int email_collection_view_enrollment_contents = 2131558706;

    public static int email_marketing_double_opt_in_view = 2131558707;

    public static int email_marketing_single_opt_in_view = 2131558708;

    public static int emoney_brand_selection = 2131558709;

    public static int emoney_payment_validation = 2131558710;

    public static int empty_filter_row = 2131558711;

    public static int empty_state_layout = 2131558712;

    public static int empty_view = 2131558713;

    public static int emv_applications_options_container = 2131558714;

    public static int emv_approved_view = 2131558715;

    public static int emv_choose_option_view = 2131558716;

    public static int emv_option_item = 2131558717;

    public static int emv_progress_view = 2131558718;

    public static int enable_device_settings_view = 2131558719;

    public static int favorite_empty_tile = 2131558721;

    public static int favorite_item_icon_tile = 2131558722;

    public static int favorite_text_tile = 2131558723;

    public static int flying_stars_background_view_dark = 2131558724;

    public static int flying_stars_background_view_light = 2131558725;

    public static int gift_card_entry_workflow = 2131558726;

    public static int gift_card_select_screen_view = 2131558727;

    public static int giftcard_refund_card_on_file = 2131558728;

    public static int giftcard_refund_email_workflow = 2131558729;

    public static int giftcard_refund_entry_workflow = 2131558730;

    public static int giftcard_refund_selection_workflow = 2131558731;

    public static int glyph_button_auto_complete_edit_text = 2131558732;

    public static int glyph_button_edit_text = 2131558733;

    public static int glyph_radio_row = 2131558734;

    public static int glyph_title_message = 2131558735;

    public static int header_body_row_layout = 2131558736;

    public static int help_row = 2131558737;

    public static int hud = 2131558738;

    public static int hud_progress_view = 2131558739;

    public static int info_bar_inline_button = 2131558743;

    public static int info_bar_right_aligned_button = 2131558744;

    public static int invoice_bottom_sheet_dialog = 2131558745;

    public static int invoice_event_row = 2131558746;

    public static int invoice_header_contents = 2131558747;

    public static int invoice_paid_view = 2131558748;

    public static int invoice_sent_save_view = 2131558749;

    public static int invoices_bottom_button = 2131558750;

    public static int invoices_plus_pill_view = 2131558751;

    public static int itemization_row = 2131558752;

    public static int items_applet_modifiers_list_row = 2131558753;

    public static int keypad_entry_card_view = 2131558754;

    public static int keypad_entry_money = 2131558755;

    public static int legacy_store_and_forward_quick_enable_view = 2131558756;

    public static int library_list_contents = 2131558757;

    public static int library_panel_list_noho_row = 2131558758;

    public static int line_row = 2131558759;

    public static int list_picker_layout = 2131558760;

    public static int list_picker_section_header = 2131558761;

    public static int load_more_row = 2131558762;

    public static int location_activity = 2131558763;

    public static int manual_card_entry = 2131558769;

    public static int marin_action_bar = 2131558770;

    public static int marin_address_layout = 2131558771;

    public static int marin_glyph_message = 2131558772;

    public static int marin_simple_list_item = 2131558773;

    public static int marin_spinner_glyph_dark = 2131558774;

    public static int marin_spinner_glyph_light = 2131558775;

    public static int market_overview_detail = 2131558776;

    public static int market_overview_detail_single = 2131558777;

    public static int market_overview_detail_split = 2131558778;

    public static int month_pager_view = 2131558794;

    public static int multi_line_row = 2131558827;

    public static int multiline_name_value_row = 2131558828;

    public static int name_value_image_row = 2131558829;

    public static int name_value_row = 2131558830;

    public static int no_search_results = 2131558831;

    public static int noho_action_bar = 2131558832;

    public static int noho_action_bar_contents = 2131558833;

    public static int noho_address_layout = 2131558834;

    public static int noho_alert_dialog = 2131558835;

    public static int noho_customer_profile_field_values_view = 2131558836;

    public static int noho_date_picker_dialog = 2131558837;

    public static int noho_dropdown_menu_view = 2131558838;

    public static int noho_dropdown_selected_view = 2131558839;

    public static int noho_message_view = 2131558840;

    public static int noho_row = 2131558841;

    public static int noho_simple_list_item = 2131558842;

    public static int noho_spinner_item = 2131558843;

    public static int noho_time_picker_contents = 2131558844;

    public static int noho_title_value_row = 2131558845;

    public static int order_error_workflow = 2131558861;

    public static int order_fulfillment_selection_screen = 2131558862;

    public static int order_shipping_label_fulfillment_row = 2131558863;

    public static int order_sort_selection_screen = 2131558864;

    public static int orderhub_add_note_view = 2131558865;

    public static int orderhub_add_tracking_view = 2131558866;

    public static int orderhub_bill_history_view = 2131558867;

    public static int orderhub_detail_filter_header_row = 2131558868;

    public static int orderhub_detail_filter_row = 2131558869;

    public static int orderhub_detail_header_row = 2131558870;

    public static int orderhub_detail_order_redesign_row = 2131558871;

    public static int orderhub_detail_order_row = 2131558872;

    public static int orderhub_detail_view = 2131558873;

    public static int orderhub_fetching_order = 2131558874;
    public static int orderhub_item_selection_view = 2131558875;
    public static int orderhub_mark_shipped_view = 2131558876;
    public static int orderhub_order_adjust_fulfillment_time = 2131558877;
    public static int orderhub_order_adjust_pickup_time = 2131558878;
    public static int orderhub_order_buttons_view = 2131558879;
    public static int orderhub_order_cancelation_processing_view = 2131558880;
    public static int orderhub_order_cancelation_reason_view = 2131558881;
    public static int orderhub_order_fulfillment_header_view = 2131558882;
    public static int orderhub_order_fulfillment_tracking_view = 2131558883;
    public static int orderhub_order_fulfillment_view = 2131558884;
    public static int orderhub_order_full_tender_row_view = 2131558885;
    public static int orderhub_order_item_view = 2131558886;
    public static int orderhub_order_note_view = 2131558887;
    public static int orderhub_order_partial_tender_row_view = 2131558888;
    public static int orderhub_order_price_view = 2131558889;
    public static int orderhub_order_related_orders_view = 2131558890;
    public static int orderhub_order_secondary_button = 2131558891;
    public static int orderhub_order_tracking_view = 2131558892;
    public static int orderhub_order_view = 2131558893;
    public static int orderhub_overview_header_row = 2131558894;
    public static int orderhub_overview_row = 2131558895;
    public static int orderhub_overview_view = 2131558896;
    public static int orderhub_recycler_title_row = 2131558897;
    public static int orderhub_related_order_view = 2131558898;
    public static int orderhub_related_orders_header = 2131558899;
    public static int orderhub_search_orders_localized_message = 2131558900;
    public static int orderhub_sort_header = 2131558901;
    public static int overflow_view = 2131558902;
    public static int overview_detail = 2131558903;
    public static int overview_detail_single = 2131558904;
    public static int overview_detail_split = 2131558905;
    public static int pairing_confirmation_dialog = 2131558906;
    public static int pairing_header_view = 2131558907;
    public static int pairing_header_view1 = 2131558908;
    public static int pairing_help_row_view = 2131558909;
    public static int pairing_help_row_view1 = 2131558910;
    public static int pairing_help_view = 2131558911;
    public static int pairing_help_view1 = 2131558912;
    public static int pairing_view = 2131558913;
    public static int pairing_view1 = 2131558914;
    public static int partial_auth_warning_view = 2131558915;
    public static int pay_card_cnp_disabled_view = 2131558916;
    public static int pay_card_on_file_card_row = 2131558917;
    public static int pay_card_swipe_only_view = 2131558918;
    public static int pay_cash = 2131558919;
    public static int pay_contactless_view = 2131558920;
    public static int pay_credit_card_screen_view = 2131558921;
    public static int pay_gift_card_screen_view = 2131558922;
    public static int pay_other_tender_layout = 2131558923;
    public static int pay_third_party_card_view = 2131558924;
    public static int payment_cash_options_view = 2131558925;
    public static int payment_choose_card_on_file_customer_view_crm_v2 = 2131558926;
    public static int payment_error_view = 2131558927;
    public static int payment_pin_view = 2131558928;
    public static int payment_processing_contents = 2131558929;
    public static int payment_prompt_view_contents = 2131558930;
    public static int payment_sound_settings = 2131558931;
    public static int payment_status_screen_view = 2131558932;
    public static int payment_type_card_reader_container = 2131558933;
    public static int payment_type_layout = 2131558934;
    public static int payment_type_layout_v2 = 2131558935;
    public static int payment_type_more_layout = 2131558936;
    public static int pin_container_view = 2131558937;
    public static int pos_bars_container = 2131558938;
    public static int post_auth_coupon_view = 2131558939;
    public static int preserved_label_layout = 2131558956;
    public static int qr_code_layout = 2131558957;
    public static int r12_pairing_header_content_view = 2131558958;
    public static int reader_battery_hud = 2131558959;
    public static int reader_message_bar_view = 2131558960;
    public static int reader_status_row = 2131558961;
    public static int reader_warning_view = 2131558962;
    public static int receipt_complete_view = 2131558963;
    public static int receipt_selection_view = 2131558964;
    public static int receipt_sent = 2131558965;
    public static int referral_view = 2131558966;
    public static int refund_device_section = 2131558967;
    public static int refund_policy_popup_view = 2131558968;
    public static int refund_policy_view = 2131558969;
    public static int refund_reason_section = 2131558970;
    public static int refund_to_section = 2131558971;
    public static int renderings_loading = 2131558972;
    public static int retry_tender_view = 2131558973;
    public static int reward_progress_view = 2131558974;
    public static int rewards_circle_view = 2131558975;
    public static int save_card_spinner_view = 2131558976;
    public static int save_spinner_contents = 2131558977;
    public static int select_method_content_layout = 2131558981;
    public static int select_tender_view = 2131558982;
    public static int selection_view = 2131558983;
    public static int seller_cash_received_layout = 2131558984;
    public static int settings_applet_payment_types_list_row = 2131558985;
    public static int sign_view = 2131558986;
    public static int signature_and_receipt_settings_view = 2131558987;
    public static int signature_scaling_tip_option_item = 2131558988;
    public static int signature_tip_option_item = 2131558989;
    public static int simple_payment_prompt_view = 2131558990;
    public static int single_choice_list_item = 2131558991;
    public static int single_picker_view = 2131558992;
    public static int smart_line_row = 2131558993;
    public static int smart_line_row_contents = 2131558994;
    public static int smart_line_row_listitem = 2131558995;
    public static int smoked_glass_dialog = 2131558996;
    public static int software_pin_pad = 2131558997;
    public static int split_tender_amount_layout = 2131558998;
    public static int split_tender_completed_payment_row = 2131558999;
    public static int split_tender_completed_payments_header = 2131559000;
    public static int split_tender_custom_amount_row = 2131559001;
    public static int split_tender_custom_even_split_layout = 2131559002;
    public static int split_tender_even_split_row = 2131559003;
    public static int split_tender_help_banner_row = 2131559004;
    public static int standalone_payments_select_method_screen = 2131559005;
    public static int standard_units_list = 2131559006;
    public static int standard_units_list_create_custom_unit_row = 2131559007;
    public static int status_view = 2131559008;
    public static int store_and_forward_quick_enable_view = 2131559009;
    public static int system_permission_revoked_view = 2131559011;
    public static int t2_emoney_payment_validation = 2131559012;
    public static int tablet_tip_button_contents = 2131559013;
    public static int tap_to_pay_contents = 2131559014;
    public static int tap_to_pay_screen_view = 2131559015;
    public static int tap_to_pay_screen_view_content = 2131559016;
    public static int tender_options_view = 2131559017;
    public static int tender_order_ticket_name_view = 2131559018;
    public static int tile_appearance_view = 2131559019;
    public static int time_picker_popup = 2131559020;
    public static int tip_view = 2131559021;
    public static int tip_view_custom_stub = 2131559022;
    public static int togglebutton_row_check = 2131559025;
    public static int togglebutton_row_radio_preserve = 2131559026;
    public static int togglebutton_row_radio_shorten = 2131559027;
    public static int togglebutton_row_switch_preserve = 2131559028;
    public static int togglebutton_row_switch_shorten = 2131559029;
    public static int transparent_container = 2131559030;
    public static int tutorial2_banner_view = 2131559031;
    public static int tutorial2_dialog = 2131559032;
    public static int tutorial2_tooltip_view = 2131559033;
    public static int upsell_banner_row = 2131559034;
    public static int upsell_cell = 2131559035;
    public static int upsell_row = 2131559036;
    public static int void_comp_view = 2131559038;
    public static int warning_confirm_dialog_layout = 2131559039;
    public static int warning_content = 2131559040;
    public static int warning_view = 2131559041;
    public static int xable_auto_complete_edit_text = 2131559043;
    public static int xable_edit_text = 2131559044;
    public static int xable_edit_text_box = 2131559045;

    private layout() {}
  }

  public static final class raw {

    private raw() {}

    public static int nfc_animation = 2131820545;
    public static int order_notification = 2131820546;
    public static int smile_animation = 2131820547;
    public static int square_sans_display_bold = 2131820548;
    public static int square_sans_display_medium = 2131820549;
    public static int square_sans_display_regular = 2131820550;
    public static int square_sans_text_bold = 2131820551;
    public static int square_sans_text_bold_italic = 2131820552;
    public static int square_sans_text_medium = 2131820553;
    public static int square_sans_text_medium_italic = 2131820554;
    public static int square_sans_text_regular = 2131820555;
    public static int square_sans_text_regular_italic = 2131820556;
    public static int square_sans_text_semi_bold = 2131820557;
    public static int square_sans_text_semi_bold_italic = 2131820558;
    public static int truststore = 2131820559;
  }

  public static final class string {

    public static int abbreviation_label = 2131886080;

    public static int about_device_settings_bluetooth = 2131886108;

    public static int about_device_settings_bluetooth_scan = 2131886109;

    public static int about_device_settings_device_storage = 2131886110;

    public static int about_device_settings_location_services = 2131886111;

    public static int about_device_settings_notifications = 2131886112;

    public static int about_device_settings_phone_access = 2131886113;

    public static int about_device_settings_title = 2131886114;

    public static int accept_cash = 2131886115;

    public static int access_denied = 2131886116;

    public static int access_denied_message = 2131886117;

    public static int accessibility_scrubber_default_content_description = 2131886118;

    public static int account = 2131886119;

    public static int account_holder = 2131886120;

    public static int accounting_money_format_negative = 2131886122;

    public static int activation_account_title = 2131886123;

    public static int activation_legal_documents_ca = 2131886124;

    public static int activation_legal_documents_helper_prompt_ca = 2131886125;

    public static int activation_legal_documents_helper_prompt_jp = 2131886126;

    public static int activation_legal_documents_helper_prompt_other = 2131886127;

    public static int activation_legal_documents_helper_prompt_us = 2131886128;

    public static int activation_legal_documents_jp = 2131886129;

    public static int activation_legal_documents_other = 2131886130;

    public static int activation_legal_documents_us = 2131886131;

    public static int activity_applet_network_error_message = 2131886132;

    public static int activity_applet_network_error_title = 2131886133;

    public static int activity_applet_no_payments_message = 2131886134;

    public static int activity_applet_no_payments_title = 2131886135;

    public static int activity_applet_search_dip = 2131886136;

    public static int activity_applet_search_dip_tap = 2131886137;

    public static int activity_applet_search_no_payments_title = 2131886138;

    public static int activity_applet_search_none = 2131886139;

    public static int activity_applet_search_swipe = 2131886140;

    public static int activity_applet_search_swipe_dip = 2131886141;

    public static int activity_applet_search_swipe_dip_tap = 2131886142;

    public static int activity_applet_tap_disabled = 2131886143;

    public static int activity_applet_tap_enabled = 2131886144;

    public static int add = 2131886145;

    public static int add_a_card_on_file = 2131886146;

    public static int add_additional_recipient_v2 = 2131886147;

    public static int add_additional_recipient_v2_plural = 2131886148;

    public static int add_additional_recipient_v2_single = 2131886149;

    public static int add_attachment = 2131886150;

    public static int add_bank_account = 2131886151;

    public static int add_customer = 2131886152;

    public static int add_gift_card_or_swipe = 2131886153;

    public static int add_item_note = 2131886154;

    public static int add_item_price = 2131886155;

    public static int add_late_fee = 2131886156;

    public static int add_other = 2131886157;

    public static int add_other_type = 2131886158;

    public static int add_payment_schedule = 2131886159;

    public static int add_payment_schedule_unavailable_for_late_fee = 2131886160;

    public static int add_photo = 2131886161;

    public static int add_processing_time = 2131886162;

    public static int additional = 2131886163;

    public static int additional_emails = 2131886164;

    public static int additional_tip = 2131886165;

    public static int addon_dialog_cancel_button = 2131886166;

    public static int addon_dialog_continue_button = 2131886167;

    public static int addon_dialog_dismiss_button = 2131886168;

    public static int addon_list_empty_section_header = 2131886169;

    public static int addon_list_empty_section_subheader = 2131886170;

    public static int addon_row_badge_new = 2131886171;

    public static int addon_row_pricing_added = 2131886172;

    public static int addon_row_pricing_free = 2131886173;

    public static int addon_row_pricing_free_plan_available = 2131886174;

    public static int addon_row_pricing_free_trial_available = 2131886175;

    public static int addon_row_pricing_included = 2131886176;

    public static int addon_row_pricing_paid = 2131886177;

    public static int addons_category = 2131886178;

    public static int addons_dialog_close_button_accessibility = 2131886179;

    public static int addons_upsell_appointments = 2131886180;

    public static int addons_upsell_banner_subtitle = 2131886181;

    public static int addons_upsell_banner_title = 2131886182;

    public static int addons_upsell_capital = 2131886183;

    public static int addons_upsell_marketing = 2131886184;

    public static int addons_upsell_payroll = 2131886185;

    public static int address_address = 2131886186;

    public static int address_address_error = 2131886187;

    public static int address_address_line_1 = 2131886188;

    public static int address_address_line_2 = 2131886189;

    public static int address_apartment_suite = 2131886190;

    public static int address_city = 2131886191;

    public static int address_city_or_suburb = 2131886192;

    public static int address_city_or_town = 2131886193;

    public static int address_country = 2131886194;

    public static int address_county = 2131886195;

    public static int address_county_format_ie = 2131886196;

    public static int address_eircode = 2131886197;

    public static int address_formatted_text = 2131886198;

    public static int address_jp_building = 2131886199;

    public static int address_jp_city = 2131886200;

    public static int address_jp_prefecture = 2131886201;

    public static int address_jp_town = 2131886202;

    public static int address_locality = 2131886203;

    public static int address_postal_code = 2131886204;

    public static int address_postcode = 2131886205;

    public static int address_province = 2131886206;

    public static int address_region = 2131886207;

    public static int address_state = 2131886208;

    public static int address_state_or_territory = 2131886209;

    public static int address_street = 2131886210;

    public static int address_validation_unavailable_warning_label = 2131886211;

    public static int address_validation_warning_cta = 2131886212;

    public static int address_zip = 2131886213;

    public static int address_zip_code = 2131886214;

    public static int adjust_inventory_saving = 2131886215;

    public static int adjust_inventory_schedule_availability = 2131886216;

    public static int adjust_inventory_schedule_availability_date_time_format = 2131886217;

    public static int adjust_inventory_schedule_availability_none = 2131886218;

    public static int adjust_stock = 2131886219;

    public static int adjust_stock_error_message_add_stock = 2131886220;

    public static int adjust_stock_error_message_recount_stock = 2131886221;

    public static int adjust_stock_error_message_remove_stock = 2131886222;

    public static int adjust_stock_error_title_add_stock = 2131886223;

    public static int adjust_stock_error_title_recount_stock = 2131886224;

    public static int adjust_stock_error_title_remove_stock = 2131886225;

    public static int adjust_stock_help_text = 2131886226;

    public static int adjust_stock_help_text_market = 2131886227;

    public static int adjust_stock_reason_damage = 2131886228;

    public static int adjust_stock_reason_loss = 2131886229;

    public static int adjust_stock_reason_receive = 2131886230;

    public static int adjust_stock_reason_recount = 2131886231;

    public static int adjust_stock_reason_return = 2131886232;

    public static int adjust_stock_reason_theft = 2131886233;

    public static int adjust_stock_select_reason = 2131886234;

    public static int adjust_stock_select_reason_uppercase = 2131886235;

    public static int adjust_stock_sold_out_setting_help_text = 2131886236;

    public static int adjust_stock_sold_out_setting_label = 2131886237;

    public static int adjust_stock_specify_number_add_stock = 2131886238;

    public static int adjust_stock_specify_number_help_text_new_stock = 2131886239;

    public static int adjust_stock_specify_number_help_text_previous_stock = 2131886240;

    public static int adjust_stock_specify_number_in_stock = 2131886241;

    public static int adjust_stock_specify_number_remove_stock = 2131886242;

    public static int adjust_stock_specify_number_unit_cost = 2131886243;

    public static int after_one_invoice = 2131886244;

    public static int after_plural_invoices = 2131886245;

    public static int afterpay_brand_name = 2131886246;

    public static int afterpay_content_description = 2131886247;

    public static int all_items = 2131886248;

    public static int allow_offline_mode = 2131886249;

    public static int amount = 2131886250;

    public static int amount_charged = 2131886251;

    public static int amount_paid = 2131886252;

    public static int any_amount_over = 2131886255;

    public static int app_delegate_class = 2131886257;

    public static int app_name_displayed_in_app = 2131886259;

    public static int app_version_label = 2131886260;

    public static int applied_discount = 2131886262;

    public static int applied_discounts = 2131886263;

    public static int apply = 2131886264;

    public static int apply_items = 2131886265;

    public static int apply_items_exact_many = 2131886266;

    public static int apply_items_exact_one = 2131886267;

    public static int apply_items_range = 2131886268;

    public static int attach_contract = 2131886269;

    public static int attached_contracts_count_plural = 2131886270;

    public static int attached_contracts_count_singular = 2131886271;

    public static int attachments = 2131886272;

    public static int authorization_failed = 2131886273;

    public static int auto_card_surcharge_amount = 2131886274;

    public static int auto_card_surcharge_percentage = 2131886275;

    public static int auto_gratuity_add_a_tip = 2131886276;

    public static int auto_gratuity_description_auto_apply = 2131886277;

    public static int auto_gratuity_description_seat_count = 2131886278;

    public static int auto_gratuity_disclosure = 2131886279;

    public static int auto_gratuity_disclosure_always_applied = 2131886280;

    public static int auto_gratuity_name_customer_facing = 2131886281;

    public static int auto_gratuity_name_customer_facing_disabled = 2131886282;

    public static int auto_gratuity_name_merchant_facing = 2131886283;

    public static int auto_gratuity_name_merchant_facing_disabled = 2131886284;

    public static int available = 2131886285;

    public static int available_to_sell = 2131886286;

    public static int back = 2131886287;

    public static int badge_count_high_value = 2131886288;

    public static int bank_account_holder_hint = 2131886289;

    public static int bank_account_linked = 2131886290;

    public static int bank_account_number = 2131886291;

    public static int bank_account_number_confirm = 2131886292;

    public static int bank_account_settings = 2131886293;

    public static int bank_account_troubleshooting_url = 2131886294;

    public static int bank_account_type_business_checking = 2131886295;

    public static int bank_account_type_checking = 2131886296;

    public static int bank_account_type_default = 2131886297;

    public static int bank_account_type_investment = 2131886298;

    public static int bank_account_type_savings = 2131886299;

    public static int bank_account_verification_in_progress = 2131886300;

    public static int bank_account_verification_in_progress_message = 2131886301;

    public static int bank_code = 2131886302;

    public static int bank_on_file_payment_method_value = 2131886303;

    public static int bank_on_file_payment_method_value_disabled = 2131886304;

    public static int barcode_scanner_connected = 2131886305;

    public static int barcode_scanner_disconnected = 2131886306;

    public static int battery_level_hud_content = 2131886307;

    public static int beta_label = 2131886308;

    public static int bfd_applet_name = 2131886309;

    public static int bfd_applet_status_card_reader_not_ready = 2131886310;

    public static int bfd_applet_status_damaged = 2131886311;

    public static int bfd_applet_status_disconnected = 2131886312;

    public static int bfd_applet_status_incompatible = 2131886313;

    public static int bfd_applet_status_ready = 2131886314;

    public static int bfd_applet_status_update_needed = 2131886315;

    public static int bfd_applet_status_updating = 2131886316;

    public static int bfd_status_card_reader_not_ready = 2131886317;

    public static int bfd_status_damaged = 2131886318;

    public static int bfd_status_disconnected = 2131886319;

    public static int bfd_status_incompatible = 2131886320;

    public static int bfd_status_update_in_progress = 2131886321;

    public static int bfd_status_update_incoming_minutes = 2131886322;

    public static int bfd_status_update_incoming_seconds = 2131886323;

    public static int bfd_status_update_needed = 2131886324;

    public static int bic = 2131886325;

    public static int bill_history_cashier_employee_name = 2131886326;

    public static int bill_history_loyalty_earned = 2131886327;

    public static int bill_history_loyalty_earned_singular = 2131886328;

    public static int bill_history_loyalty_earned_zero = 2131886329;

    public static int bill_history_loyalty_enrolled_in_loyalty = 2131886330;

    public static int bill_history_loyalty_title_uppercase = 2131886331;

    public static int bill_history_loyalty_zero_earned_reason_buyer_declined = 2131886332;

    public static int bill_history_loyalty_zero_earned_reason_client_disabled_loyalty = 2131886333;

    public static int bill_history_loyalty_zero_earned_reason_missing_loyalty_info = 2131886334;

    public static int bill_history_loyalty_zero_earned_reason_not_yet_subscribed = 2131886335;

    public static int bill_history_loyalty_zero_earned_reason_offline_mode = 2131886336;

    public static int bill_history_loyalty_zero_earned_reason_purchase_did_not_qualify = 2131886337;

    public static int bill_history_loyalty_zero_earned_reason_returned_from_loyalty_screen = 2131886338;

    public static int bill_history_loyalty_zero_earned_reason_returned_from_receipt_screen = 2131886339;

    public static int bill_history_loyalty_zero_earned_reason_skipped_screen = 2131886340;

    public static int bill_history_loyalty_zero_earned_reason_spend_too_low = 2131886341;

    public static int ble_pairing_already_bonded_message = 2131886342;

    public static int ble_pairing_failed_message = 2131886343;

    public static int ble_pairing_failed_title = 2131886344;

    public static int ble_pairing_failed_version_message = 2131886345;

    public static int ble_pairing_failed_version_title = 2131886346;

    public static int block_customer_from_booking_button_text = 2131886347;

    public static int block_customer_from_booking_dialog_subtitle = 2131886348;

    public static int block_customer_from_booking_dialog_title = 2131886349;

    public static int blocked_audio_message = 2131886350;

    public static int blocked_audio_title = 2131886351;

    public static int blocked_by_buyer_facing_display_cancel = 2131886352;

    public static int blocked_by_buyer_facing_display_charge = 2131886353;

    public static int blocked_by_loyalty_checkin_body = 2131886354;

    public static int blocked_by_loyalty_checkin_title = 2131886355;

    public static int book_new_appointment_with_customer = 2131886356;

    public static int book_new_appointment_with_customer_shortened = 2131886357;

    public static int branch_code = 2131886364;

    public static int browser_chooser_title = 2131886365;

    public static int browser_not_found=0x7f121641;
    public static int bsb_number = 2131886366;

    public static int business_checking = 2131886368;

    public static int business_id_label = 2131886369;

    public static int busy_mode_fifteen_min = 2131886370;

    public static int busy_mode_hour = 2131886371;

    public static int busy_mode_thirty_min = 2131886372;

    public static int button_0 = 2131886373;

    public static int button_00 = 2131886374;

    public static int button_1 = 2131886375;

    public static int button_2 = 2131886376;

    public static int button_3 = 2131886377;

    public static int button_4 = 2131886378;
    public static int button_5 = 0x7f12012b;
    public static int button_6 = 0x7f12012c;
    public static int button_7 = 0x7f12012d;
    public static int button_8 = 0x7f12012e;
    public static int button_9 = 0x7f12012f;
    public static int button_backspace = 0x7f120130;
    public static int button_cancel = 0x7f120131;
    public static int button_clear = 0x7f120132;
    public static int button_decimal = 0x7f120133;
    public static int button_minus_content_description = 0x7f120134;
    public static int button_plus = 0x7f120135;
    public static int button_plus_content_description = 0x7f120136;
    public static int button_skip = 0x7f120137;
    public static int button_submit = 0x7f120138;
    public static int buy_items_any = 0x7f120139;
    public static int buy_items_exact_many = 0x7f12013a;
    public static int buy_items_exact_one = 0x7f12013b;
    public static int buy_items_min_many = 0x7f12013c;
    public static int buy_items_min_one = 0x7f12013d;
    public static int buyer_add_a_tip = 0x7f12013e;
    public static int buyer_add_tip = 0x7f12013f;
    public static int buyer_approved = 0x7f120140;
    public static int buyer_auth_declined_message = 0x7f120141;
    public static int buyer_auth_declined_title = 0x7f120142;
    public static int buyer_authorizing = 0x7f120143;
    public static int buyer_auto_gratuity_name = 0x7f120144;
    public static int buyer_banner_item_edited = 0x7f120145;
    public static int buyer_banner_item_removed = 0x7f120146;
    public static int buyer_card_brand_amex = 0x7f120147;
    public static int buyer_card_brand_amex_phrase = 0x7f120148;
    public static int buyer_card_brand_diners_club = 0x7f120149;
    public static int buyer_card_brand_diners_club_phrase = 0x7f12014a;
    public static int buyer_card_brand_discover = 0x7f12014b;
    public static int buyer_card_brand_discover_phrase = 0x7f12014c;
    public static int buyer_card_brand_gift_card = 0x7f12014d;
    public static int buyer_card_brand_gift_card_phrase = 0x7f12014e;
    public static int buyer_card_brand_interac = 0x7f12014f;
    public static int buyer_card_brand_interac_phrase = 0x7f120150;
    public static int buyer_card_brand_jcb = 0x7f120151;
    public static int buyer_card_brand_jcb_phrase = 0x7f120152;
    public static int buyer_card_brand_mastercard = 0x7f120153;
    public static int buyer_card_brand_square_capital_card = 0x7f120154;
    public static int buyer_card_brand_square_capital_card_phrase = 0x7f120155;
    public static int buyer_card_brand_unknown = 0x7f120156;
    public static int buyer_card_brand_unknown_phrase = 0x7f120157;
    public static int buyer_card_brand_upi = 0x7f120158;
    public static int buyer_card_brand_upi_phrase = 0x7f120159;
    public static int buyer_card_brand_visa = 0x7f12015a;
    public static int buyer_card_brand_visa_phrase = 0x7f12015b;
    public static int buyer_card_not_supported_title = 0x7f12015c;
    public static int buyer_cart_confirm_and_pay = 0x7f12015d;
    public static int buyer_cart_list_total = 0x7f12015e;
    public static int buyer_cart_quantity = 0x7f12015f;
    public static int buyer_cart_section_header_purchase = 0x7f120160;
    public static int buyer_cart_section_header_return = 0x7f120161;
    public static int buyer_cart_tax_additive_row = 0x7f120162;
    public static int buyer_cart_title_offline = 0x7f120163;
    public static int buyer_checkout_error_message = 0x7f120164;
    public static int buyer_checkout_error_title = 0x7f120165;
    public static int buyer_checkout_send_receipt = 0x7f120166;
    public static int buyer_choose_language = 0x7f120167;
    public static int buyer_clear = 0x7f120168;
    public static int buyer_clear_signature = 0x7f120169;
    public static int buyer_copy_link = 0x7f12016a;
    public static int buyer_coupon_subtitle = 0x7f12016b;
    public static int buyer_coupon_tip = 0x7f12016c;
    public static int buyer_custom_tip_amount = 0x7f12016d;
    public static int buyer_display_tip_disclaimer = 0x7f12016e;
    public static int buyer_display_tip_percentage_hint = 0x7f12016f;
    public static int buyer_done_label = 0x7f120170;
    public static int buyer_message_all_done = 0x7f120171;
    public static int buyer_message_all_done_dipped = 0x7f120172;
    public static int buyer_message_approved = 0x7f120173;
    public static int buyer_message_approved_dipped = 0x7f120174;
    public static int buyer_message_authorizing_dip = 0x7f120175;
    public static int buyer_message_preparing = 0x7f120176;
    public static int buyer_message_warning_card_removed = 0x7f120177;
    public static int buyer_message_warning_swipe_non_scheme = 0x7f120178;
    public static int buyer_message_warning_swipe_scheme = 0x7f120179;
    public static int buyer_order_name_action_bar = 0x7f12017a;
    public static int buyer_order_name_call_to_action = 0x7f12017b;
    public static int buyer_payment_note_tip = 0x7f12017c;
    public static int buyer_please_sign_here = 0x7f12017d;
    public static int buyer_please_sign_here_manual = 0x7f12017e;
    public static int buyer_please_sign_here_prompt = 0x7f12017f;
    public static int buyer_printed_receipt_additions_label_and_price = 0x7f120180;
    public static int buyer_printed_receipt_aid = 0x7f120181;
    public static int buyer_printed_receipt_application_transaction_counter = 0x7f120182;
    public static int buyer_printed_receipt_authorization_number = 0x7f120183;
    public static int buyer_printed_receipt_comp = 0x7f120184;
    public static int buyer_printed_receipt_customer_name = 0x7f120185;
    public static int buyer_printed_receipt_discount = 0x7f120186;
    public static int buyer_printed_receipt_disposition_approved_uppercase = 0x7f120187;
    public static int buyer_printed_receipt_entry_method_contactless = 0x7f120188;
    public static int buyer_printed_receipt_entry_method_emv = 0x7f120189;
    public static int buyer_printed_receipt_entry_method_keyed = 0x7f12018a;
    public static int buyer_printed_receipt_entry_method_on_file = 0x7f12018b;
    public static int buyer_printed_receipt_entry_method_swipe = 0x7f12018c;
    public static int buyer_printed_receipt_invoice = 0x7f12018d;
    public static int buyer_printed_receipt_invoice_number = 0x7f12018e;
    public static int buyer_printed_receipt_keypad_item_name = 0x7f12018f;
    public static int buyer_printed_receipt_label_and_price = 0x7f120190;
    public static int buyer_printed_receipt_non_taxable = 0x7f120191;
    public static int buyer_printed_receipt_number = 0x7f120192;
    public static int buyer_printed_receipt_original_price = 0x7f120193;
    public static int buyer_printed_receipt_primary_application_sequence_number = 0x7f120194;
    public static int buyer_printed_receipt_refund_invoice_number = 0x7f120195;
    public static int buyer_printed_receipt_remaining_balance = 0x7f120196;
    public static int buyer_printed_receipt_rounding = 0x7f120197;
    public static int buyer_printed_receipt_savings = 0x7f120198;
    public static int buyer_printed_receipt_simplified_invoice = 0x7f120199;
    public static int buyer_printed_receipt_simplified_invoice_number = 0x7f12019a;
    public static int buyer_printed_receipt_subtotal = 0x7f12019b;
    public static int buyer_printed_receipt_subtotal_purchase = 0x7f12019c;
    public static int buyer_printed_receipt_subtotal_return = 0x7f12019d;
    public static int buyer_printed_receipt_tax_id = 0x7f12019e;
    public static int buyer_printed_receipt_tax_invoice = 0x7f12019f;
    public static int buyer_printed_receipt_taxes_included_items = 0x7f1201a0;
    public static int buyer_printed_receipt_taxes_included_items_format = 0x7f1201a1;
    public static int buyer_printed_receipt_taxes_included_total = 0x7f1201a2;
    public static int buyer_printed_receipt_taxes_included_total_format = 0x7f1201a3;
    public static int buyer_printed_receipt_taxes_inclusive_tax_format = 0x7f1201a4;
    public static int buyer_printed_receipt_tender_amount = 0x7f1201a5;
    public static int buyer_printed_receipt_tender_card = 0x7f1201a6;
    public static int buyer_printed_receipt_tender_card_detail_all = 0x7f1201a7;
    public static int buyer_printed_receipt_tender_card_detail_no_entry_method = 0x7f1201a8;
    public static int buyer_printed_receipt_tender_card_detail_no_suffix = 0x7f1201a9;
    public static int buyer_printed_receipt_tender_cash = 0x7f1201aa;
    public static int buyer_printed_receipt_tender_change = 0x7f1201ab;
    public static int buyer_printed_receipt_tender_no_sale = 0x7f1201ac;
    public static int buyer_printed_receipt_tender_other = 0x7f1201ad;
    public static int buyer_printed_receipt_test_title = 0x7f1201ae;
    public static int buyer_printed_receipt_test_title_with_printer_name = 0x7f1201af;
    public static int buyer_printed_receipt_ticket = 0x7f1201b0;
    public static int buyer_printed_receipt_tip = 0x7f1201b1;
    public static int buyer_printed_receipt_title = 0x7f1201b2;
    public static int buyer_printed_receipt_total = 0x7f1201b3;
    public static int buyer_printed_receipt_unit_cost_each = 0x7f1201b4;
    public static int buyer_printed_receipt_verification_method_on_device = 0x7f1201b5;
    public static int buyer_printed_receipt_verification_method_pin = 0x7f1201b6;
    public static int buyer_printed_void_title = 0x7f1201b7;
    public static int buyer_processing = 0x7f1201b8;
    public static int buyer_receipt_add_customer = 0x7f1201b9;
    public static int buyer_receipt_email = 0x7f1201ba;
    public static int buyer_receipt_email_hint = 0x7f1201bb;
    public static int buyer_receipt_invalid_email = 0x7f1201bc;
    public static int buyer_receipt_invalid_input = 0x7f1201bd;
    public static int buyer_receipt_invalid_sms = 0x7f1201be;
    public static int buyer_receipt_no_receipt = 0x7f1201bf;
    public static int buyer_receipt_print = 0x7f1201c0;
    public static int buyer_receipt_print_formal = 0x7f1201c1;
    public static int buyer_receipt_printed = 0x7f1201c2;
    public static int buyer_receipt_send_receipt = 0x7f1201c3;
    public static int buyer_receipt_sent = 0x7f1201c4;
    public static int buyer_receipt_text = 0x7f1201c5;
    public static int buyer_receipt_text_hint = 0x7f1201c6;
    public static int buyer_receipt_text_receipt = 0x7f1201c7;
    public static int buyer_receipt_view_customer = 0x7f1201c8;
    public static int buyer_refund_policy_title = 0x7f1201c9;
    public static int buyer_refund_policy_title_with_business_name = 0x7f1201ca;
    public static int buyer_remaining_card_balance = 0x7f1201cb;
    public static int buyer_remaining_card_balance_for_hud = 0x7f1201cc;
    public static int buyer_remaining_payment_due = 0x7f1201cd;
    public static int buyer_send_receipt_all_done = 0x7f1201ce;
    public static int buyer_send_receipt_all_done_email = 0x7f1201cf;
    public static int buyer_send_receipt_all_done_text = 0x7f1201d0;
    public static int buyer_send_receipt_button_long = 0x7f1201d1;
    public static int buyer_send_receipt_button_short = 0x7f1201d2;
    public static int buyer_send_receipt_digital_subtitle = 0x7f1201d3;
    public static int buyer_send_receipt_email = 0x7f1201d4;
    public static int buyer_send_receipt_printed = 0x7f1201d5;
    public static int buyer_send_receipt_subtitle = 0x7f1201d6;
    public static int buyer_send_receipt_text = 0x7f1201d7;
    public static int buyer_send_receipt_title = 0x7f1201d8;
    public static int buyer_send_receipt_title_cash_change = 0x7f1201d9;
    public static int buyer_send_receipt_title_cash_change_only = 0x7f1201da;
    public static int buyer_send_receipt_title_cash_no_change = 0x7f1201db;
    public static int buyer_send_receipt_title_no_change = 0x7f1201dc;
    public static int buyer_send_receipt_title_no_change_sub = 0x7f1201dd;
    public static int buyer_send_receipt_title_no_change_sub_with_remaining_balance = 0x7f1201de;
    public static int buyer_service_charge_name = 0x7f1201df;
    public static int buyer_signature_disclaimer = 0x7f1201e0;
    public static int buyer_signature_disclaimer_generic_agreement = 0x7f1201e1;
    public static int buyer_signature_disclaimer_no_auth = 0x7f1201e2;
    public static int buyer_signature_disclaimer_no_name = 0x7f1201e3;
    public static int buyer_signature_disclaimer_no_name_no_auth = 0x7f1201e4;
    public static int buyer_tip = 0x7f1201e5;
    public static int buyer_tip_action_bar = 0x7f1201e6;
    public static int buyer_tip_action_bar_with_gratuity = 0x7f1201e7;
    public static int buyer_tip_action_bar_with_gratuity_no_tip = 0x7f1201e8;
    public static int buyer_tip_action_bar_with_post_auth_discount_amount = 0x7f1201e9;
    public static int buyer_tip_additional_tip = 0x7f1201ea;
    public static int buyer_tip_custom = 0x7f1201eb;
    public static int buyer_tip_no_additional_tip = 0x7f1201ec;
    public static int buyer_tip_no_tip = 0x7f1201ed;
    public static int buyer_tip_no_tip_amount_plus_auto_grat = 0x7f1201ee;
    public static int buyer_tip_no_tip_cap = 0x7f1201ef;
    public static int buyer_tip_no_tip_plus_auto_grat_plus_discount = 0x7f1201f0;
    public static int buyer_tip_no_tip_plus_discount = 0x7f1201f1;
    public static int buyer_tip_plus_amount = 0x7f1201f2;
    public static int buyer_tip_plus_auto_grat_plus_amount = 0x7f1201f3;
    public static int buyer_tip_plus_auto_grat_plus_amount_plus_discount = 0x7f1201f4;
    public static int buyer_tip_plus_discount = 0x7f1201f5;
    public static int buyer_view_refund_policy = 0x7f1201f6;
    public static int call_your_bank_message = 0x7f1201ff;
    public static int call_your_bank_title = 0x7f120200;
    public static int cancel = 0x7f120201;
    public static int cancel_and_issue_refund = 0x7f120202;
    public static int cancel_invoice_confirmation_recurring = 0x7f120203;
    public static int cancel_invoice_confirmation_text = 0x7f120204;
    public static int cancel_invoice_confirmation_text_partial_payment = 0x7f120205;
    public static int cancel_invoice_recurring = 0x7f120206;
    public static int cancel_refund = 0x7f120207;
    public static int cancel_split_tender_transaction_message = 0x7f120208;
    public static int cancel_split_tender_transaction_title = 0x7f120209;
    public static int cancel_transaction = 0x7f12020a;
    public static int cancel_transaction_content_description = 0x7f12020b;
    public static int cannot_process_refund_title = 0x7f12020c;
    public static int card = 0x7f12020e;
    public static int card_brand_amex = 0x7f12020f;
    public static int card_brand_amex_short = 0x7f120210;
    public static int card_brand_amex_short_uppercase = 0x7f120211;
    public static int card_brand_diners_club = 0x7f120212;
    public static int card_brand_diners_club_uppercase = 0x7f120213;
    public static int card_brand_discover = 0x7f120214;
    public static int card_brand_discover_uppercase = 0x7f120215;
    public static int card_brand_ebt = 0x7f120216;
    public static int card_brand_eftpos = 0x7f120217;
    public static int card_brand_felica = 0x7f120218;
    public static int card_brand_felica_uppercase = 0x7f120219;
    public static int card_brand_interac = 0x7f12021a;
    public static int card_brand_interac_uppercase = 0x7f12021b;
    public static int card_brand_jcb = 0x7f12021c;
    public static int card_brand_jcb_uppercase = 0x7f12021d;
    public static int card_brand_mastercard = 0x7f12021e;
    public static int card_brand_mastercard_uppercase = 0x7f12021f;
    public static int card_brand_square_capital_card = 0x7f120220;
    public static int card_brand_square_capital_card_uppercase = 0x7f120221;
    public static int card_brand_unknown = 0x7f120222;
    public static int card_brand_unknown_uppercase = 0x7f120223;
    public static int card_brand_upi = 0x7f120224;
    public static int card_brand_upi_uppercase = 0x7f120225;
    public static int card_brand_visa = 0x7f120226;
    public static int card_brand_visa_uppercase = 0x7f120227;
    public static int card_cannot_be_used_offline_message = 0x7f120228;
    public static int card_entry_method_card_on_file = 0x7f120229;
    public static int card_entry_method_inserted = 0x7f12022a;
    public static int card_entry_method_keyed = 0x7f12022b;
    public static int card_entry_method_other = 0x7f12022c;
    public static int card_entry_method_swiped = 0x7f12022d;
    public static int card_entry_method_tapped = 0x7f12022e;
    public static int card_error_address_verification_failure = 0x7f12022f;
    public static int card_error_card_expired = 0x7f120230;
    public static int card_error_card_not_supported = 0x7f120231;
    public static int card_error_cvv_failure = 0x7f120232;
    public static int card_error_invalid_expiration = 0x7f120233;
    public static int card_formatted_first_last = 0x7f120234;
    public static int card_formatted_title_first = 0x7f120235;
    public static int card_formatted_title_first_last = 0x7f120236;
    public static int card_formatted_title_last = 0x7f120237;
    public static int card_not_supported_message = 0x7f120238;
    public static int card_on_file_action_bar_title = 0x7f120239;
    public static int card_on_file_charge_confirmation_body = 0x7f12023a;
    public static int card_on_file_charge_confirmation_body_with_type = 0x7f12023b;
    public static int card_on_file_charge_confirmation_title = 0x7f12023c;
    public static int card_on_file_expired = 0x7f12023d;
    public static int card_on_file_payment_method_value = 0x7f12023e;
    public static int card_reader_details_help_message = 0x7f12023f;
    public static int card_reader_details_help_message_mcr = 0x7f120240;
    public static int card_reader_details_help_message_no_contactless = 0x7f120241;
    public static int card_reader_timed_out = 0x7f120242;
    public static int card_readers = 0x7f120243;
    public static int card_specific_icon_content_description = 0x7f120244;
    public static int cardreader_applet_name_r12 = 0x7f120245;
    public static int cardreader_applet_status_bluetooth_off = 0x7f120246;
    public static int cardreader_applet_status_checking_for_update = 0x7f120247;
    public static int cardreader_applet_status_connected = 0x7f120248;
    public static int cardreader_applet_status_connecting = 0x7f120249;
    public static int cardreader_applet_status_disconnected = 0x7f12024a;
    public static int cardreader_applet_status_failed_to_connect = 0x7f12024b;
    public static int cardreader_applet_status_no_connectivity = 0x7f12024c;
    public static int cardreader_applet_status_offline_payments_enabled = 0x7f12024d;
    public static int cardreader_applet_status_offline_payments_enabled_for_some_readers = 0x7f12024e;
    public static int cardreader_applet_status_offline_payments_enabled_swipe_only = 0x7f12024f;
    public static int cardreader_applet_status_offline_payments_unsupported = 0x7f120250;
    public static int cardreader_applet_status_reader_damaged = 0x7f120251;
    public static int cardreader_applet_status_rebooting = 0x7f120252;
    public static int cardreader_applet_status_secure_session_denial = 0x7f120253;
    public static int cardreader_applet_status_server_error = 0x7f120254;
    public static int cardreader_applet_status_unavailable = 0x7f120255;
    public static int cardreader_applet_status_update_failed = 0x7f120256;
    public static int cardreader_applet_status_update_failed_terminal = 0x7f120257;
    public static int cardreader_applet_status_updating = 0x7f120258;
    public static int cardreader_status_battery_low = 0x7f120259;
    public static int cardreader_status_battery_very_low_or_dead = 0x7f12025a;
    public static int cardreader_status_checking_for_update = 0x7f12025b;
    public static int cardreader_status_connecting_to_reader = 0x7f12025c;
    public static int cardreader_status_connecting_to_square = 0x7f12025d;
    public static int cardreader_status_fwup = 0x7f12025e;
    public static int cardreader_status_fwup_terminal = 0x7f12025f;
    public static int cardreader_status_message_low_battery = 0x7f120260;
    public static int cardreader_status_message_very_low_battery = 0x7f120261;
    public static int cardreader_status_offline_payments = 0x7f120262;
    public static int cardreader_status_offline_payments_timer = 0x7f120263;
    public static int cardreader_status_offline_session_unavailable = 0x7f120264;
    public static int cardreader_status_offline_session_unsupported = 0x7f120265;
    public static int cardreader_status_press_button_to_connect = 0x7f120266;
    public static int cardreader_status_reader_damaged = 0x7f120267;
    public static int cardreader_status_reader_will_reboot = 0x7f120268;
    public static int cardreader_status_server_error = 0x7f120269;
    public static int cardreader_status_turn_on_bluetooth = 0x7f12026a;
    public static int cardreader_status_unable_to_establish_secure_session = 0x7f12026b;
    public static int cards_required_to_be_present_plural = 0x7f12026c;
    public static int cards_required_to_be_present_singular = 0x7f12026d;
    public static int cart_card_surcharge = 0x7f12026e;
    public static int cart_comps = 0x7f12026f;
    public static int cart_discounts = 0x7f120270;
    public static int cart_fulfillment_already_exists_error_message = 0x7f120271;
    public static int cart_fulfillment_already_exists_title = 0x7f120272;
    public static int cart_fulfillment_title = 0x7f120273;
    public static int cart_gratuity_title_buyer_facing = 0x7f120274;
    public static int cart_item_price = 0x7f120275;
    public static int cart_remove = 0x7f120276;
    public static int cart_remove_comp_item = 0x7f120277;
    public static int cart_remove_comp_item_confirm = 0x7f120278;
    public static int cart_remove_item = 0x7f120279;
    public static int cart_remove_item_confirm = 0x7f12027a;
    public static int cart_remove_service = 0x7f12027b;
    public static int cart_remove_service_confirm = 0x7f12027c;
    public static int cart_service_charges = 0x7f12027d;
    public static int cart_shipping_fee_title = 0x7f12027e;
    public static int cart_tax_row = 0x7f12027f;
    public static int cart_tax_row_included = 0x7f120280;
    public static int cart_tax_row_inclusive = 0x7f120281;
    public static int cart_taxes_title = 0x7f120282;
    public static int cart_variation = 0x7f120283;
    public static int cash = 0x7f120284;
    public static int cash_app = 0x7f120285;
    public static int cash_app_pay = 0x7f120286;
    public static int cash_app_tender_declined = 0x7f120287;
    public static int cash_app_tender_name = 0x7f120288;
    public static int cash_drawer_actual_in_drawer = 0x7f120289;
    public static int cash_drawer_cash_refunds = 0x7f12028a;
    public static int cash_drawer_cash_sales = 0x7f12028b;
    public static int cash_drawer_description = 0x7f12028c;
    public static int cash_drawer_difference = 0x7f12028d;
    public static int cash_drawer_end_of_drawer = 0x7f12028e;
    public static int cash_drawer_expected_in_drawer = 0x7f12028f;
    public static int cash_drawer_paid_in_out = 0x7f120290;
    public static int cash_drawer_print_report = 0x7f120291;
    public static int cash_drawer_report_paid_in = 0x7f120292;
    public static int cash_drawer_report_paid_out = 0x7f120293;
    public static int cash_drawer_report_title = 0x7f120294;
    public static int cash_drawer_start_of_drawer = 0x7f120295;
    public static int cash_drawer_starting_cash = 0x7f120296;
    public static int cash_drawer_warning_text = 0x7f120297;
    public static int catalogMeasurementUnitAbbreviation_area_imperialAcre = 0x7f120298;
    public static int catalogMeasurementUnitAbbreviation_area_imperialSquareFoot = 0x7f120299;
    public static int catalogMeasurementUnitAbbreviation_area_imperialSquareInch = 0x7f12029a;
    public static int catalogMeasurementUnitAbbreviation_area_imperialSquareMile = 0x7f12029b;
    public static int catalogMeasurementUnitAbbreviation_area_imperialSquareYard = 0x7f12029c;
    public static int catalogMeasurementUnitAbbreviation_area_metricSquareCentimeter = 0x7f12029d;
    public static int catalogMeasurementUnitAbbreviation_area_metricSquareKilometer = 0x7f12029e;
    public static int catalogMeasurementUnitAbbreviation_area_metricSquareMeter = 0x7f12029f;
    public static int catalogMeasurementUnitAbbreviation_length_imperialFoot = 0x7f1202a0;
    public static int catalogMeasurementUnitAbbreviation_length_imperialInch = 0x7f1202a1;
    public static int catalogMeasurementUnitAbbreviation_length_imperialMile = 0x7f1202a2;
    public static int catalogMeasurementUnitAbbreviation_length_imperialYard = 0x7f1202a3;
    public static int catalogMeasurementUnitAbbreviation_length_metricCentimeter = 0x7f1202a4;
    public static int catalogMeasurementUnitAbbreviation_length_metricKilometer = 0x7f1202a5;
    public static int catalogMeasurementUnitAbbreviation_length_metricMeter = 0x7f1202a6;
    public static int catalogMeasurementUnitAbbreviation_length_metricMillimeter = 0x7f1202a7;
    public static int catalogMeasurementUnitAbbreviation_time_genericDay=0x7f1202a8;

    public static int catalogMeasurementUnitAbbreviation_time_genericHour=0x7f1202a9;

    public static int catalogMeasurementUnitAbbreviation_time_genericMillisecond=0x7f1202aa;

    public static int catalogMeasurementUnitAbbreviation_time_genericMinute=0x7f1202ab;

    public static int catalogMeasurementUnitAbbreviation_time_genericSecond=0x7f1202ac;

    public static int catalogMeasurementUnitAbbreviation_volume_genericCup=0x7f1202ad;

    public static int catalogMeasurementUnitAbbreviation_volume_genericFluidOunce=0x7f1202ae;

    public static int catalogMeasurementUnitAbbreviation_volume_genericGallon=0x7f1202af;

    public static int catalogMeasurementUnitAbbreviation_volume_genericPint=0x7f1202b0;

    public static int catalogMeasurementUnitAbbreviation_volume_genericQuart=0x7f1202b1;

    public static int catalogMeasurementUnitAbbreviation_volume_genericShot=0x7f1202b2;

    public static int catalogMeasurementUnitAbbreviation_volume_imperialCubicFoot=0x7f1202b3;

    public static int catalogMeasurementUnitAbbreviation_volume_imperialCubicInch=0x7f1202b4;

    public static int catalogMeasurementUnitAbbreviation_volume_imperialCubicYard=0x7f1202b5;

    public static int catalogMeasurementUnitAbbreviation_volume_metricLiter=0x7f1202b6;

    public static int catalogMeasurementUnitAbbreviation_volume_metricMilliliter=0x7f1202b7;

    public static int catalogMeasurementUnitAbbreviation_weight_imperialPound=0x7f1202b8;

    public static int catalogMeasurementUnitAbbreviation_weight_imperialStone=0x7f1202b9;

    public static int catalogMeasurementUnitAbbreviation_weight_imperialWeightOunce=0x7f1202ba;

    public static int catalogMeasurementUnitAbbreviation_weight_metricGram=0x7f1202bb;

    public static int catalogMeasurementUnitAbbreviation_weight_metricKilogram=0x7f1202bc;

    public static int catalogMeasurementUnitAbbreviation_weight_metricMilligram=0x7f1202bd;

    public static int catalogMeasurementUnitName_area_imperialAcre=0x7f1202be;

    public static int catalogMeasurementUnitName_area_imperialSquareFoot=0x7f1202bf;

    public static int catalogMeasurementUnitName_area_imperialSquareInch=0x7f1202c0;

    public static int catalogMeasurementUnitName_area_imperialSquareMile=0x7f1202c1;

    public static int catalogMeasurementUnitName_area_imperialSquareYard=0x7f1202c2;

    public static int catalogMeasurementUnitName_area_metricSquareCentimeter=0x7f1202c3;

    public static int catalogMeasurementUnitName_area_metricSquareKilometer=0x7f1202c4;

    public static int catalogMeasurementUnitName_area_metricSquareMeter=0x7f1202c5;

    public static int catalogMeasurementUnitName_length_imperialFoot=0x7f1202c6;

    public static int catalogMeasurementUnitName_length_imperialInch=0x7f1202c7;

    public static int catalogMeasurementUnitName_length_imperialMile=0x7f1202c8;

    public static int catalogMeasurementUnitName_length_imperialYard=0x7f1202c9;

    public static int catalogMeasurementUnitName_length_metricCentimeter=0x7f1202ca;

    public static int catalogMeasurementUnitName_length_metricKilometer=0x7f1202cb;

    public static int catalogMeasurementUnitName_length_metricMeter=0x7f1202cc;

    public static int catalogMeasurementUnitName_length_metricMillimeter=0x7f1202cd;

    public static int catalogMeasurementUnitName_time_genericDay=0x7f1202ce;

    public static int catalogMeasurementUnitName_time_genericHour=0x7f1202cf;

    public static int catalogMeasurementUnitName_time_genericMillisecond=0x7f1202d0;

    public static int catalogMeasurementUnitName_time_genericMinute=0x7f1202d1;

    public static int catalogMeasurementUnitName_time_genericSecond=0x7f1202d2;

    public static int catalogMeasurementUnitName_volume_genericCup=0x7f1202d3;

    public static int catalogMeasurementUnitName_volume_genericFluidOunce=0x7f1202d4;

    public static int catalogMeasurementUnitName_volume_genericGallon=0x7f1202d5;

    public static int catalogMeasurementUnitName_volume_genericPint=0x7f1202d6;

    public static int catalogMeasurementUnitName_volume_genericQuart=0x7f1202d7;

    public static int catalogMeasurementUnitName_volume_genericShot=0x7f1202d8;

    public static int catalogMeasurementUnitName_volume_imperialCubicFoot=0x7f1202d9;

    public static int catalogMeasurementUnitName_volume_imperialCubicInch=0x7f1202da;

    public static int catalogMeasurementUnitName_volume_imperialCubicYard=0x7f1202db;

    public static int catalogMeasurementUnitName_volume_metricLiter=0x7f1202dc;

    public static int catalogMeasurementUnitName_volume_metricMilliliter=0x7f1202dd;

    public static int catalogMeasurementUnitName_weight_imperialPound=0x7f1202de;

    public static int catalogMeasurementUnitName_weight_imperialStone=0x7f1202df;

    public static int catalogMeasurementUnitName_weight_imperialWeightOunce=0x7f1202e0;

    public static int catalogMeasurementUnitName_weight_metricGram=0x7f1202e1;

    public static int catalogMeasurementUnitName_weight_metricKilogram=0x7f1202e2;

    public static int catalogMeasurementUnitName_weight_metricMilligram=0x7f1202e3;

    public static int categories_many=0x7f1202e4;

    public static int category_one=0x7f1202e5;

    public static int cc=0x7f1202e7;

    public static int ccpa_link=0x7f1202e8;

    public static int ccpa_notice=0x7f1202e9;

    public static int ce_card_number_hint=0x7f1202ea;

    public static int ce_card_number_hint_focused=0x7f1202eb;

    public static int ce_card_number_hint_present_card=0x7f1202ec;

    public static int ce_card_number_hint_with_dip=0x7f1202ed;

    public static int ce_card_number_hint_with_dip_and_tap=0x7f1202ee;

    public static int ce_card_number_hint_with_only_dip_and_tap=0x7f1202ef;

    public static int ce_card_number_hint_with_only_swipe_and_dip=0x7f1202f0;

    public static int ce_card_number_last_four_content_description=0x7f1202f1;

    public static int ce_card_number_only_hint=0x7f1202f2;

    public static int ce_save_card_to_customer_footer=0x7f1202f3;

    public static int ce_save_card_to_customer_footer_no_dip_amex=0x7f1202f4;

    public static int ce_save_card_to_customer_no_dip_title=0x7f1202f5;

    public static int ce_save_card_to_customer_no_link_legal_disclaimer=0x7f1202f6;

    public static int ce_save_card_to_customer_no_link_legal_disclaimer_jp=0x7f1202f7;

    public static int ce_save_card_to_customer_title=0x7f1202f8;

    public static int change_hud_amount_change=0x7f1202f9;

    public static int change_hud_no_change=0x7f1202fa;

    public static int change_hud_out_of_total=0x7f1202fb;

    public static int change_hud_payment_complete=0x7f1202fc;

    public static int charge=0x7f120300;

    public static int check_compatibility_url=0x7f120301;

    public static int check_your_inbox=0x7f120302;

    public static int check_your_inbox_message=0x7f120303;

    public static int checking=0x7f120304;

    public static int checkout_applet_name=0x7f120305;

    public static int checkout_common_action_added=0x7f120306;

    public static int checkout_common_action_back=0x7f120307;

    public static int checkout_common_action_cancel=0x7f120308;

    public static int checkout_common_action_clear=0x7f120309;

    public static int checkout_common_action_convert_cart=0x7f12030a;

    public static int checkout_common_action_create_new=0x7f12030b;

    public static int checkout_common_action_dismiss=0x7f12030c;

    public static int checkout_common_action_done=0x7f12030d;

    public static int checkout_common_action_retry=0x7f121f31;
    public static int checkout_common_action_save=0x7f12030e;

    public static int checkout_common_favorites=0x7f12030f;

    public static int checkout_common_favorites_numbered=0x7f120310;

    public static int checkout_common_keypad=0x7f120311;

    public static int checkout_common_library=0x7f120312;

    public static int checkout_complete_add_customer=0x7f120313;

    public static int checkout_complete_view_customer=0x7f120314;

    public static int checkout_flow_digital_receipt_disclaimer_gb_ie_fr=0x7f120315;

    public static int checkout_flow_email_marketing_receipt_disclaimer_au=0x7f120316;

    public static int checkout_flow_email_marketing_receipt_disclaimer_canada=0x7f120317;

    public static int checkout_flow_email_receipt_disclaimer_au=0x7f120318;

    public static int checkout_flow_email_receipt_disclaimer_canada=0x7f120319;

    public static int checkout_flow_email_receipt_disclaimer_default=0x7f12031a;

    public static int checkout_flow_email_receipt_disclaimer_gb_ie_fr=0x7f12031b;

    public static int checkout_flow_email_receipt_disclaimer_jp=0x7f12031c;

    public static int checkout_flow_email_receipt_disclaimer_us=0x7f12031d;

    public static int checkout_flow_receipt_disclaimer_au=0x7f12031e;

    public static int checkout_flow_receipt_disclaimer_ca=0x7f12031f;

    public static int checkout_flow_receipt_disclaimer_gb_ie_fr=0x7f120320;

    public static int checkout_flow_sms_receipt_disclaimer_au_japan=0x7f120321;

    public static int checkout_flow_sms_receipt_disclaimer_canada=0x7f120322;

    public static int checkout_flow_sms_receipt_disclaimer_default=0x7f120323;

    public static int checkout_flow_sms_receipt_disclaimer_gb_ie_fr=0x7f120324;

    public static int checkout_flow_sms_receipt_disclaimer_us=0x7f120325;

    public static int checkout_item_tutorial_action_learn=0x7f120326;

    public static int checkout_item_tutorial_remove_icon=0x7f120327;

    public static int checkout_not_available_offline=0x7f120328;

    public static int choose_card_on_file_charge=0x7f120329;

    public static int choose_card_on_file_expired=0x7f12032a;

    public static int choose_card_on_file_title=0x7f12032b;

    public static int clear_text_box_content_description=0x7f12032c;

    public static int clearpay_brand_name=0x7f12032e;

    public static int clearpay_content_description=0x7f12032f;

    public static int close=0x7f120330;

    public static int close_content_description=0x7f120331;

    public static int cnp_invalid_credit_card_message=0x7f120334;

    public static int cnp_invalid_credit_card_title=0x7f120335;

    public static int cnp_invalid_gift_card_message=0x7f120336;

    public static int cnp_invalid_gift_card_title=0x7f120337;

    public static int cnp_surcharge_disclaimer=0x7f120338;

    public static int cof_seller_add_card_cancelled_by_customer_toast_message=0x7f120339;

    public static int cof_seller_add_card_completed_toast_message=0x7f12033a;

    public static int cof_seller_add_card_error_toast_message=0x7f12033b;

    public static int cof_seller_add_card_message_failure=0x7f12033c;

    public static int cof_seller_add_card_message_success=0x7f12033d;

    public static int cof_seller_add_card_message_unable_to_read=0x7f12033e;

    public static int cof_seller_add_gift_card_error_toast_message=0x7f12033f;

    public static int cof_seller_add_gift_card_success_toast_message=0x7f120340;

    public static int cof_seller_auth_form_link_url_au=0x7f120341;

    public static int cof_seller_auth_form_link_url_ca=0x7f120342;

    public static int cof_seller_auth_form_link_url_es=0x7f120343;

    public static int cof_seller_auth_form_link_url_fr=0x7f120344;

    public static int cof_seller_auth_form_link_url_gb=0x7f120345;

    public static int cof_seller_auth_form_link_url_ie=0x7f120346;

    public static int cof_seller_auth_form_link_url_jp=0x7f120347;

    public static int cof_seller_auth_form_link_url_pt=0x7f120348;

    public static int cof_seller_auth_form_link_url_us=0x7f120349;

    public static int cof_seller_choose_customer=0x7f12034a;

    public static int cof_seller_collect_card_email=0x7f12034b;

    public static int cof_seller_collect_card_info_pii=0x7f12034c;

    public static int cof_seller_collect_card_name=0x7f12034d;

    public static int cof_seller_collect_gift_card_consent_body_au=0x7f12034e;

    public static int cof_seller_collect_gift_card_consent_body_ca=0x7f12034f;

    public static int cof_seller_collect_gift_card_consent_body_default=0x7f120350;

    public static int cof_seller_collect_gift_card_consent_body_es=0x7f120351;

    public static int cof_seller_collect_gift_card_consent_body_fr=0x7f120352;

    public static int cof_seller_collect_gift_card_consent_body_gb=0x7f120353;

    public static int cof_seller_collect_gift_card_consent_body_ie=0x7f120354;

    public static int cof_seller_collect_gift_card_consent_body_jp=0x7f120355;

    public static int cof_seller_collect_gift_card_consent_body_pt=0x7f120356;

    public static int cof_seller_collect_gift_card_consent_body_us=0x7f120357;

    public static int cof_seller_collect_gift_card_cta=0x7f120358;

    public static int cof_seller_collect_gift_card_input_generic_icon_content_description=0x7f120359;

    public static int cof_seller_collect_gift_card_input_gift_card_icon_content_description=0x7f12035a;

    public static int cof_seller_collect_gift_card_title=0x7f12035b;

    public static int cof_seller_collect_payment_card_consent_auth_format=0x7f12035c;

    public static int cof_seller_collect_payment_card_consent_body_au=0x7f12035d;

    public static int cof_seller_collect_payment_card_consent_body_ca=0x7f12035e;

    public static int cof_seller_collect_payment_card_consent_body_default=0x7f12035f;

    public static int cof_seller_collect_payment_card_consent_body_es=0x7f120360;

    public static int cof_seller_collect_payment_card_consent_body_fr=0x7f120361;

    public static int cof_seller_collect_payment_card_consent_body_gb=0x7f120362;

    public static int cof_seller_collect_payment_card_consent_body_ie=0x7f120363;

    public static int cof_seller_collect_payment_card_consent_body_jp=0x7f120364;

    public static int cof_seller_collect_payment_card_consent_body_pt=0x7f120365;

    public static int cof_seller_collect_payment_card_consent_body_us=0x7f120366;

    public static int cof_seller_collect_payment_card_consent_link_text=0x7f120367;

    public static int cof_seller_collect_payment_card_cta=0x7f120368;

    public static int cof_seller_collect_payment_card_postal_code_abbreviation=0x7f120369;

    public static int cof_seller_collect_payment_card_postcode_abbreviation=0x7f12036a;

    public static int cof_seller_collect_payment_card_title=0x7f12036b;

    public static int cof_seller_collect_payment_card_zip_code_abbreviation=0x7f12036c;

    public static int cof_seller_collect_payment_method_dialog_card_read_error_description=0x7f12036d;

    public static int cof_seller_collect_payment_method_dialog_card_read_error_title=0x7f12036e;

    public static int cof_seller_collect_payment_method_dialog_take_control_action=0x7f12036f;

    public static int cof_seller_collect_payment_method_dialog_take_control_description=0x7f120370;

    public static int cof_seller_collect_payment_method_dialog_take_control_title=0x7f120371;

    public static int cof_seller_collect_payment_method_dialog_waiting_on_buyer_interaction_description=0x7f120372;

    public static int cof_seller_collect_payment_method_dialog_waiting_on_buyer_interaction_title=0x7f120373;

    public static int cof_seller_gift_card=0x7f120374;

    public static int cof_seller_payment_card=0x7f120375;

    public static int cof_seller_remove_card_confirm_body=0x7f120376;

    public static int cof_seller_remove_card_confirm_title_format=0x7f120377;

    public static int cof_seller_remove_card_message_failure=0x7f120378;

    public static int cof_seller_remove_card_message_success=0x7f120379;

    public static int cof_seller_remove_card_remove_title=0x7f12037a;

    public static int collected_by=0x7f12037b;

    public static int color_blue=0x7f12037c;

    public static int color_brown=0x7f12037d;

    public static int color_cyan=0x7f12037e;

    public static int color_gray=0x7f12037f;

    public static int color_green=0x7f120380;

    public static int color_light_green=0x7f120381;

    public static int color_pink=0x7f120382;

    public static int color_purple=0x7f120383;

    public static int color_red=0x7f120384;

    public static int color_yellow=0x7f120385;

    public static int combined_rate_format=0x7f120386;

    public static int committed=0x7f120387;

    public static int communication=0x7f12039a;

    public static int comp_initial=0x7f12039b;

    public static int comp_initial_label=0x7f12039c;

    public static int comp_item=0x7f12039d;

    public static int comp_reason=0x7f12039e;

    public static int comp_reason_attributed=0x7f12039f;

    public static int comp_reason_default=0x7f1203a0;

    public static int compact_number_format_billion=0x7f1203a1;

    public static int compact_number_format_million=0x7f1203a2;

    public static int compact_number_format_myllion=0x7f1203a3;

    public static int compact_number_format_myriad=0x7f1203a4;

    public static int compact_number_format_myriad_myllion=0x7f1203a5;

    public static int compact_number_format_thousand=0x7f1203a6;

    public static int compact_number_unformatted=0x7f1203a7;

    public static int comped_with_reason=0x7f1203a8;

    public static int complete_payment_in_progress_message=0x7f1203a9;

    public static int complete_payment_in_progress_title=0x7f1203aa;

    public static int components=0x7f1203ac;

    public static int components_low_stock_warning=0x7f1203ad;

    public static int conditional_taxes_help_text_for_cart=0x7f1203ae;

    public static int configure_item_option_section_header=0x7f1203af;

    public static int configure_item_price_required_dialog_message=0x7f1203b0;

    public static int configure_item_price_required_dialog_title=0x7f1203b1;

    public static int configure_item_summary=0x7f1203b2;

    public static int configure_item_summary_quantity=0x7f1203b3;

    public static int configure_item_summary_quantity_only=0x7f1203b4;

    public static int configure_profiles_settings_page_title=0x7f1203b5;

    public static int confirm=0x7f1203b6;

    public static int confirm_collect_cash_message=0x7f1203b7;

    public static int confirm_collect_cash_title=0x7f1203b8;

    public static int confirm_instant_transfer=0x7f1203b9;

    public static int confirmation_dialog_cancel=0x7f1203ba;

    public static int confirmation_dialog_confirm=0x7f1203bb;

    public static int confirmation_dialog_message=0x7f1203bc;

    public static int confirmation_dialog_title=0x7f1203bd;

    public static int confirmation_popup_discard=0x7f1203be;

    public static int confirmation_popup_resume=0x7f1203bf;

    public static int connect_reader_offline_instruction=0x7f1203c0;

    public static int connection_error_message=0x7f1203c1;

    public static int connection_error_title=0x7f1203c2;

    public static int contactless_action_required_message=0x7f1203c4;

    public static int contactless_action_required_title=0x7f1203c5;

    public static int contactless_card_declined_message=0x7f1203c6;

    public static int contactless_card_declined_title=0x7f1203c7;

    public static int contactless_chip_card_insertion_required_description=0x7f1203c8;

    public static int contactless_chip_card_insertion_required_title=0x7f1203c9;

    public static int contactless_go_back=0x7f1203ca;

    public static int contactless_interface_unavailable_message=0x7f1203cb;

    public static int contactless_interface_unavailable_title=0x7f1203cc;

    public static int contactless_limit_exceeded_insert_card_message=0x7f1203cd;

    public static int contactless_limit_exceeded_insert_card_title=0x7f1203ce;

    public static int contactless_limit_exceeded_try_another_card_message=0x7f1203cf;

    public static int contactless_limit_exceeded_try_another_card_title=0x7f1203d0;

    public static int contactless_payment_methods_available_after_tip=0x7f1203d1;

    public static int contactless_payment_methods_not_ready=0x7f1203d2;

    public static int contactless_payment_methods_ready=0x7f1203d3;

    public static int contactless_payment_methods_ready_ecr_supported=0x7f1203d4;

    public static int contactless_payment_methods_ready_show_contactless_row=0x7f1203d5;

    public static int contactless_reader_disconnected_title=0x7f1203d6;

    public static int contactless_reader_required=0x7f1203d7;

    public static int contactless_ready_message=0x7f1203d8;

    public static int contactless_ready_title=0x7f1203d9;

    public static int contactless_ready_to_tap=0x7f1203da;

    public static int contactless_too_many_taps_message=0x7f1203db;

    public static int contactless_unable_to_process_refund_message=0x7f1203dc;

    public static int contactless_unlock_phone_to_pay_title=0x7f1203dd;

    public static int contactless_waiting_ecr=0x7f1203de;

    public static int contactless_waiting_for_tap_message=0x7f1203df;

    public static int contactless_waiting_for_tap_title=0x7f1203e0;

    public static int content_description_back=0x7f1203e1;

    public static int content_description_close=0x7f1203e2;

    public static int content_description_drawer=0x7f1203e3;

    public static int content_description_navigate_burger_button=0x7f1203e4;

    public static int content_description_navigate_up_button=0x7f1203e5;

    public static int content_description_navigate_x_button=0x7f1203e6;

    public static int continue_label=0x7f1203e7;

    public static int conversational_mode_add=0x7f1203e8;

    public static int conversational_mode_allergy=0x7f1203e9;

    public static int conversational_mode_extra=0x7f1203ea;

    public static int conversational_mode_no=0x7f1203eb;

    public static int conversational_mode_side=0x7f1203ec;

    public static int conversational_mode_sub=0x7f1203ed;

    public static int conversational_mode_unknown=0x7f1203ee;

    public static int conversational_modifier_add=0x7f1203ef;

    public static int conversational_modifier_allergy=0x7f1203f0;

    public static int conversational_modifier_extra=0x7f1203f1;

    public static int conversational_modifier_no=0x7f1203f2;

    public static int conversational_modifier_side=0x7f1203f3;

    public static int conversational_modifier_sub=0x7f1203f4;

    public static int copy=0x7f1203f5;

    public static int count_of_affected_variations_alert_confirm_button_text_for_deletion=0x7f1203f7;

    public static int count_of_affected_variations_alert_confirm_button_text_for_editing=0x7f1203f8;

    public static int count_of_affected_variations_alert_message_for_deletion_plural=0x7f1203f9;

    public static int count_of_affected_variations_alert_message_for_deletion_singular=0x7f1203fa;

    public static int count_of_affected_variations_alert_message_for_editing_plural=0x7f1203fb;

    public static int count_of_affected_variations_alert_message_for_editing_singular=0x7f1203fc;

    public static int count_of_affected_variations_alert_title_for_deletion=0x7f1203fd;

    public static int count_of_affected_variations_alert_title_for_editing=0x7f1203fe;

    public static int counter_view_minus_icon_description=0x7f1203ff;

    public static int counter_view_plus_icon_description=0x7f120400;

    public static int country_albania=0x7f120401;

    public static int country_algeria=0x7f120402;

    public static int country_americansamoa=0x7f120403;

    public static int country_angola=0x7f120404;

    public static int country_anguilla=0x7f120405;

    public static int country_antiguaandbarbuda=0x7f120406;

    public static int country_argentina=0x7f120407;

    public static int country_armenia=0x7f120408;

    public static int country_aruba=0x7f120409;

    public static int country_australia=0x7f12040a;

    public static int country_austria=0x7f12040b;

    public static int country_azerbaijan=0x7f12040c;

    public static int country_bahamas=0x7f12040d;

    public static int country_bahrain=0x7f12040e;

    public static int country_bangladesh=0x7f12040f;

    public static int country_barbados=0x7f120410;

    public static int country_belarus=0x7f120411;

    public static int country_belgium=0x7f120412;

    public static int country_belize=0x7f120413;

    public static int country_benin=0x7f120414;

    public static int country_bermuda=0x7f120415;

    public static int country_bhutan=0x7f120416;

    public static int country_bolivia_plurinationalstateof=0x7f120417;

    public static int country_bosniaandherzegovina=0x7f120418;

    public static int country_botswana=0x7f120419;

    public static int country_brazil=0x7f12041a;

    public static int country_bruneidarussalam=0x7f12041b;

    public static int country_bulgaria=0x7f12041c;

    public static int country_burkinafaso=0x7f12041d;

    public static int country_caboverde=0x7f12041e;

    public static int country_cambodia=0x7f12041f;

    public static int country_cameroon=0x7f120420;

    public static int country_canada=0x7f120421;

    public static int country_caymanislands=0x7f120422;

    public static int country_chad=0x7f120423;

    public static int country_chile=0x7f120424;

    public static int country_china=0x7f120425;

    public static int country_colombia=0x7f120426;

    public static int country_congo=0x7f120427;
    public static int country_costarica = 0x7f120428;
    public static int country_coted_ivoire = 0x7f120429;
    public static int country_croatia = 0x7f12042a;
    public static int country_cyprus = 0x7f12042b;
    public static int country_czechrepublic = 0x7f12042c;
    public static int country_denmark = 0x7f12042d;
    public static int country_dominica = 0x7f12042e;
    public static int country_dominicanrepublic = 0x7f12042f;
    public static int country_ecuador = 0x7f120430;
    public static int country_egypt = 0x7f120431;
    public static int country_elsalvador = 0x7f120432;
    public static int country_estonia = 0x7f120433;
    public static int country_fiji = 0x7f120434;
    public static int country_finland = 0x7f120435;
    public static int country_france = 0x7f120436;
    public static int country_gabon = 0x7f120437;
    public static int country_gambia = 0x7f120438;
    public static int country_germany = 0x7f120439;
    public static int country_ghana = 0x7f12043a;
    public static int country_greece = 0x7f12043b;
    public static int country_grenada = 0x7f12043c;
    public static int country_guam = 0x7f12043d;
    public static int country_guatemala = 0x7f12043e;
    public static int country_guinea_bissau = 0x7f12043f;
    public static int country_guyana = 0x7f120440;
    public static int country_haiti = 0x7f120441;
    public static int country_honduras = 0x7f120442;
    public static int country_hongkong = 0x7f120443;
    public static int country_hungary = 0x7f120444;
    public static int country_iceland = 0x7f120445;
    public static int country_india = 0x7f120446;
    public static int country_indonesia = 0x7f120447;
    public static int country_ireland = 0x7f120448;
    public static int country_israel = 0x7f120449;
    public static int country_italy = 0x7f12044a;
    public static int country_jamaica = 0x7f12044b;
    public static int country_japan = 0x7f12044c;
    public static int country_jordan = 0x7f12044d;
    public static int country_kazakhstan = 0x7f12044e;
    public static int country_kenya = 0x7f12044f;
    public static int country_korea_republicof = 0x7f120450;
    public static int country_kuwait = 0x7f120451;
    public static int country_kyrgyzstan = 0x7f120452;
    public static int country_laopeople_sdemocraticrepublic = 0x7f120453;
    public static int country_latvia = 0x7f120454;
    public static int country_lebanon = 0x7f120455;
    public static int country_lesotho = 0x7f120456;
    public static int country_liberia = 0x7f120457;
    public static int country_libya = 0x7f120458;
    public static int country_liechtenstein = 0x7f120459;
    public static int country_lithuania = 0x7f12045a;
    public static int country_luxembourg = 0x7f12045b;
    public static int country_macao = 0x7f12045c;
    public static int country_madagascar = 0x7f12045d;
    public static int country_malawi = 0x7f12045e;
    public static int country_malaysia = 0x7f12045f;
    public static int country_mali = 0x7f120460;
    public static int country_malta = 0x7f120461;
    public static int country_mauritania = 0x7f120462;
    public static int country_mauritius = 0x7f120463;
    public static int country_mexico = 0x7f120464;
    public static int country_micronesia_federatedstatesof = 0x7f120465;
    public static int country_moldova_republicof = 0x7f120466;
    public static int country_mongolia = 0x7f120467;
    public static int country_montserrat = 0x7f120468;
    public static int country_morocco = 0x7f120469;
    public static int country_mozambique = 0x7f12046a;
    public static int country_myanmar = 0x7f12046b;
    public static int country_namibia = 0x7f12046c;
    public static int country_nepal = 0x7f12046d;
    public static int country_netherlands = 0x7f12046e;
    public static int country_newzealand = 0x7f12046f;
    public static int country_nicaragua = 0x7f120470;
    public static int country_niger = 0x7f120471;
    public static int country_nigeria = 0x7f120472;
    public static int country_northernmarianaislands = 0x7f120473;
    public static int country_northmacedonia_therepublicof = 0x7f120474;
    public static int country_norway = 0x7f120475;
    public static int country_oman = 0x7f120476;
    public static int country_pakistan = 0x7f120477;
    public static int country_palau = 0x7f120478;
    public static int country_panama = 0x7f120479;
    public static int country_papuanewguinea = 0x7f12047a;
    public static int country_paraguay = 0x7f12047b;
    public static int country_peru = 0x7f12047c;
    public static int country_philippines = 0x7f12047d;
    public static int country_poland = 0x7f12047e;
    public static int country_portugal = 0x7f12047f;
    public static int country_puertorico = 0x7f120480;
    public static int country_qatar = 0x7f120481;
    public static int country_romania = 0x7f120482;
    public static int country_russianfederation = 0x7f120483;
    public static int country_rwanda = 0x7f120484;
    public static int country_saintkittsandnevis = 0x7f120485;
    public static int country_saintlucia = 0x7f120486;
    public static int country_saintvincentandthegrenadines = 0x7f120487;
    public static int country_saotomeandprincipe = 0x7f120488;
    public static int country_saudiarabia = 0x7f120489;
    public static int country_senegal = 0x7f12048a;
    public static int country_serbia = 0x7f12048b;
    public static int country_seychelles = 0x7f12048c;
    public static int country_sierraleone = 0x7f12048d;
    public static int country_singapore = 0x7f12048e;
    public static int country_slovakia = 0x7f12048f;
    public static int country_slovenia = 0x7f120490;
    public static int country_solomonislands = 0x7f120491;
    public static int country_southafrica = 0x7f120492;
    public static int country_spain = 0x7f120493;
    public static int country_srilanka = 0x7f120494;
    public static int country_suriname = 0x7f120495;
    public static int country_swaziland = 0x7f120496;
    public static int country_sweden = 0x7f120497;
    public static int country_switzerland = 0x7f120498;
    public static int country_taiwan_provinceofchina = 0x7f120499;
    public static int country_tajikistan = 0x7f12049a;
    public static int country_tanzania_unitedrepublicof = 0x7f12049b;
    public static int country_thailand = 0x7f12049c;
    public static int country_togo = 0x7f12049d;
    public static int country_tonga = 0x7f12049e;
    public static int country_trinidadandtobago = 0x7f12049f;
    public static int country_tunisia = 0x7f1204a0;
    public static int country_turkey = 0x7f1204a1;
    public static int country_turkmenistan = 0x7f1204a2;
    public static int country_turksandcaicosislands = 0x7f1204a3;
    public static int country_tuvalu = 0x7f1204a4;
    public static int country_uganda = 0x7f1204a5;
    public static int country_ukraine = 0x7f1204a6;
    public static int country_unitedarabemirates = 0x7f1204a7;
    public static int country_unitedkingdom = 0x7f1204a8;
    public static int country_unitedstates = 0x7f1204a9;
    public static int country_uruguay = 0x7f1204aa;
    public static int country_uzbekistan = 0x7f1204ab;
    public static int country_venezuela_bolivarianrepublicof = 0x7f1204ac;
    public static int country_vietnam = 0x7f1204ad;
    public static int country_virginislands_british = 0x7f1204ae;
    public static int country_virginislands_us = 0x7f1204af;
    public static int country_yemen = 0x7f1204b0;
    public static int country_zambia = 0x7f1204b1;
    public static int country_zimbabwe = 0x7f1204b2;
    public static int coupon_applied = 0x7f1204b3;
    public static int coupon_discount_description_format_amount = 0x7f1204b4;
    public static int coupon_discount_description_format_percentage = 0x7f1204b5;
    public static int coupon_discount_description_format_percentage_and_amount = 0x7f1204b6;
    public static int coupon_free_item = 0x7f1204b7;
    public static int coupon_name_cart_scope_format_amount = 0x7f1204b8;
    public static int coupon_name_cart_scope_format_percentage = 0x7f1204b9;
    public static int coupon_name_cart_scope_format_percentage_and_amount = 0x7f1204ba;
    public static int coupon_name_item_scope_format_amount = 0x7f1204bb;
    public static int coupon_name_item_scope_format_percentage = 0x7f1204bc;
    public static int coupon_name_item_scope_format_percentage_and_amount = 0x7f1204bd;
    public static int coupon_post_auth_title = 0x7f1204be;
    public static int coupon_redeem = 0x7f1204bf;
    public static int coupon_redeem_reward = 0x7f1204c0;
    public static int coupon_redeem_reward_subtitle = 0x7f1204c1;
    public static int coupon_search_failed = 0x7f1204c2;
    public static int coupon_search_reward_already_in_cart_title = 0x7f1204c3;
    public static int coupon_search_reward_already_redeemed_title = 0x7f1204c4;
    public static int coupon_search_reward_expired_title = 0x7f1204c5;
    public static int coupon_search_reward_not_found_subtitle = 0x7f1204c6;
    public static int coupon_search_reward_not_found_title = 0x7f1204c7;
    public static int coupon_search_try_again = 0x7f1204c8;
    public static int coupon_use_later = 0x7f1204c9;
    public static int course_addition = 0x7f1204ca;
    public static int course_fire = 0x7f1204cb;
    public static int course_fire_message = 0x7f1204cc;
    public static int course_hold = 0x7f1204cd;
    public static int course_merged = 0x7f1204ce;
    public static int course_number = 0x7f1204cf;
    public static int course_straight_fire = 0x7f1204d0;
    public static int cover_count_plural = 0x7f1204d1;
    public static int cover_count_singular = 0x7f1204d2;
    public static int create = 0x7f1204d3;
    public static int create_discount = 0x7f1204d4;
    public static int create_estimate = 0x7f1204d5;
    public static int create_invoice = 0x7f1204d6;
    public static int create_item = 0x7f1204d7;
    public static int create_pin_label = 0x7f1204d8;
    public static int create_service = 0x7f1204d9;
    public static int create_unit_failed_alert_message_due_to_network = 0x7f1204da;
    public static int create_unit_failed_alert_message_not_due_to_network = 0x7f1204db;
    public static int create_unit_failed_alert_title = 0x7f1204dc;
    public static int created_date = 0x7f1204dd;
    public static int credit_debit = 0x7f1204df;
    public static int credit_debit_online_only = 0x7f1204e0;
    public static int crm_activity_list_header_uppercase_v2 = 0x7f1204e1;
    public static int crm_activity_list_header_v2 = 0x7f1204e2;
    public static int crm_activity_list_view_all_v2 = 0x7f1204e3;
    public static int crm_activity_summary_customer_since = 0x7f1204e4;
    public static int crm_activity_summary_last_visited = 0x7f1204e5;
    public static int crm_activity_summary_title_avg_spend = 0x7f1204e6;
    public static int crm_activity_summary_visit_frequency = 0x7f1204e7;
    public static int crm_activity_transaction_permission_error_message = 0x7f1204e8;
    public static int crm_activity_transaction_permission_error_title = 0x7f1204e9;
    public static int crm_add_coupon = 0x7f1204ea;
    public static int crm_add_coupon_amount = 0x7f1204eb;
    public static int crm_add_coupon_disclaimer = 0x7f1204ec;
    public static int crm_add_customer_default_title = 0x7f1204ed;
    public static int crm_add_customer_title = 0x7f1204ee;
    public static int crm_add_customer_to_invoice_title = 0x7f1204ef;
    public static int crm_add_note_hint = 0x7f1204f0;
    public static int crm_add_note_label = 0x7f1204f1;
    public static int crm_add_to_sale = 0x7f1204f2;
    public static int crm_additional_info_title = 0x7f1204f3;
    public static int crm_address_header = 0x7f1204f4;
    public static int crm_adjust_points_add = 0x7f1204f5;
    public static int crm_adjust_points_remove = 0x7f1204f6;
    public static int crm_adjust_points_title = 0x7f1204f7;
    public static int crm_adjust_punches_error = 0x7f1204f8;
    public static int crm_all_notes_title = 0x7f1204f9;
    public static int crm_all_past_appointments_title = 0x7f1204fa;
    public static int crm_all_upcoming_appointments_title = 0x7f1204fb;
    public static int crm_bankonfile_name_and_number_label = 0x7f1204fc;
    public static int crm_bankonfile_unlink_confirm = 0x7f1204fd;
    public static int crm_bankonfile_unlink_dialog_body = 0x7f1204fe;
    public static int crm_bankonfile_unlink_failed = 0x7f1204ff;
    public static int crm_bankonfile_unlink_loading = 0x7f120500;
    public static int crm_bankonfile_unlink_success = 0x7f120501;
    public static int crm_birthday_header = 0x7f120502;
    public static int crm_birthday_picker_provide_year = 0x7f120503;
    public static int crm_block_customer_from_booking = 0x7f120504;
    public static int crm_book_appointment = 0x7f120505;
    public static int crm_born_on_format = 0x7f120506;
    public static int crm_buyer_summary_title = 0x7f120507;
    public static int crm_cancel = 0x7f120508;
    public static int crm_cardonfile_addcard_button = 0x7f120509;
    public static int crm_cardonfile_addcard_dropdown = 0x7f12050a;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_text = 0x7f12050b;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_au = 0x7f12050c;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_ca = 0x7f12050d;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_es = 0x7f12050e;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_fr = 0x7f12050f;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_gb = 0x7f120510;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_ie = 0x7f120511;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_jp = 0x7f120512;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_pt = 0x7f120513;
    public static int crm_cardonfile_card_entry_customer_facing_auth_form_link_url_us = 0x7f120514;
    public static int crm_cardonfile_card_entry_customer_facing_disclaimer = 0x7f120515;
    public static int crm_cardonfile_card_entry_customer_facing_disclaimer_jp = 0x7f120516;
    public static int crm_cardonfile_card_entry_for_more_info_jp = 0x7f120517;
    public static int crm_cardonfile_card_entry_for_more_info_link_text_jp = 0x7f120518;
    public static int crm_cardonfile_card_entry_for_more_info_link_url_jp = 0x7f120519;
    public static int crm_cardonfile_customer_email = 0x7f12051a;
    public static int crm_cardonfile_customer_email_body = 0x7f12051b;
    public static int crm_cardonfile_customer_email_disclaimer = 0x7f12051c;
    public static int crm_cardonfile_customer_email_disclaimer_au = 0x7f12051d;
    public static int crm_cardonfile_customer_email_disclaimer_jp = 0x7f12051e;
    public static int crm_cardonfile_customer_email_disclaimer_us = 0x7f12051f;
    public static int crm_cardonfile_customer_email_hint = 0x7f120520;
    public static int crm_cardonfile_customer_facing_email_body_au = 0x7f120521;
    public static int crm_cardonfile_customer_facing_email_title_au = 0x7f120522;
    public static int crm_cardonfile_expiry = 0x7f120523;
    public static int crm_cardonfile_expiry_phone = 0x7f120524;
    public static int crm_cardonfile_expiry_tablet = 0x7f120525;
    public static int crm_cardonfile_header = 0x7f120526;
    public static int crm_cardonfile_hodor_with_bran_attached_disclaimer_au = 0x7f120527;
    public static int crm_cardonfile_not_available_offline = 0x7f120528;
    public static int crm_cardonfile_savecard_header = 0x7f120529;
    public static int crm_cardonfile_savecard_new_customer = 0x7f12052a;
    public static int crm_cardonfile_savecard_save_failure = 0x7f12052b;
    public static int crm_cardonfile_savecard_save_failure_subtitle = 0x7f12052c;
    public static int crm_cardonfile_savecard_saved = 0x7f12052d;
    public static int crm_cardonfile_savecard_saving = 0x7f12052e;
    public static int crm_cardonfile_unlink_card_content_description = 0x7f12052f;
    public static int crm_cardonfile_unlink_confirm = 0x7f120530;
    public static int crm_cardonfile_unlink_confirm_body = 0x7f120531;
    public static int crm_cardonfile_unlink_failed = 0x7f120532;
    public static int crm_cardonfile_unlink_loading = 0x7f120533;
    public static int crm_cardonfile_unlink_success = 0x7f120534;
    public static int crm_cardonfile_verify_billing_postal_code_title = 0x7f120535;
    public static int crm_cardonfile_verifypostal_button = 0x7f120536;
    public static int crm_cardonfile_verifypostal_button_au = 0x7f120537;
    public static int crm_cardonfile_verifypostal_help_text = 0x7f120538;
    public static int crm_cardonfile_verifypostal_help_text_au = 0x7f120539;
    public static int crm_cardonfile_verifypostal_message = 0x7f12053a;
    public static int crm_cardonfile_verifypostal_message_no_card_name = 0x7f12053b;
    public static int crm_cardonfile_verifypostcode_message = 0x7f12053c;
    public static int crm_cardonfile_verifypostcode_message_au = 0x7f12053d;
    public static int crm_cardonfile_verifypostcode_message_au_no_card_name = 0x7f12053e;
    public static int crm_cardonfile_verifypostcode_message_no_card_name = 0x7f12053f;
    public static int crm_cardonfile_verifyzip_message = 0x7f120540;
    public static int crm_cardonfile_verifyzip_message_no_card_name = 0x7f120541;
    public static int crm_comment_negative_feedback = 0x7f120542;
    public static int crm_comment_positive_feedback = 0x7f120543;
    public static int crm_company_hint = 0x7f120544;
    public static int crm_confirm_customer_deletion_one_details = 0x7f120545;
    public static int crm_confirm_customer_deletion_one_details_loyalty_sms = 0x7f120546;
    public static int crm_contact_default_display_header_label = 0x7f120547;
    public static int crm_contact_deleting_error = 0x7f120548;
    public static int crm_contact_loading_error = 0x7f120549;
    public static int crm_contact_search_empty = 0x7f12054a;
    public static int crm_contact_search_error = 0x7f12054b;
    public static int crm_conversation_loading_error = 0x7f12054c;
    public static int crm_conversation_no_response_error = 0x7f12054d;
    public static int crm_coupon_creation = 0x7f12054e;
    public static int crm_coupon_details = 0x7f12054f;
    public static int crm_coupon_expiration = 0x7f120550;
    public static int crm_coupon_redeemed_date = 0x7f120551;
    public static int crm_coupons_and_rewards_manage_action = 0x7f120552;
    public static int crm_coupons_and_rewards_manage_title = 0x7f120553;
    public static int crm_coupons_and_rewards_view_all_title = 0x7f120554;
    public static int crm_coupons_and_rewards_void_action = 0x7f120555;
    public static int crm_coupons_and_rewards_void_confirm_plural = 0x7f120556;
    public static int crm_coupons_and_rewards_void_confirm_single = 0x7f120557;
    public static int crm_coupons_and_rewards_void_confirm_title = 0x7f120558;
    public static int crm_coupons_and_rewards_void_error = 0x7f120559;
    public static int crm_coupons_and_rewards_void_result_plural = 0x7f12055a;
    public static int crm_coupons_and_rewards_void_result_single = 0x7f12055b;
    public static int crm_coupons_and_rewards_void_voiding = 0x7f12055c;
    public static int crm_coupons_uppercase = 0x7f12055d;
    public static int crm_coupons_view_all = 0x7f12055e;
    public static int crm_create_customer_label = 0x7f12055f;
    public static int crm_create_group_title = 0x7f120560;
    public static int crm_create_new_customer_label = 0x7f120561;
    public static int crm_create_new_customer_label_format = 0x7f120562;
    public static int crm_create_note_title = 0x7f120563;
    public static int crm_created = 0x7f120564;
    public static int crm_creation_source_title = 0x7f120565;
    public static int crm_creation_source_unknown = 0x7f120566;
    public static int crm_customer_directory_settings_configure_profiles_section_title = 0x7f120567;
    public static int crm_customer_management_off = 0x7f120568;
    public static int crm_customer_management_on = 0x7f120569;
    public static int crm_customer_management_settings_collect_customer_information_section_header = 0x7f12056a;
    public static int crm_customer_management_settings_in_cart_hint = 0x7f12056b;
    public static int crm_customer_management_settings_in_cart_label = 0x7f12056c;
    public static int crm_customer_management_settings_instant_profiles_label = 0x7f12056d;
    public static int crm_customer_management_settings_page_title = 0x7f12056e;
    public static int crm_customer_management_settings_post_transaction_hint = 0x7f12056f;
    public static int crm_customer_management_settings_post_transaction_label = 0x7f120570;
    public static int crm_customer_management_settings_save_card_hint = 0x7f120571;
    public static int crm_customer_management_settings_save_card_label = 0x7f120572;
    public static int crm_customer_management_settings_save_card_post_transaction_hint = 0x7f120573;
    public static int crm_customer_management_settings_save_card_post_transaction_label = 0x7f120574;
    public static int crm_customer_management_settings_save_card_section_header = 0x7f120575;
    public static int crm_customer_name_row_content_description = 0x7f120576;
    public static int crm_customer_row_contact_info_content_description = 0x7f120577;
    public static int crm_customer_row_email_hidden = 0x7f120578;
    public static int crm_customer_row_phone_hidden = 0x7f120579;
    public static int crm_delete = 0x7f12057a;
    public static int crm_delete_confirmation_title = 0x7f12057b;
    public static int crm_delete_customer = 0x7f12057c;
    public static int crm_delete_note_label = 0x7f12057d;
    public static int crm_delete_note_label_confirm = 0x7f12057e;
    public static int crm_display_name_label = 0x7f12057f;
    public static int crm_edit_customer_label = 0x7f120580;
    public static int crm_edit_personal_information_label = 0x7f120581;
    public static int crm_email_collection_done = 0x7f120582;
    public static int crm_email_collection_enter_email_address = 0x7f120583;
    public static int crm_email_collection_no_thanks_button = 0x7f120584;
    public static int crm_email_collection_on_the_list = 0x7f120585;
    public static int crm_email_collection_prompt = 0x7f120586;
    public static int crm_email_collection_settings_screen_dialog_confirmation = 0x7f120587;
    public static int crm_email_collection_settings_screen_dialog_decline = 0x7f120588;
    public static int crm_email_collection_settings_screen_dialog_message = 0x7f120589;
    public static int crm_email_collection_settings_screen_dialog_title = 0x7f12058a;
    public static int crm_email_collection_settings_screen_hint = 0x7f12058b;
    public static int crm_email_collection_settings_screen_label = 0x7f12058c;
    public static int crm_email_collection_settings_url = 0x7f12058d;
    public static int crm_email_collection_submit = 0x7f12058e;
    public static int crm_email_hint = 0x7f12058f;
    public static int crm_email_marketing_status_title = 0x7f120590;
    public static int crm_email_subscribed = 0x7f120591;
    public static int crm_email_unsubscribed = 0x7f120592;
    public static int crm_employee_full_name = 0x7f120593;
    public static int crm_failed_to_load_customers = 0x7f120594;
    public static int crm_field_masked_for_uncertain_reason = 0x7f120595;
    public static int crm_field_masked_help_link = 0x7f120596;
    public static int crm_field_user_lacks_view_permission = 0x7f120597;
    public static int crm_frequent_items_heading = 0x7f120598;
    public static int crm_frequent_items_heading_uppercase = 0x7f120599;
    public static int crm_frequent_items_last_year = 0x7f12059a;
    public static int crm_frequent_items_section_all_items = 0x7f12059b;
    public static int crm_frequent_items_subtitle_format = 0x7f12059c;
    public static int crm_frequent_items_subtitle_purchase_plural = 0x7f12059d;
    public static int crm_frequent_items_subtitle_purchase_singular = 0x7f12059e;
    public static int crm_frequent_items_uncategorized = 0x7f12059f;
    public static int crm_group_name_hint = 0x7f1205a0;
    public static int crm_group_saving_error = 0x7f1205a1;
    public static int crm_grouped_in_format = 0x7f1205a2;
    public static int crm_groups_hint = 0x7f1205a3;
    public static int crm_house_account_section_action_label = 0x7f1205a4;
    public static int crm_house_account_section_title = 0x7f1205a5;
    public static int crm_instant_profiles_description_compliance_format = 0x7f1205a6;
    public static int crm_instant_profiles_description_content = 0x7f1205a7;
    public static int crm_instant_profiles_description_learn_more = 0x7f1205a8;
    public static int crm_instant_profiles_learn_more_link = 0x7f1205a9;
    public static int crm_invoice_details_all = 0x7f1205aa;
    public static int crm_invoice_list_header = 0x7f1205ab;
    public static int crm_invoice_row = 0x7f1205ac;
    public static int crm_invoices_uppercase = 0x7f1205ad;
    public static int crm_loyalty_adjust_status_add = 0x7f1205ae;
    public static int crm_loyalty_adjust_status_add_reason_one = 0x7f1205af;
    public static int crm_loyalty_adjust_status_add_reason_title = 0x7f1205b0;
    public static int crm_loyalty_adjust_status_add_reason_two = 0x7f1205b1;
    public static int crm_loyalty_adjust_status_remove = 0x7f1205b2;
    public static int crm_loyalty_adjust_status_remove_reason_one = 0x7f1205b3;
    public static int crm_loyalty_adjust_status_remove_reason_three = 0x7f1205b4;
    public static int crm_loyalty_adjust_status_remove_reason_title = 0x7f1205b5;
    public static int crm_loyalty_adjust_status_remove_reason_two = 0x7f1205b6;
    public static int crm_loyalty_adjust_status_sms_disclaimer = 0x7f1205b7;
    public static int crm_loyalty_delete_account_body=0x7f1214e7;
    public static int crm_loyalty_delete_account_body_sms_warning=0x7f1214e8;
    public static int crm_loyalty_program_section_all_loyalty_rewards=0x7f1214e9;
    public static int crm_loyalty_program_section_send_status_body=0x7f1214ea;
    public static int crm_loyalty_program_section_view_expiring_points_empty=0x7f1214eb;
    public static int crm_loyalty_program_section_view_expiring_points_error=0x7f1214ec;
    public static int crm_loyalty_transfer_account_overflow=0x7f1214ed;
    public static int custom_amount_with_quantity=0x7f1214ee;
    public static int customer_blocked_from_booking_banner_text=0x7f1214ef;
    public static int debug_message_activity_destroyed=0x7f1214f0;
    public static int debug_message_activity_destroyed_before_commit=0x7f1214f1;
    public static int debug_message_canceled=0x7f121660;
    public static int debug_message_context_loop=0x7f1214f2;
    public static int debug_message_context_not_wrapping_activity=0x7f1214f3;
    public static int debug_message_context_null=0x7f1214f4;
    public static int debug_message_duplicate_start_activity_call=0x7f1214f5;
    public static int debug_message_not_authorized=0x7f121661;
    public static int debug_message_null_result=0x7f121662;
    public static int debug_message_unexpected_result_fragment=0x7f1214f6;
    public static int delete_item=0x7f1214f7;
    public static int developer_error_message=0x7f1214f8;
    public static int edit_item=0x7f1214f9;
    public static int edit_restaurant_item=0x7f1214fa;
    public static int edit_retail_item=0x7f1214fb;
    public static int edit_service=0x7f1214fc;
    public static int enable_device_settings_description=0x7f1214fd;
    public static int enable_device_settings_title=0x7f1214fe;
    public static int error_state_invalid_input=0x7f1214ff;
    public static int failed=0x7f121500;
    public static int field_help_dialog_dismiss_button_label=0x7f121501;
    public static int field_help_dialog_learnmore_button_label=0x7f121502;
    public static int field_help_dialog_title=0x7f121503;
    public static int foreground_service_notification_message=0x7f121504;
    public static int foreground_service_notification_title=0x7f121505;
    public static int hardware_deprecation_r12_error_unknown_version=0x7f121506;
    public static int hardware_deprecation_r12_offline_banner_description_many=0x7f121507;
    public static int hardware_deprecation_r12_offline_banner_description_one=0x7f121508;
    public static int hardware_deprecation_r12_offline_banner_title=0x7f121509;
    public static int invalid_16_digit_pan=0x7f12150a;
    public static int invoice_automatic_payment_fee_message_v2=0x7f12150b;
    public static int invoice_automatic_payment_fee_message_with_rate_v2=0x7f12150c;
    public static int invoice_automatic_payment_fee_message_with_rate_v2_with_vat=0x7f12150d;
    public static int item_editing_banner_category=0x7f12150e;
    public static int item_editing_banner_discount=0x7f12150f;
    public static int item_editing_banner_inactive_category=0x7f121510;
    public static int item_editing_banner_inactive_discount=0x7f121511;
    public static int item_editing_banner_inactive_item=0x7f121512;
    public static int item_editing_banner_inactive_menu_item=0x7f121513;
    public static int item_editing_banner_inactive_mod_set=0x7f121514;
    public static int item_editing_banner_inactive_product=0x7f121515;
    public static int item_editing_banner_inactive_service=0x7f121516;
    public static int item_editing_banner_inactive_tax=0x7f121517;
    public static int item_editing_banner_item=0x7f121518;
    public static int item_editing_banner_menu_item=0x7f121519;
    public static int item_editing_banner_mod_set=0x7f12151a;
    public static int item_editing_banner_not_shared_category=0x7f12151b;
    public static int item_editing_banner_not_shared_discount=0x7f12151c;
    public static int item_editing_banner_not_shared_item=0x7f12151d;
    public static int item_editing_banner_not_shared_menu_item=0x7f12151e;
    public static int item_editing_banner_not_shared_mod_set=0x7f12151f;
    public static int item_editing_banner_not_shared_product=0x7f121520;
    public static int item_editing_banner_not_shared_service=0x7f121521;
    public static int item_editing_banner_not_shared_tax=0x7f121522;
    public static int item_editing_banner_one_other_location_category=0x7f121523;
    public static int item_editing_banner_one_other_location_discount=0x7f121524;
    public static int item_editing_banner_one_other_location_item=0x7f121525;
    public static int item_editing_banner_one_other_location_menu_item=0x7f121526;
    public static int item_editing_banner_one_other_location_mod_set=0x7f121527;
    public static int item_editing_banner_one_other_location_product=0x7f121528;
    public static int item_editing_banner_one_other_location_service=0x7f121529;
    public static int item_editing_banner_one_other_location_tax=0x7f12152a;
    public static int item_editing_banner_product=0x7f12152b;
    public static int item_editing_banner_service=0x7f12152c;
    public static int item_editing_banner_tax=0x7f12152d;
    public static int item_editing_changes_not_available_category=0x7f12152e;
    public static int item_editing_changes_not_available_discount=0x7f12152f;
    public static int item_editing_changes_not_available_item=0x7f121530;
    public static int item_editing_changes_not_available_menu_item=0x7f121531;
    public static int item_editing_changes_not_available_mod_set=0x7f121532;
    public static int item_editing_changes_not_available_product=0x7f121533;
    public static int item_editing_changes_not_available_service=0x7f121534;
    public static int item_editing_changes_not_available_tax=0x7f121535;
    public static int item_editing_delete_from_location_item=0x7f121536;
    public static int item_editing_delete_from_location_menu_item=0x7f121537;
    public static int item_editing_delete_from_location_product=0x7f121538;
    public static int item_editing_delete_from_location_service=0x7f121539;
    public static int item_editing_delete_menu_item=0x7f12153a;
    public static int item_editing_delete_product=0x7f12153b;
    public static int item_editing_delete_service=0x7f12153c;
    public static int item_editing_read_only_details_menu_item=0x7f12153d;
    public static int item_editing_read_only_details_product=0x7f12153e;
    public static int item_editing_read_only_details_service=0x7f12153f;
    public static int learn_more=0x7f121540;
    public static int list_pattern_long_nonfinal_separator=0x7f121541;
    public static int list_picker_actionbar_pick_button=0x7f121542;
    public static int list_picker_next_button_icon=0x7f121543;
    public static int list_picker_section_header_info_description=0x7f121544;
    public static int list_picker_section_header_info_description_no_title=0x7f121545;
    public static int market_card_cvv=0x7f121546;
    public static int market_card_expiration=0x7f121547;
    public static int market_card_number=0x7f121548;
    public static int market_card_zipcode_keyboard_alpha=0x7f121549;
    public static int market_card_zipcode_keyboard_numeric=0x7f12154a;
    public static int market_date_label=0x7f12154b;
    public static int market_dialog_description_icon_happy=0x7f12154c;
    public static int market_dialog_description_icon_warning=0x7f12154d;
    public static int market_header_navigation_back_content_description=0x7f12154e;
    public static int market_header_navigation_close_content_description=0x7f12154f;
    public static int market_phone_number_search_hint=0x7f121550;
    public static int market_rich_text_add_link=0x7f121551;
    public static int market_rich_text_bold=0x7f121552;
    public static int market_rich_text_bulleted_list=0x7f121553;
    public static int market_rich_text_clear_formatting=0x7f121554;
    public static int market_rich_text_delete_link=0x7f121555;
    public static int market_rich_text_edit_link=0x7f121556;
    public static int market_rich_text_italics=0x7f121557;
    public static int market_rich_text_link=0x7f121558;
    public static int market_rich_text_link_label=0x7f121559;
    public static int market_rich_text_numbered_list=0x7f12155a;
    public static int market_rich_text_open_link_in_new_tab_label=0x7f12155b;
    public static int market_rich_text_save_link=0x7f12155c;
    public static int market_rich_text_text_label=0x7f12155d;
    public static int market_rich_text_underline=0x7f12155e;
    public static int market_search_back_description=0x7f12155f;
    public static int market_search_cancel_description=0x7f121560;
    public static int market_search_label=0x7f121561;
    public static int new_sale=0x7f121562;
    public static int next=0x7f121563;
    public static int notification_channel_background_processing=0x7f121640;
    public static int online_checkout_make_into_reusable_link=0x7f121564;
    public static int online_checkout_make_link_reusable_card_body=0x7f121565;
    public static int online_checkout_make_link_reusable_card_title=0x7f121566;
    public static int order_settings_automatically_print_ticket_description=0x7f121567;
    public static int order_settings_automatically_print_ticket_label=0x7f121568;
    public static int order_settings_categories_description=0x7f121569;
    public static int order_settings_categories_none_selected_warning_body=0x7f12156a;
    public static int order_settings_categories_none_selected_warning_title=0x7f12156b;
    public static int order_settings_categories_title=0x7f12156c;
    public static int order_settings_coalesce_items_description=0x7f12156d;
    public static int order_settings_coalesce_items_title=0x7f12156e;
    public static int order_settings_compact_ticket_description=0x7f12156f;
    public static int order_settings_compact_ticket_label=0x7f121570;
    public static int order_settings_compact_ticket_layout_description=0x7f121571;
    public static int order_settings_compact_ticket_layout_label=0x7f121572;
    public static int order_settings_print_kitchen_names_description=0x7f121573;
    public static int order_settings_print_kitchen_names_toggle_label=0x7f121574;
    public static int order_settings_print_uncategorized_items=0x7f121575;
    public static int order_settings_remove_top_padding_label=0x7f121576;
    public static int order_settings_single_item_toggle_label=0x7f121577;
    public static int order_settings_title_chits=0x7f121578;
    public static int order_settings_title_in_person=0x7f121579;
    public static int order_settings_title_online=0x7f12157a;
    public static int order_settings_toggle_autoprint_completed_chits=0x7f12157b;
    public static int order_settings_toggle_autoprint_new_chits=0x7f12157c;
    public static int order_settings_toggle_description_chits=0x7f12157d;
    public static int order_settings_toggle_description_in_person=0x7f12157e;
    public static int order_settings_toggle_description_online=0x7f12157f;
    public static int order_settings_toggle_label_in_person=0x7f121580;
    public static int order_settings_toggle_label_online=0x7f121581;
    public static int order_validation_modified_title=0x7f121582;
    public static int orderhub_detail_card_status_voided=0x7f121583;
    public static int orderhub_detail_modifier_with_price=0x7f121584;
    public static int orderhub_detail_modifier_with_quantity_and_price=0x7f121585;
    public static int orderhub_fulfillment_type_name_short_unknown=0x7f121586;
    public static int orderhub_order_delivery_deliver_to_header_for_print=0x7f121587;
    public static int orderhub_order_filter_value_payment_status_authorized=0x7f121588;
    public static int orderhub_order_filter_value_payment_status_paid=0x7f121589;
    public static int orderhub_order_filter_value_payment_status_partially_paid=0x7f12158a;
    public static int orderhub_order_filter_value_payment_status_unpaid=0x7f12158b;
    public static int orderhub_order_shipment_to_header_for_print=0x7f12158c;
    public static int orderhub_print_curbside=0x7f12158d;
    public static int orderhub_print_delivery=0x7f12158e;
    public static int orderhub_print_digital=0x7f12158f;
    public static int orderhub_print_dinein=0x7f121590;
    public static int orderhub_print_dropoff_label=0x7f121591;
    public static int orderhub_print_fulfillment_name_curbside=0x7f121592;
    public static int orderhub_print_fulfillment_name_with_pickup_at=0x7f121593;
    public static int orderhub_print_header_items_added_event=0x7f121594;
    public static int orderhub_print_header_items_added_event_plural=0x7f121595;
    public static int orderhub_print_header_items_canceled_event=0x7f121596;
    public static int orderhub_print_header_items_canceled_event_plural=0x7f121597;
    public static int orderhub_print_header_items_modified_event=0x7f121598;
    public static int orderhub_print_header_items_modified_event_plural=0x7f121599;
    public static int orderhub_print_modifier_with_quantity=0x7f12159a;
    public static int orderhub_print_no_contact_delivery_label=0x7f12159b;
    public static int orderhub_print_pickup=0x7f12159c;
    public static int orderhub_print_shipment=0x7f12159d;
    public static int paid_with_afterpay=0x7f12159e;
    public static int paper_signature_card_issuer_agreement=0x7f12159f;
    public static int paper_signature_generic_agreement=0x7f1215a0;
    public static int pay_card_card_on_file_hint=0x7f1215a1;
    public static int pay_card_card_on_file_hint_with_rate=0x7f1215a2;
    public static int pay_card_card_on_file_hint_with_rate_higher=0x7f1215a3;
    public static int pay_card_card_on_file_hint_with_rate_with_vat=0x7f1215a4;
    public static int pay_card_card_on_file_with_fee_short_message=0x7f1215a5;
    public static int pay_card_card_on_file_with_fee_short_message_with_vat=0x7f1215a6;
    public static int pay_card_cnp_hint=0x7f1215a7;
    public static int pay_card_cnp_hint_with_rate=0x7f1215a8;
    public static int pay_card_cnp_hint_with_rate_higher=0x7f1215a9;
    public static int pay_card_cnp_hint_with_rate_with_vat=0x7f1215aa;
    public static int pay_card_cnp_url=0x7f1215ab;
    public static int payment_methods_v2_actionable_prompt_card_reader_timeout=0x7f1215ac;
    public static int pending_payments_notification_content = 0x7f121f00;
    public static int pending_payments_notification_title = 0x7f121f01;
    public static int preauth_prompt_all_options=0x7f1215ad;
    public static int preauth_prompt_card_removed=0x7f1215ae;
    public static int preauth_prompt_connect_reader=0x7f121650;
    public static int preauth_prompt_dip_only=0x7f1215af;
    public static int preauth_prompt_dip_swipe=0x7f1215b0;
    public static int preauth_prompt_dip_tap=0x7f1215b1;
    public static int preauth_prompt_swipe_only=0x7f1215b2;
    public static int preauth_prompt_swipe_tap=0x7f1215b3;
    public static int preauth_prompt_tap_only=0x7f1215b4;
    public static int preauth_subtitle=0x7f1215b5;
    public static int preauth_subtitle_insert_to_continue=0x7f1215b6;
    public static int preauth_waiting_prompt_all_options=0x7f1215b7;
    public static int preauth_waiting_prompt_dip_only=0x7f1215b8;
    public static int preauth_waiting_prompt_dip_swipe=0x7f1215b9;
    public static int preauth_waiting_prompt_dip_tap=0x7f1215ba;
    public static int preauth_waiting_prompt_swipe_only=0x7f1215bb;
    public static int preauth_waiting_prompt_swipe_tap=0x7f1215bc;
    public static int preauth_waiting_prompt_tap_only=0x7f1215bd;
    public static int preauthorizing_title=0x7f1215be;
    public static int push_payment_method_alipay_plus=0x7f1215bf;
    public static int push_payment_method_au_pay=0x7f1215c0;
    public static int push_payment_method_d_barai=0x7f1215c1;
    public static int push_payment_method_mer_pay=0x7f1215c2;
    public static int push_payment_method_pay_pay=0x7f1215c3;
    public static int push_payment_method_rakuten_pay=0x7f1215c4;
    public static int push_payment_method_we_chat_pay=0x7f1215c5;
    public static int reader_r12c_model_full=0x7f1215c6;
    public static int reader_r12c_model_short=0x7f1215c7;
    public static int reader_r12d_model_full=0x7f1215c8;
    public static int reader_r12d_model_short=0x7f1215c9;
    public static int reader_sdk_canceled=0x7f121663;
    public static int reader_sdk_not_authorized=0x7f121664;
    public static int reader_tap_to_pay=0x7f1215ca;
    public static int receipt_customer_copy=0x7f121e00;
    public static int receipt_emoney_reprint=0x7f121e01;
    public static int receipt_felica_suica_terminal_id=0x7f1215cb;
    public static int receipt_formal_item_list_confirmation=0x7f121e02;
    public static int receipt_formal_item_list_header=0x7f121e03;
    public static int receipt_merchant_copy=0x7f121e04;
    public static int receipt_refund_reason=0x7f121e05;
    public static int receipt_tender_felica_id=0x7f1215cc;
    public static int receipt_tender_felica_id_purchase_location=0x7f1215cd;
    public static int receipt_tender_felica_id_refund_location=0x7f1215ce;
    public static int receipt_tender_felica_qp=0x7f1215cf;
    public static int receipt_tender_felica_suica=0x7f1215d0;
    public static int receipt_title_refunded=0x7f121e06;
    public static int refund_gift_card_current_balance=0x7f1215d1;
    public static int refund_reason_accidental_charge=0x7f121e07;
    public static int refund_reason_canceled_order=0x7f121e08;
    public static int refund_reason_returned_goods=0x7f121e09;
    public static int remove_block_customer_from_booking_button_text=0x7f1215d2;
    public static int remove_block_customer_from_booking_dialog_subtitle=0x7f1215d3;
    public static int remove_block_customer_from_booking_dialog_title=0x7f1215d4;
    public static int scanner_unknown_product=0x7f1215d5;
    public static int scanner_unknown_vendor=0x7f1215d6;
    public static int scanner_vendor_and_product=0x7f1215d7;
    public static int seating_seat_format=0x7f1215d8;
    public static int seating_table_shared=0x7f1215d9;
    public static int send_reader_subheading=0x7f1215da;
    public static int sms_marketing_add_customer=0x7f1215db;
    public static int sms_marketing_view_customer=0x7f1215dc;
    public static int square_chip_reader=0x7f1215dd;
    public static int square_magstripe_reader=0x7f1215de;
    public static int square_reader=0x7f1215df;
    public static int square_reader_us=0x7f1215e0;
    public static int square_support=0x7f1215e1;
    public static int square_terminal=0x7f1215e2;
    public static int subscription_tier_change_tier=0x7f1215e3;
    public static int subscription_tier_continue=0x7f1215e4;
    public static int subscription_tier_pay_change_your_mind=0x7f1215e5;
    public static int subscription_tier_pos_addons_benefit=0x7f1215e6;
    public static int subscription_tier_pos_directory_benefit=0x7f1215e7;
    public static int subscription_tier_pos_library_benefit=0x7f1215e8;
    public static int subscription_tier_pos_manager_benefit=0x7f1215e9;
    public static int subscription_tier_pos_reports_benefit=0x7f1215ea;
    public static int subscription_tier_pos_tender_benefit=0x7f1215eb;
    public static int subscription_tier_pos_upsell_modal_header=0x7f1215ec;
    public static int symbol_scanner_vendor_and_product=0x7f1215ed;
    public static int system_permission_bluetooth_body=0x7f1215ee;
    public static int system_permission_bluetooth_button=0x7f1215ef;
    public static int system_permission_bluetooth_title=0x7f1215f0;
    public static int system_permission_contacts_body=0x7f1215f1;
    public static int system_permission_contacts_button=0x7f1215f2;
    public static int system_permission_contacts_title=0x7f1215f3;
    public static int system_permission_location_body=0x7f1215f4;
    public static int system_permission_location_button=0x7f1215f5;
    public static int system_permission_location_title=0x7f1215f6;
    public static int system_permission_mic_body=0x7f1215f7;
    public static int system_permission_mic_button=0x7f1215f8;
    public static int system_permission_mic_title=0x7f1215f9;
    public static int system_permission_notifications_body=0x7f1215fa;
    public static int system_permission_notifications_button=0x7f1215fb;
    public static int system_permission_notifications_title=0x7f1215fc;
    public static int system_permission_phone_body=0x7f1215fd;
    public static int system_permission_phone_button=0x7f1215fe;
    public static int system_permission_phone_title=0x7f1215ff;
    public static int system_permission_settings_button=0x7f121600;
    public static int system_permission_storage_body=0x7f121601;
    public static int system_permission_storage_button=0x7f121602;
    public static int system_permission_storage_title=0x7f121603;
    public static int ticket_index=0x7f121e0a;
    public static int ticket_no_name=0x7f121e0b;
    public static int ticket_quantity_x=0x7f121e0c;
    public static int ticket_reprint=0x7f121e0d;
    public static int ticket_void=0x7f121e0e;
    public static int timecards_hours=0x7f121e0f;
    public static int timecards_printed_at=0x7f121e10;
    public static int timecards_shift_number=0x7f121e11;
    public static int timecards_shift_report_header=0x7f121604;
    public static int timecards_shift_report_header_AU=0x7f121605;
    public static int timecards_shifts_header=0x7f121606;
    public static int timecards_shifts_header_AU=0x7f121607;
    public static int upload_transaction_ledger_empty=0x7f121608;
  }
  public static final class style {
    public static int Widget_Marin_Button_Tab_ThreeColumn = 2131952843;
    public static int Widget_Marin_Button_Tab_WithDrawableAtop = 2131952844;
    public static int Widget_Marin_Button_TutorialClose = 2131952845;
    public static int Widget_Marin_Button_WeightRegular = 2131952846;
    public static int Widget_Marin_Button_White = 2131952847;
    public static int Widget_Marin_Button_White_BlueText = 2131952848;
    public static int Widget_Marin_Button_White_WeightRegular = 2131952849;
    public static int Widget_Marin_Charge = 2131952850;
    public static int Widget_Marin_Charge_Subtitle = 2131952851;
    public static int Widget_Marin_Charge_Title = 2131952852;
    public static int Widget_Marin_Charge_Title_NoTickets = 2131952853;
    public static int Widget_Marin_CheckableGroup = 2131952854;
    public static int Widget_Marin_CheckableGroup_Margin_GutterHalf = 2131952855;
    public static int Widget_Marin_CheckableGroup_ThickBlankDivider = 2131952856;
    public static int Widget_Marin_CheckableGroup_TwoColumnsThickDivider = 2131952857;
    public static int Widget_Marin_CheckableTextView = 2131952858;
    public static int Widget_Marin_ConfirmButton = 2131952859;
    public static int Widget_Marin_ConfirmButtonNoPadding = 2131952862;
    public static int Widget_Marin_ConfirmButton_NoButtonTextWeight = 2131952860;
    public static int Widget_Marin_ConfirmButton_NoButtonTextWeightOrPadding = 2131952861;
    public static int Widget_Marin_DatePicker = 2131952863;
    public static int Widget_Marin_Divider = 2131952864;
    public static int Widget_Marin_Divider_NoMargins = 2131952865;
    public static int Widget_Marin_Drill = 2131952866;
    public static int Widget_Marin_DropDownMenu = 2131952867;
    public static int Widget_Marin_DropDownMenu_Container = 2131952868;
    public static int Widget_Marin_DropDownMenu_Container_Cart = 2131952869;
    public static int Widget_Marin_DropDownMenu_Item = 2131952870;
    public static int Widget_Marin_DropDownMenu_Item_Cart = 2131952871;
    public static int Widget_Marin_DropDownMenu_Item_SplitTicket = 2131952872;
    public static int Widget_Marin_EditText = 2131952873;
    public static int Widget_Marin_EditText_TextBoxBorder = 2131952874;
    public static int Widget_Marin_EditText_WhiteText = 2131952875;
    public static int Widget_Marin_Element = 2131952876;
    public static int Widget_Marin_Element_Clickable = 2131952877;
    public static int Widget_Marin_Element_HelpLine = 2131952878;
    public static int Widget_Marin_Element_HelpLine_Clickable = 2131952879;
    public static int Widget_Marin_Element_HelpLine_Clickable_Disableable = 2131952880;
    public static int Widget_Marin_Element_HelpLine_Clickable_Link = 2131952881;
    public static int Widget_Marin_Element_HelpText = 2131952882;
    public static int Widget_Marin_Element_HelpText_BottomItem = 2131952883;
    public static int Widget_Marin_Element_HelpText_Green = 2131952884;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull = 2131952885;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull_BottomItem = 2131952886;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull_NoBottomMargin = 2131952887;
    public static int Widget_Marin_Element_HelpText_Margin_GutterFull_NoMargin = 2131952888;
    public static int Widget_Marin_Element_HelpText_Margin_GutterHalf = 2131952889;
    public static int Widget_Marin_Element_HelpText_Margin_GutterHalf_BottomItem = 2131952890;
    public static int Widget_Marin_Element_HelpText_Margin_GutterHalf_NoBottomMargin = 2131952891;
    public static int Widget_Marin_Element_HelpText_MiniBottomMargin = 2131952892;
    public static int Widget_Marin_Element_HelpText_NoBottomMargin = 2131952893;
    public static int Widget_Marin_Element_HelpText_NoBottomMargin_MiniTopMargin = 2131952894;
    public static int Widget_Marin_Element_HelpText_NoMargin = 2131952895;
    public static int Widget_Marin_Element_HelpText_Padded_GutterHalf = 2131952896;
    public static int Widget_Marin_Element_HelpText_Padded_GutterHalf_BottomItem = 2131952897;
    public static int Widget_Marin_Element_Margin_GutterFull = 2131952898;
    public static int Widget_Marin_Element_Margin_GutterFull_BottomItem = 2131952899;
    public static int Widget_Marin_Element_Margin_GutterFull_Clickable = 2131952900;
    public static int Widget_Marin_Element_Margin_GutterHalf = 2131952901;
    public static int Widget_Marin_Element_Margin_GutterHalf_BottomButton = 2131952902;
    public static int Widget_Marin_Element_Margin_GutterHalf_Clickable = 2131952903;
    public static int Widget_Marin_Element_Margin_GutterHalf_EditText = 2131952904;
    public static int Widget_Marin_Element_Message = 2131952905;
    public static int Widget_Marin_Element_Message_GutterFull = 2131952906;
    public static int Widget_Marin_Element_Message_GutterFull_MultilinePadded = 2131952907;
    public static int Widget_Marin_Element_Padded_GutterFull = 2131952908;
    public static int Widget_Marin_Element_Padded_GutterFull_Clickable = 2131952909;
    public static int Widget_Marin_Element_Padded_GutterHalf = 2131952910;
    public static int Widget_Marin_Element_Padded_GutterHalf_Clickable = 2131952911;
    public static int Widget_Marin_Element_Padded_GutterHalf_Clickable_Lollipop = 2131952912;
    public static int Widget_Marin_Element_Padded_GutterHalf_Clickable_UltraLightGray = 2131952913;
    public static int Widget_Marin_Element_Padded_GutterHalf_HelpText = 2131952914;
    public static int Widget_Marin_Element_Padded_GutterHalf_Margin_GutterHalf = 2131952915;
    public static int Widget_Marin_Element_Padded_GutterHalf_Margin_GutterHalf_Clickable = 2131952916;
    public static int Widget_Marin_Element_Padded_GutterHalf_Margin_GutterHalf_Clickable_Lollipop = 2131952917;
    public static int Widget_Marin_Element_Padded_Medium_Framed_Selectable = 2131952918;
    public static int Widget_Marin_Element_Padded_Multiline = 2131952919;
    public static int Widget_Marin_Element_Padded_Multiline_Margin_GutterFull = 2131952920;
    public static int Widget_Marin_Element_Padded_Multiline_Margin_GutterHalf = 2131952921;
    public static int Widget_Marin_Element_WarningText = 2131952922;
    public static int Widget_Marin_GlyphTextView = 2131952923;
    public static int Widget_Marin_GlyphView = 2131952924;
    public static int Widget_Marin_GlyphView_Button = 2131952925;
    public static int Widget_Marin_GlyphView_Button_ActionBar = 2131952926;
    public static int Widget_Marin_GlyphView_Button_ActionBar_Green = 2131952927;
    public static int Widget_Marin_GlyphView_Button_ActionBar_UltraLightGrayBackground = 2131952928;
    public static int Widget_Marin_GlyphView_Button_Inline = 2131952929;
    public static int Widget_Marin_GlyphView_Button_Inline_BlueBackground = 2131952930;
    public static int Widget_Marin_GlyphView_Button_Inset_Blue = 2131952931;
    public static int Widget_Marin_GlyphView_Button_RedGlyph = 2131952932;
    public static int Widget_Marin_GlyphView_DarkGrayText = 2131952933;
    public static int Widget_Marin_GlyphView_VisibleByOrientation = 2131952934;
    public static int Widget_Marin_HorizontalDividers = 2131952935;
    public static int Widget_Marin_ListItem = 2131952936;
    public static int Widget_Marin_ListItem_Applet_List = 2131952937;
    public static int Widget_Marin_ListItem_Applet_List_GutterFull = 2131952938;
    public static int Widget_Marin_ListItem_Applet_Sidebar = 2131952939;
    public static int Widget_Marin_ListItem_Applet_Sidebar_BlueText = 2131952940;
    public static int Widget_Marin_ListItem_Checked = 2131952941;
    public static int Widget_Marin_ListItem_Checked_GutterFull = 2131952942;
    public static int Widget_Marin_ListItem_Checked_Multiple = 2131952943;
    public static int Widget_Marin_ListItem_Checked_NoPadding = 2131952944;
    public static int Widget_Marin_ListItem_Checked_UltraLightGray = 2131952945;
    public static int Widget_Marin_ListItem_HelpText = 2131952946;
    public static int Widget_Marin_ListItem_HelpText_BottomItem_Clickable = 2131952947;
    public static int Widget_Marin_ListItem_HelpText_Clickable = 2131952948;
    public static int Widget_Marin_ListItem_HelpText_Padded = 2131952949;
    public static int Widget_Marin_ListItem_Margin_GutterHalf = 2131952950;
    public static int Widget_Marin_ListItem_MediumWeight = 2131952951;
    public static int Widget_Marin_ListItem_NoLeftPadding = 2131952952;
    public static int Widget_Marin_ListItem_NoPadding = 2131952953;
    public static int Widget_Marin_ListItem_Padding_GutterFull = 2131952954;
    public static int Widget_Marin_ListItem_Thumbnail = 2131952955;
    public static int Widget_Marin_ListView = 2131952956;
    public static int Widget_Marin_ListViewBase = 2131952964;
    public static int Widget_Marin_ListView_GutterFull = 2131952957;
    public static int Widget_Marin_ListView_GutterFull_RightGutterHalf = 2131952958;
    public static int Widget_Marin_ListView_GutterHalf = 2131952959;
    public static int Widget_Marin_ListView_GutterHalf_NoTopPadding = 2131952960;
    public static int Widget_Marin_ListView_NoPadding = 2131952961;
    public static int Widget_Marin_ListView_NoPadding_NoTopPadding = 2131952962;
    public static int Widget_Marin_ListView_NoPadding_SelectorOnTop = 2131952963;
    public static int Widget_Marin_OrderTicketBar = 2131952965;
    public static int Widget_Marin_PreservedLayoutView = 2131952966;
    public static int Widget_Marin_ProgressBar = 2131952967;
    public static int Widget_Marin_ProgressBar_Dark = 2131952968;
    public static int Widget_Marin_ProgressBar_Dark_Medium = 2131952969;
    public static int Widget_Marin_ProgressBar_Large = 2131952970;
    public static int Widget_Marin_ProgressBar_Large_Dark = 2131952971;
    public static int Widget_Marin_ProgressBar_Large_Light = 2131952972;
    public static int Widget_Marin_ProgressBar_Small = 2131952973;
    public static int Widget_Marin_ProgressBar_Small_Dark = 2131952974;
    public static int Widget_Marin_ProgressBar_Small_Light = 2131952975;
    public static int Widget_Marin_ProgressBar_Tiny = 2131952976;
    public static int Widget_Marin_RadioButton = 2131952977;
    public static int Widget_Marin_ScrollView = 2131952978;
    public static int Widget_Marin_ScrollView_GutterFull = 2131952979;
    public static int Widget_Marin_ScrollView_GutterHalf = 2131952980;
    public static int Widget_Marin_Spinner = 2131952981;
    public static int Widget_Marin_Spinner_DropDown = 2131952982;
    public static int Widget_Marin_Switch = 2131952983;
    public static int Widget_Marin_TextView = 2131952984;
    public static int Widget_Marin_TextView_ActionBar_Navigation = 2131952985;
    public static int Widget_Marin_TextView_ConversationBubbleLeft = 2131952986;
    public static int Widget_Marin_TextView_ConversationBubbleRight = 2131952987;
    public static int Widget_Marin_TextView_DropDownItem = 2131952988;
    public static int Widget_Marin_TextView_SectionHeader = 2131952989;
    public static int Widget_Marin_TextView_SectionHeader_GutterFull = 2131952990;
    public static int Widget_Marin_TextView_SectionHeader_GutterFull_LargerTopPadding = 2131952991;
    public static int Widget_Marin_TextView_SectionHeader_GutterFull_NoTopPadding = 2131952992;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf = 2131952993;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf_Gradient = 2131952994;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf_LargerTopPadding = 2131952995;
    public static int Widget_Marin_TextView_SectionHeader_GutterHalf_NoTopPadding = 2131952996;
    public static int Widget_Marin_TextView_SectionHeader_InvoiceDetailHeader_Primary = 2131952997;
    public static int Widget_Marin_TextView_SectionHeader_InvoiceDetailHeader_Secondary = 2131952998;
    public static int Widget_Marin_TextView_SectionHeader_LargerTopPadding = 2131952999;
    public static int Widget_Marin_TextView_SectionHeader_MediumGray = 2131953000;
    public static int Widget_Marin_TextView_SectionHeader_NoTopPadding = 2131953001;
    public static int Widget_Marin_TextView_SectionSubHeader = 2131953002;
    public static int Widget_Marin_TextView_Spinner = 2131953003;
    public static int Widget_Marin_TextView_Spinner_Margin_GutterHalf = 2131953004;
    public static int Widget_Marin_TextView_TextBoxBorder = 2131953005;
    public static int Widget_Marin_TextView_Tooltip = 2131953006;
    public static int Widget_Marin_TokenView = 2131953007;
    public static int Widget_NavBar_Button = 2131953293;
    public static int Widget_NavBar_Button_Horizontal = 2131953294;
    public static int Widget_NavBar_Button_Vertical = 2131953295;
    public static int Widget_Noho_Banner = 2131953296;
    public static int Widget_Noho_Button_BuyerFacingLanguageSelection = 2131953297;
    public static int Widget_Noho_Button_Dialog = 2131953298;
    public static int Widget_Noho_Button_Dialog_TutorialPrimary = 2131953299;
    public static int Widget_Noho_Button_Dialog_TutorialSecondary = 2131953300;
    public static int Widget_Noho_CardEditor = 2131953301;
    public static int Widget_Noho_ChargeButton = 2131953302;
    public static int Widget_Noho_ChargeButtonPaymentFlow = 2131953303;
    public static int Widget_Noho_Check_Colors = 2131953304;
    public static int Widget_Noho_Check_Colors_Disabled = 2131953305;
    public static int Widget_Noho_Check_Colors_Focused = 2131953306;
    public static int Widget_Noho_Check_Colors_Normal = 2131953307;
    public static int Widget_Noho_Check_Colors_Pressed = 2131953308;
    public static int Widget_Noho_CheckableRow = 2131953309;
    public static int Widget_Noho_ConstraintLayout = 2131953310;
    public static int Widget_Noho_DatePicker = 2131953311;
    public static int Widget_Noho_DestructiveButton = 2131953312;
    public static int Widget_Noho_Dropdown = 2131953313;
    public static int Widget_Noho_Dropdown_MenuItem = 2131953314;
    public static int Widget_Noho_Dropdown_Popup = 2131953315;
    public static int Widget_Noho_Dropdown_Popup_ListView = 2131953316;
    public static int Widget_Noho_Dropdown_SelectedItem = 2131953317;
    public static int Widget_Noho_Edit = 2131953318;
    public static int Widget_Noho_EditText = 2131953319;
    public static int Widget_Noho_EditTextPaymentFlow = 2131953320;
    public static int Widget_Noho_HorizontalDividers = 2131953321;
    public static int Widget_Noho_IconButton = 2131953322;
    public static int Widget_Noho_InputBox = 2131953323;
    public static int Widget_Noho_Label_Base = 2131953324;
    public static int Widget_Noho_Label_Body = 2131953325;
    public static int Widget_Noho_Label_Body2 = 2131953326;
    public static int Widget_Noho_Label_Display = 2131953327;
    public static int Widget_Noho_Label_Display2 = 2131953328;
    public static int Widget_Noho_Label_Heading = 2131953329;
    public static int Widget_Noho_Label_Heading2 = 2131953330;
    public static int Widget_Noho_Label_Label = 2131953331;
    public static int Widget_Noho_Label_Label2 = 2131953332;
    public static int Widget_Noho_LinearLayout = 2131953333;
    public static int Widget_Noho_LinkButton = 2131953334;
    public static int Widget_Noho_LinkText = 2131953335;
    public static int Widget_Noho_ListView = 2131953336;
    public static int Widget_Noho_MessageText = 2131953337;
    public static int Widget_Noho_MessageView = 2131953338;
    public static int Widget_Noho_Notification = 2131953339;
    public static int Widget_Noho_Notification_Balloon = 2131953340;
    public static int Widget_Noho_Notification_Base = 2131953341;
    public static int Widget_Noho_Notification_Fatal = 2131953342;
    public static int Widget_Noho_Notification_Fatal_Balloon = 2131953343;
    public static int Widget_Noho_Notification_Fatal_FilterOut = 2131953344;
    public static int Widget_Noho_Notification_FilterOut = 2131953345;
    public static int Widget_Noho_Notification_HighPri = 2131953346;
    public static int Widget_Noho_Notification_HighPri_Balloon = 2131953347;
    public static int Widget_Noho_Notification_Text = 2131953348;
    public static int Widget_Noho_NumberPicker = 2131953349;
    public static int Widget_Noho_PrimaryButton = 2131953350;
    public static int Widget_Noho_PrimaryButtonLarge = 2131953351;
    public static int Widget_Noho_ProgressBar = 2131953352;
    public static int Widget_Noho_ProgressBar_Dark = 2131953353;
    public static int Widget_Noho_ProgressBar_Large = 2131953354;
    public static int Widget_Noho_ProgressBar_Large_Dark = 2131953355;
    public static int Widget_Noho_ProgressBar_Large_Light = 2131953356;
    public static int Widget_Noho_ProgressBar_Small = 2131953357;
    public static int Widget_Noho_ProgressBar_Small_Dark = 2131953358;
    public static int Widget_Noho_ProgressBar_Small_Light = 2131953359;
    public static int Widget_Noho_ProgressBar_Tiny = 2131953360;
    public static int Widget_Noho_Radio_Colors = 2131953361;
    public static int Widget_Noho_Radio_Colors_Checked = 2131953362;
    public static int Widget_Noho_Radio_Colors_CheckedPressed = 2131953363;
    public static int Widget_Noho_Radio_Colors_Disabled = 2131953364;
    public static int Widget_Noho_Radio_Colors_Normal = 2131953365;
    public static int Widget_Noho_Radio_Colors_Pressed = 2131953366;
    public static int Widget_Noho_RecyclerEdges = 2131953367;
    public static int Widget_Noho_RecyclerView = 2131953368;
    public static int Widget_Noho_ResponsiveFrameLayout = 2131953369;
    public static int Widget_Noho_ResponsiveLinearLayout = 2131953370;
    public static int Widget_Noho_Row = 2131953371;
    public static int Widget_Noho_Row_Accessory = 2131953372;
    public static int Widget_Noho_Row_ActionIcon = 2131953373;
    public static int Widget_Noho_Row_Icon = 2131953374;
    public static int Widget_Noho_Row_Icon_StaffRowIcon = 2131953375;
    public static int Widget_Noho_Row_Legacy = 2131953376;
    public static int Widget_Noho_Row_Legacy_Standard = 2131953377;
    public static int Widget_Noho_Row_TextIcon = 2131953378;
    public static int Widget_Noho_ScrollView = 2131953379;
    public static int Widget_Noho_SecondaryButton = 2131953380;
    public static int Widget_Noho_SecondaryButtonLarge = 2131953381;
    public static int Widget_Noho_Selectable = 2131953382;
    public static int Widget_Noho_Spinner = 2131953383;
    public static int Widget_Noho_SubHeader = 2131953384;
    public static int Widget_Noho_Switch = 2131953385;
    public static int Widget_Noho_Tab = 2131953386;
    public static int Widget_Noho_TabLayout = 2131953387;
    public static int Widget_Noho_TertiaryButton = 2131953388;
    public static int Widget_Noho_TertiaryButtonLarge = 2131953389;
    public static int Widget_Noho_TextView = 2131953390;
    public static int Widget_Noho_TextView_Help = 2131953391;
    public static int Widget_Noho_TopBar = 2131953392;
    public static int Widget_Noho_TopBarAction = 2131953393;
    public static int Widget_Noho_TopBarIcon = 2131953394;
    public static int Widget_Noho_TopBarTitle = 2131953395;
    public static int Widget_PanEditor = 2131953396;
    public static int Widget_PanEditor_Margin_GutterHalf = 2131953397;
    public static int Widget_PreservedLayoutView = 2131953398;
    public static int Widget_ReaderMessageBarTextView = 2131953399;
    public static int Widget_SignatureSettings_Header = 2131953400;
    public static int Widget_SignatureSettings_Label_Description = 2131953401;
    public static int Widget_SignatureSettings_Noho_Icon = 2131953402;
    public static int Widget_T2_EmoneyProcessing_Body = 2131953404;
    public static int Widget_T2_EmoneyProcessing_Heading = 2131953405;
    public static int Widget_T2_EmoneyProcessing_IconButton = 2131953406;
    public static int Widget_T2_EmoneyProcessing_Subheading = 2131953407;
    public static int Widget_T2_EmoneyProcessing_Title = 2131953408;
    public static int Widget_XableEditText_Margin_GutterFull = 2131953409;
    public static int Widget_XableEditText_Margin_GutterHalf = 2131953410;
    public static int Widget_XableEditText_Margin_GutterHalf_UltraLightGrayBackground = 2131953411;
    public static int Widget_XableEditText_Margin_GutterHalf_WhiteBackground = 2131953412;
    public static int Widget_XableEditText_SearchBar = 2131953413;
    public static int Widget_XableEditText_UltraLightGrayBackground = 2131953414;

    private style() {}
    public static int CardDialog=0x7f13070c;
    public static int CustomerInitialsTextAppearance=0x7f13070d;
    public static int MarketPartialModal=0x7f13070e;
    public static int MarketPartialModalNoSoftAdjust=0x7f13070f;
    public static int PhoneSheetDialog=0x7f130710;
    public static int ScrimDialog=0x7f130711;
    public static int Theme_Marin=0x7f130712;
  }

  public static final class styleable {
    public static int AppletSectionsListView_sq_enableDynamicHeightCalculation = 0;
    public static int AppletSectionsListView_sq_valueColor = 1;
    public static int AspectRatioImageView_sq_aspectRatio = 1;
    public static int AspectRatioImageView_sq_aspectRatioEnabled = 2;
    public static int AspectRatioLayout_sq_aspectRatio = 0;
    public static int AspectRatioLayout_sq_aspectRatioEnabled = 1;
    public static int AspectRatioPadlock_sq_aspectRatio = 0;
    public static int AutoPaddingTextView_autoPadding = 0;
    public static int AutoPaddingTextView_autoPaddingTextViewStyle = 1;
    public static int BorderDrawable_android_theme = 0;
    public static int BorderDrawable_android_drawable = 1;
    public static int BorderDrawable_android_color = 2;
    public static int BorderDrawable_android_thickness = 3;
    public static int BorderDrawable_sqBorderEdges = 4;
    public static int AnimatedImageView_animatedDrawable = 0;
    public static int AspectRatioImageView_dominantMeasurement = 0;
    public static int Padlock_android_lineSpacingExtra;
    public static int Padlock_backspaceColor = 2;
    public static int Padlock_backspaceDisabledColor = 3;
    public static int Padlock_backspaceSelector = 4;
    public static int Padlock_buttonSelector = 5;
    public static int Padlock_buttonTextSize = 6;
    public static int Padlock_clearTextColor = 7;
    public static int Padlock_clearTextDisabledColor = 8;
    public static int Padlock_deleteType = 9;
    public static int Padlock_digitColor = 10;
    public static int Padlock_digitDisabledColor = 11;
    public static int Padlock_drawDividerLines = 12;
    public static int Padlock_drawLeftLine = 13;
    public static int Padlock_drawRightLine = 14;
    public static int Padlock_drawTopLine = 15;
    public static int Padlock_horizontalDividerStyle = 16;
    public static int Padlock_lettersColor = 17;
    public static int Padlock_lettersDisabledColor = 18;
    public static int Padlock_lettersTextSize = 19;
    public static int Padlock_lineColor = 20;
    public static int Padlock_pinMode = 21;
    public static int Padlock_pinSubmitColor = 22;
    public static int Padlock_showDecimal = 23;
    public static int Padlock_submitColor = 24;
    public static int Padlock_submitDisabledColor = 25;
    public static int Padlock_submitSelector = 26;
    public static int Padlock_submitType = 27;
    public static int Padlock_tabletMode = 28;
    public static int Padlock_useLocaleDecimal = 29;
    public static int PairLayout_android_orientation;
    public static int PairLayout_childDimen = 1;
    public static int PairLayout_childPercentage = 2;
    public static int PairLayout_primaryChild = 3;
    public static int PreservedLabelView_allowMultiLine;
    public static int PreservedLabelView_preservedRowLayoutLabelStyle = 1;
    public static int PreservedLabelView_preservedRowLayoutTitleStyle = 2;
    public static int PreservedLabelView_spacing = 3;
    public static int PreservedLabelView_verticalSpacing = 4;
    public static int RectangularGridLayout_columnCount;
    public static int RectangularGridLayout_gap = 1;
    public static int RectangularGridLayout_minCellWidth = 2;
    public static int RectangularGridLayout_rowHeight = 3;
    public static int ResizingConfirmButton_android_paddingLeft = 1;
    public static int ResizingConfirmButton_android_paddingRight = 2;
    public static int ResizingConfirmButton_android_textColor;
    public static int ResizingConfirmButton_buttonBackground = 3;
    public static int ResizingConfirmButton_confirmStageText = 4;
    public static int ResizingConfirmButton_initialStageText = 5;
    public static int ResizingConfirmButton_weight = 6;
    public static int ResponsiveView_isResponsive;
    public static int RewardProgressView_bubbleBackgroundColor;
    public static int RewardProgressView_circleColor = 1;
    public static int RewardProgressView_progressColor = 2;
    public static int SQFontFamilyFont_font;
    public static int SQFontFamilyFont_fontStyle = 1;
    public static int SQFontFamilyFont_fontWeight = 2;
    public static int ScalingRadioButton_android_includeFontPadding;
    public static int ScalingRadioButton_minTextSize = 1;
    public static int ScalingRadioButton_weight = 2;
    public static int ScalingTextView_android_includeFontPadding;
    public static int ScalingTextView_android_shadowColor = 1;
    public static int ScalingTextView_android_shadowDx = 2;
    public static int ScalingTextView_android_shadowDy = 3;
    public static int ScalingTextView_android_shadowRadius = 4;
    public static int ScalingTextView_minTextSize = 5;
    public static int ScalingTextView_weight = 6;
    public static int SectionHeaderRow_sectionHeaderRowStyle;
    public static int ShorteningTextView_ellipsizeShortText;
    public static int ShorteningTextView_shortText = 1;
    public static int SlidingTwoTabLayout_indicatorColor;
    public static int SlidingTwoTabLayout_indicatorHeight = 1;
    public static int SmartLineRow_chevronVisibility;
    public static int SmartLineRow_preserveValueText = 1;
    public static int SmartLineRow_sq_subtitleTextAppearance = 2;
    public static int SmartLineRow_sq_titleTextAppearance = 3;
    public static int SmartLineRow_sq_valueColor = 4;
    public static int SmartLineRow_sq_valueTextAppearance = 5;
    public static int SmartLineRow_subtitleText = 6;
    public static int SmartLineRow_titleText = 7;
    public static int SmartLineRow_titleTextColor = 8;
    public static int SmartLineRow_weight = 9;
    public static int SquareGlyphView_android_textColor;
    public static int SquareGlyphView_glyph = 1;
    public static int SquareGlyphView_glyphFontSizeOverride = 2;
    public static int SquareGlyphView_glyphShadowColor = 3;
    public static int SquareGlyphView_glyphShadowDx = 4;
    public static int SquareGlyphView_glyphShadowDy = 5;
    public static int SquareGlyphView_glyphShadowRadius = 6;
    public static int StarGroup_starFailColor;
    public static int StarGroup_starGap = 1;
    public static int StarGroup_starRadius = 2;
    public static int StarGroup_starSuccessColor = 3;
    public static int StateListVectorDrawableItem_android_drawable;
    public static int StateListVectorDrawableItem_defaultStyle = 1;
    public static int StateListVectorDrawableItem_vectorStyle = 2;
    public static int StickyListHeadersListView_android_cacheColorHint = 14;
    public static int StickyListHeadersListView_android_choiceMode = 17;
    public static int StickyListHeadersListView_android_clipToPadding = 8;
    public static int StickyListHeadersListView_android_divider = 15;
    public static int StickyListHeadersListView_android_dividerHeight = 16;
    public static int StickyListHeadersListView_android_drawSelectorOnTop = 10;
    public static int StickyListHeadersListView_android_fadingEdgeLength = 7;
    public static int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
    public static int StickyListHeadersListView_android_fastScrollEnabled = 18;
    public static int StickyListHeadersListView_android_listSelector = 9;
    public static int StickyListHeadersListView_android_overScrollMode = 19;
    public static int StickyListHeadersListView_android_padding = 1;
    public static int StickyListHeadersListView_android_paddingBottom = 5;
    public static int StickyListHeadersListView_android_paddingLeft = 2;
    public static int StickyListHeadersListView_android_paddingRight = 4;
    public static int StickyListHeadersListView_android_paddingTop = 3;
    public static int StickyListHeadersListView_android_requiresFadingEdge = 21;
    public static int StickyListHeadersListView_android_scrollbarStyle;
    public static int StickyListHeadersListView_android_scrollbars = 6;
    public static int StickyListHeadersListView_android_scrollingCache = 12;
    public static int StickyListHeadersListView_android_stackFromBottom = 11;
    public static int StickyListHeadersListView_android_transcriptMode = 13;
    public static int StickyListHeadersListView_square_doublePaddingForSelector = 22;
    public static int StickyListHeadersListView_square_hasStickyHeaders = 23;
    public static int StickyListHeadersListView_square_isDrawingListUnderStickyHeader = 24;
    public static int StickyListHeadersListView_square_stickyListHeadersListViewStyle = 25;
    public static int StyledDrawable_android_drawable = 1;
    public static int StyledDrawable_android_theme;
    public static int TagPercentMarginLinearLayout_marginPercentage;
    public static int TextAppearanceSpanCompat_android_fontFamily;
    public static int ThemedAlertDialog_themedAlertDialogTheme;
    public static int TitlePageIndicator_android_textColor = 1;
    public static int TitlePageIndicator_android_textSize;
    public static int TitlePageIndicator_clipPadding = 2;
    public static int TitlePageIndicator_footerColor = 3;
    public static int TitlePageIndicator_footerIndicatorHeight = 4;
    public static int TitlePageIndicator_footerIndicatorStyle = 5;
    public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 6;
    public static int TitlePageIndicator_footerLineHeight = 7;
    public static int TitlePageIndicator_footerPadding = 8;
    public static int TitlePageIndicator_selectedBold = 9;
    public static int TitlePageIndicator_selectedColor = 10;
    public static int TitlePageIndicator_titlePadding = 11;
    public static int TitlePageIndicator_topPadding = 12;
    public static int ToggleButtonRow_android_text;
    public static int ToggleButtonRow_forceMultiLine = 1;
    public static int ToggleButtonRow_shortText = 2;
    public static int ToggleButtonRow_toggleButtonRowStyle = 3;
    public static int ToggleButtonRow_toggleButtonRowTextStyle = 4;
    public static int ToggleButtonRow_type = 5;
    public static int TokenView_android_saveEnabled = 1;
    public static int TokenView_android_textColor;
    public static int TriangleView_triangleColor;
    public static int UnderlinePageIndicator_android_background;
    public static int UnderlinePageIndicator_fadeDelay = 1;
    public static int UnderlinePageIndicator_fadeLength = 2;
    public static int UnderlinePageIndicator_fades = 3;
    public static int UnderlinePageIndicator_selectedColor = 4;
    public static int WindowBackground_marinWindowBackground;
    public static int XableEditText_android_hint = 1;
    public static int XableEditText_android_imeOptions = 4;
    public static int XableEditText_android_inputType = 3;
    public static int XableEditText_android_maxLength = 2;
    public static int XableEditText_android_text;
    public static int XableEditText_dismissOnClick = 5;
    public static int XableEditText_glyph = 6;
    public static int XableEditText_glyphSpacing = 7;
    public static int XableEditText_hideBackground = 8;
    public static int XableEditText_showXOnFocus = 9;
    public static int XableEditText_showXOnNonEmptyText = 10;
    public static int XableEditText_sq_glyphColor = 11;
    public static int XableEditText_sq_textAppearance = 12;
    public static int XableEditText_xSelector = 13;
    public static int[] AnimatedImageView = new int[] {
        2130968644
        };
    public static int[] AppletSectionsListView = new int[] {
        2130969968, 2130969977
        };
    public static int[] AspectRatioImageView = new int[] {
        2130969023, 2130969966, 2130969967
        };
    public static int[] AspectRatioLayout = new int[] {
        2130969966, 2130969967
        };
    public static int[] AspectRatioPadlock = new int[] {
        2130969966
        };
    public static int[] AutoPaddingTextView = new int[] {
        2130968655, 2130968656
        };
    public static int[] BorderDrawable = new int[] {
        16842752, 16843161, 16843173, 16843360, 2130969885
        };
    public static int[] BorderedLinearLayout = new int[] {
        2130968712, 2130969465
        };
    public static int[] BorderedScrollView = new int[] {
        2130968707
        };
    public static int[] BuyerActionBar = new int[] {
        2130968758, 2130969833
        };
    public static int[] CardBackground = new int[] {
        2130969468
        };
    public static int[] CardEditor = new int[] {
        16842901, 2130968918, 2130969223, 2130969913, 2130969914
        };
    public static int[] CardScreenPhoneLayout = new int[] {
        2130968703
        };
    public static int[] CartEntryView = new int[] {
        2130969211
        };
    public static int[] CenteredFrameLayout_LayoutParams = new int[] {
        2130968791
        };
    public static int[] CheckableGroup = new int[] {
        16843049, 2130969276, 2130969848, 2130969890, 2130970255
        };
    public static int[] CheckablePreservedLabelRow = new int[] {
        2130968797, 2130968798
        };
    public static int[] ColumnLayout = new int[] {
        2130969970, 2130969972, 2130969980, 2130970255
        };
    public static int[] ConfirmButton = new int[] {
        16842804, 16843072, 2130968920, 2130968921, 2130968922, 2130969272,
        2130969273, 2130969274, 2130970296
        };
    public static int[] DatePicker = new int[] {
        2130969679
        };
    public static int[] DetailConfirmationView = new int[] {
        16843233, 2130968753, 2130969077, 2130969197, 2130969217,
        2130969533, 2130970289
        };
    public static int[] DialogCardView = new int[] {
        2130969320
        };
    public static int[] DigitInputView = new int[] {
        16842901, 2130969006, 2130969008
        };
    public static int[] DropDownContainer = new int[] {
        2130969044, 2130969045, 2130969196, 2130969790
        };
    public static int[] ErrorsBarView = new int[] {
        16842904, 16842966, 16842968, 16843049, 16843561, 2130969085
        };
    public static int[] ExtraTextAppearance = new int[] {
        16842901, 16842903, 16842904, 16843660, 16843692, 16843958,
        2130969906, 2130969929
        };
    public static int[] FloatingHeaderBodyRow = new int[] {
        2130968704, 2130968705, 2130968706, 2130969215
        };
    public static int[] FlyingStarsBackgroundView = new int[] {
        2130968980, 2130969670
        };
    public static int[] FontSelection = new int[] {
        16843692, 2130969884, 2130969934
        };
    public static int[] GlyphButtonEditText = new int[] {
        16843087, 16843088, 16843296, 16843364, 2130968739, 2130968740,
        2130968741, 2130968742, 2130969197, 2130969969
        };
    public static int[] GlyphRadioRow = new int[] {
        16843087, 2130969823
        };
    public static int[] GlyphSelectableEditText = new int[] {
        2130969197
        };
    public static int[] HalfAndHalfLayout = new int[] {
        16842948
        };
    public static int[] HoloCompat = new int[] {
        2130969981, 2130969982, 2130969983, 2130969984
        };
    public static int[] HorizontalThreeChildLayout = new int[] {
        2130969133, 2130969797, 2130970159
        };
    public static int[] JaggedLineView = new int[] {
        2130968707, 2130969127, 2130970235
        };
    public static int[] LineRow = new int[] {
        2130968812, 2130969012, 2130969197, 2130969411, 2130969971, 2130969973,
        2130969977, 2130969978, 2130970193, 2130970197, 2130970275, 2130970296
        };
    public static int[] MarinActionBarView = new int[] {
        2130969460, 2130969461, 2130969462, 2130969463, 2130969464
        };
    public static int[] MarinAppletTabletLayout = new int[] {
        2130969018, 2130969022, 2130969757
        };
    public static int[] MarinGlyphMessage = new int[] {
        16843233, 2130968757, 2130969197, 2130969201, 2130969208, 2130969469,
        2130969533, 2130969534, 2130969969
        };
    public static int[] MarinGlyphTextView = new int[] {
        16842904, 2130968811, 2130968812, 2130969197, 2130969199, 2130969200,
        2130969202, 2130969203, 2130969204, 2130969205
        };
    public static int[] MarinPageIndicator = new int[] {
        2130969260, 2130969264, 2130969266, 2130969268
        };
    public static int[] MarinSpinnerGlyph = new int[] {
        2130969120, 2130969121, 2130969197, 2130969198, 2130969472, 2130970229
        };
    public static int[] MarinVerticalCaretView = new int[] {
        2130969716
        };
    public static int[] MarketAutoCompleteTextView = new int[] {
        2130970296
        };
    public static int[] MarketButton = new int[] {
        2130970296
        };
    public static int[] MarketCheckedTextView = new int[] {
        2130970296
        };
    public static int[] MarketEditText = new int[] {
        2130970296
        };
    public static int[] MarketRadioButton = new int[] {
        2130970296
        };
    public static int[] MarketTextView = new int[] {
        2130970296
        };
    public static int[] MessageView = new int[] {
        16842901, 16842903, 16842904, 16842923, 16842927, 16843087, 16843103,
        16843105, 16843106, 16843107, 16843108, 2130969077, 2130970144, 2130970296
        };
    public static int[] MultilineNameValueRow = new int[] {
        16843087, 16843091, 2130969597, 2130969598, 2130969599, 2130969835,
        2130970274
        };
    public static int[] NameValueImageRow = new int[] {
        16843033, 16843087, 2130969597, 2130969598, 2130969823
        };
    public static int[] NameValueRow = new int[] {
        16843087, 2130969597, 2130969598, 2130969599, 2130969823, 2130969835,
        2130970274
        };
    public static int[] NohoActionBar = new int[] {
        2130969610, 2130969899, 2130969900
        };
    public static int[] NohoButton = new int[] {
        16842804, 16842904, 16842964, 16843072, 2130969611, 2130969886, 2130969899,
        2130969900, 2130969908, 2130969919, 2130969933, 2130969948, 2130969949, 2130969950
        };
    public static int[] NohoCheckableGroup = new int[] {
        16843049, 2130969890, 2130969917, 2130969947, 2130969961
        };
    public static int[] NohoCheckableRow = new int[] {
        2130969887, 2130969888
        };
    public static int[] NohoConstraintLayout = new int[] {
        2130969383, 2130969394, 2130969619, 2130969899, 2130969900
        };
    public static int[] NohoDoubleButtonRow = new int[] {
        2130969927, 2130969928, 2130969959, 2130969960
        };
    public static int[] NohoDropdown = new int[] {
        2130969931, 2130969943
        };
    public static int[] NohoEdges = new int[] {
        2130969899, 2130969900, 2130969904, 2130969905, 2130969908, 2130969909,
        2130969913, 2130969914
        };
    public static int[] NohoEditRow = new int[] {
        2130969891, 2130969902, 2130969903, 2130969923, 2130969925, 2130969936,
        2130969940, 2130969955, 2130969965
        };
    public static int[] NohoEditText = new int[] {
        2130969622, 2130969902, 2130969922, 2130969923, 2130969925, 2130969935,
        2130969955
        };
    public static int[] NohoFixedSizeDrawable = new int[] {
        16843161
        };
    public static int[] NohoInputBox = new int[] {
        2130969891, 2130969896, 2130969901, 2130969920, 2130969921
        };
    public static int[] NohoLabel = new int[] {
        16842804, 2130969926
        };
    public static int[] NohoLinearLayout = new int[] {
        2130969383, 2130969394, 2130969899, 2130969900
        };
    public static int[] NohoListView = new int[] {
        2130969635, 2130969893, 2130969916
        };
    public static int[] NohoMessageText = new int[] {
        2130969636
        };
    public static int[] NohoMessageView = new int[] {
        16843233, 2130969637, 2130969897, 2130969907, 2130969930, 2130969932,
        2130969937, 2130969941, 2130969958
        };
    public static int[] NohoNumberPicker = new int[] {
        16842901, 16842904, 16843039, 16843049, 16843050, 2130969638,
        2130969944, 2130969945, 2130969946, 2130969956
        };
    public static int[] NohoPageIndicator = new int[] {
        2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644
        };
    public static int[] NohoRecyclerEdges = new int[] {
        16842966, 16842967, 16842968, 16842969, 2130969899, 2130969900
        };
    public static int[] NohoRecyclerEdgesRow = new int[] {
        16842966, 16842967, 16842968, 16842969
        };
    public static int[] NohoRecyclerView = new int[] {
        2130969655, 2130969893, 2130969916
        };
    public static int[] NohoResizeDrawable = new int[] {
        16843093, 16843097, 16843161
        };
    public static int[] NohoResponseFrameLayout = new int[] {
        2130969918
        };
    public static int[] NohoResponseLinearLayout = new int[] {
        2130969918
        };
    public static int[] NohoRow = new int[] {
        16842965, 16842967, 16842969, 16843072, 16843699, 16843700, 2130969876,
        2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969894, 2130969895,
        2130969910, 2130969911, 2130969912, 2130969920, 2130969921, 2130969939, 2130969951, 2130969952,
        2130969957, 2130969962, 2130969963
        };
    public static int[] NohoRow_Accessory = new int[] {
        16843041, 16843093, 16843097
        };
    public static int[] NohoRow_ActionIcon = new int[] {
        16843041, 16843093, 16843097
        };
    public static int[] NohoRow_Icon = new int[] {
        16842800, 16843027, 16843037, 16843093, 16843097, 16843270
        };
    public static int[] NohoRow_TextIcon = new int[] {
        16842804, 16843097
        };
    public static int[] NohoScrollView = new int[] {
        2130969658, 2130969893, 2130969916
        };
    public static int[] NohoSelectable = new int[] {
        16842766, 16843014, 16843072, 2130969892, 2130969894, 2130969895,
        2130969920, 2130969921, 2130969962, 2130969963
        };
    public static int[] NohoSpinner = new int[] {
        2130969660
        };
    public static int[] NohoTabItem = new int[] {
        16842964, 16843087, 16843379, 2130969954
        };
    public static int[] NohoTextAppearance = new int[] {
        16842901, 16842904, 16843692, 2130969906
        };
    public static int[] NohoTitleValueRow = new int[] {
        16843087, 2130969663, 2130969964
        };
    public static int[] NotificationDrawable = new int[] {
        16843087, 16843093, 16843097, 16843161, 2130968684, 2130968689,
        2130969128, 2130970151
        };
    public static int[] NotificationDrawableItem = new int[] {
        16843093, 16843097, 16843161, 16843181, 16843182
        };
    public static int[] NotificationDrawableText = new int[] {
        16842804, 16842924, 16842925
        };
    public static int[] NullStateHorizontalScrollView = new int[] {
        2130969668
        };
    public static int[] NullStateListView = new int[] {
        2130969667, 2130969668
        };
    public static int[] Padlock = new int[] {
        16843287, 2130968629, 2130968675, 2130968676, 2130968677, 2130968749, 2130968754,
        2130968844, 2130968845, 2130968992, 2130969005, 2130969007, 2130969027, 2130969028, 2130969030,
        2130969031, 2130969234, 2130969402, 2130969403, 2130969404, 2130969409, 2130969708, 2130969709,
        2130969829, 2130970029, 2130970030, 2130970031, 2130970032, 2130970083, 2130970270
        };
    public static int[] PairLayout = new int[] {
        16842948, 2130968813, 2130968814, 2130969742
        };
    public static int[] PreservedLabelView = new int[] {
        2130968633, 2130969738, 2130969739, 2130969858, 2130970280
        };
    public static int[] RectangularGridLayout = new int[] {
        2130968916, 2130969193, 2130969537, 2130969784
        };
    public static int[] ResizingConfirmButton = new int[] {
        16842904, 16842966, 16842968, 2130968732, 2130968921, 2130969273,
        2130970296
        };
    public static int[] ResponsiveView = new int[] {
        2130969282
        };
    public static int[] RewardProgressView = new int[] {
        2130968731, 2130968835, 2130969745
        };
    public static int[] SQFontFamilyFont = new int[] {
        2130969168, 2130969178, 2130969180
        };
    public static int[] ScalingRadioButton = new int[] {
        16843103, 2130969541, 2130970296
        };
    public static int[] ScalingTextView = new int[] {
        16843103, 16843105, 16843106, 16843107, 16843108, 2130969541, 2130970296
        };
    public static int[] SectionHeaderRow = new int[] {
        2130969800
        };
    public static int[] ShorteningTextView = new int[] {
        2130969059, 2130969823
        };
    public static int[] SlidingTwoTabLayout = new int[] {
        2130969259, 2130969263
        };
    public static int[] SmartLineRow = new int[] {
        2130968812, 2130969737, 2130969974, 2130969976, 2130969977, 2130969979,
        2130970035, 2130970193, 2130970195, 2130970296
        };
    public static int[] SquareGlyphView = new int[] {
        16842904, 2130969197, 2130969199, 2130969202, 2130969203, 2130969204,
        2130969205
        };
    public static int[] StarGroup = new int[] {
        2130969995, 2130969996, 2130969997, 2130969998
        };
    public static int[] StateListVectorDrawableItem = new int[] {
        16843161, 2130968990, 2130970277
        };
    public static int[] StickyListHeadersListView = new int[] {
        16842879, 16842965, 16842966, 16842967, 16842968, 16842969,
        16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049,
        16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130969985, 2130969986, 2130969987,
        2130969990
        };
    public static int[] StyledDrawable = new int[] {
        16842752, 16843161
        };
    public static int[] TagPercentMarginLinearLayout = new int[] {
        2130969457
        };
    public static int[] TextAppearanceSpanCompat = new int[] {
        16843692
        };
    public static int[] ThemedAlertDialog = new int[] {
        2130970157
        };
    public static int[] TitlePageIndicator = new int[] {
        16842901, 16842904, 2130968849, 2130969181, 2130969182, 2130969183,
        2130969184, 2130969185, 2130969186, 2130969807, 2130969808, 2130970191, 2130970211
        };
    public static int[] ToggleButtonRow = new int[] {
        16843087, 2130969189, 2130969823, 2130970199, 2130970200, 2130970256
        };
    public static int[] TokenView = new int[] {
        16842904, 16842983
        };
    public static int[] TriangleView = new int[] {
        2130970234
        };
    public static int[] UnderlinePageIndicator = new int[] {
        16842964, 2130969117, 2130969118, 2130969119, 2130969808
        };
    public static int[] WindowBackground = new int[] {
        2130969473
        };
    public static int[] XableEditText = new int[] {
        16843087, 16843088, 16843104, 16843296, 16843364, 2130969010, 2130969197,
        2130969206, 2130969222, 2130969839, 2130969840, 2130969969, 2130969975, 2130970309
        };

    private styleable() {
    }
    public static int CheckableGroup_android_divider = 0;
    public static int CheckableGroup_isHorizontal = 1;
    public static int CheckableGroup_singleChoice = 2;
    public static int CheckableGroup_sqCheckedButton = 3;
    public static int CheckableGroup_twoColumns = 4;
  }

  public static final class xml {
    public static int file_paths = 2132082692;

    public static int usb_device_filter = 2132082696;

    private xml() {
    }
  }
}
