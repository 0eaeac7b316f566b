package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

import java.io.IOException;

/**
 * Flag message read from account status. Each flag is a boxed Boolean, so null (the flag was never
 * sent) stays distinct from an explicit false.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
    /**
     * The tag number, not the field name or its position, identifies this value on the wire. The
     * same number must appear in the matching encodeWithTag call below. Renumbering breaks reading
     * of data written under the old number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean can_show_notification_center;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean automatic_heap_analysis;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean diagnostics_heap_analysis;
    /**
     * Tags jump from 4 to 168 here. Decoders match fields by number only, so the gap costs nothing
     * in size or parsing.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 168
    )
    public final Boolean can_use_spos_order_hub;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 170
    )
    public final Boolean use_device_level_paper_signature;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 179
    )
    public final Boolean can_show_sales_report_v2_feature_carousel;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 180
    )
    public final Boolean setup_guide;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 181
    )
    public final Boolean can_use_scales;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 182
    )
    public final Boolean can_use_ble_scales;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 183
    )
    public final Boolean enable_felica_certification_environment;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 189
    )
    public final Boolean can_use_cash_management;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 195
    )
    public final Boolean sanitize_eventstream_coordinates;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 197
    )
    public final Boolean can_use_include_itemization_on_auth_slip_setting;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 199
    )
    public final Boolean can_create_orders;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 200
    )
    public final Boolean first_party_terminal_api;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 201
    )
    public final Boolean can_show_app_review_prompt;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 203
    )
    public final Boolean cpm_status_bar;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 212
    )
    public final Boolean can_show_app_refresh_beta_toggle;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 213
    )
    public final Boolean can_print_ticket_index;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 215
    )
    public final Boolean can_show_comms_plat_modal;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 217
    )
    public final Boolean check_eventstream_queue_integrity;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 218
    )
    public final Boolean support_upc_ean13_barcodes;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 219
    )
    public final Boolean checkout_v2_can_skip_review_sale;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 220
    )
    public final Boolean can_show_orders_in_nav_bar;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 221
    )
    public final Boolean can_create_orders_in_refresh;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 222
    )
    public final Boolean can_use_add_ons;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 223
    )
    public final Boolean can_show_tutorials_app_refresh;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 226
    )
    public final Boolean show_customer_row_in_transactions_applet;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 228
    )
    public final Boolean can_use_open_tickets_as_home_screen;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 229
    )
    public final Boolean can_signout_from_more_tab;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 231
    )
    public final Boolean use_android_workmanager;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 233
    )
    public final Boolean can_use_bulk_tipping;

    /**
     * The annotations say which tag and adapter each field uses, but encode below spells them out
     * again by hand. The two must agree: a mismatched tag or adapter writes data that peers read
     * into the wrong field or fail to parse.
     */
    private static final class ProtoAdapter_Pos extends ProtoAdapter<Pos> {
        /**
         * Writes the known fields in ascending tag order, then the unknown ones. Protobuf readers
         * accept fields in any order, but keeping ascending order makes the output easy to compare
         * with the schema.
         */
        @Override
        public void encode(ProtoWriter writer, Pos value) throws IOException {
            // Wire's encodeWithTag writes nothing when the value is null, so an unset flag is left
            // out entirely and decodes back as null. A non-null false is still written, so the
            // receiver can tell "off" from "unset".
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_show_notification_center);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.automatic_heap_analysis);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.diagnostics_heap_analysis);
            // Tags above 15 need a two-byte key. A flag at tag 2 costs 2 bytes (key plus one-byte
            // value), while a flag here at tag 168 costs 3: key 168<<3 = 1344 takes two varint
            // bytes.
            ProtoAdapter.BOOL.encodeWithTag(writer, 168, value.can_use_spos_order_hub);
            ProtoAdapter.BOOL.encodeWithTag(writer, 170, value.use_device_level_paper_signature);
            ProtoAdapter.BOOL.encodeWithTag(writer, 179, value.can_show_sales_report_v2_feature_carousel);
            ProtoAdapter.BOOL.encodeWithTag(writer, 180, value.setup_guide);
            ProtoAdapter.BOOL.encodeWithTag(writer, 181, value.can_use_scales);
            ProtoAdapter.BOOL.encodeWithTag(writer, 182, value.can_use_ble_scales);
            ProtoAdapter.BOOL.encodeWithTag(writer, 183, value.enable_felica_certification_environment);
            ProtoAdapter.BOOL.encodeWithTag(writer, 189, value.can_use_cash_management);
            ProtoAdapter.BOOL.encodeWithTag(writer, 195, value.sanitize_eventstream_coordinates);
            ProtoAdapter.BOOL.encodeWithTag(writer, 197, value.can_use_include_itemization_on_auth_slip_setting);
            ProtoAdapter.BOOL.encodeWithTag(writer, 199, value.can_create_orders);
            ProtoAdapter.BOOL.encodeWithTag(writer, 200, value.first_party_terminal_api);
            ProtoAdapter.BOOL.encodeWithTag(writer, 201, value.can_show_app_review_prompt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 203, value.cpm_status_bar);
            ProtoAdapter.BOOL.encodeWithTag(writer, 212, value.can_show_app_refresh_beta_toggle);
            ProtoAdapter.BOOL.encodeWithTag(writer, 213, value.can_print_ticket_index);
            ProtoAdapter.BOOL.encodeWithTag(writer, 215, value.can_show_comms_plat_modal);
            ProtoAdapter.BOOL.encodeWithTag(writer, 217, value.check_eventstream_queue_integrity);
            ProtoAdapter.BOOL.encodeWithTag(writer, 218, value.support_upc_ean13_barcodes);
            ProtoAdapter.BOOL.encodeWithTag(writer, 219, value.checkout_v2_can_skip_review_sale);
            ProtoAdapter.BOOL.encodeWithTag(writer, 220, value.can_show_orders_in_nav_bar);
            ProtoAdapter.BOOL.encodeWithTag(writer, 221, value.can_create_orders_in_refresh);
            ProtoAdapter.BOOL.encodeWithTag(writer, 222, value.can_use_add_ons);
            ProtoAdapter.BOOL.encodeWithTag(writer, 223, value.can_show_tutorials_app_refresh);
            ProtoAdapter.BOOL.encodeWithTag(writer, 226, value.show_customer_row_in_transactions_applet);
            ProtoAdapter.BOOL.encodeWithTag(writer, 228, value.can_use_open_tickets_as_home_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 229, value.can_signout_from_more_tab);
            ProtoAdapter.BOOL.encodeWithTag(writer, 231, value.use_android_workmanager);
            ProtoAdapter.BOOL.encodeWithTag(writer, 233, value.can_use_bulk_tipping);
            ProtoAdapter.BOOL.encodeWithTag(writer, 235, value.hide_skip_receipt_screen_setting);
            ProtoAdapter.BOOL.encodeWithTag(writer, 236, value.show_versions_on_receipt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 237, value.show_tax_breakdown_total_row);
            ProtoAdapter.BOOL.encodeWithTag(writer, 238, value.use_medium_date_format_on_receipts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 239, value.vat_id_from_account_status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 240, value.print_fr_data_on_receipt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 241, value.is_eu_vat_market);
            ProtoAdapter.BOOL.encodeWithTag(writer, 243, value.always_show_item_quantities_on_receipts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 244, value.show_feedback_module);
            ProtoAdapter.BOOL.encodeWithTag(writer, 245, value.enable_custom_nav_bar);
            // This is the only INT64 among the BOOL writes. Its adapter must match the field's
            // declared adapter, because changing it changes the wire type and peers would skip or
            // misread the field. Worked size: a limit of 500 encodes as key 246<<3 = 1968 (2
            // bytes) plus varint 500 = 0xF4 0x03 (2 bytes), 4 bytes in all. A negative long always
            // takes the full 10 varint bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 246, value.feedback_module_char_limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 247, value.show_secure_cash_register_version);
            ProtoAdapter.BOOL.encodeWithTag(writer, 248, value.mark_duplicate_receipts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 249, value.print_simplified_invoice_on_receipts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 251, value.enable_remote_device_notification);
            ProtoAdapter.BOOL.encodeWithTag(writer, 252, value.fast_scale_polling);
            ProtoAdapter.BOOL.encodeWithTag(writer, 253, value.can_use_onboarding_personalized_start);
            ProtoAdapter.BOOL.encodeWithTag(writer, 255, value.disable_es1_logging);
            ProtoAdapter.BOOL.encodeWithTag(writer, 258, value.show_custom_nav_dialog_prompt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 263, value.use_connected_terminal_refunds);
            ProtoAdapter.BOOL.encodeWithTag(writer, 264, value.show_itemize_custom_payment_prompt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 266, value.can_see_add_ons_marketing);
            ProtoAdapter.BOOL.encodeWithTag(writer, 267, value.can_see_addons_header_in_settings);
            ProtoAdapter.BOOL.encodeWithTag(writer, 268, value.can_log_cpm_events_to_es2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 269, value.use_recycler_view_configure_item_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 270, value.is_vat_market);
            ProtoAdapter.BOOL.encodeWithTag(writer, 272, value.show_ct2_emoney_brand_selection);
            ProtoAdapter.BOOL.encodeWithTag(writer, 273, value.use_custom_amounts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 274, value.show_app_review_prompt_in_more_applet);
            ProtoAdapter.BOOL.encodeWithTag(writer, 275, value.show_ct2_pay_pay_brand_selection);
            ProtoAdapter.BOOL.encodeWithTag(writer, 276, value.show_item_info_for_scales);
            ProtoAdapter.BOOL.encodeWithTag(writer, 278, value.use_bulk_item_status);
            ProtoAdapter.BOOL.encodeWithTag(writer, 279, value.show_existing_item_nudge_banner_in_cart);
            ProtoAdapter.BOOL.encodeWithTag(writer, 280, value.applets_v2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 281, value.enable_navigation_market_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 282, value.enable_market_hardware_hub);
            ProtoAdapter.BOOL.encodeWithTag(writer, 283, value.enable_more_applet_market_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 284, value.can_preauth);
            ProtoAdapter.BOOL.encodeWithTag(writer, 286, value.enable_r12d_tutorial);
            ProtoAdapter.BOOL.encodeWithTag(writer, 287, value.enable_notifications_center_market_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 288, value.items_row_is_first_in_library);
            ProtoAdapter.BOOL.encodeWithTag(writer, 289, value.enable_cash_management_spos_smartphone);
            ProtoAdapter.BOOL.encodeWithTag(writer, 290, value.show_ct2_printer_toggle);
            ProtoAdapter.BOOL.encodeWithTag(writer, 291, value.should_show_open_drawers_drawer_history);
            ProtoAdapter.BOOL.encodeWithTag(writer, 293, value.enable_cash_management_reports_workflow_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 294, value.enable_payment_types_settings_workflow_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 295, value.use_merchant_pos_terminal_images);
            ProtoAdapter.BOOL.encodeWithTag(writer, 296, value.enable_onboarding_hardware_expansion);
            ProtoAdapter.BOOL.encodeWithTag(writer, 299, value.enable_in_app_tare);
            ProtoAdapter.BOOL.encodeWithTag(writer, 301, value.show_unsupported_emv_sf_alert);
            ProtoAdapter.BOOL.encodeWithTag(writer, 302, value.enable_team_passcode_server_defaults);
            ProtoAdapter.BOOL.encodeWithTag(writer, 304, value.enable_multi_mode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 305, value.enable_open_ticket_limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 306, value.cash_management_sql_delight_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 308, value.settings_applet_use_wkfl_state_opt);
            // can_preauth, can_preauth_b (309) and can_preauth_c (316) are three independent
            // fields with their own tags. Setting one does not set the others.
            ProtoAdapter.BOOL.encodeWithTag(writer, 309, value.can_preauth_b);
            ProtoAdapter.BOOL.encodeWithTag(writer, 311, value.can_show_signal_strength_banner);
            ProtoAdapter.BOOL.encodeWithTag(writer, 312, value.use_pre_auth_open_beta_help_link);
            ProtoAdapter.BOOL.encodeWithTag(writer, 313, value.enable_open_orders_ticket_operations);
            ProtoAdapter.BOOL.encodeWithTag(writer, 314, value.cpm_v2_troubleshooting_enabled);
            ProtoAdapter.BOOL.encodeWithTag(writer, 315, value.settings_overview_market_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 316, value.can_preauth_c);
            ProtoAdapter.BOOL.encodeWithTag(writer, 317, value.can_use_version_floor_dialog);
            ProtoAdapter.BOOL.encodeWithTag(writer, 318, value.settings_detail_market_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 319, value.enable_customer_features_in_split_ticket_open_orders);
            ProtoAdapter.BOOL.encodeWithTag(writer, 320, value.open_tickets_settings_market_migration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 321, value.can_use_predefined_tickets_in_open_orders);
            ProtoAdapter.BOOL.encodeWithTag(writer, 322, value.can_use_open_orders_as_home_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 323, value.checkout_applet_workflow_optimization);
            ProtoAdapter.BOOL.encodeWithTag(writer, 324, value.can_use_socket_mobile_scanners);
            ProtoAdapter.BOOL.encodeWithTag(writer, 325, value.remove_tmm_from_device_profiles_v2_soft_ga);
            ProtoAdapter.BOOL.encodeWithTag(writer, 326, value.setup_guide_enable_cache_v2);
            // Despite its name, dpv2_cache_timeout is encoded as a BOOL, not a duration or a
            // number. Any reader must treat it as a flag.
            ProtoAdapter.BOOL.encodeWithTag(writer, 327, value.dpv2_cache_timeout);
            ProtoAdapter.BOOL.encodeWithTag(writer, 328, value.remove_restart_preauth_toggle);
            ProtoAdapter.BOOL.encodeWithTag(writer, 329, value.multi_mode_more_menu);
            ProtoAdapter.BOOL.encodeWithTag(writer, 330, value.can_use_faster_barcode_scanning);
            ProtoAdapter.BOOL.encodeWithTag(writer, 331, value.can_use_shorter_barcode_scanning_debounce_timeout);
            // Unknown fields are appended after all declared fields. Tags sent by a peer that this
            // class does not declare then survive a decode/re-encode round trip instead of being
            // dropped. Leaving this line out would silently strip them.
            writer.writeBytes(value.unknownFields());
        }
    }
}
