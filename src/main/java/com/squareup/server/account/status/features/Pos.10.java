package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * An immutable protobuf message that carries a set of Boolean feature flags. Every field is final
 * and is filled once from a Builder. The fields are boxed Boolean rather than boolean, so null
 * means "not present in the encoded message". That is different from an explicit false, so readers
 * have to handle all three states.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder>
    implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {

  /**
   * Each tag is the protobuf field number that identifies this value on the wire, and it is what
   * decoding matches on, not the Java name. Renaming the field keeps encoded data compatible.
   * Changing or reusing a tag makes data written under the old number decode into the wrong field
   * or be treated as unknown. Tags here are unique but not contiguous.
   */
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

  /**
   * A mutable staging area for Pos. Its public fields mirror the message fields one for one and
   * start as null, so any flag left unset stays absent in the built message. A Builder is not
   * synchronized, so it should not be shared between threads while it is being filled.
   */
  public static final class Builder extends Message.Builder<Pos, Builder> {
    /**
     * The field order here does not affect encoding. Only the tags on the Pos fields decide where
     * each value goes on the wire.
     */
    public Boolean show_app_review_prompt_in_more_applet;
    public Boolean show_ct2_pay_pay_brand_selection;
    public Boolean show_item_info_for_scales;
    public Boolean use_bulk_item_status;
    public Boolean show_existing_item_nudge_banner_in_cart;
    public Boolean applets_v2;
    public Boolean enable_navigation_market_migration;
    public Boolean enable_market_hardware_hub;
    public Boolean enable_more_applet_market_migration;
    public Boolean can_preauth;
    public Boolean enable_r12d_tutorial;
    public Boolean enable_notifications_center_market_migration;
    public Boolean items_row_is_first_in_library;
    public Boolean enable_cash_management_spos_smartphone;
    public Boolean show_ct2_printer_toggle;
    public Boolean should_show_open_drawers_drawer_history;
    public Boolean enable_cash_management_reports_workflow_migration;
    public Boolean enable_payment_types_settings_workflow_migration;
    public Boolean use_merchant_pos_terminal_images;
    public Boolean enable_onboarding_hardware_expansion;
    public Boolean enable_in_app_tare;
    public Boolean show_unsupported_emv_sf_alert;
    public Boolean enable_team_passcode_server_defaults;
    public Boolean enable_multi_mode;

    /** See {@link Pos#show_app_review_prompt_in_more_applet}. */
    public Builder show_app_review_prompt_in_more_applet(
        Boolean show_app_review_prompt_in_more_applet) {
      // Every setter follows the same pattern. It stores the argument as given, null included, and
      // returns this so calls can be chained. Passing null clears a flag that was set earlier. No
      // setter validates or copies anything, and calling one again for the same flag simply
      // overwrites the previous value.
      this.show_app_review_prompt_in_more_applet = show_app_review_prompt_in_more_applet;
      return this;
    }

    /** See {@link Pos#show_ct2_pay_pay_brand_selection}. */
    public Builder show_ct2_pay_pay_brand_selection(
        Boolean show_ct2_pay_pay_brand_selection) {
      this.show_ct2_pay_pay_brand_selection = show_ct2_pay_pay_brand_selection;
      return this;
    }

    /** See {@link Pos#show_item_info_for_scales}. */
    public Builder show_item_info_for_scales(
        Boolean show_item_info_for_scales) {
      this.show_item_info_for_scales = show_item_info_for_scales;
      return this;
    }

    /** See {@link Pos#use_bulk_item_status}. */
    public Builder use_bulk_item_status(
        Boolean use_bulk_item_status) {
      this.use_bulk_item_status = use_bulk_item_status;
      return this;
    }

    /** See {@link Pos#show_existing_item_nudge_banner_in_cart}. */
    public Builder show_existing_item_nudge_banner_in_cart(
        Boolean show_existing_item_nudge_banner_in_cart) {
      this.show_existing_item_nudge_banner_in_cart = show_existing_item_nudge_banner_in_cart;
      return this;
    }

    /** See {@link Pos#applets_v2}. */
    public Builder applets_v2(
        Boolean applets_v2) {
      this.applets_v2 = applets_v2;
      return this;
    }

    /** See {@link Pos#enable_navigation_market_migration}. */
    public Builder enable_navigation_market_migration(
        Boolean enable_navigation_market_migration) {
      this.enable_navigation_market_migration = enable_navigation_market_migration;
      return this;
    }

    /** See {@link Pos#enable_market_hardware_hub}. */
    public Builder enable_market_hardware_hub(
        Boolean enable_market_hardware_hub) {
      this.enable_market_hardware_hub = enable_market_hardware_hub;
      return this;
    }

    /** See {@link Pos#enable_more_applet_market_migration}. */
    public Builder enable_more_applet_market_migration(
        Boolean enable_more_applet_market_migration) {
      this.enable_more_applet_market_migration = enable_more_applet_market_migration;
      return this;
    }

    /** See {@link Pos#can_preauth}. */
    public Builder can_preauth(
        Boolean can_preauth) {
      this.can_preauth = can_preauth;
      return this;
    }

    /** See {@link Pos#enable_r12d_tutorial}. */
    public Builder enable_r12d_tutorial(
        Boolean enable_r12d_tutorial) {
      this.enable_r12d_tutorial = enable_r12d_tutorial;
      return this;
    }

    /** See {@link Pos#enable_notifications_center_market_migration}. */
    public Builder enable_notifications_center_market_migration(
        Boolean enable_notifications_center_market_migration) {
      this.enable_notifications_center_market_migration = enable_notifications_center_market_migration;
      return this;
    }

    /** See {@link Pos#items_row_is_first_in_library}. */
    public Builder items_row_is_first_in_library(
        Boolean items_row_is_first_in_library) {
      this.items_row_is_first_in_library = items_row_is_first_in_library;
      return this;
    }

    /** See {@link Pos#enable_cash_management_spos_smartphone}. */
    public Builder enable_cash_management_spos_smartphone(
        Boolean enable_cash_management_spos_smartphone) {
      this.enable_cash_management_spos_smartphone = enable_cash_management_spos_smartphone;
      return this;
    }

    /** See {@link Pos#show_ct2_printer_toggle}. */
    public Builder show_ct2_printer_toggle(
        Boolean show_ct2_printer_toggle) {
      this.show_ct2_printer_toggle = show_ct2_printer_toggle;
      return this;
    }

    /** See {@link Pos#should_show_open_drawers_drawer_history}. */
    public Builder should_show_open_drawers_drawer_history(
        Boolean should_show_open_drawers_drawer_history) {
      this.should_show_open_drawers_drawer_history = should_show_open_drawers_drawer_history;
      return this;
    }

    /** See {@link Pos#enable_cash_management_reports_workflow_migration}. */
    public Builder enable_cash_management_reports_workflow_migration(
        Boolean enable_cash_management_reports_workflow_migration) {
      this.enable_cash_management_reports_workflow_migration = enable_cash_management_reports_workflow_migration;
      return this;
    }

    /** See {@link Pos#enable_payment_types_settings_workflow_migration}. */
    public Builder enable_payment_types_settings_workflow_migration(
        Boolean enable_payment_types_settings_workflow_migration) {
      this.enable_payment_types_settings_workflow_migration = enable_payment_types_settings_workflow_migration;
      return this;
    }

    /** See {@link Pos#use_merchant_pos_terminal_images}. */
    public Builder use_merchant_pos_terminal_images(
        Boolean use_merchant_pos_terminal_images) {
      this.use_merchant_pos_terminal_images = use_merchant_pos_terminal_images;
      return this;
    }

    /** See {@link Pos#enable_onboarding_hardware_expansion}. */
    public Builder enable_onboarding_hardware_expansion(
        Boolean enable_onboarding_hardware_expansion) {
      this.enable_onboarding_hardware_expansion = enable_onboarding_hardware_expansion;
      return this;
    }

    /** See {@link Pos#enable_in_app_tare}. */
    public Builder enable_in_app_tare(
        Boolean enable_in_app_tare) {
      this.enable_in_app_tare = enable_in_app_tare;
      return this;
    }

    /** See {@link Pos#show_unsupported_emv_sf_alert}. */
    public Builder show_unsupported_emv_sf_alert(
        Boolean show_unsupported_emv_sf_alert) {
      this.show_unsupported_emv_sf_alert = show_unsupported_emv_sf_alert;
      return this;
    }

    /** See {@link Pos#enable_team_passcode_server_defaults}. */
    public Builder enable_team_passcode_server_defaults(
        Boolean enable_team_passcode_server_defaults) {
      this.enable_team_passcode_server_defaults = enable_team_passcode_server_defaults;
      return this;
    }

    /** See {@link Pos#enable_multi_mode}. */
    public Builder enable_multi_mode(
        Boolean enable_multi_mode) {
      this.enable_multi_mode = enable_multi_mode;
      return this;
    }

    /** See {@link Pos#enable_open_ticket_limit}. */
    public Builder enable_open_ticket_limit(
        Boolean enable_open_ticket_limit) {
      this.enable_open_ticket_limit = enable_open_ticket_limit;
      return this;
    }

    /** See {@link Pos#cash_management_sql_delight_migration}. */
    public Builder cash_management_sql_delight_migration(
        Boolean cash_management_sql_delight_migration) {
      this.cash_management_sql_delight_migration = cash_management_sql_delight_migration;
      return this;
    }

    /** See {@link Pos#settings_applet_use_wkfl_state_opt}. */
    public Builder settings_applet_use_wkfl_state_opt(
        Boolean settings_applet_use_wkfl_state_opt) {
      this.settings_applet_use_wkfl_state_opt = settings_applet_use_wkfl_state_opt;
      return this;
    }

    /** See {@link Pos#can_preauth_b}. */
    public Builder can_preauth_b(
        Boolean can_preauth_b) {
      this.can_preauth_b = can_preauth_b;
      return this;
    }

    /** See {@link Pos#can_show_signal_strength_banner}. */
    public Builder can_show_signal_strength_banner(
        Boolean can_show_signal_strength_banner) {
      this.can_show_signal_strength_banner = can_show_signal_strength_banner;
      return this;
    }

    /** See {@link Pos#use_pre_auth_open_beta_help_link}. */
    public Builder use_pre_auth_open_beta_help_link(
        Boolean use_pre_auth_open_beta_help_link) {
      this.use_pre_auth_open_beta_help_link = use_pre_auth_open_beta_help_link;
      return this;
    }

    /** See {@link Pos#enable_open_orders_ticket_operations}. */
    public Builder enable_open_orders_ticket_operations(
        Boolean enable_open_orders_ticket_operations) {
      this.enable_open_orders_ticket_operations = enable_open_orders_ticket_operations;
      return this;
    }

    /** See {@link Pos#cpm_v2_troubleshooting_enabled}. */
    public Builder cpm_v2_troubleshooting_enabled(
        Boolean cpm_v2_troubleshooting_enabled) {
      this.cpm_v2_troubleshooting_enabled = cpm_v2_troubleshooting_enabled;
      return this;
    }

    /** See {@link Pos#settings_overview_market_migration}. */
    public Builder settings_overview_market_migration(
        Boolean settings_overview_market_migration) {
      this.settings_overview_market_migration = settings_overview_market_migration;
      return this;
    }

    /** See {@link Pos#can_preauth_c}. */
    public Builder can_preauth_c(
        Boolean can_preauth_c) {
      this.can_preauth_c = can_preauth_c;
      return this;
    }

    /** See {@link Pos#can_use_version_floor_dialog}. */
    public Builder can_use_version_floor_dialog(
        Boolean can_use_version_floor_dialog) {
      this.can_use_version_floor_dialog = can_use_version_floor_dialog;
      return this;
    }

    /** See {@link Pos#settings_detail_market_migration}. */
    public Builder settings_detail_market_migration(
        Boolean settings_detail_market_migration) {
      this.settings_detail_market_migration = settings_detail_market_migration;
      return this;
    }

    /** See {@link Pos#enable_customer_features_in_split_ticket_open_orders}. */
    public Builder enable_customer_features_in_split_ticket_open_orders(
        Boolean enable_customer_features_in_split_ticket_open_orders) {
      this.enable_customer_features_in_split_ticket_open_orders = enable_customer_features_in_split_ticket_open_orders;
      return this;
    }

    /** See {@link Pos#open_tickets_settings_market_migration}. */
    public Builder open_tickets_settings_market_migration(
        Boolean open_tickets_settings_market_migration) {
      this.open_tickets_settings_market_migration = open_tickets_settings_market_migration;
      return this;
    }

    /** See {@link Pos#can_use_predefined_tickets_in_open_orders}. */
    public Builder can_use_predefined_tickets_in_open_orders(
        Boolean can_use_predefined_tickets_in_open_orders) {
      this.can_use_predefined_tickets_in_open_orders = can_use_predefined_tickets_in_open_orders;
      return this;
    }

    /** See {@link Pos#can_use_open_orders_as_home_screen}. */
    public Builder can_use_open_orders_as_home_screen(
        Boolean can_use_open_orders_as_home_screen) {
      this.can_use_open_orders_as_home_screen = can_use_open_orders_as_home_screen;
      return this;
    }

    /** See {@link Pos#checkout_applet_workflow_optimization}. */
    public Builder checkout_applet_workflow_optimization(
        Boolean checkout_applet_workflow_optimization) {
      this.checkout_applet_workflow_optimization = checkout_applet_workflow_optimization;
      return this;
    }

    /** See {@link Pos#can_use_socket_mobile_scanners}. */
    public Builder can_use_socket_mobile_scanners(
        Boolean can_use_socket_mobile_scanners) {
      this.can_use_socket_mobile_scanners = can_use_socket_mobile_scanners;
      return this;
    }

    /** See {@link Pos#remove_tmm_from_device_profiles_v2_soft_ga}. */
    public Builder remove_tmm_from_device_profiles_v2_soft_ga(
        Boolean remove_tmm_from_device_profiles_v2_soft_ga) {
      this.remove_tmm_from_device_profiles_v2_soft_ga = remove_tmm_from_device_profiles_v2_soft_ga;
      return this;
    }

    /** See {@link Pos#setup_guide_enable_cache_v2}. */
    public Builder setup_guide_enable_cache_v2(
        Boolean setup_guide_enable_cache_v2) {
      this.setup_guide_enable_cache_v2 = setup_guide_enable_cache_v2;
      return this;
    }

    /** See {@link Pos#dpv2_cache_timeout}. */
    public Builder dpv2_cache_timeout(
        Boolean dpv2_cache_timeout) {
      this.dpv2_cache_timeout = dpv2_cache_timeout;
      return this;
    }

    /** See {@link Pos#remove_restart_preauth_toggle}. */
    public Builder remove_restart_preauth_toggle(
        Boolean remove_restart_preauth_toggle) {
      this.remove_restart_preauth_toggle = remove_restart_preauth_toggle;
      return this;
    }

    /** See {@link Pos#multi_mode_more_menu}. */
    public Builder multi_mode_more_menu(
        Boolean multi_mode_more_menu) {
      this.multi_mode_more_menu = multi_mode_more_menu;
      return this;
    }

    /** See {@link Pos#can_use_faster_barcode_scanning}. */
    public Builder can_use_faster_barcode_scanning(
        Boolean can_use_faster_barcode_scanning) {
      this.can_use_faster_barcode_scanning = can_use_faster_barcode_scanning;
      return this;
    }

    /** See {@link Pos#can_use_shorter_barcode_scanning_debounce_timeout}. */
    public Builder can_use_shorter_barcode_scanning_debounce_timeout(
        Boolean can_use_shorter_barcode_scanning_debounce_timeout) {
      this.can_use_shorter_barcode_scanning_debounce_timeout = can_use_shorter_barcode_scanning_debounce_timeout;
      return this;
    }

    @Override
    public Pos build() {
      // The builder's unknown fields go into the built message, so fields from a newer schema that
      // this class lacks are still written back out when the message is re-encoded, instead of
      // being dropped.
      return new Pos(this, super.buildUnknownFields());
    }
  }

  /**
   * The adapter that Wire uses to read and write Pos. It is private and nested so that encoding
   * goes through the message's static adapter rather than being built elsewhere.
   */
  private static final class ProtoAdapter_Pos extends ProtoAdapter<Pos> {
    public ProtoAdapter_Pos() {
      // LENGTH_DELIMITED is the protobuf wire type used when this message is embedded as a field
      // of another message: a byte length followed by the encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, Pos.class);
    }
  }
}
