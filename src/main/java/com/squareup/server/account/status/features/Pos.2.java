package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Every field is a boxed, nullable scalar. A field absent from the encoded message decodes to
 * null, not false or 0, so "not sent" and "sent as false" remain distinguishable. The class and
 * all its fields are final, so an instance does not change after construction, and variants are
 * built through Pos.Builder. AndroidMessage makes the type Parcelable, so the same tag and adapter
 * pairs govern both the wire bytes and the parcel contents.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * The tag, not the field name, identifies this value in encoded bytes. Renaming the Java field
   * keeps binary compatibility. Changing a tag, or giving one already used here to another field,
   * makes payloads encoded with the old numbers decode into the wrong field or be dropped as
   * unknown. Tags in this class are unique and ascend with declaration order. Gaps such as 184 to
   * 188 are not assigned to any field here, so a new flag must not reuse any number listed in this
   * class.
   */
  @WireField(
      tag = 183,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_felica_certification_environment;
  @WireField(
      tag = 189,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_cash_management;
  @WireField(
      tag = 195,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sanitize_eventstream_coordinates;
  @WireField(
      tag = 197,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_include_itemization_on_auth_slip_setting;
  @WireField(
      tag = 199,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_create_orders;
  @WireField(
      tag = 200,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean first_party_terminal_api;
  @WireField(
      tag = 201,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_app_review_prompt;
  @WireField(
      tag = 203,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cpm_status_bar;
  @WireField(
      tag = 212,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_app_refresh_beta_toggle;
  @WireField(
      tag = 213,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_print_ticket_index;
  @WireField(
      tag = 215,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_comms_plat_modal;
  @WireField(
      tag = 217,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean check_eventstream_queue_integrity;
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
  @WireField(
      tag = 222,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_add_ons;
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
  @WireField(
      tag = 228,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_open_tickets_as_home_screen;
  @WireField(
      tag = 229,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_signout_from_more_tab;
  @WireField(
      tag = 231,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_android_workmanager;
  @WireField(
      tag = 233,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_bulk_tipping;
  @WireField(
      tag = 235,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hide_skip_receipt_screen_setting;
  @WireField(
      tag = 236,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_versions_on_receipt;
  @WireField(
      tag = 237,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_tax_breakdown_total_row;
  @WireField(
      tag = 238,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_medium_date_format_on_receipts;
  @WireField(
      tag = 239,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean vat_id_from_account_status;
  @WireField(
      tag = 240,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_fr_data_on_receipt;
  /**
   * is_eu_vat_market (241) and is_vat_market (270) are separate tags and are never derived from
   * each other. Either may be null while the other is set, so code that reads both must handle
   * that mix.
   */
  @WireField(
      tag = 241,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_eu_vat_market;
  @WireField(
      tag = 243,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean always_show_item_quantities_on_receipts;
  @WireField(
      tag = 244,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_feedback_module;
  @WireField(
      tag = 245,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_custom_nav_bar;
  /**
   * This is the only field that is not a boolean. INT64 maps to a signed 64-bit Long, so a limit
   * above Integer.MAX_VALUE (2,147,483,647) decodes intact but is altered by a plain (int) cast;
   * for example, 3,000,000,000 becomes -1,294,967,296. Null means no limit was sent, which differs
   * from an explicit 0. Unboxing null with longValue() or arithmetic throws NullPointerException.
   */
  @WireField(
      tag = 246,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long feedback_module_char_limit;
  @WireField(
      tag = 247,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_secure_cash_register_version;
  @WireField(
      tag = 248,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mark_duplicate_receipts;
  @WireField(
      tag = 249,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_simplified_invoice_on_receipts;
  @WireField(
      tag = 251,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_remote_device_notification;
  @WireField(
      tag = 252,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fast_scale_polling;
  @WireField(
      tag = 253,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_onboarding_personalized_start;
  @WireField(
      tag = 255,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_es1_logging;
  @WireField(
      tag = 258,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_custom_nav_dialog_prompt;
  @WireField(
      tag = 263,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_connected_terminal_refunds;
  @WireField(
      tag = 264,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_itemize_custom_payment_prompt;
  @WireField(
      tag = 266,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_add_ons_marketing;
  @WireField(
      tag = 267,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_addons_header_in_settings;
  @WireField(
      tag = 268,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_log_cpm_events_to_es2;
  @WireField(
      tag = 269,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_recycler_view_configure_item_screen;
  @WireField(
      tag = 270,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_vat_market;
  @WireField(
      tag = 272,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ct2_emoney_brand_selection;
  @WireField(
      tag = 273,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_custom_amounts;
  @WireField(
      tag = 274,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_app_review_prompt_in_more_applet;
  @WireField(
      tag = 275,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ct2_pay_pay_brand_selection;
  @WireField(
      tag = 276,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_item_info_for_scales;
  @WireField(
      tag = 278,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_bulk_item_status;
  @WireField(
      tag = 279,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_existing_item_nudge_banner_in_cart;
  @WireField(
      tag = 280,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applets_v2;
  @WireField(
      tag = 281,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_navigation_market_migration;
  @WireField(
      tag = 282,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_market_hardware_hub;
  @WireField(
      tag = 283,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_more_applet_market_migration;
  @WireField(
      tag = 284,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_preauth;
  @WireField(
      tag = 286,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_r12d_tutorial;
  @WireField(
      tag = 287,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_notifications_center_market_migration;
  @WireField(
      tag = 288,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean items_row_is_first_in_library;
  @WireField(
      tag = 289,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_cash_management_spos_smartphone;
  @WireField(
      tag = 290,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ct2_printer_toggle;
  @WireField(
      tag = 291,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_show_open_drawers_drawer_history;
  @WireField(
      tag = 293,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_cash_management_reports_workflow_migration;
  @WireField(
      tag = 294,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_payment_types_settings_workflow_migration;
  @WireField(
      tag = 295,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_merchant_pos_terminal_images;
  @WireField(
      tag = 296,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_onboarding_hardware_expansion;
  @WireField(
      tag = 299,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_in_app_tare;
  @WireField(
      tag = 301,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_unsupported_emv_sf_alert;
  @WireField(
      tag = 302,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_team_passcode_server_defaults;
  @WireField(
      tag = 304,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_multi_mode;
  @WireField(
      tag = 305,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_open_ticket_limit;
  @WireField(
      tag = 306,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cash_management_sql_delight_migration;
  @WireField(
      tag = 308,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settings_applet_use_wkfl_state_opt;
  /**
   * can_preauth, can_preauth_b and can_preauth_c sit on separate tags (284, 309 and 316) and
   * decode independently. Any combination of true, false and null is possible, so one cannot be
   * inferred from another.
   */
  @WireField(
      tag = 309,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_preauth_b;
  @WireField(
      tag = 311,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_signal_strength_banner;
  @WireField(
      tag = 312,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_pre_auth_open_beta_help_link;
  @WireField(
      tag = 313,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_open_orders_ticket_operations;
  @WireField(
      tag = 314,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cpm_v2_troubleshooting_enabled;
  @WireField(
      tag = 315,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settings_overview_market_migration;
  @WireField(
      tag = 316,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_preauth_c;
  @WireField(
      tag = 317,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_version_floor_dialog;
  @WireField(
      tag = 318,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settings_detail_market_migration;
  @WireField(
      tag = 319,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_customer_features_in_split_ticket_open_orders;
  @WireField(
      tag = 320,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean open_tickets_settings_market_migration;
  @WireField(
      tag = 321,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_predefined_tickets_in_open_orders;
  @WireField(
      tag = 322,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_open_orders_as_home_screen;
  @WireField(
      tag = 323,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean checkout_applet_workflow_optimization;
  @WireField(
      tag = 324,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_socket_mobile_scanners;
  @WireField(
      tag = 325,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean remove_tmm_from_device_profiles_v2_soft_ga;
  @WireField(
      tag = 326,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean setup_guide_enable_cache_v2;
  /**
   * Despite the name, the adapter is BOOL, so this field carries only on or off. No duration or
   * count travels in it, and changing its adapter to a numeric type would break decoding of
   * existing payloads on this tag.
   */
  @WireField(
      tag = 327,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dpv2_cache_timeout;
  @WireField(
      tag = 328,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean remove_restart_preauth_toggle;
  @WireField(
      tag = 329,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_mode_more_menu;
  @WireField(
      tag = 330,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_faster_barcode_scanning;
  @WireField(
      tag = 331,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_shorter_barcode_scanning_debounce_timeout;
}
