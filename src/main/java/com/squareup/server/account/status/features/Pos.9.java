package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Immutable set of optional feature flags for this account status. Each flag is a boxed Boolean,
 * so null means the value was not set, which is distinct from an explicit false. Callers need a
 * null check before unboxing, or they get a NullPointerException. New values are made through
 * Builder.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * The tag is the field's identity on the wire. Renaming a field keeps the encoding compatible,
   * but changing its tag does not. The key written before each value is (tag << 3) | wire type,
   * and a bool uses the varint type 0. Here that gives (2 << 3) | 0 = 16, which fits in one byte.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
  public final Boolean can_show_notification_center;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
  public final Boolean automatic_heap_analysis;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
  public final Boolean diagnostics_heap_analysis;

  /**
   * Tags do not have to be contiguous, and the gap from 4 to 168 is allowed. Because 168 is above
   * 15, its key (168 << 3) | 0 = 1344 takes two varint bytes instead of one.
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
   * A new field needs a tag that no other field in this message uses, including any that were
   * retired. If a number is reused, older payloads decode that value into the new flag.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 233)
  public final Boolean can_use_bulk_tipping;

  /**
   * Lets a caller pass an optional builder. This method does not return null.
   */
  private Pos.Builder requireBuilder(Pos.Builder builder) {
    // A null argument falls back to a builder from newBuilder(). A non-null one is returned as is,
    // so later writes go into the caller's object.
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable builder for Pos. Every field starts as null, meaning unset. Setters do no validation,
   * and the last write to a field wins. A Builder has plain fields and no locking, so it should
   * stay on one thread until the message is built.
   */
  public static final class Builder extends Message.Builder<Pos, Pos.Builder> {
    /**
     * Fields are public, so direct assignment and the chained setters below have the same effect.
     */
    public Boolean can_show_notification_center;

    public Boolean automatic_heap_analysis;

    public Boolean diagnostics_heap_analysis;

    public Boolean can_use_spos_order_hub;

    public Boolean use_device_level_paper_signature;

    public Boolean can_show_sales_report_v2_feature_carousel;

    public Boolean setup_guide;

    public Boolean can_use_scales;

    public Boolean can_use_ble_scales;

    public Boolean enable_felica_certification_environment;

    public Boolean can_use_cash_management;

    public Boolean sanitize_eventstream_coordinates;

    public Boolean can_use_include_itemization_on_auth_slip_setting;

    public Boolean can_create_orders;

    public Boolean first_party_terminal_api;

    public Boolean can_show_app_review_prompt;

    public Boolean cpm_status_bar;

    public Boolean can_show_app_refresh_beta_toggle;

    public Boolean can_print_ticket_index;

    public Boolean can_show_comms_plat_modal;

    public Boolean check_eventstream_queue_integrity;

    public Boolean support_upc_ean13_barcodes;

    public Boolean checkout_v2_can_skip_review_sale;

    public Boolean can_show_orders_in_nav_bar;

    public Boolean can_create_orders_in_refresh;

    public Boolean can_use_add_ons;

    public Boolean can_show_tutorials_app_refresh;

    public Boolean show_customer_row_in_transactions_applet;

    public Boolean can_use_open_tickets_as_home_screen;

    public Boolean can_signout_from_more_tab;

    public Boolean use_android_workmanager;

    public Boolean can_use_bulk_tipping;

    public Boolean hide_skip_receipt_screen_setting;

    public Boolean show_versions_on_receipt;

    public Boolean show_tax_breakdown_total_row;

    public Boolean use_medium_date_format_on_receipts;

    public Boolean vat_id_from_account_status;

    public Boolean print_fr_data_on_receipt;

    public Boolean is_eu_vat_market;

    public Boolean always_show_item_quantities_on_receipts;

    public Boolean show_feedback_module;

    public Boolean enable_custom_nav_bar;

    /**
     * This is the one non-Boolean field in the builder. As a boxed Long, null means no limit was
     * sent, which is not the same as 0.
     */
    public Long feedback_module_char_limit;

    public Boolean show_secure_cash_register_version;

    public Boolean mark_duplicate_receipts;

    public Boolean print_simplified_invoice_on_receipts;

    public Boolean enable_remote_device_notification;

    public Boolean fast_scale_polling;

    public Boolean can_use_onboarding_personalized_start;

    public Boolean disable_es1_logging;

    public Boolean show_custom_nav_dialog_prompt;

    public Boolean use_connected_terminal_refunds;

    public Boolean show_itemize_custom_payment_prompt;

    public Boolean can_see_add_ons_marketing;

    public Boolean can_see_addons_header_in_settings;

    public Boolean can_log_cpm_events_to_es2;

    public Boolean use_recycler_view_configure_item_screen;

    public Boolean is_vat_market;

    public Boolean show_ct2_emoney_brand_selection;

    public Boolean use_custom_amounts;

    public Boolean use_pre_auth_open_beta_help_link;

    public Boolean can_preauth;

    public Boolean can_preauth_b;

    public Boolean can_preauth_c;

    public Boolean settings_overview_market_migration;

    public Boolean setup_guide_enable_cache_v2;

    public Boolean settings_detail_market_migration;

    public Boolean use_bulk_item_status;

    public Boolean can_show_signal_strength_banner;

    public Boolean items_row_is_first_in_library;

    public Boolean cash_management_sql_delight_migration;

    public Boolean show_ct2_pay_pay_brand_selection;

    public Boolean enable_onboarding_hardware_expansion;

    public Boolean can_use_faster_barcode_scanning;

    public Boolean can_use_shorter_barcode_scanning_debounce_timeout;

    public Boolean enable_team_passcode_server_defaults;

    public Boolean enable_navigation_market_migration;

    public Boolean enable_multi_mode;

    public Boolean multi_mode_more_menu;

    public Boolean use_merchant_pos_terminal_images;

    public Boolean can_use_predefined_tickets_in_open_orders;

    public Boolean show_unsupported_emv_sf_alert;

    public Boolean can_use_socket_mobile_scanners;

    public Boolean show_existing_item_nudge_banner_in_cart;

    public Boolean checkout_applet_workflow_optimization;

    public Boolean open_tickets_settings_market_migration;

    public Boolean enable_open_ticket_limit;

    public Boolean enable_payment_types_settings_workflow_migration;

    public Boolean enable_in_app_tare;

    public Boolean remove_restart_preauth_toggle;

    public Boolean show_ct2_printer_toggle;

    public Boolean should_show_open_drawers_drawer_history;

    public Boolean enable_cash_management_spos_smartphone;

    public Boolean enable_customer_features_in_split_ticket_open_orders;

    public Boolean can_use_version_floor_dialog;

    public Boolean enable_r12d_tutorial;

    public Boolean can_use_open_orders_as_home_screen;

    public Boolean enable_open_orders_ticket_operations;

    public Boolean show_app_review_prompt_in_more_applet;

    public Boolean applets_v2;

    public Boolean enable_more_applet_market_migration;

    public Boolean dpv2_cache_timeout;

    public Boolean enable_notifications_center_market_migration;

    public Boolean cpm_v2_troubleshooting_enabled;

    public Boolean enable_market_hardware_hub;

    public Boolean enable_cash_management_reports_workflow_migration;

    public Boolean remove_tmm_from_device_profiles_v2_soft_ga;

    public Boolean settings_applet_use_wkfl_state_opt;

    public Boolean show_item_info_for_scales;

    /**
     * Each setter assigns its argument and returns this so calls can be chained. Passing null
     * clears a value set earlier.
     */
    public Builder can_show_notification_center(Boolean can_show_notification_center) {
      this.can_show_notification_center = can_show_notification_center;
      return this;
    }

    public Builder automatic_heap_analysis(Boolean automatic_heap_analysis) {
      this.automatic_heap_analysis = automatic_heap_analysis;
      return this;
    }

    public Builder diagnostics_heap_analysis(Boolean diagnostics_heap_analysis) {
      this.diagnostics_heap_analysis = diagnostics_heap_analysis;
      return this;
    }

    public Builder can_use_spos_order_hub(Boolean can_use_spos_order_hub) {
      this.can_use_spos_order_hub = can_use_spos_order_hub;
      return this;
    }

    public Builder use_device_level_paper_signature(Boolean use_device_level_paper_signature) {
      this.use_device_level_paper_signature = use_device_level_paper_signature;
      return this;
    }

    public Builder can_show_sales_report_v2_feature_carousel(
        Boolean can_show_sales_report_v2_feature_carousel) {
      this.can_show_sales_report_v2_feature_carousel = can_show_sales_report_v2_feature_carousel;
      return this;
    }

    public Builder setup_guide(Boolean setup_guide) {
      this.setup_guide = setup_guide;
      return this;
    }

    public Builder can_use_scales(Boolean can_use_scales) {
      this.can_use_scales = can_use_scales;
      return this;
    }

    public Builder can_use_ble_scales(Boolean can_use_ble_scales) {
      this.can_use_ble_scales = can_use_ble_scales;
      return this;
    }

    public Builder enable_felica_certification_environment(Boolean enable_felica_certification_environment) {
      this.enable_felica_certification_environment = enable_felica_certification_environment;
      return this;
    }

    public Builder can_use_cash_management(Boolean can_use_cash_management) {
      this.can_use_cash_management = can_use_cash_management;
      return this;
    }

    public Builder sanitize_eventstream_coordinates(Boolean sanitize_eventstream_coordinates) {
      this.sanitize_eventstream_coordinates = sanitize_eventstream_coordinates;
      return this;
    }

    public Builder can_use_include_itemization_on_auth_slip_setting(
        Boolean can_use_include_itemization_on_auth_slip_setting) {
      this.can_use_include_itemization_on_auth_slip_setting = can_use_include_itemization_on_auth_slip_setting;
      return this;
    }

    public Builder can_create_orders(Boolean can_create_orders) {
      this.can_create_orders = can_create_orders;
      return this;
    }

    public Builder first_party_terminal_api(Boolean first_party_terminal_api) {
      this.first_party_terminal_api = first_party_terminal_api;
      return this;
    }

    public Builder can_show_app_review_prompt(Boolean can_show_app_review_prompt) {
      this.can_show_app_review_prompt = can_show_app_review_prompt;
      return this;
    }

    public Builder cpm_status_bar(Boolean cpm_status_bar) {
      this.cpm_status_bar = cpm_status_bar;
      return this;
    }

    public Builder can_show_app_refresh_beta_toggle(Boolean can_show_app_refresh_beta_toggle) {
      this.can_show_app_refresh_beta_toggle = can_show_app_refresh_beta_toggle;
      return this;
    }

    public Builder can_print_ticket_index(Boolean can_print_ticket_index) {
      this.can_print_ticket_index = can_print_ticket_index;
      return this;
    }

    public Builder can_show_comms_plat_modal(Boolean can_show_comms_plat_modal) {
      this.can_show_comms_plat_modal = can_show_comms_plat_modal;
      return this;
    }

    public Builder check_eventstream_queue_integrity(Boolean check_eventstream_queue_integrity) {
      this.check_eventstream_queue_integrity = check_eventstream_queue_integrity;
      return this;
    }

    public Builder support_upc_ean13_barcodes(Boolean support_upc_ean13_barcodes) {
      this.support_upc_ean13_barcodes = support_upc_ean13_barcodes;
      return this;
    }

    public Builder checkout_v2_can_skip_review_sale(Boolean checkout_v2_can_skip_review_sale) {
      this.checkout_v2_can_skip_review_sale = checkout_v2_can_skip_review_sale;
      return this;
    }

    public Builder can_show_orders_in_nav_bar(Boolean can_show_orders_in_nav_bar) {
      this.can_show_orders_in_nav_bar = can_show_orders_in_nav_bar;
      return this;
    }

    public Builder can_create_orders_in_refresh(Boolean can_create_orders_in_refresh) {
      this.can_create_orders_in_refresh = can_create_orders_in_refresh;
      return this;
    }

    public Builder can_use_add_ons(Boolean can_use_add_ons) {
      this.can_use_add_ons = can_use_add_ons;
      return this;
    }

    public Builder can_show_tutorials_app_refresh(Boolean can_show_tutorials_app_refresh) {
      this.can_show_tutorials_app_refresh = can_show_tutorials_app_refresh;
      return this;
    }

    public Builder show_customer_row_in_transactions_applet(
        Boolean show_customer_row_in_transactions_applet) {
      this.show_customer_row_in_transactions_applet = show_customer_row_in_transactions_applet;
      return this;
    }

    public Builder can_use_open_tickets_as_home_screen(Boolean can_use_open_tickets_as_home_screen) {
      this.can_use_open_tickets_as_home_screen = can_use_open_tickets_as_home_screen;
      return this;
    }

    public Builder can_signout_from_more_tab(Boolean can_signout_from_more_tab) {
      this.can_signout_from_more_tab = can_signout_from_more_tab;
      return this;
    }

    public Builder use_android_workmanager(Boolean use_android_workmanager) {
      this.use_android_workmanager = use_android_workmanager;
      return this;
    }

    public Builder can_use_bulk_tipping(Boolean can_use_bulk_tipping) {
      this.can_use_bulk_tipping = can_use_bulk_tipping;
      return this;
    }

    public Builder hide_skip_receipt_screen_setting(Boolean hide_skip_receipt_screen_setting) {
      this.hide_skip_receipt_screen_setting = hide_skip_receipt_screen_setting;
      return this;
    }

    public Builder show_versions_on_receipt(Boolean show_versions_on_receipt) {
      this.show_versions_on_receipt = show_versions_on_receipt;
      return this;
    }

    public Builder show_tax_breakdown_total_row(Boolean show_tax_breakdown_total_row) {
      this.show_tax_breakdown_total_row = show_tax_breakdown_total_row;
      return this;
    }

    public Builder use_medium_date_format_on_receipts(
        Boolean use_medium_date_format_on_receipts) {
      this.use_medium_date_format_on_receipts = use_medium_date_format_on_receipts;
      return this;
    }

    public Builder vat_id_from_account_status(Boolean vat_id_from_account_status) {
      this.vat_id_from_account_status = vat_id_from_account_status;
      return this;
    }

    public Builder print_fr_data_on_receipt(Boolean print_fr_data_on_receipt) {
      this.print_fr_data_on_receipt = print_fr_data_on_receipt;
      return this;
    }

    public Builder is_eu_vat_market(Boolean is_eu_vat_market) {
      this.is_eu_vat_market = is_eu_vat_market;
      return this;
    }

    public Builder always_show_item_quantities_on_receipts(
        Boolean always_show_item_quantities_on_receipts) {
      this.always_show_item_quantities_on_receipts = always_show_item_quantities_on_receipts;
      return this;
    }

    public Builder show_feedback_module(Boolean show_feedback_module) {
      this.show_feedback_module = show_feedback_module;
      return this;
    }

    public Builder enable_custom_nav_bar(Boolean enable_custom_nav_bar) {
      this.enable_custom_nav_bar = enable_custom_nav_bar;
      return this;
    }

    /**
     * Zero and negative values are stored unchanged because no range check is made here. Any bound
     * has to be enforced where the limit is read.
     */
    public Builder feedback_module_char_limit(Long feedback_module_char_limit) {
      this.feedback_module_char_limit = feedback_module_char_limit;
      return this;
    }

    public Builder show_secure_cash_register_version(
        Boolean show_secure_cash_register_version) {
      this.show_secure_cash_register_version = show_secure_cash_register_version;
      return this;
    }

    public Builder mark_duplicate_receipts(Boolean mark_duplicate_receipts) {
      this.mark_duplicate_receipts = mark_duplicate_receipts;
      return this;
    }

    public Builder print_simplified_invoice_on_receipts(Boolean print_simplified_invoice_on_receipts
        ) {
      this.print_simplified_invoice_on_receipts = print_simplified_invoice_on_receipts;
      return this;
    }

    public Builder enable_remote_device_notification(Boolean enable_remote_device_notification) {
      this.enable_remote_device_notification = enable_remote_device_notification;
      return this;
    }

    public Builder fast_scale_polling(Boolean fast_scale_polling) {
      this.fast_scale_polling = fast_scale_polling;
      return this;
    }

    public Builder can_use_onboarding_personalized_start(
        Boolean can_use_onboarding_personalized_start) {
      this.can_use_onboarding_personalized_start = can_use_onboarding_personalized_start;
      return this;
    }

    public Builder disable_es1_logging(Boolean disable_es1_logging) {
      this.disable_es1_logging = disable_es1_logging;
      return this;
    }

    public Builder show_custom_nav_dialog_prompt(Boolean show_custom_nav_dialog_prompt) {
      this.show_custom_nav_dialog_prompt = show_custom_nav_dialog_prompt;
      return this;
    }

    public Builder use_connected_terminal_refunds(Boolean use_connected_terminal_refunds) {
      this.use_connected_terminal_refunds = use_connected_terminal_refunds;
      return this;
    }

    public Builder show_itemize_custom_payment_prompt(
        Boolean show_itemize_custom_payment_prompt) {
      this.show_itemize_custom_payment_prompt = show_itemize_custom_payment_prompt;
      return this;
    }

    public Builder can_see_add_ons_marketing(Boolean can_see_add_ons_marketing) {
      this.can_see_add_ons_marketing = can_see_add_ons_marketing;
      return this;
    }

    public Builder can_see_addons_header_in_settings(Boolean can_see_addons_header_in_settings) {
      this.can_see_addons_header_in_settings = can_see_addons_header_in_settings;
      return this;
    }

    public Builder can_log_cpm_events_to_es2(Boolean can_log_cpm_events_to_es2) {
      this.can_log_cpm_events_to_es2 = can_log_cpm_events_to_es2;
      return this;
    }

    public Builder use_recycler_view_configure_item_screen(
        Boolean use_recycler_view_configure_item_screen) {
      this.use_recycler_view_configure_item_screen = use_recycler_view_configure_item_screen;
      return this;
    }

    public Builder is_vat_market(Boolean is_vat_market) {
      this.is_vat_market = is_vat_market;
      return this;
    }

    public Builder show_ct2_emoney_brand_selection(Boolean show_ct2_emoney_brand_selection) {
      this.show_ct2_emoney_brand_selection = show_ct2_emoney_brand_selection;
      return this;
    }

    public Builder use_custom_amounts(Boolean use_custom_amounts) {
      this.use_custom_amounts = use_custom_amounts;
      return this;
    }
  }
}
