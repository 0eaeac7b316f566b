package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * An immutable set of feature flags decoded from a protobuf message. Every field is final and
 * boxed, so null means the value was not sent, not false. Readers must check for null before
 * unboxing, since unboxing a null Boolean throws NullPointerException.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * The tag, not the Java name, identifies a field on the wire. Renaming a field keeps old encoded
   * data readable, but changing or reusing a tag number does not, so a tag stays fixed once values
   * have been written with it.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
  public final Boolean can_show_notification_center;
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
  public final Boolean automatic_heap_analysis;
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
  public final Boolean diagnostics_heap_analysis;
  /**
   * Tags need not be contiguous. Each field is matched by its own number, and the gaps between
   * numbers carry no meaning in this class.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 168)
  public final Boolean can_use_spos_order_hub;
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
   * Merges overlay onto this message and returns the result. Any field that is non-null in overlay
   * replaces the value here. Any field that is null in overlay leaves this message's value in
   * place. Neither input is modified. For example, if this has setup_guide=true and
   * can_use_scales=false, and overlay sets only can_use_scales=true, the result has
   * setup_guide=true and can_use_scales=true.
   */
  @Override
  public Pos overlay(Pos overlay) {
    // The builder stays null until the first field present in overlay, so an overlay with nothing
    // set creates no builder and no new message. Each present field passes the builder built so
    // far to requireBuilder and keeps what it returns. The merge is only correct if that helper
    // hands back a builder that starts from this message's values and then carries each earlier
    // change forward.
    Builder builder = null;
    // overlay must not be null, because this first field read would throw NullPointerException.
    // Only null is tested, never the flag's value, so an explicit false in overlay still overrides
    // true here. A field can be set to a new value through overlay but never cleared back to null.
    if (overlay.can_show_notification_center != null) builder = requireBuilder(builder).can_show_notification_center(overlay.can_show_notification_center);
    // Each check touches a different field and reads only from overlay, so the checks do not
    // depend on one another. Reordering them does not change the result.
    if (overlay.automatic_heap_analysis != null) builder = requireBuilder(builder).automatic_heap_analysis(overlay.automatic_heap_analysis);
    if (overlay.diagnostics_heap_analysis != null) builder = requireBuilder(builder).diagnostics_heap_analysis(overlay.diagnostics_heap_analysis);
    if (overlay.can_use_spos_order_hub != null) builder = requireBuilder(builder).can_use_spos_order_hub(overlay.can_use_spos_order_hub);
    if (overlay.use_device_level_paper_signature != null) builder = requireBuilder(builder).use_device_level_paper_signature(overlay.use_device_level_paper_signature);
    if (overlay.can_show_sales_report_v2_feature_carousel != null) builder = requireBuilder(builder).can_show_sales_report_v2_feature_carousel(overlay.can_show_sales_report_v2_feature_carousel);
    if (overlay.setup_guide != null) builder = requireBuilder(builder).setup_guide(overlay.setup_guide);
    if (overlay.can_use_scales != null) builder = requireBuilder(builder).can_use_scales(overlay.can_use_scales);
    if (overlay.can_use_ble_scales != null) builder = requireBuilder(builder).can_use_ble_scales(overlay.can_use_ble_scales);
    if (overlay.enable_felica_certification_environment != null) builder = requireBuilder(builder).enable_felica_certification_environment(overlay.enable_felica_certification_environment);
    if (overlay.can_use_cash_management != null) builder = requireBuilder(builder).can_use_cash_management(overlay.can_use_cash_management);
    if (overlay.sanitize_eventstream_coordinates != null) builder = requireBuilder(builder).sanitize_eventstream_coordinates(overlay.sanitize_eventstream_coordinates);
    if (overlay.can_use_include_itemization_on_auth_slip_setting != null) builder = requireBuilder(builder).can_use_include_itemization_on_auth_slip_setting(overlay.can_use_include_itemization_on_auth_slip_setting);
    if (overlay.can_create_orders != null) builder = requireBuilder(builder).can_create_orders(overlay.can_create_orders);
    if (overlay.first_party_terminal_api != null) builder = requireBuilder(builder).first_party_terminal_api(overlay.first_party_terminal_api);
    if (overlay.can_show_app_review_prompt != null) builder = requireBuilder(builder).can_show_app_review_prompt(overlay.can_show_app_review_prompt);
    if (overlay.cpm_status_bar != null) builder = requireBuilder(builder).cpm_status_bar(overlay.cpm_status_bar);
    if (overlay.can_show_app_refresh_beta_toggle != null) builder = requireBuilder(builder).can_show_app_refresh_beta_toggle(overlay.can_show_app_refresh_beta_toggle);
    if (overlay.can_print_ticket_index != null) builder = requireBuilder(builder).can_print_ticket_index(overlay.can_print_ticket_index);
    if (overlay.can_show_comms_plat_modal != null) builder = requireBuilder(builder).can_show_comms_plat_modal(overlay.can_show_comms_plat_modal);
    if (overlay.check_eventstream_queue_integrity != null) builder = requireBuilder(builder).check_eventstream_queue_integrity(overlay.check_eventstream_queue_integrity);
    if (overlay.support_upc_ean13_barcodes != null) builder = requireBuilder(builder).support_upc_ean13_barcodes(overlay.support_upc_ean13_barcodes);
    if (overlay.checkout_v2_can_skip_review_sale != null) builder = requireBuilder(builder).checkout_v2_can_skip_review_sale(overlay.checkout_v2_can_skip_review_sale);
    if (overlay.can_show_orders_in_nav_bar != null) builder = requireBuilder(builder).can_show_orders_in_nav_bar(overlay.can_show_orders_in_nav_bar);
    if (overlay.can_create_orders_in_refresh != null) builder = requireBuilder(builder).can_create_orders_in_refresh(overlay.can_create_orders_in_refresh);
    if (overlay.can_use_add_ons != null) builder = requireBuilder(builder).can_use_add_ons(overlay.can_use_add_ons);
    if (overlay.can_show_tutorials_app_refresh != null) builder = requireBuilder(builder).can_show_tutorials_app_refresh(overlay.can_show_tutorials_app_refresh);
    if (overlay.show_customer_row_in_transactions_applet != null) builder = requireBuilder(builder).show_customer_row_in_transactions_applet(overlay.show_customer_row_in_transactions_applet);
    if (overlay.can_use_open_tickets_as_home_screen != null) builder = requireBuilder(builder).can_use_open_tickets_as_home_screen(overlay.can_use_open_tickets_as_home_screen);
    if (overlay.can_signout_from_more_tab != null) builder = requireBuilder(builder).can_signout_from_more_tab(overlay.can_signout_from_more_tab);
    if (overlay.use_android_workmanager != null) builder = requireBuilder(builder).use_android_workmanager(overlay.use_android_workmanager);
    if (overlay.can_use_bulk_tipping != null) builder = requireBuilder(builder).can_use_bulk_tipping(overlay.can_use_bulk_tipping);
    if (overlay.hide_skip_receipt_screen_setting != null) builder = requireBuilder(builder).hide_skip_receipt_screen_setting(overlay.hide_skip_receipt_screen_setting);
    if (overlay.show_versions_on_receipt != null) builder = requireBuilder(builder).show_versions_on_receipt(overlay.show_versions_on_receipt);
    if (overlay.show_tax_breakdown_total_row != null) builder = requireBuilder(builder).show_tax_breakdown_total_row(overlay.show_tax_breakdown_total_row);
    if (overlay.use_medium_date_format_on_receipts != null) builder = requireBuilder(builder).use_medium_date_format_on_receipts(overlay.use_medium_date_format_on_receipts);
    if (overlay.vat_id_from_account_status != null) builder = requireBuilder(builder).vat_id_from_account_status(overlay.vat_id_from_account_status);
    if (overlay.print_fr_data_on_receipt != null) builder = requireBuilder(builder).print_fr_data_on_receipt(overlay.print_fr_data_on_receipt);
    if (overlay.is_eu_vat_market != null) builder = requireBuilder(builder).is_eu_vat_market(overlay.is_eu_vat_market);
    if (overlay.always_show_item_quantities_on_receipts != null) builder = requireBuilder(builder).always_show_item_quantities_on_receipts(overlay.always_show_item_quantities_on_receipts);
    if (overlay.show_feedback_module != null) builder = requireBuilder(builder).show_feedback_module(overlay.show_feedback_module);
    if (overlay.enable_custom_nav_bar != null) builder = requireBuilder(builder).enable_custom_nav_bar(overlay.enable_custom_nav_bar);
    // The presence rule does not depend on what the field holds. Any non-null value replaces this
    // message's value, even one that looks empty or zero.
    if (overlay.feedback_module_char_limit != null) builder = requireBuilder(builder).feedback_module_char_limit(overlay.feedback_module_char_limit);
    if (overlay.show_secure_cash_register_version != null) builder = requireBuilder(builder).show_secure_cash_register_version(overlay.show_secure_cash_register_version);
    if (overlay.mark_duplicate_receipts != null) builder = requireBuilder(builder).mark_duplicate_receipts(overlay.mark_duplicate_receipts);
    if (overlay.print_simplified_invoice_on_receipts != null) builder = requireBuilder(builder).print_simplified_invoice_on_receipts(overlay.print_simplified_invoice_on_receipts);
    if (overlay.enable_remote_device_notification != null) builder = requireBuilder(builder).enable_remote_device_notification(overlay.enable_remote_device_notification);
    if (overlay.fast_scale_polling != null) builder = requireBuilder(builder).fast_scale_polling(overlay.fast_scale_polling);
    if (overlay.can_use_onboarding_personalized_start != null) builder = requireBuilder(builder).can_use_onboarding_personalized_start(overlay.can_use_onboarding_personalized_start);
    if (overlay.disable_es1_logging != null) builder = requireBuilder(builder).disable_es1_logging(overlay.disable_es1_logging);
    if (overlay.show_custom_nav_dialog_prompt != null) builder = requireBuilder(builder).show_custom_nav_dialog_prompt(overlay.show_custom_nav_dialog_prompt);
    if (overlay.use_connected_terminal_refunds != null) builder = requireBuilder(builder).use_connected_terminal_refunds(overlay.use_connected_terminal_refunds);
    if (overlay.show_itemize_custom_payment_prompt != null) builder = requireBuilder(builder).show_itemize_custom_payment_prompt(overlay.show_itemize_custom_payment_prompt);
    if (overlay.can_see_add_ons_marketing != null) builder = requireBuilder(builder).can_see_add_ons_marketing(overlay.can_see_add_ons_marketing);
    if (overlay.can_see_addons_header_in_settings != null) builder = requireBuilder(builder).can_see_addons_header_in_settings(overlay.can_see_addons_header_in_settings);
    if (overlay.can_log_cpm_events_to_es2 != null) builder = requireBuilder(builder).can_log_cpm_events_to_es2(overlay.can_log_cpm_events_to_es2);
    if (overlay.use_recycler_view_configure_item_screen != null) builder = requireBuilder(builder).use_recycler_view_configure_item_screen(overlay.use_recycler_view_configure_item_screen);
    if (overlay.is_vat_market != null) builder = requireBuilder(builder).is_vat_market(overlay.is_vat_market);
    if (overlay.show_ct2_emoney_brand_selection != null) builder = requireBuilder(builder).show_ct2_emoney_brand_selection(overlay.show_ct2_emoney_brand_selection);
    if (overlay.use_custom_amounts != null) builder = requireBuilder(builder).use_custom_amounts(overlay.use_custom_amounts);
    if (overlay.show_app_review_prompt_in_more_applet != null) builder = requireBuilder(builder).show_app_review_prompt_in_more_applet(overlay.show_app_review_prompt_in_more_applet);
    if (overlay.show_ct2_pay_pay_brand_selection != null) builder = requireBuilder(builder).show_ct2_pay_pay_brand_selection(overlay.show_ct2_pay_pay_brand_selection);
    if (overlay.show_item_info_for_scales != null) builder = requireBuilder(builder).show_item_info_for_scales(overlay.show_item_info_for_scales);
    if (overlay.use_bulk_item_status != null) builder = requireBuilder(builder).use_bulk_item_status(overlay.use_bulk_item_status);
    if (overlay.show_existing_item_nudge_banner_in_cart != null) builder = requireBuilder(builder).show_existing_item_nudge_banner_in_cart(overlay.show_existing_item_nudge_banner_in_cart);
    if (overlay.applets_v2 != null) builder = requireBuilder(builder).applets_v2(overlay.applets_v2);
    if (overlay.enable_navigation_market_migration != null) builder = requireBuilder(builder).enable_navigation_market_migration(overlay.enable_navigation_market_migration);
    if (overlay.enable_market_hardware_hub != null) builder = requireBuilder(builder).enable_market_hardware_hub(overlay.enable_market_hardware_hub);
    if (overlay.enable_more_applet_market_migration != null) builder = requireBuilder(builder).enable_more_applet_market_migration(overlay.enable_more_applet_market_migration);
    if (overlay.can_preauth != null) builder = requireBuilder(builder).can_preauth(overlay.can_preauth);
    if (overlay.enable_r12d_tutorial != null) builder = requireBuilder(builder).enable_r12d_tutorial(overlay.enable_r12d_tutorial);
    if (overlay.enable_notifications_center_market_migration != null) builder = requireBuilder(builder).enable_notifications_center_market_migration(overlay.enable_notifications_center_market_migration);
    if (overlay.items_row_is_first_in_library != null) builder = requireBuilder(builder).items_row_is_first_in_library(overlay.items_row_is_first_in_library);
    if (overlay.enable_cash_management_spos_smartphone != null) builder = requireBuilder(builder).enable_cash_management_spos_smartphone(overlay.enable_cash_management_spos_smartphone);
    if (overlay.show_ct2_printer_toggle != null) builder = requireBuilder(builder).show_ct2_printer_toggle(overlay.show_ct2_printer_toggle);
    if (overlay.should_show_open_drawers_drawer_history != null) builder = requireBuilder(builder).should_show_open_drawers_drawer_history(overlay.should_show_open_drawers_drawer_history);
    if (overlay.enable_cash_management_reports_workflow_migration != null) builder = requireBuilder(builder).enable_cash_management_reports_workflow_migration(overlay.enable_cash_management_reports_workflow_migration);
    if (overlay.enable_payment_types_settings_workflow_migration != null) builder = requireBuilder(builder).enable_payment_types_settings_workflow_migration(overlay.enable_payment_types_settings_workflow_migration);
    if (overlay.use_merchant_pos_terminal_images != null) builder = requireBuilder(builder).use_merchant_pos_terminal_images(overlay.use_merchant_pos_terminal_images);
    if (overlay.enable_onboarding_hardware_expansion != null) builder = requireBuilder(builder).enable_onboarding_hardware_expansion(overlay.enable_onboarding_hardware_expansion);
    if (overlay.enable_in_app_tare != null) builder = requireBuilder(builder).enable_in_app_tare(overlay.enable_in_app_tare);
    if (overlay.show_unsupported_emv_sf_alert != null) builder = requireBuilder(builder).show_unsupported_emv_sf_alert(overlay.show_unsupported_emv_sf_alert);
    if (overlay.enable_team_passcode_server_defaults != null) builder = requireBuilder(builder).enable_team_passcode_server_defaults(overlay.enable_team_passcode_server_defaults);
    if (overlay.enable_multi_mode != null) builder = requireBuilder(builder).enable_multi_mode(overlay.enable_multi_mode);
    if (overlay.enable_open_ticket_limit != null) builder = requireBuilder(builder).enable_open_ticket_limit(overlay.enable_open_ticket_limit);
    if (overlay.cash_management_sql_delight_migration != null) builder = requireBuilder(builder).cash_management_sql_delight_migration(overlay.cash_management_sql_delight_migration);
    if (overlay.settings_applet_use_wkfl_state_opt != null) builder = requireBuilder(builder).settings_applet_use_wkfl_state_opt(overlay.settings_applet_use_wkfl_state_opt);
    if (overlay.can_preauth_b != null) builder = requireBuilder(builder).can_preauth_b(overlay.can_preauth_b);
    if (overlay.can_show_signal_strength_banner != null) builder = requireBuilder(builder).can_show_signal_strength_banner(overlay.can_show_signal_strength_banner);
    if (overlay.use_pre_auth_open_beta_help_link != null) builder = requireBuilder(builder).use_pre_auth_open_beta_help_link(overlay.use_pre_auth_open_beta_help_link);
    if (overlay.enable_open_orders_ticket_operations != null) builder = requireBuilder(builder).enable_open_orders_ticket_operations(overlay.enable_open_orders_ticket_operations);
    if (overlay.cpm_v2_troubleshooting_enabled != null) builder = requireBuilder(builder).cpm_v2_troubleshooting_enabled(overlay.cpm_v2_troubleshooting_enabled);
    if (overlay.settings_overview_market_migration != null) builder = requireBuilder(builder).settings_overview_market_migration(overlay.settings_overview_market_migration);
    if (overlay.can_preauth_c != null) builder = requireBuilder(builder).can_preauth_c(overlay.can_preauth_c);
    if (overlay.can_use_version_floor_dialog != null) builder = requireBuilder(builder).can_use_version_floor_dialog(overlay.can_use_version_floor_dialog);
    if (overlay.settings_detail_market_migration != null) builder = requireBuilder(builder).settings_detail_market_migration(overlay.settings_detail_market_migration);
    if (overlay.enable_customer_features_in_split_ticket_open_orders != null) builder = requireBuilder(builder).enable_customer_features_in_split_ticket_open_orders(overlay.enable_customer_features_in_split_ticket_open_orders);
    if (overlay.open_tickets_settings_market_migration != null) builder = requireBuilder(builder).open_tickets_settings_market_migration(overlay.open_tickets_settings_market_migration);
    if (overlay.can_use_predefined_tickets_in_open_orders != null) builder = requireBuilder(builder).can_use_predefined_tickets_in_open_orders(overlay.can_use_predefined_tickets_in_open_orders);
    if (overlay.can_use_open_orders_as_home_screen != null) builder = requireBuilder(builder).can_use_open_orders_as_home_screen(overlay.can_use_open_orders_as_home_screen);
    if (overlay.checkout_applet_workflow_optimization != null) builder = requireBuilder(builder).checkout_applet_workflow_optimization(overlay.checkout_applet_workflow_optimization);
    if (overlay.can_use_socket_mobile_scanners != null) builder = requireBuilder(builder).can_use_socket_mobile_scanners(overlay.can_use_socket_mobile_scanners);
    if (overlay.remove_tmm_from_device_profiles_v2_soft_ga != null) builder = requireBuilder(builder).remove_tmm_from_device_profiles_v2_soft_ga(overlay.remove_tmm_from_device_profiles_v2_soft_ga);
    if (overlay.setup_guide_enable_cache_v2 != null) builder = requireBuilder(builder).setup_guide_enable_cache_v2(overlay.setup_guide_enable_cache_v2);
    // This uses the same rule as every other line: present in overlay wins, absent keeps the
    // current value.
    if (overlay.dpv2_cache_timeout != null) builder = requireBuilder(builder).dpv2_cache_timeout(overlay.dpv2_cache_timeout);
    if (overlay.remove_restart_preauth_toggle != null) builder = requireBuilder(builder).remove_restart_preauth_toggle(overlay.remove_restart_preauth_toggle);
    if (overlay.multi_mode_more_menu != null) builder = requireBuilder(builder).multi_mode_more_menu(overlay.multi_mode_more_menu);
    if (overlay.can_use_faster_barcode_scanning != null) builder = requireBuilder(builder).can_use_faster_barcode_scanning(overlay.can_use_faster_barcode_scanning);
    // Every field of the message needs its own check in this list. A field without one is never
    // overlaid and silently keeps this message's value, even when overlay sets it. Adding a field
    // therefore means adding a matching check here.
    if (overlay.can_use_shorter_barcode_scanning_debounce_timeout != null) builder = requireBuilder(builder).can_use_shorter_barcode_scanning_debounce_timeout(overlay.can_use_shorter_barcode_scanning_debounce_timeout);

    // If no field was present in overlay, this exact instance is returned, so an identity
    // comparison with the receiver shows the overlay changed nothing. Otherwise build() produces a
    // new message, and this one stays as it was.
    return builder == null ? this : builder.build();
  }
}
