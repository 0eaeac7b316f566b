package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

// This file shows part of the class Pos, the POS feature flags message. It declares the
// boolean feature fields from tag 2 to tag 233 and a size calculation over them. The
// members below are declared in other parts of the class and are used by the size
// calculation:
//
// public final Boolean hide_skip_receipt_screen_setting
// public final Boolean show_versions_on_receipt
// public final Boolean show_tax_breakdown_total_row
// public final Boolean use_medium_date_format_on_receipts
// public final Boolean vat_id_from_account_status
// public final Boolean print_fr_data_on_receipt
// public final Boolean is_eu_vat_market
// public final Boolean always_show_item_quantities_on_receipts
// public final Boolean show_feedback_module
// public final Boolean enable_custom_nav_bar
// public final Long feedback_module_char_limit
// public final Boolean show_secure_cash_register_version
// public final Boolean mark_duplicate_receipts
// public final Boolean print_simplified_invoice_on_receipts
// public final Boolean enable_remote_device_notification
// public final Boolean fast_scale_polling
// public final Boolean can_use_onboarding_personalized_start
// public final Boolean disable_es1_logging
// public final Boolean show_custom_nav_dialog_prompt
// public final Boolean use_connected_terminal_refunds
// public final Boolean show_itemize_custom_payment_prompt
// public final Boolean can_see_add_ons_marketing
// public final Boolean can_see_addons_header_in_settings
// public final Boolean can_log_cpm_events_to_es2
// public final Boolean use_recycler_view_configure_item_screen
// public final Boolean is_vat_market
// public final Boolean show_ct2_emoney_brand_selection
// public final Boolean use_custom_amounts
// public final Boolean show_app_review_prompt_in_more_applet
// public final Boolean show_ct2_pay_pay_brand_selection
// public final Boolean show_item_info_for_scales
// public final Boolean use_bulk_item_status
// public final Boolean show_existing_item_nudge_banner_in_cart
// public final Boolean applets_v2
// public final Boolean enable_navigation_market_migration
// public final Boolean enable_market_hardware_hub
// public final Boolean enable_more_applet_market_migration
// public final Boolean can_preauth
// public final Boolean enable_r12d_tutorial
// public final Boolean enable_notifications_center_market_migration
// public final Boolean items_row_is_first_in_library
// public final Boolean enable_cash_management_spos_smartphone
// public final Boolean show_ct2_printer_toggle
// public final Boolean should_show_open_drawers_drawer_history
// public final Boolean enable_cash_management_reports_workflow_migration
// public final Boolean enable_payment_types_settings_workflow_migration
// public final Boolean use_merchant_pos_terminal_images
// public final Boolean enable_onboarding_hardware_expansion
// public final Boolean enable_in_app_tare
// public final Boolean show_unsupported_emv_sf_alert
// public final Boolean enable_team_passcode_server_defaults
// public final Boolean enable_multi_mode
// public final Boolean enable_open_ticket_limit
// public final Boolean cash_management_sql_delight_migration
// public final Boolean settings_applet_use_wkfl_state_opt
// public final Boolean can_preauth_b
// public final Boolean can_show_signal_strength_banner
// public final Boolean use_pre_auth_open_beta_help_link
// public final Boolean enable_open_orders_ticket_operations
// public final Boolean cpm_v2_troubleshooting_enabled
// public final Boolean settings_overview_market_migration
// public final Boolean can_preauth_c
// public final Boolean can_use_version_floor_dialog
// public final Boolean settings_detail_market_migration
// public final Boolean enable_customer_features_in_split_ticket_open_orders
// public final Boolean open_tickets_settings_market_migration
// public final Boolean can_use_predefined_tickets_in_open_orders
// public final Boolean can_use_open_orders_as_home_screen
// public final Boolean checkout_applet_workflow_optimization
// public final Boolean can_use_socket_mobile_scanners
// public final Boolean remove_tmm_from_device_profiles_v2_soft_ga
// public final Boolean setup_guide_enable_cache_v2
// public final Boolean dpv2_cache_timeout
// public final Boolean remove_restart_preauth_toggle
// public final Boolean multi_mode_more_menu
// public final Boolean can_use_faster_barcode_scanning
// public final Boolean can_use_shorter_barcode_scanning_debounce_timeout
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * Each tag is this field's identity on the wire, so renaming the field keeps old payloads
   * readable, but changing the tag does not. A null value means the flag is absent from the
   * message. Tag 2 lies within 1 to 15, so its key takes one byte, and a set value costs 2 bytes
   * in total.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
  public final Boolean can_show_notification_center;
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
  public final Boolean automatic_heap_analysis;
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
  public final Boolean diagnostics_heap_analysis;
  /**
   * Tags from 16 up to 2047 need a two-byte key, so from here on a set boolean costs 3 bytes. The
   * tags skip numbers. A number that appears nowhere in this class is not decoded into a field and
   * ends up in unknownFields().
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
  /**
   * Tag numbers must stay unique across the whole message, including the fields that follow tag
   * 233 in the rest of the class. Reusing a number would make two fields read the same bytes.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 233)
  public final Boolean can_use_bulk_tipping;

  private static final class ProtoAdapter_Pos extends ProtoAdapter<Pos> {
    /**
     * This total must equal the number of bytes the adapter writes when it encodes the same value.
     * When Pos is nested in another message, this size becomes its length prefix. A field counted
     * here but not written, or the reverse, would shift every byte that follows.
     */
    @Override
    public int encodedSize(Pos value) {
      // encodedSizeWithTag returns 0 for a null value, so unset flags cost nothing. A non-null
      // false still counts, because it is written as a one-byte varint after its key. For example,
      // take a message where can_show_notification_center is true, can_use_bulk_tipping is false,
      // feedback_module_char_limit is 300, every other field is null, and there are no unknown
      // fields. Its size is 2 (tag 2) plus 3 (tag 233) plus 4 (tag 246: a two-byte key and a
      // two-byte varint for 300), which is 9 bytes. Any order of terms gives the same sum. Keeping
      // them in ascending tag order makes it easy to check this list against the encoder and the
      // field declarations. INT64 is the only non-boolean term. A negative value there is written
      // as a ten-byte varint, so its cost is not fixed like the boolean terms. The final term adds
      // the raw bytes of fields this class did not recognise when decoding, so they are counted
      // and can be written out again unchanged.
      return BOOL.encodedSizeWithTag(2, value.can_show_notification_center)
          + BOOL.encodedSizeWithTag(3, value.automatic_heap_analysis)
          + BOOL.encodedSizeWithTag(4, value.diagnostics_heap_analysis)
          + BOOL.encodedSizeWithTag(168, value.can_use_spos_order_hub)
          + BOOL.encodedSizeWithTag(170, value.use_device_level_paper_signature)
          + BOOL.encodedSizeWithTag(179, value.can_show_sales_report_v2_feature_carousel)
          + BOOL.encodedSizeWithTag(180, value.setup_guide)
          + BOOL.encodedSizeWithTag(181, value.can_use_scales)
          + BOOL.encodedSizeWithTag(182, value.can_use_ble_scales)
          + BOOL.encodedSizeWithTag(183, value.enable_felica_certification_environment)
          + BOOL.encodedSizeWithTag(189, value.can_use_cash_management)
          + BOOL.encodedSizeWithTag(195, value.sanitize_eventstream_coordinates)
          + BOOL.encodedSizeWithTag(197, value.can_use_include_itemization_on_auth_slip_setting)
          + BOOL.encodedSizeWithTag(199, value.can_create_orders)
          + BOOL.encodedSizeWithTag(200, value.first_party_terminal_api)
          + BOOL.encodedSizeWithTag(201, value.can_show_app_review_prompt)
          + BOOL.encodedSizeWithTag(203, value.cpm_status_bar)
          + BOOL.encodedSizeWithTag(212, value.can_show_app_refresh_beta_toggle)
          + BOOL.encodedSizeWithTag(213, value.can_print_ticket_index)
          + BOOL.encodedSizeWithTag(215, value.can_show_comms_plat_modal)
          + BOOL.encodedSizeWithTag(217, value.check_eventstream_queue_integrity)
          + BOOL.encodedSizeWithTag(218, value.support_upc_ean13_barcodes)
          + BOOL.encodedSizeWithTag(219, value.checkout_v2_can_skip_review_sale)
          + BOOL.encodedSizeWithTag(220, value.can_show_orders_in_nav_bar)
          + BOOL.encodedSizeWithTag(221, value.can_create_orders_in_refresh)
          + BOOL.encodedSizeWithTag(222, value.can_use_add_ons)
          + BOOL.encodedSizeWithTag(223, value.can_show_tutorials_app_refresh)
          + BOOL.encodedSizeWithTag(226, value.show_customer_row_in_transactions_applet)
          + BOOL.encodedSizeWithTag(228, value.can_use_open_tickets_as_home_screen)
          + BOOL.encodedSizeWithTag(229, value.can_signout_from_more_tab)
          + BOOL.encodedSizeWithTag(231, value.use_android_workmanager)
          + BOOL.encodedSizeWithTag(233, value.can_use_bulk_tipping)
          + BOOL.encodedSizeWithTag(235, value.hide_skip_receipt_screen_setting)
          + BOOL.encodedSizeWithTag(236, value.show_versions_on_receipt)
          + BOOL.encodedSizeWithTag(237, value.show_tax_breakdown_total_row)
          + BOOL.encodedSizeWithTag(238, value.use_medium_date_format_on_receipts)
          + BOOL.encodedSizeWithTag(239, value.vat_id_from_account_status)
          + BOOL.encodedSizeWithTag(240, value.print_fr_data_on_receipt)
          + BOOL.encodedSizeWithTag(241, value.is_eu_vat_market)
          + BOOL.encodedSizeWithTag(243, value.always_show_item_quantities_on_receipts)
          + BOOL.encodedSizeWithTag(244, value.show_feedback_module)
          + BOOL.encodedSizeWithTag(245, value.enable_custom_nav_bar)
          + INT64.encodedSizeWithTag(246, value.feedback_module_char_limit)
          + BOOL.encodedSizeWithTag(247, value.show_secure_cash_register_version)
          + BOOL.encodedSizeWithTag(248, value.mark_duplicate_receipts)
          + BOOL.encodedSizeWithTag(249, value.print_simplified_invoice_on_receipts)
          + BOOL.encodedSizeWithTag(251, value.enable_remote_device_notification)
          + BOOL.encodedSizeWithTag(252, value.fast_scale_polling)
          + BOOL.encodedSizeWithTag(253, value.can_use_onboarding_personalized_start)
          + BOOL.encodedSizeWithTag(255, value.disable_es1_logging)
          + BOOL.encodedSizeWithTag(258, value.show_custom_nav_dialog_prompt)
          + BOOL.encodedSizeWithTag(263, value.use_connected_terminal_refunds)
          + BOOL.encodedSizeWithTag(264, value.show_itemize_custom_payment_prompt)
          + BOOL.encodedSizeWithTag(266, value.can_see_add_ons_marketing)
          + BOOL.encodedSizeWithTag(267, value.can_see_addons_header_in_settings)
          + BOOL.encodedSizeWithTag(268, value.can_log_cpm_events_to_es2)
          + BOOL.encodedSizeWithTag(269, value.use_recycler_view_configure_item_screen)
          + BOOL.encodedSizeWithTag(270, value.is_vat_market)
          + BOOL.encodedSizeWithTag(272, value.show_ct2_emoney_brand_selection)
          + BOOL.encodedSizeWithTag(273, value.use_custom_amounts)
          + BOOL.encodedSizeWithTag(274, value.show_app_review_prompt_in_more_applet)
          + BOOL.encodedSizeWithTag(275, value.show_ct2_pay_pay_brand_selection)
          + BOOL.encodedSizeWithTag(276, value.show_item_info_for_scales)
          + BOOL.encodedSizeWithTag(278, value.use_bulk_item_status)
          + BOOL.encodedSizeWithTag(279, value.show_existing_item_nudge_banner_in_cart)
          + BOOL.encodedSizeWithTag(280, value.applets_v2)
          + BOOL.encodedSizeWithTag(281, value.enable_navigation_market_migration)
          + BOOL.encodedSizeWithTag(282, value.enable_market_hardware_hub)
          + BOOL.encodedSizeWithTag(283, value.enable_more_applet_market_migration)
          + BOOL.encodedSizeWithTag(284, value.can_preauth)
          + BOOL.encodedSizeWithTag(286, value.enable_r12d_tutorial)
          + BOOL.encodedSizeWithTag(287, value.enable_notifications_center_market_migration)
          + BOOL.encodedSizeWithTag(288, value.items_row_is_first_in_library)
          + BOOL.encodedSizeWithTag(289, value.enable_cash_management_spos_smartphone)
          + BOOL.encodedSizeWithTag(290, value.show_ct2_printer_toggle)
          + BOOL.encodedSizeWithTag(291, value.should_show_open_drawers_drawer_history)
          + BOOL.encodedSizeWithTag(293, value.enable_cash_management_reports_workflow_migration)
          + BOOL.encodedSizeWithTag(294, value.enable_payment_types_settings_workflow_migration)
          + BOOL.encodedSizeWithTag(295, value.use_merchant_pos_terminal_images)
          + BOOL.encodedSizeWithTag(296, value.enable_onboarding_hardware_expansion)
          + BOOL.encodedSizeWithTag(299, value.enable_in_app_tare)
          + BOOL.encodedSizeWithTag(301, value.show_unsupported_emv_sf_alert)
          + BOOL.encodedSizeWithTag(302, value.enable_team_passcode_server_defaults)
          + BOOL.encodedSizeWithTag(304, value.enable_multi_mode)
          + BOOL.encodedSizeWithTag(305, value.enable_open_ticket_limit)
          + BOOL.encodedSizeWithTag(306, value.cash_management_sql_delight_migration)
          + BOOL.encodedSizeWithTag(308, value.settings_applet_use_wkfl_state_opt)
          + BOOL.encodedSizeWithTag(309, value.can_preauth_b)
          + BOOL.encodedSizeWithTag(311, value.can_show_signal_strength_banner)
          + BOOL.encodedSizeWithTag(312, value.use_pre_auth_open_beta_help_link)
          + BOOL.encodedSizeWithTag(313, value.enable_open_orders_ticket_operations)
          + BOOL.encodedSizeWithTag(314, value.cpm_v2_troubleshooting_enabled)
          + BOOL.encodedSizeWithTag(315, value.settings_overview_market_migration)
          + BOOL.encodedSizeWithTag(316, value.can_preauth_c)
          + BOOL.encodedSizeWithTag(317, value.can_use_version_floor_dialog)
          + BOOL.encodedSizeWithTag(318, value.settings_detail_market_migration)
          + BOOL.encodedSizeWithTag(319, value.enable_customer_features_in_split_ticket_open_orders)
          + BOOL.encodedSizeWithTag(320, value.open_tickets_settings_market_migration)
          + BOOL.encodedSizeWithTag(321, value.can_use_predefined_tickets_in_open_orders)
          + BOOL.encodedSizeWithTag(322, value.can_use_open_orders_as_home_screen)
          + BOOL.encodedSizeWithTag(323, value.checkout_applet_workflow_optimization)
          + BOOL.encodedSizeWithTag(324, value.can_use_socket_mobile_scanners)
          + BOOL.encodedSizeWithTag(325, value.remove_tmm_from_device_profiles_v2_soft_ga)
          + BOOL.encodedSizeWithTag(326, value.setup_guide_enable_cache_v2)
          + BOOL.encodedSizeWithTag(327, value.dpv2_cache_timeout)
          + BOOL.encodedSizeWithTag(328, value.remove_restart_preauth_toggle)
          + BOOL.encodedSizeWithTag(329, value.multi_mode_more_menu)
          + BOOL.encodedSizeWithTag(330, value.can_use_faster_barcode_scanning)
          + BOOL.encodedSizeWithTag(331, value.can_use_shorter_barcode_scanning_debounce_timeout)
          + value.unknownFields().size();
    }
  }
}
