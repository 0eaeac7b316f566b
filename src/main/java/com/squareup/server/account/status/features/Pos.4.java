package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Immutable message of nullable Boolean flags, each keyed by a protobuf tag. Every field is final,
 * so a different value means a new instance built through Pos.Builder. Equality covers every field
 * plus any unknown fields kept from decoding.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * The field is a boxed Boolean rather than a boolean so that an absent field (null) stays
   * distinct from an explicit false. Tag 2 is the field's wire identity. Renaming the field keeps
   * old payloads readable, but changing the tag does not.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_notification_center;

  /**
   * Whether we should run automatic Heap analysis and capture on the device.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_heap_analysis;

  /**
   * Tag 4 must stay unique within this message. Reusing a tag that another field once held would
   * decode old bytes into the wrong flag.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean diagnostics_heap_analysis;

  /**
   * Tags need not be contiguous. The jump from 4 to 168 is legal, and a new field may take any
   * unused number.
   */
  @WireField(
      tag = 168,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_spos_order_hub;

  /**
   * Null here is not the same as false, so callers reading this flag must handle the unset case
   * themselves.
   */
  @WireField(
      tag = 170,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_device_level_paper_signature;

  /**
   * Whether or not the feature carousel should show in the sales report.
   */
  @WireField(
      tag = 179,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_sales_report_v2_feature_carousel;

  @WireField(
      tag = 180,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean setup_guide;

  @WireField(
      tag = 181,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_scales;

  /**
   * Whether or not the device can use Bluetooth LE scales.
   */
  @WireField(
      tag = 182,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_ble_scales;

  /**
   * Whether to utilize the FeliCa certification environment or not.
   */
  @WireField(
      tag = 183,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_felica_certification_environment;

  /**
   * Whether the device can perform cash management.
   */
  @WireField(
      tag = 189,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_cash_management;

  /**
   * Removes or sanitizes any sensitive location information from eventstream proto.
   */
  @WireField(
      tag = 195,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sanitize_eventstream_coordinates;

  /**
   * Whether this POS device should display the include itemization on auth slip settings.
   */
  @WireField(
      tag = 197,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_include_itemization_on_auth_slip_setting;

  /**
   * Can the device create orders?
   */
  @WireField(
      tag = 199,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_create_orders;

  /**
   * The tag and the BOOL adapter together fix this field's wire encoding. Switching the adapter to
   * another type would misread values already stored as booleans.
   */
  @WireField(
      tag = 200,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean first_party_terminal_api;

  /**
   * Whether this POS device can show app review prompt.
   */
  @WireField(
      tag = 201,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_app_review_prompt;

  /**
   * Like every field here, this one is final and set once at construction. Nothing in this class
   * writes it afterwards.
   */
  @WireField(
      tag = 203,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cpm_status_bar;

  /**
   * Whether this POS device can show the App Refresh beta toggle.
   */
  @WireField(
      tag = 212,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_app_refresh_beta_toggle;

  /**
   * Whether this POS Device can print ticket indexes.
   */
  @WireField(
      tag = 213,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_print_ticket_index;

  /**
   * Can the POS device see the In App Modal from Communications Platform.
   */
  @WireField(
      tag = 215,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_comms_plat_modal;

  /**
   * Read this flag with a null check or a default. Unboxing a null Boolean straight into a boolean
   * throws NullPointerException.
   */
  @WireField(
      tag = 217,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean check_eventstream_queue_integrity;

  /**
   * Whether this POS device can enable support for both UPC_and EAN13 barcodes in our barcode
   * scanners.
   */
  @WireField(
      tag = 218,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean support_upc_ean13_barcodes;

  @WireField(
      tag = 219,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean checkout_v2_can_skip_review_sale;

  /**
   * Whether this POS device can show orders as a tab in the nav bar.
   */
  @WireField(
      tag = 220,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_orders_in_nav_bar;

  @WireField(
      tag = 221,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_create_orders_in_refresh;

  /**
   * Whether this device can use the «Add-ons» feature.
   */
  @WireField(
      tag = 222,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_add_ons;

  /**
   * Whether this POS device can show tutorial experiences for the refreshed app.
   */
  @WireField(
      tag = 223,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_tutorials_app_refresh;

  @WireField(
      tag = 226,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_customer_row_in_transactions_applet;

  /**
   * The field name and the tag number both happen to be 228. Only the tag is used on the wire.
   */
  @WireField(
      tag = 228,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_open_tickets_as_home_screen;

  /**
   * Whether this device can use the Sign Out from more tab feature.
   */
  @WireField(
      tag = 229,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_signout_from_more_tab;

  /**
   * The name is used as it stands in the schema. Renaming the field in Java leaves the encoded
   * form unchanged, because only tag 231 is written.
   */
  @WireField(
      tag = 231,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_android_workmanager;

  /**
   * Whether this device has Bulk Tipping enabled.
   */
  @WireField(
      tag = 233,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_bulk_tipping;

  /**
   * Two messages are equal only when their unknown fields match and every listed field matches
   * pairwise. A field present on one side and unset on the other makes them unequal.
   */
  @Override
  public boolean equals(Object other) {
    // This identity shortcut skips the long field-by-field walk when an instance is compared with
    // itself.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check. Pos is
    // final, so no subclass can pass this test and break symmetry.
    if (!(other instanceof Pos)) return false;
    // The cast cannot fail because the instanceof test above has already passed.
    Pos o = (Pos) other;
    // Unknown fields are compared first, so a message that carried unrecognized tags never equals
    // one that did not, even when every declared flag matches. The order of the && terms affects
    // only how soon a mismatch stops the walk, never the result. Any field added to the class must
    // also be added to this chain. Otherwise two messages that differ only in that field compare
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(can_show_notification_center, o.can_show_notification_center)
        && Internal.equals(automatic_heap_analysis, o.automatic_heap_analysis)
        && Internal.equals(diagnostics_heap_analysis, o.diagnostics_heap_analysis)
        && Internal.equals(can_use_spos_order_hub, o.can_use_spos_order_hub)
        && Internal.equals(use_device_level_paper_signature, o.use_device_level_paper_signature)
        && Internal.equals(can_show_sales_report_v2_feature_carousel, o.can_show_sales_report_v2_feature_carousel)
        && Internal.equals(setup_guide, o.setup_guide)
        && Internal.equals(can_use_scales, o.can_use_scales)
        && Internal.equals(can_use_ble_scales, o.can_use_ble_scales)
        && Internal.equals(enable_felica_certification_environment, o.enable_felica_certification_environment)
        && Internal.equals(can_use_cash_management, o.can_use_cash_management)
        && Internal.equals(sanitize_eventstream_coordinates, o.sanitize_eventstream_coordinates)
        && Internal.equals(can_use_include_itemization_on_auth_slip_setting, o.can_use_include_itemization_on_auth_slip_setting)
        && Internal.equals(can_create_orders, o.can_create_orders)
        && Internal.equals(first_party_terminal_api, o.first_party_terminal_api)
        && Internal.equals(can_show_app_review_prompt, o.can_show_app_review_prompt)
        && Internal.equals(cpm_status_bar, o.cpm_status_bar)
        && Internal.equals(can_show_app_refresh_beta_toggle, o.can_show_app_refresh_beta_toggle)
        && Internal.equals(can_print_ticket_index, o.can_print_ticket_index)
        && Internal.equals(can_show_comms_plat_modal, o.can_show_comms_plat_modal)
        && Internal.equals(check_eventstream_queue_integrity, o.check_eventstream_queue_integrity)
        && Internal.equals(support_upc_ean13_barcodes, o.support_upc_ean13_barcodes)
        && Internal.equals(checkout_v2_can_skip_review_sale, o.checkout_v2_can_skip_review_sale)
        && Internal.equals(can_show_orders_in_nav_bar, o.can_show_orders_in_nav_bar)
        && Internal.equals(can_create_orders_in_refresh, o.can_create_orders_in_refresh)
        && Internal.equals(can_use_add_ons, o.can_use_add_ons)
        && Internal.equals(can_show_tutorials_app_refresh, o.can_show_tutorials_app_refresh)
        && Internal.equals(show_customer_row_in_transactions_applet, o.show_customer_row_in_transactions_applet)
        && Internal.equals(can_use_open_tickets_as_home_screen, o.can_use_open_tickets_as_home_screen)
        && Internal.equals(can_signout_from_more_tab, o.can_signout_from_more_tab)
        && Internal.equals(use_android_workmanager, o.use_android_workmanager)
        && Internal.equals(can_use_bulk_tipping, o.can_use_bulk_tipping)
        && Internal.equals(hide_skip_receipt_screen_setting, o.hide_skip_receipt_screen_setting)
        && Internal.equals(show_versions_on_receipt, o.show_versions_on_receipt)
        && Internal.equals(show_tax_breakdown_total_row, o.show_tax_breakdown_total_row)
        && Internal.equals(use_medium_date_format_on_receipts, o.use_medium_date_format_on_receipts)
        && Internal.equals(vat_id_from_account_status, o.vat_id_from_account_status)
        && Internal.equals(print_fr_data_on_receipt, o.print_fr_data_on_receipt)
        && Internal.equals(is_eu_vat_market, o.is_eu_vat_market)
        && Internal.equals(always_show_item_quantities_on_receipts, o.always_show_item_quantities_on_receipts)
        && Internal.equals(show_feedback_module, o.show_feedback_module)
        && Internal.equals(enable_custom_nav_bar, o.enable_custom_nav_bar)
        && Internal.equals(feedback_module_char_limit, o.feedback_module_char_limit)
        && Internal.equals(show_secure_cash_register_version, o.show_secure_cash_register_version)
        && Internal.equals(mark_duplicate_receipts, o.mark_duplicate_receipts)
        && Internal.equals(print_simplified_invoice_on_receipts, o.print_simplified_invoice_on_receipts)
        && Internal.equals(enable_remote_device_notification, o.enable_remote_device_notification)
        && Internal.equals(fast_scale_polling, o.fast_scale_polling)
        && Internal.equals(can_use_onboarding_personalized_start, o.can_use_onboarding_personalized_start)
        && Internal.equals(disable_es1_logging, o.disable_es1_logging)
        && Internal.equals(show_custom_nav_dialog_prompt, o.show_custom_nav_dialog_prompt)
        && Internal.equals(use_connected_terminal_refunds, o.use_connected_terminal_refunds)
        && Internal.equals(show_itemize_custom_payment_prompt, o.show_itemize_custom_payment_prompt)
        && Internal.equals(can_see_add_ons_marketing, o.can_see_add_ons_marketing)
        && Internal.equals(can_see_addons_header_in_settings, o.can_see_addons_header_in_settings)
        && Internal.equals(can_log_cpm_events_to_es2, o.can_log_cpm_events_to_es2)
        && Internal.equals(use_recycler_view_configure_item_screen, o.use_recycler_view_configure_item_screen)
        && Internal.equals(is_vat_market, o.is_vat_market)
        && Internal.equals(show_ct2_emoney_brand_selection, o.show_ct2_emoney_brand_selection)
        && Internal.equals(use_custom_amounts, o.use_custom_amounts)
        && Internal.equals(show_app_review_prompt_in_more_applet, o.show_app_review_prompt_in_more_applet)
        && Internal.equals(show_ct2_pay_pay_brand_selection, o.show_ct2_pay_pay_brand_selection)
        && Internal.equals(show_item_info_for_scales, o.show_item_info_for_scales)
        && Internal.equals(use_bulk_item_status, o.use_bulk_item_status)
        && Internal.equals(show_existing_item_nudge_banner_in_cart, o.show_existing_item_nudge_banner_in_cart)
        && Internal.equals(applets_v2, o.applets_v2)
        && Internal.equals(enable_navigation_market_migration, o.enable_navigation_market_migration)
        && Internal.equals(enable_market_hardware_hub, o.enable_market_hardware_hub)
        && Internal.equals(enable_more_applet_market_migration, o.enable_more_applet_market_migration)
        && Internal.equals(can_preauth, o.can_preauth)
        && Internal.equals(enable_r12d_tutorial, o.enable_r12d_tutorial)
        && Internal.equals(enable_notifications_center_market_migration, o.enable_notifications_center_market_migration)
        && Internal.equals(items_row_is_first_in_library, o.items_row_is_first_in_library)
        && Internal.equals(enable_cash_management_spos_smartphone, o.enable_cash_management_spos_smartphone)
        && Internal.equals(show_ct2_printer_toggle, o.show_ct2_printer_toggle)
        && Internal.equals(should_show_open_drawers_drawer_history, o.should_show_open_drawers_drawer_history)
        && Internal.equals(enable_cash_management_reports_workflow_migration, o.enable_cash_management_reports_workflow_migration)
        && Internal.equals(enable_payment_types_settings_workflow_migration, o.enable_payment_types_settings_workflow_migration)
        && Internal.equals(use_merchant_pos_terminal_images, o.use_merchant_pos_terminal_images)
        && Internal.equals(enable_onboarding_hardware_expansion, o.enable_onboarding_hardware_expansion)
        && Internal.equals(enable_in_app_tare, o.enable_in_app_tare)
        && Internal.equals(show_unsupported_emv_sf_alert, o.show_unsupported_emv_sf_alert)
        && Internal.equals(enable_team_passcode_server_defaults, o.enable_team_passcode_server_defaults)
        && Internal.equals(enable_multi_mode, o.enable_multi_mode)
        && Internal.equals(enable_open_ticket_limit, o.enable_open_ticket_limit)
        && Internal.equals(cash_management_sql_delight_migration, o.cash_management_sql_delight_migration)
        && Internal.equals(settings_applet_use_wkfl_state_opt, o.settings_applet_use_wkfl_state_opt)
        && Internal.equals(can_preauth_b, o.can_preauth_b)
        && Internal.equals(can_show_signal_strength_banner, o.can_show_signal_strength_banner)
        && Internal.equals(use_pre_auth_open_beta_help_link, o.use_pre_auth_open_beta_help_link)
        && Internal.equals(enable_open_orders_ticket_operations, o.enable_open_orders_ticket_operations)
        && Internal.equals(cpm_v2_troubleshooting_enabled, o.cpm_v2_troubleshooting_enabled)
        && Internal.equals(settings_overview_market_migration, o.settings_overview_market_migration)
        && Internal.equals(can_preauth_c, o.can_preauth_c)
        && Internal.equals(can_use_version_floor_dialog, o.can_use_version_floor_dialog)
        && Internal.equals(settings_detail_market_migration, o.settings_detail_market_migration)
        && Internal.equals(enable_customer_features_in_split_ticket_open_orders, o.enable_customer_features_in_split_ticket_open_orders)
        && Internal.equals(open_tickets_settings_market_migration, o.open_tickets_settings_market_migration)
        && Internal.equals(can_use_predefined_tickets_in_open_orders, o.can_use_predefined_tickets_in_open_orders)
        && Internal.equals(can_use_open_orders_as_home_screen, o.can_use_open_orders_as_home_screen)
        && Internal.equals(checkout_applet_workflow_optimization, o.checkout_applet_workflow_optimization)
        && Internal.equals(can_use_socket_mobile_scanners, o.can_use_socket_mobile_scanners)
        && Internal.equals(remove_tmm_from_device_profiles_v2_soft_ga, o.remove_tmm_from_device_profiles_v2_soft_ga)
        && Internal.equals(setup_guide_enable_cache_v2, o.setup_guide_enable_cache_v2)
        && Internal.equals(dpv2_cache_timeout, o.dpv2_cache_timeout)
        && Internal.equals(remove_restart_preauth_toggle, o.remove_restart_preauth_toggle)
        && Internal.equals(multi_mode_more_menu, o.multi_mode_more_menu)
        && Internal.equals(can_use_faster_barcode_scanning, o.can_use_faster_barcode_scanning)
        && Internal.equals(can_use_shorter_barcode_scanning_debounce_timeout, o.can_use_shorter_barcode_scanning_debounce_timeout);
  }
}
