package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Immutable Wire message of per-account feature switches, built through Pos.Builder. Every field
 * is a boxed Boolean, so each has three states: null when the tag was absent from the payload, and
 * true or false when it was sent. Callers that unbox directly will throw on null. They must check
 * for null first or read the field after defaults are applied, as the PopulatesDefaults contract
 * suggests.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * The tag number, not the field name or position, is what identifies the field on the wire.
   * Renumbering a tag or reusing a number for a different meaning would make stored or in-flight
   * payloads decode into the wrong flag. Renaming a field leaves the binary encoding unchanged.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
  public final Boolean can_show_notification_center;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
  public final Boolean automatic_heap_analysis;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
  public final Boolean diagnostics_heap_analysis;

  /**
   * Tags jump from 4 to 168, and the numbering continues with gaps below. Tags missing from this
   * class are not read into any field here. A new field needs a number that is not already taken,
   * not just the next one after the last field.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 168)
  public final Boolean can_use_spos_order_hub;

  /**
   * The BOOL adapter encodes true as 1 and false as 0. An explicit false is therefore still
   * written and read back as false rather than null, so "off" and "never set" stay distinct.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 170)
  public final Boolean use_device_level_paper_signature;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 179)
  public final Boolean can_show_sales_report_v2_feature_carousel;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 180)
  public final Boolean setup_guide;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 181)
  public final Boolean can_use_scales;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 182)
  public final Boolean can_use_ble_scales;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 183)
  public final Boolean enable_felica_certification_environment;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 189)
  public final Boolean can_use_cash_management;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 195)
  public final Boolean sanitize_eventstream_coordinates;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 197)
  public final Boolean can_use_include_itemization_on_auth_slip_setting;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 199)
  public final Boolean can_create_orders;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 200)
  public final Boolean first_party_terminal_api;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 201)
  public final Boolean can_show_app_review_prompt;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 203)
  public final Boolean cpm_status_bar;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 212)
  public final Boolean can_show_app_refresh_beta_toggle;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 213)
  public final Boolean can_print_ticket_index;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 215)
  public final Boolean can_show_comms_plat_modal;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 217)
  public final Boolean check_eventstream_queue_integrity;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 218)
  public final Boolean support_upc_ean13_barcodes;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 219)
  public final Boolean checkout_v2_can_skip_review_sale;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 220)
  public final Boolean can_show_orders_in_nav_bar;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 221)
  public final Boolean can_create_orders_in_refresh;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 222)
  public final Boolean can_use_add_ons;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 223)
  public final Boolean can_show_tutorials_app_refresh;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 226)
  public final Boolean show_customer_row_in_transactions_applet;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 228)
  public final Boolean can_use_open_tickets_as_home_screen;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 229)
  public final Boolean can_signout_from_more_tab;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 231)
  public final Boolean use_android_workmanager;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 233)
  public final Boolean can_use_bulk_tipping;

  /**
   * Builds a compact, human-readable form listing only the fields that are set. Each present field
   * adds ", name=value", and the leading separator is cut off at the end. For example, with only
   * setup_guide=true and can_use_scales=false set, the builder holds ", setup_guide=true,
   * can_use_scales=false", and the method returns "Pos{setup_guide=true, can_use_scales=false}".
   */
  @Override
  public String toString() {
    // The builder starts empty. Every entry appended below begins with the two-character separator
    // ", ", which the final replace depends on.
    StringBuilder builder = new StringBuilder();
    // Null checks keep unset fields out of the output entirely instead of printing "name=null". A
    // field explicitly set to false still appears as "name=false", so the output shows the
    // difference between off and unset.
    if (this.can_show_notification_center != null) {
      // The label must match the field name exactly. Log readers and tests compare these strings,
      // and a typo here would not be caught at compile time.
      builder.append(", can_show_notification_center=");
      builder.append(this.can_show_notification_center);
    }
    if (this.automatic_heap_analysis != null) {
      builder.append(", automatic_heap_analysis=");
      builder.append(this.automatic_heap_analysis);
    }
    if (this.diagnostics_heap_analysis != null) {
      builder.append(", diagnostics_heap_analysis=");
      builder.append(this.diagnostics_heap_analysis);
    }
    // Entries appear in the order of these checks, not in tag order. Keeping that order fixed
    // makes two dumps of the same message identical, so they can be diffed line by line.
    if (this.can_use_spos_order_hub != null) {
      builder.append(", can_use_spos_order_hub=");
      builder.append(this.can_use_spos_order_hub);
    }
    if (this.use_device_level_paper_signature != null) {
      builder.append(", use_device_level_paper_signature=");
      builder.append(this.use_device_level_paper_signature);
    }
    if (this.can_show_sales_report_v2_feature_carousel != null) {
      builder.append(", can_show_sales_report_v2_feature_carousel=");
      builder.append(this.can_show_sales_report_v2_feature_carousel);
    }
    if (this.setup_guide != null) {
      builder.append(", setup_guide=");
      builder.append(this.setup_guide);
    }
    if (this.can_use_scales != null) {
      builder.append(", can_use_scales=");
      builder.append(this.can_use_scales);
    }
    if (this.can_use_ble_scales != null) {
      builder.append(", can_use_ble_scales=");
      builder.append(this.can_use_ble_scales);
    }
    if (this.enable_felica_certification_environment != null) {
      builder.append(", enable_felica_certification_environment=");
      builder.append(this.enable_felica_certification_environment);
    }
    if (this.can_use_cash_management != null) {
      builder.append(", can_use_cash_management=");
      builder.append(this.can_use_cash_management);
    }
    if (this.sanitize_eventstream_coordinates != null) {
      builder.append(", sanitize_eventstream_coordinates=");
      builder.append(this.sanitize_eventstream_coordinates);
    }
    if (this.can_use_include_itemization_on_auth_slip_setting != null) {
      builder.append(", can_use_include_itemization_on_auth_slip_setting=");
      builder.append(this.can_use_include_itemization_on_auth_slip_setting);
    }
    if (this.can_create_orders != null) {
      builder.append(", can_create_orders=");
      builder.append(this.can_create_orders);
    }
    if (this.first_party_terminal_api != null) {
      builder.append(", first_party_terminal_api=");
      builder.append(this.first_party_terminal_api);
    }
    if (this.can_show_app_review_prompt != null) {
      builder.append(", can_show_app_review_prompt=");
      builder.append(this.can_show_app_review_prompt);
    }
    if (this.cpm_status_bar != null) {
      builder.append(", cpm_status_bar=");
      builder.append(this.cpm_status_bar);
    }
    if (this.can_show_app_refresh_beta_toggle != null) {
      builder.append(", can_show_app_refresh_beta_toggle=");
      builder.append(this.can_show_app_refresh_beta_toggle);
    }
    if (this.can_print_ticket_index != null) {
      builder.append(", can_print_ticket_index=");
      builder.append(this.can_print_ticket_index);
    }
    if (this.can_show_comms_plat_modal != null) {
      builder.append(", can_show_comms_plat_modal=");
      builder.append(this.can_show_comms_plat_modal);
    }
    if (this.check_eventstream_queue_integrity != null) {
      builder.append(", check_eventstream_queue_integrity=");
      builder.append(this.check_eventstream_queue_integrity);
    }
    if (this.support_upc_ean13_barcodes != null) {
      builder.append(", support_upc_ean13_barcodes=");
      builder.append(this.support_upc_ean13_barcodes);
    }
    if (this.checkout_v2_can_skip_review_sale != null) {
      builder.append(", checkout_v2_can_skip_review_sale=");
      builder.append(this.checkout_v2_can_skip_review_sale);
    }
    if (this.can_show_orders_in_nav_bar != null) {
      builder.append(", can_show_orders_in_nav_bar=");
      builder.append(this.can_show_orders_in_nav_bar);
    }
    if (this.can_create_orders_in_refresh != null) {
      builder.append(", can_create_orders_in_refresh=");
      builder.append(this.can_create_orders_in_refresh);
    }
    if (this.can_use_add_ons != null) {
      builder.append(", can_use_add_ons=");
      builder.append(this.can_use_add_ons);
    }
    if (this.can_show_tutorials_app_refresh != null) {
      builder.append(", can_show_tutorials_app_refresh=");
      builder.append(this.can_show_tutorials_app_refresh);
    }
    if (this.show_customer_row_in_transactions_applet != null) {
      builder.append(", show_customer_row_in_transactions_applet=");
      builder.append(this.show_customer_row_in_transactions_applet);
    }
    if (this.can_use_open_tickets_as_home_screen != null) {
      builder.append(", can_use_open_tickets_as_home_screen=");
      builder.append(this.can_use_open_tickets_as_home_screen);
    }
    if (this.can_signout_from_more_tab != null) {
      builder.append(", can_signout_from_more_tab=");
      builder.append(this.can_signout_from_more_tab);
    }
    if (this.use_android_workmanager != null) {
      builder.append(", use_android_workmanager=");
      builder.append(this.use_android_workmanager);
    }
    if (this.can_use_bulk_tipping != null) {
      builder.append(", can_use_bulk_tipping=");
      builder.append(this.can_use_bulk_tipping);
    }
    // Each flag follows the same pattern of a null check, a ", name=" label and then the value. A
    // new field needs all three, or it will be silently missing from the output even when set.
    if (this.hide_skip_receipt_screen_setting != null) {
      builder.append(", hide_skip_receipt_screen_setting=");
      builder.append(this.hide_skip_receipt_screen_setting);
    }
    if (this.show_versions_on_receipt != null) {
      builder.append(", show_versions_on_receipt=");
      builder.append(this.show_versions_on_receipt);
    }
    if (this.show_tax_breakdown_total_row != null) {
      builder.append(", show_tax_breakdown_total_row=");
      builder.append(this.show_tax_breakdown_total_row);
    }
    if (this.use_medium_date_format_on_receipts != null) {
      builder.append(", use_medium_date_format_on_receipts=");
      builder.append(this.use_medium_date_format_on_receipts);
    }
    if (this.vat_id_from_account_status != null) {
      builder.append(", vat_id_from_account_status=");
      builder.append(this.vat_id_from_account_status);
    }
    if (this.print_fr_data_on_receipt != null) {
      builder.append(", print_fr_data_on_receipt=");
      builder.append(this.print_fr_data_on_receipt);
    }
    if (this.is_eu_vat_market != null) {
      builder.append(", is_eu_vat_market=");
      builder.append(this.is_eu_vat_market);
    }
    if (this.always_show_item_quantities_on_receipts != null) {
      builder.append(", always_show_item_quantities_on_receipts=");
      builder.append(this.always_show_item_quantities_on_receipts);
    }
    if (this.show_feedback_module != null) {
      builder.append(", show_feedback_module=");
      builder.append(this.show_feedback_module);
    }
    if (this.enable_custom_nav_bar != null) {
      builder.append(", enable_custom_nav_bar=");
      builder.append(this.enable_custom_nav_bar);
    }
    // The value goes through the append overload for the field's declared type, so whatever that
    // type's string form is becomes the printed value.
    if (this.feedback_module_char_limit != null) {
      builder.append(", feedback_module_char_limit=");
      builder.append(this.feedback_module_char_limit);
    }
    if (this.show_secure_cash_register_version != null) {
      builder.append(", show_secure_cash_register_version=");
      builder.append(this.show_secure_cash_register_version);
    }
    if (this.mark_duplicate_receipts != null) {
      builder.append(", mark_duplicate_receipts=");
      builder.append(this.mark_duplicate_receipts);
    }
    if (this.print_simplified_invoice_on_receipts != null) {
      builder.append(", print_simplified_invoice_on_receipts=");
      builder.append(this.print_simplified_invoice_on_receipts);
    }
    if (this.enable_remote_device_notification != null) {
      builder.append(", enable_remote_device_notification=");
      builder.append(this.enable_remote_device_notification);
    }
    if (this.fast_scale_polling != null) {
      builder.append(", fast_scale_polling=");
      builder.append(this.fast_scale_polling);
    }
    if (this.can_use_onboarding_personalized_start != null) {
      builder.append(", can_use_onboarding_personalized_start=");
      builder.append(this.can_use_onboarding_personalized_start);
    }
    if (this.disable_es1_logging != null) {
      builder.append(", disable_es1_logging=");
      builder.append(this.disable_es1_logging);
    }
    if (this.show_custom_nav_dialog_prompt != null) {
      builder.append(", show_custom_nav_dialog_prompt=");
      builder.append(this.show_custom_nav_dialog_prompt);
    }
    if (this.use_connected_terminal_refunds != null) {
      builder.append(", use_connected_terminal_refunds=");
      builder.append(this.use_connected_terminal_refunds);
    }
    if (this.show_itemize_custom_payment_prompt != null) {
      builder.append(", show_itemize_custom_payment_prompt=");
      builder.append(this.show_itemize_custom_payment_prompt);
    }
    if (this.can_see_add_ons_marketing != null) {
      builder.append(", can_see_add_ons_marketing=");
      builder.append(this.can_see_add_ons_marketing);
    }
    if (this.can_see_addons_header_in_settings != null) {
      builder.append(", can_see_addons_header_in_settings=");
      builder.append(this.can_see_addons_header_in_settings);
    }
    if (this.can_log_cpm_events_to_es2 != null) {
      builder.append(", can_log_cpm_events_to_es2=");
      builder.append(this.can_log_cpm_events_to_es2);
    }
    if (this.use_recycler_view_configure_item_screen != null) {
      builder.append(", use_recycler_view_configure_item_screen=");
      builder.append(this.use_recycler_view_configure_item_screen);
    }
    if (this.is_vat_market != null) {
      builder.append(", is_vat_market=");
      builder.append(this.is_vat_market);
    }
    if (this.show_ct2_emoney_brand_selection != null) {
      builder.append(", show_ct2_emoney_brand_selection=");
      builder.append(this.show_ct2_emoney_brand_selection);
    }
    if (this.use_custom_amounts != null) {
      builder.append(", use_custom_amounts=");
      builder.append(this.use_custom_amounts);
    }
    if (this.show_app_review_prompt_in_more_applet != null) {
      builder.append(", show_app_review_prompt_in_more_applet=");
      builder.append(this.show_app_review_prompt_in_more_applet);
    }
    if (this.show_ct2_pay_pay_brand_selection != null) {
      builder.append(", show_ct2_pay_pay_brand_selection=");
      builder.append(this.show_ct2_pay_pay_brand_selection);
    }
    if (this.show_item_info_for_scales != null) {
      builder.append(", show_item_info_for_scales=");
      builder.append(this.show_item_info_for_scales);
    }
    if (this.use_bulk_item_status != null) {
      builder.append(", use_bulk_item_status=");
      builder.append(this.use_bulk_item_status);
    }
    if (this.show_existing_item_nudge_banner_in_cart != null) {
      builder.append(", show_existing_item_nudge_banner_in_cart=");
      builder.append(this.show_existing_item_nudge_banner_in_cart);
    }
    if (this.applets_v2 != null) {
      builder.append(", applets_v2=");
      builder.append(this.applets_v2);
    }
    if (this.enable_navigation_market_migration != null) {
      builder.append(", enable_navigation_market_migration=");
      builder.append(this.enable_navigation_market_migration);
    }
    if (this.enable_market_hardware_hub != null) {
      builder.append(", enable_market_hardware_hub=");
      builder.append(this.enable_market_hardware_hub);
    }
    if (this.enable_more_applet_market_migration != null) {
      builder.append(", enable_more_applet_market_migration=");
      builder.append(this.enable_more_applet_market_migration);
    }
    if (this.can_preauth != null) {
      builder.append(", can_preauth=");
      builder.append(this.can_preauth);
    }
    if (this.enable_r12d_tutorial != null) {
      builder.append(", enable_r12d_tutorial=");
      builder.append(this.enable_r12d_tutorial);
    }
    if (this.enable_notifications_center_market_migration != null) {
      builder.append(", enable_notifications_center_market_migration=");
      builder.append(this.enable_notifications_center_market_migration);
    }
    if (this.items_row_is_first_in_library != null) {
      builder.append(", items_row_is_first_in_library=");
      builder.append(this.items_row_is_first_in_library);
    }
    if (this.enable_cash_management_spos_smartphone != null) {
      builder.append(", enable_cash_management_spos_smartphone=");
      builder.append(this.enable_cash_management_spos_smartphone);
    }
    if (this.show_ct2_printer_toggle != null) {
      builder.append(", show_ct2_printer_toggle=");
      builder.append(this.show_ct2_printer_toggle);
    }
    if (this.should_show_open_drawers_drawer_history != null) {
      builder.append(", should_show_open_drawers_drawer_history=");
      builder.append(this.should_show_open_drawers_drawer_history);
    }
    if (this.enable_cash_management_reports_workflow_migration != null) {
      builder.append(", enable_cash_management_reports_workflow_migration=");
      builder.append(this.enable_cash_management_reports_workflow_migration);
    }
    if (this.enable_payment_types_settings_workflow_migration != null) {
      builder.append(", enable_payment_types_settings_workflow_migration=");
      builder.append(this.enable_payment_types_settings_workflow_migration);
    }
    if (this.use_merchant_pos_terminal_images != null) {
      builder.append(", use_merchant_pos_terminal_images=");
      builder.append(this.use_merchant_pos_terminal_images);
    }
    if (this.enable_onboarding_hardware_expansion != null) {
      builder.append(", enable_onboarding_hardware_expansion=");
      builder.append(this.enable_onboarding_hardware_expansion);
    }
    if (this.enable_in_app_tare != null) {
      builder.append(", enable_in_app_tare=");
      builder.append(this.enable_in_app_tare);
    }
    if (this.show_unsupported_emv_sf_alert != null) {
      builder.append(", show_unsupported_emv_sf_alert=");
      builder.append(this.show_unsupported_emv_sf_alert);
    }
    if (this.enable_team_passcode_server_defaults != null) {
      builder.append(", enable_team_passcode_server_defaults=");
      builder.append(this.enable_team_passcode_server_defaults);
    }
    if (this.enable_multi_mode != null) {
      builder.append(", enable_multi_mode=");
      builder.append(this.enable_multi_mode);
    }
    if (this.enable_open_ticket_limit != null) {
      builder.append(", enable_open_ticket_limit=");
      builder.append(this.enable_open_ticket_limit);
    }
    if (this.cash_management_sql_delight_migration != null) {
      builder.append(", cash_management_sql_delight_migration=");
      builder.append(this.cash_management_sql_delight_migration);
    }
    if (this.settings_applet_use_wkfl_state_opt != null) {
      builder.append(", settings_applet_use_wkfl_state_opt=");
      builder.append(this.settings_applet_use_wkfl_state_opt);
    }
    if (this.can_preauth_b != null) {
      builder.append(", can_preauth_b=");
      builder.append(this.can_preauth_b);
    }
    if (this.can_show_signal_strength_banner != null) {
      builder.append(", can_show_signal_strength_banner=");
      builder.append(this.can_show_signal_strength_banner);
    }
    if (this.use_pre_auth_open_beta_help_link != null) {
      builder.append(", use_pre_auth_open_beta_help_link=");
      builder.append(this.use_pre_auth_open_beta_help_link);
    }
    if (this.enable_open_orders_ticket_operations != null) {
      builder.append(", enable_open_orders_ticket_operations=");
      builder.append(this.enable_open_orders_ticket_operations);
    }
    if (this.cpm_v2_troubleshooting_enabled != null) {
      builder.append(", cpm_v2_troubleshooting_enabled=");
      builder.append(this.cpm_v2_troubleshooting_enabled);
    }
    if (this.settings_overview_market_migration != null) {
      builder.append(", settings_overview_market_migration=");
      builder.append(this.settings_overview_market_migration);
    }
    if (this.can_preauth_c != null) {
      builder.append(", can_preauth_c=");
      builder.append(this.can_preauth_c);
    }
    if (this.can_use_version_floor_dialog != null) {
      builder.append(", can_use_version_floor_dialog=");
      builder.append(this.can_use_version_floor_dialog);
    }
    if (this.settings_detail_market_migration != null) {
      builder.append(", settings_detail_market_migration=");
      builder.append(this.settings_detail_market_migration);
    }
    if (this.enable_customer_features_in_split_ticket_open_orders != null) {
      builder.append(", enable_customer_features_in_split_ticket_open_orders=");
      builder.append(this.enable_customer_features_in_split_ticket_open_orders);
    }
    if (this.open_tickets_settings_market_migration != null) {
      builder.append(", open_tickets_settings_market_migration=");
      builder.append(this.open_tickets_settings_market_migration);
    }
    if (this.can_use_predefined_tickets_in_open_orders != null) {
      builder.append(", can_use_predefined_tickets_in_open_orders=");
      builder.append(this.can_use_predefined_tickets_in_open_orders);
    }
    if (this.can_use_open_orders_as_home_screen != null) {
      builder.append(", can_use_open_orders_as_home_screen=");
      builder.append(this.can_use_open_orders_as_home_screen);
    }
    if (this.checkout_applet_workflow_optimization != null) {
      builder.append(", checkout_applet_workflow_optimization=");
      builder.append(this.checkout_applet_workflow_optimization);
    }
    if (this.can_use_socket_mobile_scanners != null) {
      builder.append(", can_use_socket_mobile_scanners=");
      builder.append(this.can_use_socket_mobile_scanners);
    }
    if (this.remove_tmm_from_device_profiles_v2_soft_ga != null) {
      builder.append(", remove_tmm_from_device_profiles_v2_soft_ga=");
      builder.append(this.remove_tmm_from_device_profiles_v2_soft_ga);
    }
    if (this.setup_guide_enable_cache_v2 != null) {
      builder.append(", setup_guide_enable_cache_v2=");
      builder.append(this.setup_guide_enable_cache_v2);
    }
    // Like feedback_module_char_limit, this value is printed through append as it stands, with no
    // formatting or unit added.
    if (this.dpv2_cache_timeout != null) {
      builder.append(", dpv2_cache_timeout=");
      builder.append(this.dpv2_cache_timeout);
    }
    if (this.remove_restart_preauth_toggle != null) {
      builder.append(", remove_restart_preauth_toggle=");
      builder.append(this.remove_restart_preauth_toggle);
    }
    if (this.multi_mode_more_menu != null) {
      builder.append(", multi_mode_more_menu=");
      builder.append(this.multi_mode_more_menu);
    }
    if (this.can_use_faster_barcode_scanning != null) {
      builder.append(", can_use_faster_barcode_scanning=");
      builder.append(this.can_use_faster_barcode_scanning);
    }
    if (this.can_use_shorter_barcode_scanning_debounce_timeout != null) {
      builder.append(", can_use_shorter_barcode_scanning_debounce_timeout=");
      builder.append(this.can_use_shorter_barcode_scanning_debounce_timeout);
    }
    // Replaces the first two characters, the ", " before the first entry, with "Pos{" and closes
    // with '}'. When no field is set, the builder is empty. StringBuilder.replace clamps the end
    // index to the current length and accepts a start of 0, so the result is "Pos{}" rather than
    // an exception. If the separator were ever changed to a length other than two characters, this
    // index would cut into the first field name.
    return builder.replace(0, 2, "Pos{").append('}').toString();
  }
}
