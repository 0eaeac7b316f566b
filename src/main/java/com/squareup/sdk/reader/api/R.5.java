package com.squareup.sdk.reader.api;

public final class R {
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
  }
}
