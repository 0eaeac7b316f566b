package com.squareup.sdk.reader.api;

// Generated resource class; string resource ids are plain int fields inside the nested string class.
public final class R {
  public static final class string {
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
  }
}
