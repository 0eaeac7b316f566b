/*
 * Carries 36 optional on/off flags as nullable Booleans, where null means the flag was never set
 * or its tag was absent from the encoded bytes. Instances come from Builder, whose build hands
 * itself and its gathered unknown fields to the constructor, or from ProtoAdapter_Payments.decode,
 * which reads protobuf tags into a Builder. encode and encodedSize write the same tag numbers
 * back, and CREATOR reuses that adapter for Android parcels. populateDefaults fills each null flag
 * with false, and overlay copies another message's non-null flags over this one; both build lazily
 * through requireBuilder. Unrecognised tags survive as unknown fields until redact drops them.
 */
package com.squareup.server.account.status.features;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

import java.io.IOException;

import okio.ByteString;

/**
 * Every flag field is final and holds an immutable Boolean, so an instance never changes after
 * construction and can be shared freely. Any change goes through newBuilder, a setter and build,
 * which gives a new instance. The two extra interfaces are met by populateDefaults and overlay
 * below, and both use that same copy-and-rebuild path.
 */
public final class Payments extends AndroidMessage<Payments, Payments.Builder> implements PopulatesDefaults<Payments>, OverlaysMessage<Payments> {
  /**
   * The single codec for this type. The constructor passes it to the superclass and CREATOR wraps
   * it for parcels. Its encodedSize, encode, decode and redact are defined in
   * ProtoAdapter_Payments at the end of the class.
   */
  public static final ProtoAdapter<Payments> ADAPTER = new ProtoAdapter_Payments();

  /**
   * This must stay below ADAPTER because static fields initialise in textual order; placed above
   * it, newCreator would receive null. Parcelling goes through ADAPTER, so a parcelled message
   * carries the same bytes encode writes, unknown fields included.
   */
  public static final Parcelable.Creator<Payments> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Fixed serial version for Java serialisation of the message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant is false, and populateDefaults is the only code in this class that
   * reads them. decode, the constructor and the Builder never substitute them, so an unset flag
   * stays null, not false, until populateDefaults runs.
   */
  public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS = false;

  public static final Boolean DEFAULT_REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION = false;

  public static final Boolean DEFAULT_QUICK_AMOUNTS_V2 = false;

  public static final Boolean DEFAULT_SHOW_TRANSACTION_FEE_TRANSPARENCY = false;

  public static final Boolean DEFAULT_REFERRALS_V2 = false;

  public static final Boolean DEFAULT_REFERRALS_V2_REWARDS = false;

  public static final Boolean DEFAULT_TERMINAL_API_ORDERS_INTEGRATION_FOR_THIRD_PARTY = false;

  public static final Boolean DEFAULT_TERMINAL_API_ACTIVITY_APPLET = false;

  public static final Boolean DEFAULT_SHOW_TRANSACTION_FEE_VAT = false;

  public static final Boolean DEFAULT_HIDE_TRANSACTION_FREE_PROCESSING_TRANSPARENCY = false;

  public static final Boolean DEFAULT_TERMINAL_API_CARD_ON_FILE = false;

  public static final Boolean DEFAULT_TRANSACTION_DETAIL_REDESIGN = false;

  public static final Boolean DEFAULT_TERMINAL_API_QR_CODE = false;

  public static final Boolean DEFAULT_SHOW_REFERRAL_BANNER_IN_REPORTS = false;

  public static final Boolean DEFAULT_SHOW_CHECKOUT_KEYPAD_REDESIGN = false;

  public static final Boolean DEFAULT_SHOW_CHECKOUT_KEYPAD_REDESIGN_MARKET_UI = false;

  public static final Boolean DEFAULT_TERMINAL_API_SIGNATURE_CAPTURE = false;

  public static final Boolean DEFAULT_REFERRALS_APPLET_LANDING_EXPERIENCE = false;

  public static final Boolean DEFAULT_TERMINAL_API_CONFIRMATION = false;

  public static final Boolean DEFAULT_REFERRAL_STATUS = false;

  public static final Boolean DEFAULT_TERMINAL_API_SIGNATURE_SETTINGS = false;

  public static final Boolean DEFAULT_TERMINAL_API_SELF_PING = false;

  public static final Boolean DEFAULT_TERMINAL_API_CUSTOM_IDLE_SCREEN = false;

  public static final Boolean DEFAULT_ENFORCE_REFERRALS_APPLET_TEAM_PERMISSIONS = false;

  public static final Boolean DEFAULT_TERMINAL_API_DATA_COLLECTION = false;

  public static final Boolean DEFAULT_TERMINAL_API_RECEIPT = false;

  public static final Boolean DEFAULT_TERMINAL_API_ITEMIZED_REFUNDS = false;

  public static final Boolean DEFAULT_TERMINAL_API_PAYPAY = false;

  public static final Boolean DEFAULT_ENABLE_SSP_SESSION_BRIDGE = false;

  public static final Boolean DEFAULT_TERMINAL_API_SELECT = false;

  public static final Boolean DEFAULT_HIGH_VALUE_REFERRAL_BONUS = false;

  public static final Boolean DEFAULT_SSP_IN_SETTINGS = false;

  public static final Boolean DEFAULT_MKE_INVOICE_BANNER = false;

  public static final Boolean DEFAULT_MKE_PAYMENT_LINK_BANNER = false;

  public static final Boolean DEFAULT_OUTAGE_MODE_PAYMENTS = false;

  public static final Boolean DEFAULT_OUTAGE_MODE_INFO = false;

  /**
   * Tag 1 on the wire, encoded as a varint bool. Null means absent: encode writes nothing for it,
   * and equals treats it as different from an explicit false.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean request_business_address;

  /**
   * Tag 3. Tag 2 has no case in decode, so a tag-2 field in incoming bytes is kept as unknown
   * bytes rather than lost.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean request_business_address_pobox_validation;

  /**
   * Tag 4. Flags numbered 1 to 15, like this one, have a one-byte field key on the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean quick_amounts_v2;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_transaction_fee_transparency;

  /**
   * Tag 12 follows 7, with no field for 8 through 11. Those numbers get the same unknown-field
   * handling as tag 2.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean referrals_v2;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean referrals_v2_rewards;

  /**
   * Tag 15 is the last number whose field key fits in one varint byte: 15 shifted left by 3 is
   * 120, which is under 128.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_orders_integration_for_third_party;

  /**
   * Tag 18 gives a key of 18 shifted left by 3, which is 144. That is at least 128, so the key
   * needs two varint bytes, and a set value here costs three bytes in all instead of two.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_activity_applet;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_transaction_fee_vat;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hide_transaction_free_processing_transparency;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_card_on_file;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean transaction_detail_redesign;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_qr_code;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_referral_banner_in_reports;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_checkout_keypad_redesign;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_checkout_keypad_redesign_market_ui;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_signature_capture;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean referrals_applet_landing_experience;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_confirmation;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean referral_status;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_signature_settings;

  /**
   * Tag 34. Numbers 33 and 36 have no field here, so they too go to the unknown-field branch of
   * decode.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_self_ping;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_custom_idle_screen;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enforce_referrals_applet_team_permissions;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_data_collection;

  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_receipt;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_itemized_refunds;

  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_paypay;

  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_ssp_session_bridge;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_api_select;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean high_value_referral_bonus;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ssp_in_settings;

  /**
   * Tag 49 follows 45. Tags 46 to 48 are likewise unmapped.
   */
  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mke_invoice_banner;

  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mke_payment_link_banner;

  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean outage_mode_payments;

  /**
   * Tag 52 is the highest number this class maps. It is the last known field encode writes, just
   * before the unknown-field bytes.
   */
  @WireField(
      tag = 52,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean outage_mode_info;

  /**
   * Called by Builder.build with the builder's current values and the unknown-field bytes it has
   * collected.
   */
  public Payments(Builder builder, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown fields. unknownFields(), equals, hashCode
    // and encode all read them back later.
    super(ADAPTER, unknownFields);
    // Copies each flag reference. Boolean is immutable, and the builder's fields are separate
    // variables, so setting the same builder again later does not reach this instance.
    this.request_business_address = builder.request_business_address;
    this.request_business_address_pobox_validation = builder.request_business_address_pobox_validation;
    this.quick_amounts_v2 = builder.quick_amounts_v2;
    this.show_transaction_fee_transparency = builder.show_transaction_fee_transparency;
    this.referrals_v2 = builder.referrals_v2;
    this.referrals_v2_rewards = builder.referrals_v2_rewards;
    this.terminal_api_orders_integration_for_third_party = builder.terminal_api_orders_integration_for_third_party;
    this.terminal_api_activity_applet = builder.terminal_api_activity_applet;
    this.show_transaction_fee_vat = builder.show_transaction_fee_vat;
    this.hide_transaction_free_processing_transparency = builder.hide_transaction_free_processing_transparency;
    this.terminal_api_card_on_file = builder.terminal_api_card_on_file;
    this.transaction_detail_redesign = builder.transaction_detail_redesign;
    this.terminal_api_qr_code = builder.terminal_api_qr_code;
    this.show_referral_banner_in_reports = builder.show_referral_banner_in_reports;
    this.show_checkout_keypad_redesign = builder.show_checkout_keypad_redesign;
    this.show_checkout_keypad_redesign_market_ui = builder.show_checkout_keypad_redesign_market_ui;
    this.terminal_api_signature_capture = builder.terminal_api_signature_capture;
    this.referrals_applet_landing_experience = builder.referrals_applet_landing_experience;
    this.terminal_api_confirmation = builder.terminal_api_confirmation;
    this.referral_status = builder.referral_status;
    this.terminal_api_signature_settings = builder.terminal_api_signature_settings;
    this.terminal_api_self_ping = builder.terminal_api_self_ping;
    this.terminal_api_custom_idle_screen = builder.terminal_api_custom_idle_screen;
    this.enforce_referrals_applet_team_permissions = builder.enforce_referrals_applet_team_permissions;
    this.terminal_api_data_collection = builder.terminal_api_data_collection;
    this.terminal_api_receipt = builder.terminal_api_receipt;
    this.terminal_api_itemized_refunds = builder.terminal_api_itemized_refunds;
    this.terminal_api_paypay = builder.terminal_api_paypay;
    this.enable_ssp_session_bridge = builder.enable_ssp_session_bridge;
    this.terminal_api_select = builder.terminal_api_select;
    this.high_value_referral_bonus = builder.high_value_referral_bonus;
    this.ssp_in_settings = builder.ssp_in_settings;
    this.mke_invoice_banner = builder.mke_invoice_banner;
    this.mke_payment_link_banner = builder.mke_payment_link_banner;
    this.outage_mode_payments = builder.outage_mode_payments;
    // Every one of the 36 flags appears here and in newBuilder, equals, hashCode, toString,
    // populateDefaults, overlay, encodedSize, encode and decode. A flag left out of any of these
    // silently drops out of that path.
    this.outage_mode_info = builder.outage_mode_info;
  }

  /**
   * Returns an independent Builder seeded with all 36 flags and this message's unknown fields.
   * Calling build() on it with no changes yields a message equal to this one. populateDefaults and
   * overlay rely on this through requireBuilder.
   */
  @Override
  public Builder newBuilder() {
    // A fresh builder on each call, so edits to the returned builder never affect this message or
    // another builder.
    Builder builder = new Builder();
    builder.request_business_address = request_business_address;
    builder.request_business_address_pobox_validation = request_business_address_pobox_validation;
    builder.quick_amounts_v2 = quick_amounts_v2;
    builder.show_transaction_fee_transparency = show_transaction_fee_transparency;
    builder.referrals_v2 = referrals_v2;
    builder.referrals_v2_rewards = referrals_v2_rewards;
    builder.terminal_api_orders_integration_for_third_party = terminal_api_orders_integration_for_third_party;
    builder.terminal_api_activity_applet = terminal_api_activity_applet;
    builder.show_transaction_fee_vat = show_transaction_fee_vat;
    builder.hide_transaction_free_processing_transparency = hide_transaction_free_processing_transparency;
    builder.terminal_api_card_on_file = terminal_api_card_on_file;
    builder.transaction_detail_redesign = transaction_detail_redesign;
    builder.terminal_api_qr_code = terminal_api_qr_code;
    builder.show_referral_banner_in_reports = show_referral_banner_in_reports;
    builder.show_checkout_keypad_redesign = show_checkout_keypad_redesign;
    builder.show_checkout_keypad_redesign_market_ui = show_checkout_keypad_redesign_market_ui;
    builder.terminal_api_signature_capture = terminal_api_signature_capture;
    builder.referrals_applet_landing_experience = referrals_applet_landing_experience;
    builder.terminal_api_confirmation = terminal_api_confirmation;
    builder.referral_status = referral_status;
    builder.terminal_api_signature_settings = terminal_api_signature_settings;
    builder.terminal_api_self_ping = terminal_api_self_ping;
    builder.terminal_api_custom_idle_screen = terminal_api_custom_idle_screen;
    builder.enforce_referrals_applet_team_permissions = enforce_referrals_applet_team_permissions;
    builder.terminal_api_data_collection = terminal_api_data_collection;
    builder.terminal_api_receipt = terminal_api_receipt;
    builder.terminal_api_itemized_refunds = terminal_api_itemized_refunds;
    builder.terminal_api_paypay = terminal_api_paypay;
    builder.enable_ssp_session_bridge = enable_ssp_session_bridge;
    builder.terminal_api_select = terminal_api_select;
    builder.high_value_referral_bonus = high_value_referral_bonus;
    builder.ssp_in_settings = ssp_in_settings;
    builder.mke_invoice_banner = mke_invoice_banner;
    builder.mke_payment_link_banner = mke_payment_link_banner;
    builder.outage_mode_payments = outage_mode_payments;
    builder.outage_mode_info = outage_mode_info;
    // Without this step, a rebuilt message would lose any unmapped tags decoded earlier. equals
    // against the original would then fail, because unknown fields take part in it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes and all 36 flags match.
   * Internal.equals treats two nulls as equal but null and false as different. So a message with a
   * flag absent differs from one with it explicitly false; after populateDefaults on both, such
   * messages compare equal.
   */
  @Override
  public boolean equals(Object other) {
    // Same instance: returns at once and skips the 37 comparisons.
    if (other == this) return true;
    // Rejects null and every other type, since instanceof is false for null. Payments is final, so
    // no subclass instance reaches the cast.
    if (!(other instanceof Payments)) return false;
    Payments o = (Payments) other;
    // Unknown fields are compared first, by ByteString content, so differing unknown bytes end the
    // check before any flag is examined.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_business_address, o.request_business_address)
        && Internal.equals(request_business_address_pobox_validation, o.request_business_address_pobox_validation)
        && Internal.equals(quick_amounts_v2, o.quick_amounts_v2)
        && Internal.equals(show_transaction_fee_transparency, o.show_transaction_fee_transparency)
        && Internal.equals(referrals_v2, o.referrals_v2)
        && Internal.equals(referrals_v2_rewards, o.referrals_v2_rewards)
        && Internal.equals(terminal_api_orders_integration_for_third_party, o.terminal_api_orders_integration_for_third_party)
        && Internal.equals(terminal_api_activity_applet, o.terminal_api_activity_applet)
        && Internal.equals(show_transaction_fee_vat, o.show_transaction_fee_vat)
        && Internal.equals(hide_transaction_free_processing_transparency, o.hide_transaction_free_processing_transparency)
        && Internal.equals(terminal_api_card_on_file, o.terminal_api_card_on_file)
        && Internal.equals(transaction_detail_redesign, o.transaction_detail_redesign)
        && Internal.equals(terminal_api_qr_code, o.terminal_api_qr_code)
        && Internal.equals(show_referral_banner_in_reports, o.show_referral_banner_in_reports)
        && Internal.equals(show_checkout_keypad_redesign, o.show_checkout_keypad_redesign)
        && Internal.equals(show_checkout_keypad_redesign_market_ui, o.show_checkout_keypad_redesign_market_ui)
        && Internal.equals(terminal_api_signature_capture, o.terminal_api_signature_capture)
        && Internal.equals(referrals_applet_landing_experience, o.referrals_applet_landing_experience)
        && Internal.equals(terminal_api_confirmation, o.terminal_api_confirmation)
        && Internal.equals(referral_status, o.referral_status)
        && Internal.equals(terminal_api_signature_settings, o.terminal_api_signature_settings)
        && Internal.equals(terminal_api_self_ping, o.terminal_api_self_ping)
        && Internal.equals(terminal_api_custom_idle_screen, o.terminal_api_custom_idle_screen)
        && Internal.equals(enforce_referrals_applet_team_permissions, o.enforce_referrals_applet_team_permissions)
        && Internal.equals(terminal_api_data_collection, o.terminal_api_data_collection)
        && Internal.equals(terminal_api_receipt, o.terminal_api_receipt)
        && Internal.equals(terminal_api_itemized_refunds, o.terminal_api_itemized_refunds)
        && Internal.equals(terminal_api_paypay, o.terminal_api_paypay)
        && Internal.equals(enable_ssp_session_bridge, o.enable_ssp_session_bridge)
        && Internal.equals(terminal_api_select, o.terminal_api_select)
        && Internal.equals(high_value_referral_bonus, o.high_value_referral_bonus)
        && Internal.equals(ssp_in_settings, o.ssp_in_settings)
        && Internal.equals(mke_invoice_banner, o.mke_invoice_banner)
        && Internal.equals(mke_payment_link_banner, o.mke_payment_link_banner)
        && Internal.equals(outage_mode_payments, o.outage_mode_payments)
        && Internal.equals(outage_mode_info, o.outage_mode_info);
  }

  /**
   * Combines the same values equals reads, in the same order, so equal messages always hash alike.
   * The result is cached in the inherited hashCode field.
   */
  @Override
  public int hashCode() {
    // A cached value of 0 counts as not yet computed. A message whose real hash is 0 is therefore
    // recomputed on every call, with the same correct result.
    int result = hashCode;
    // Any non-zero cached value skips the whole fold.
    if (result == 0) {
      // Seeds from the unknown-field bytes, then folds in each flag as result * 37 + flagHash. A
      // null flag adds 0, true adds 1231 and false adds 1237, as Boolean.hashCode gives. For
      // example, with seed h and only request_business_address true, the first fold gives h*37 +
      // 1231, and each later null flag only multiplies by 37. int overflow wraps, as Java int
      // arithmetic does.
      result = unknownFields().hashCode();
      result = result * 37 + (request_business_address != null ? request_business_address.hashCode() : 0);
      result = result * 37 + (request_business_address_pobox_validation != null ? request_business_address_pobox_validation.hashCode() : 0);
      result = result * 37 + (quick_amounts_v2 != null ? quick_amounts_v2.hashCode() : 0);
      result = result * 37 + (show_transaction_fee_transparency != null ? show_transaction_fee_transparency.hashCode() : 0);
      result = result * 37 + (referrals_v2 != null ? referrals_v2.hashCode() : 0);
      result = result * 37 + (referrals_v2_rewards != null ? referrals_v2_rewards.hashCode() : 0);
      result = result * 37 + (terminal_api_orders_integration_for_third_party != null ? terminal_api_orders_integration_for_third_party.hashCode() : 0);
      result = result * 37 + (terminal_api_activity_applet != null ? terminal_api_activity_applet.hashCode() : 0);
      result = result * 37 + (show_transaction_fee_vat != null ? show_transaction_fee_vat.hashCode() : 0);
      result = result * 37 + (hide_transaction_free_processing_transparency != null ? hide_transaction_free_processing_transparency.hashCode() : 0);
      result = result * 37 + (terminal_api_card_on_file != null ? terminal_api_card_on_file.hashCode() : 0);
      result = result * 37 + (transaction_detail_redesign != null ? transaction_detail_redesign.hashCode() : 0);
      result = result * 37 + (terminal_api_qr_code != null ? terminal_api_qr_code.hashCode() : 0);
      result = result * 37 + (show_referral_banner_in_reports != null ? show_referral_banner_in_reports.hashCode() : 0);
      result = result * 37 + (show_checkout_keypad_redesign != null ? show_checkout_keypad_redesign.hashCode() : 0);
      result = result * 37 + (show_checkout_keypad_redesign_market_ui != null ? show_checkout_keypad_redesign_market_ui.hashCode() : 0);
      result = result * 37 + (terminal_api_signature_capture != null ? terminal_api_signature_capture.hashCode() : 0);
      result = result * 37 + (referrals_applet_landing_experience != null ? referrals_applet_landing_experience.hashCode() : 0);
      result = result * 37 + (terminal_api_confirmation != null ? terminal_api_confirmation.hashCode() : 0);
      result = result * 37 + (referral_status != null ? referral_status.hashCode() : 0);
      result = result * 37 + (terminal_api_signature_settings != null ? terminal_api_signature_settings.hashCode() : 0);
      result = result * 37 + (terminal_api_self_ping != null ? terminal_api_self_ping.hashCode() : 0);
      result = result * 37 + (terminal_api_custom_idle_screen != null ? terminal_api_custom_idle_screen.hashCode() : 0);
      result = result * 37 + (enforce_referrals_applet_team_permissions != null ? enforce_referrals_applet_team_permissions.hashCode() : 0);
      result = result * 37 + (terminal_api_data_collection != null ? terminal_api_data_collection.hashCode() : 0);
      result = result * 37 + (terminal_api_receipt != null ? terminal_api_receipt.hashCode() : 0);
      result = result * 37 + (terminal_api_itemized_refunds != null ? terminal_api_itemized_refunds.hashCode() : 0);
      result = result * 37 + (terminal_api_paypay != null ? terminal_api_paypay.hashCode() : 0);
      result = result * 37 + (enable_ssp_session_bridge != null ? enable_ssp_session_bridge.hashCode() : 0);
      result = result * 37 + (terminal_api_select != null ? terminal_api_select.hashCode() : 0);
      result = result * 37 + (high_value_referral_bonus != null ? high_value_referral_bonus.hashCode() : 0);
      result = result * 37 + (ssp_in_settings != null ? ssp_in_settings.hashCode() : 0);
      result = result * 37 + (mke_invoice_banner != null ? mke_invoice_banner.hashCode() : 0);
      result = result * 37 + (mke_payment_link_banner != null ? mke_payment_link_banner.hashCode() : 0);
      result = result * 37 + (outage_mode_payments != null ? outage_mode_payments.hashCode() : 0);
      result = result * 37 + (outage_mode_info != null ? outage_mode_info.hashCode() : 0);
      // Threads racing here may each compute and store the hash, but they store the same number
      // because the message cannot change.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null flags, each prefixed with a comma and a space, then swaps the first
   * two characters for the type name and an opening brace. For example, with only quick_amounts_v2
   * true, the buffer holds ", quick_amounts_v2=true" and becomes
   * "Payments{quick_amounts_v2=true}". Unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null flags are skipped entirely, so the output tells an absent flag apart from an explicit
    // false.
    if (request_business_address != null) builder.append(", request_business_address=").append(request_business_address);
    if (request_business_address_pobox_validation != null) builder.append(", request_business_address_pobox_validation=").append(request_business_address_pobox_validation);
    if (quick_amounts_v2 != null) builder.append(", quick_amounts_v2=").append(quick_amounts_v2);
    if (show_transaction_fee_transparency != null) builder.append(", show_transaction_fee_transparency=").append(show_transaction_fee_transparency);
    if (referrals_v2 != null) builder.append(", referrals_v2=").append(referrals_v2);
    if (referrals_v2_rewards != null) builder.append(", referrals_v2_rewards=").append(referrals_v2_rewards);
    if (terminal_api_orders_integration_for_third_party != null) builder.append(", terminal_api_orders_integration_for_third_party=").append(terminal_api_orders_integration_for_third_party);
    if (terminal_api_activity_applet != null) builder.append(", terminal_api_activity_applet=").append(terminal_api_activity_applet);
    if (show_transaction_fee_vat != null) builder.append(", show_transaction_fee_vat=").append(show_transaction_fee_vat);
    if (hide_transaction_free_processing_transparency != null) builder.append(", hide_transaction_free_processing_transparency=").append(hide_transaction_free_processing_transparency);
    if (terminal_api_card_on_file != null) builder.append(", terminal_api_card_on_file=").append(terminal_api_card_on_file);
    if (transaction_detail_redesign != null) builder.append(", transaction_detail_redesign=").append(transaction_detail_redesign);
    if (terminal_api_qr_code != null) builder.append(", terminal_api_qr_code=").append(terminal_api_qr_code);
    if (show_referral_banner_in_reports != null) builder.append(", show_referral_banner_in_reports=").append(show_referral_banner_in_reports);
    if (show_checkout_keypad_redesign != null) builder.append(", show_checkout_keypad_redesign=").append(show_checkout_keypad_redesign);
    if (show_checkout_keypad_redesign_market_ui != null) builder.append(", show_checkout_keypad_redesign_market_ui=").append(show_checkout_keypad_redesign_market_ui);
    if (terminal_api_signature_capture != null) builder.append(", terminal_api_signature_capture=").append(terminal_api_signature_capture);
    if (referrals_applet_landing_experience != null) builder.append(", referrals_applet_landing_experience=").append(referrals_applet_landing_experience);
    if (terminal_api_confirmation != null) builder.append(", terminal_api_confirmation=").append(terminal_api_confirmation);
    if (referral_status != null) builder.append(", referral_status=").append(referral_status);
    if (terminal_api_signature_settings != null) builder.append(", terminal_api_signature_settings=").append(terminal_api_signature_settings);
    if (terminal_api_self_ping != null) builder.append(", terminal_api_self_ping=").append(terminal_api_self_ping);
    if (terminal_api_custom_idle_screen != null) builder.append(", terminal_api_custom_idle_screen=").append(terminal_api_custom_idle_screen);
    if (enforce_referrals_applet_team_permissions != null) builder.append(", enforce_referrals_applet_team_permissions=").append(enforce_referrals_applet_team_permissions);
    if (terminal_api_data_collection != null) builder.append(", terminal_api_data_collection=").append(terminal_api_data_collection);
    if (terminal_api_receipt != null) builder.append(", terminal_api_receipt=").append(terminal_api_receipt);
    if (terminal_api_itemized_refunds != null) builder.append(", terminal_api_itemized_refunds=").append(terminal_api_itemized_refunds);
    if (terminal_api_paypay != null) builder.append(", terminal_api_paypay=").append(terminal_api_paypay);
    if (enable_ssp_session_bridge != null) builder.append(", enable_ssp_session_bridge=").append(enable_ssp_session_bridge);
    if (terminal_api_select != null) builder.append(", terminal_api_select=").append(terminal_api_select);
    if (high_value_referral_bonus != null) builder.append(", high_value_referral_bonus=").append(high_value_referral_bonus);
    if (ssp_in_settings != null) builder.append(", ssp_in_settings=").append(ssp_in_settings);
    if (mke_invoice_banner != null) builder.append(", mke_invoice_banner=").append(mke_invoice_banner);
    if (mke_payment_link_banner != null) builder.append(", mke_payment_link_banner=").append(mke_payment_link_banner);
    if (outage_mode_payments != null) builder.append(", outage_mode_payments=").append(outage_mode_payments);
    if (outage_mode_info != null) builder.append(", outage_mode_info=").append(outage_mode_info);
    // On an empty buffer, replace clamps the end index to the length. A message with every flag
    // null therefore prints "Payments{}" instead of failing.
    return builder.replace(0, 2, "Payments{").append('}').toString();
  }

  /**
   * Returns a message in which no flag is null. Each missing flag is set to its DEFAULT_ value,
   * which is false for all 36, and flags already set, true or false, are kept. For example, a
   * message with only referrals_v2 true comes back with referrals_v2 true and the other 35 flags
   * false. Unknown fields carry over through newBuilder.
   */
  @Override public Payments populateDefaults() {
    // Stays null until the first missing flag is found. A message that already has every flag set
    // is returned as the same instance, with no copy made.
    Builder builder = null;
    if (request_business_address == null) {
      // requireBuilder makes the copy on the first call and returns the same builder on each later
      // call, so all fills land in one builder.
      builder = requireBuilder(builder);
      // The setter returns the same builder, so its result can be ignored here.
      builder.request_business_address(DEFAULT_REQUEST_BUSINESS_ADDRESS);
    }
    if (request_business_address_pobox_validation == null) {
      builder = requireBuilder(builder);
      builder.request_business_address_pobox_validation(DEFAULT_REQUEST_BUSINESS_ADDRESS_POBOX_VALIDATION);
    }
    if (quick_amounts_v2 == null) {
      builder = requireBuilder(builder);
      builder.quick_amounts_v2(DEFAULT_QUICK_AMOUNTS_V2);
    }
    if (show_transaction_fee_transparency == null) {
      builder = requireBuilder(builder);
      builder.show_transaction_fee_transparency(DEFAULT_SHOW_TRANSACTION_FEE_TRANSPARENCY);
    }
    if (referrals_v2 == null) {
      builder = requireBuilder(builder);
      builder.referrals_v2(DEFAULT_REFERRALS_V2);
    }
    if (referrals_v2_rewards == null) {
      builder = requireBuilder(builder);
      builder.referrals_v2_rewards(DEFAULT_REFERRALS_V2_REWARDS);
    }
    if (terminal_api_orders_integration_for_third_party == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_orders_integration_for_third_party(DEFAULT_TERMINAL_API_ORDERS_INTEGRATION_FOR_THIRD_PARTY);
    }
    if (terminal_api_activity_applet == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_activity_applet(DEFAULT_TERMINAL_API_ACTIVITY_APPLET);
    }
    if (show_transaction_fee_vat == null) {
      builder = requireBuilder(builder);
      builder.show_transaction_fee_vat(DEFAULT_SHOW_TRANSACTION_FEE_VAT);
    }
    if (hide_transaction_free_processing_transparency == null) {
      builder = requireBuilder(builder);
      builder.hide_transaction_free_processing_transparency(DEFAULT_HIDE_TRANSACTION_FREE_PROCESSING_TRANSPARENCY);
    }
    if (terminal_api_card_on_file == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_card_on_file(DEFAULT_TERMINAL_API_CARD_ON_FILE);
    }
    if (transaction_detail_redesign == null) {
      builder = requireBuilder(builder);
      builder.transaction_detail_redesign(DEFAULT_TRANSACTION_DETAIL_REDESIGN);
    }
    if (terminal_api_qr_code == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_qr_code(DEFAULT_TERMINAL_API_QR_CODE);
    }
    if (show_referral_banner_in_reports == null) {
      builder = requireBuilder(builder);
      builder.show_referral_banner_in_reports(DEFAULT_SHOW_REFERRAL_BANNER_IN_REPORTS);
    }
    if (show_checkout_keypad_redesign == null) {
      builder = requireBuilder(builder);
      builder.show_checkout_keypad_redesign(DEFAULT_SHOW_CHECKOUT_KEYPAD_REDESIGN);
    }
    if (show_checkout_keypad_redesign_market_ui == null) {
      builder = requireBuilder(builder);
      builder.show_checkout_keypad_redesign_market_ui(DEFAULT_SHOW_CHECKOUT_KEYPAD_REDESIGN_MARKET_UI);
    }
    if (terminal_api_signature_capture == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_signature_capture(DEFAULT_TERMINAL_API_SIGNATURE_CAPTURE);
    }
    if (referrals_applet_landing_experience == null) {
      builder = requireBuilder(builder);
      builder.referrals_applet_landing_experience(DEFAULT_REFERRALS_APPLET_LANDING_EXPERIENCE);
    }
    if (terminal_api_confirmation == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_confirmation(DEFAULT_TERMINAL_API_CONFIRMATION);
    }
    if (referral_status == null) {
      builder = requireBuilder(builder);
      builder.referral_status(DEFAULT_REFERRAL_STATUS);
    }
    if (terminal_api_signature_settings == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_signature_settings(DEFAULT_TERMINAL_API_SIGNATURE_SETTINGS);
    }
    if (terminal_api_self_ping == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_self_ping(DEFAULT_TERMINAL_API_SELF_PING);
    }
    if (terminal_api_custom_idle_screen == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_custom_idle_screen(DEFAULT_TERMINAL_API_CUSTOM_IDLE_SCREEN);
    }
    if (enforce_referrals_applet_team_permissions == null) {
      builder = requireBuilder(builder);
      builder.enforce_referrals_applet_team_permissions(DEFAULT_ENFORCE_REFERRALS_APPLET_TEAM_PERMISSIONS);
    }
    if (terminal_api_data_collection == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_data_collection(DEFAULT_TERMINAL_API_DATA_COLLECTION);
    }
    if (terminal_api_receipt == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_receipt(DEFAULT_TERMINAL_API_RECEIPT);
    }
    if (terminal_api_itemized_refunds == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_itemized_refunds(DEFAULT_TERMINAL_API_ITEMIZED_REFUNDS);
    }
    if (terminal_api_paypay == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_paypay(DEFAULT_TERMINAL_API_PAYPAY);
    }
    if (enable_ssp_session_bridge == null) {
      builder = requireBuilder(builder);
      builder.enable_ssp_session_bridge(DEFAULT_ENABLE_SSP_SESSION_BRIDGE);
    }
    if (terminal_api_select == null) {
      builder = requireBuilder(builder);
      builder.terminal_api_select(DEFAULT_TERMINAL_API_SELECT);
    }
    if (high_value_referral_bonus == null) {
      builder = requireBuilder(builder);
      builder.high_value_referral_bonus(DEFAULT_HIGH_VALUE_REFERRAL_BONUS);
    }
    if (ssp_in_settings == null) {
      builder = requireBuilder(builder);
      builder.ssp_in_settings(DEFAULT_SSP_IN_SETTINGS);
    }
    if (mke_invoice_banner == null) {
      builder = requireBuilder(builder);
      builder.mke_invoice_banner(DEFAULT_MKE_INVOICE_BANNER);
    }
    if (mke_payment_link_banner == null) {
      builder = requireBuilder(builder);
      builder.mke_payment_link_banner(DEFAULT_MKE_PAYMENT_LINK_BANNER);
    }
    if (outage_mode_payments == null) {
      builder = requireBuilder(builder);
      builder.outage_mode_payments(DEFAULT_OUTAGE_MODE_PAYMENTS);
    }
    if (outage_mode_info == null) {
      builder = requireBuilder(builder);
      builder.outage_mode_info(DEFAULT_OUTAGE_MODE_INFO);
    }
    // build() runs once at the end, after every fill, rather than once per field.
    return builder != null ? builder.build() : this;
  }

  /**
   * Layers another message on top of this one. Each flag that is non-null in overlay replaces this
   * message's value, and each null flag in overlay leaves this message's value as it is, so null
   * means keep rather than clear. For example, this with referrals_v2 true, overlaid with
   * referrals_v2 false and quick_amounts_v2 true, gives referrals_v2 false and quick_amounts_v2
   * true. Unknown fields come from this message only.
   */
  @Override public Payments overlay(Payments overlay) {
    // overlay must be non-null, since its first field read would throw NullPointerException. The
    // builder stays null while overlay contributes nothing.
    Builder builder = null;
    // A non-null overlay value is applied even when it equals the current one, and that still
    // forces a copy. An overlay with identical non-null values therefore returns an equal but new
    // instance.
    if (overlay.request_business_address != null) {
      builder = requireBuilder(builder);
      builder.request_business_address(overlay.request_business_address);
    }
    if (overlay.request_business_address_pobox_validation != null) {
      builder = requireBuilder(builder);
      builder.request_business_address_pobox_validation(overlay.request_business_address_pobox_validation);
    }
    if (overlay.quick_amounts_v2 != null) {
      builder = requireBuilder(builder);
      builder.quick_amounts_v2(overlay.quick_amounts_v2);
    }
    if (overlay.show_transaction_fee_transparency != null) {
      builder = requireBuilder(builder);
      builder.show_transaction_fee_transparency(overlay.show_transaction_fee_transparency);
    }
    if (overlay.referrals_v2 != null) {
      builder = requireBuilder(builder);
      builder.referrals_v2(overlay.referrals_v2);
    }
    if (overlay.referrals_v2_rewards != null) {
      builder = requireBuilder(builder);
      builder.referrals_v2_rewards(overlay.referrals_v2_rewards);
    }
    if (overlay.terminal_api_orders_integration_for_third_party != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_orders_integration_for_third_party(overlay.terminal_api_orders_integration_for_third_party);
    }
    if (overlay.terminal_api_activity_applet != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_activity_applet(overlay.terminal_api_activity_applet);
    }
    if (overlay.show_transaction_fee_vat != null) {
      builder = requireBuilder(builder);
      builder.show_transaction_fee_vat(overlay.show_transaction_fee_vat);
    }
    if (overlay.hide_transaction_free_processing_transparency != null) {
      builder = requireBuilder(builder);
      builder.hide_transaction_free_processing_transparency(overlay.hide_transaction_free_processing_transparency);
    }
    if (overlay.terminal_api_card_on_file != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_card_on_file(overlay.terminal_api_card_on_file);
    }
    if (overlay.transaction_detail_redesign != null) {
      builder = requireBuilder(builder);
      builder.transaction_detail_redesign(overlay.transaction_detail_redesign);
    }
    if (overlay.terminal_api_qr_code != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_qr_code(overlay.terminal_api_qr_code);
    }
    if (overlay.show_referral_banner_in_reports != null) {
      builder = requireBuilder(builder);
      builder.show_referral_banner_in_reports(overlay.show_referral_banner_in_reports);
    }
    if (overlay.show_checkout_keypad_redesign != null) {
      builder = requireBuilder(builder);
      builder.show_checkout_keypad_redesign(overlay.show_checkout_keypad_redesign);
    }
    if (overlay.show_checkout_keypad_redesign_market_ui != null) {
      builder = requireBuilder(builder);
      builder.show_checkout_keypad_redesign_market_ui(overlay.show_checkout_keypad_redesign_market_ui);
    }
    if (overlay.terminal_api_signature_capture != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_signature_capture(overlay.terminal_api_signature_capture);
    }
    if (overlay.referrals_applet_landing_experience != null) {
      builder = requireBuilder(builder);
      builder.referrals_applet_landing_experience(overlay.referrals_applet_landing_experience);
    }
    if (overlay.terminal_api_confirmation != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_confirmation(overlay.terminal_api_confirmation);
    }
    if (overlay.referral_status != null) {
      builder = requireBuilder(builder);
      builder.referral_status(overlay.referral_status);
    }
    if (overlay.terminal_api_signature_settings != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_signature_settings(overlay.terminal_api_signature_settings);
    }
    if (overlay.terminal_api_self_ping != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_self_ping(overlay.terminal_api_self_ping);
    }
    if (overlay.terminal_api_custom_idle_screen != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_custom_idle_screen(overlay.terminal_api_custom_idle_screen);
    }
    if (overlay.enforce_referrals_applet_team_permissions != null) {
      builder = requireBuilder(builder);
      builder.enforce_referrals_applet_team_permissions(overlay.enforce_referrals_applet_team_permissions);
    }
    if (overlay.terminal_api_data_collection != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_data_collection(overlay.terminal_api_data_collection);
    }
    if (overlay.terminal_api_receipt != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_receipt(overlay.terminal_api_receipt);
    }
    if (overlay.terminal_api_itemized_refunds != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_itemized_refunds(overlay.terminal_api_itemized_refunds);
    }
    if (overlay.terminal_api_paypay != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_paypay(overlay.terminal_api_paypay);
    }
    if (overlay.enable_ssp_session_bridge != null) {
      builder = requireBuilder(builder);
      builder.enable_ssp_session_bridge(overlay.enable_ssp_session_bridge);
    }
    if (overlay.terminal_api_select != null) {
      builder = requireBuilder(builder);
      builder.terminal_api_select(overlay.terminal_api_select);
    }
    if (overlay.high_value_referral_bonus != null) {
      builder = requireBuilder(builder);
      builder.high_value_referral_bonus(overlay.high_value_referral_bonus);
    }
    if (overlay.ssp_in_settings != null) {
      builder = requireBuilder(builder);
      builder.ssp_in_settings(overlay.ssp_in_settings);
    }
    if (overlay.mke_invoice_banner != null) {
      builder = requireBuilder(builder);
      builder.mke_invoice_banner(overlay.mke_invoice_banner);
    }
    if (overlay.mke_payment_link_banner != null) {
      builder = requireBuilder(builder);
      builder.mke_payment_link_banner(overlay.mke_payment_link_banner);
    }
    if (overlay.outage_mode_payments != null) {
      builder = requireBuilder(builder);
      builder.outage_mode_payments(overlay.outage_mode_payments);
    }
    if (overlay.outage_mode_info != null) {
      builder = requireBuilder(builder);
      builder.outage_mode_info(overlay.outage_mode_info);
    }
    // When every flag in overlay is null, this same instance is returned, not a copy.
    return builder != null ? builder.build() : this;
  }

  /**
   * Lazily makes the working copy for populateDefaults and overlay. It calls newBuilder only when
   * given null and otherwise returns the builder it was given, so callers must assign the result
   * back each time.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable collector of field values. The public fields can be set directly or through the
   * chaining setters. build() may be called more than once, each time creating a new Payments from
   * the current values.
   */
  public static final class Builder extends Message.Builder<Payments, Builder> {
    /**
     * All flags start null, meaning absent. No setter checks its argument, so passing null clears
     * a flag back to absent.
     */
    public Boolean request_business_address;

    public Boolean request_business_address_pobox_validation;

    public Boolean quick_amounts_v2;

    public Boolean show_transaction_fee_transparency;

    public Boolean referrals_v2;

    public Boolean referrals_v2_rewards;

    public Boolean terminal_api_orders_integration_for_third_party;

    public Boolean terminal_api_activity_applet;

    public Boolean show_transaction_fee_vat;

    public Boolean hide_transaction_free_processing_transparency;

    public Boolean terminal_api_card_on_file;

    public Boolean transaction_detail_redesign;

    public Boolean terminal_api_qr_code;

    public Boolean show_referral_banner_in_reports;

    public Boolean show_checkout_keypad_redesign;

    public Boolean show_checkout_keypad_redesign_market_ui;

    public Boolean terminal_api_signature_capture;

    public Boolean referrals_applet_landing_experience;

    public Boolean terminal_api_confirmation;

    public Boolean referral_status;

    public Boolean terminal_api_signature_settings;

    public Boolean terminal_api_self_ping;

    public Boolean terminal_api_custom_idle_screen;

    public Boolean enforce_referrals_applet_team_permissions;

    public Boolean terminal_api_data_collection;

    public Boolean terminal_api_receipt;

    public Boolean terminal_api_itemized_refunds;

    public Boolean terminal_api_paypay;

    public Boolean enable_ssp_session_bridge;

    public Boolean terminal_api_select;

    public Boolean high_value_referral_bonus;

    public Boolean ssp_in_settings;

    public Boolean mke_invoice_banner;

    public Boolean mke_payment_link_banner;

    public Boolean outage_mode_payments;

    public Boolean outage_mode_info;

    /**
     * Empty constructor; decode and newBuilder both start from here and fill the fields
     * afterwards.
     */
    public Builder() {
    }

    /**
     * Each setter stores the value and returns this, so calls chain. decode calls one setter for
     * each known tag it reads.
     */
    public Builder request_business_address(Boolean request_business_address) {
      this.request_business_address = request_business_address;
      return this;
    }

    public Builder request_business_address_pobox_validation(Boolean request_business_address_pobox_validation) {
      this.request_business_address_pobox_validation = request_business_address_pobox_validation;
      return this;
    }

    public Builder quick_amounts_v2(Boolean quick_amounts_v2) {
      this.quick_amounts_v2 = quick_amounts_v2;
      return this;
    }

    public Builder show_transaction_fee_transparency(Boolean show_transaction_fee_transparency) {
      this.show_transaction_fee_transparency = show_transaction_fee_transparency;
      return this;
    }

    public Builder referrals_v2(Boolean referrals_v2) {
      this.referrals_v2 = referrals_v2;
      return this;
    }

    public Builder referrals_v2_rewards(Boolean referrals_v2_rewards) {
      this.referrals_v2_rewards = referrals_v2_rewards;
      return this;
    }

    public Builder terminal_api_orders_integration_for_third_party(Boolean terminal_api_orders_integration_for_third_party) {
      this.terminal_api_orders_integration_for_third_party = terminal_api_orders_integration_for_third_party;
      return this;
    }

    public Builder terminal_api_activity_applet(Boolean terminal_api_activity_applet) {
      this.terminal_api_activity_applet = terminal_api_activity_applet;
      return this;
    }

    public Builder show_transaction_fee_vat(Boolean show_transaction_fee_vat) {
      this.show_transaction_fee_vat = show_transaction_fee_vat;
      return this;
    }

    public Builder hide_transaction_free_processing_transparency(Boolean hide_transaction_free_processing_transparency) {
      this.hide_transaction_free_processing_transparency = hide_transaction_free_processing_transparency;
      return this;
    }

    public Builder terminal_api_card_on_file(Boolean terminal_api_card_on_file) {
      this.terminal_api_card_on_file = terminal_api_card_on_file;
      return this;
    }

    public Builder transaction_detail_redesign(Boolean transaction_detail_redesign) {
      this.transaction_detail_redesign = transaction_detail_redesign;
      return this;
    }

    public Builder terminal_api_qr_code(Boolean terminal_api_qr_code) {
      this.terminal_api_qr_code = terminal_api_qr_code;
      return this;
    }

    public Builder show_referral_banner_in_reports(Boolean show_referral_banner_in_reports) {
      this.show_referral_banner_in_reports = show_referral_banner_in_reports;
      return this;
    }

    public Builder show_checkout_keypad_redesign(Boolean show_checkout_keypad_redesign) {
      this.show_checkout_keypad_redesign = show_checkout_keypad_redesign;
      return this;
    }

    public Builder show_checkout_keypad_redesign_market_ui(Boolean show_checkout_keypad_redesign_market_ui) {
      this.show_checkout_keypad_redesign_market_ui = show_checkout_keypad_redesign_market_ui;
      return this;
    }

    public Builder terminal_api_signature_capture(Boolean terminal_api_signature_capture) {
      this.terminal_api_signature_capture = terminal_api_signature_capture;
      return this;
    }

    public Builder referrals_applet_landing_experience(Boolean referrals_applet_landing_experience) {
      this.referrals_applet_landing_experience = referrals_applet_landing_experience;
      return this;
    }

    public Builder terminal_api_confirmation(Boolean terminal_api_confirmation) {
      this.terminal_api_confirmation = terminal_api_confirmation;
      return this;
    }

    public Builder referral_status(Boolean referral_status) {
      this.referral_status = referral_status;
      return this;
    }

    public Builder terminal_api_signature_settings(Boolean terminal_api_signature_settings) {
      this.terminal_api_signature_settings = terminal_api_signature_settings;
      return this;
    }

    public Builder terminal_api_self_ping(Boolean terminal_api_self_ping) {
      this.terminal_api_self_ping = terminal_api_self_ping;
      return this;
    }

    public Builder terminal_api_custom_idle_screen(Boolean terminal_api_custom_idle_screen) {
      this.terminal_api_custom_idle_screen = terminal_api_custom_idle_screen;
      return this;
    }

    public Builder enforce_referrals_applet_team_permissions(Boolean enforce_referrals_applet_team_permissions) {
      this.enforce_referrals_applet_team_permissions = enforce_referrals_applet_team_permissions;
      return this;
    }

    public Builder terminal_api_data_collection(Boolean terminal_api_data_collection) {
      this.terminal_api_data_collection = terminal_api_data_collection;
      return this;
    }

    public Builder terminal_api_receipt(Boolean terminal_api_receipt) {
      this.terminal_api_receipt = terminal_api_receipt;
      return this;
    }

    public Builder terminal_api_itemized_refunds(Boolean terminal_api_itemized_refunds) {
      this.terminal_api_itemized_refunds = terminal_api_itemized_refunds;
      return this;
    }

    public Builder terminal_api_paypay(Boolean terminal_api_paypay) {
      this.terminal_api_paypay = terminal_api_paypay;
      return this;
    }

    public Builder enable_ssp_session_bridge(Boolean enable_ssp_session_bridge) {
      this.enable_ssp_session_bridge = enable_ssp_session_bridge;
      return this;
    }

    public Builder terminal_api_select(Boolean terminal_api_select) {
      this.terminal_api_select = terminal_api_select;
      return this;
    }

    public Builder high_value_referral_bonus(Boolean high_value_referral_bonus) {
      this.high_value_referral_bonus = high_value_referral_bonus;
      return this;
    }

    public Builder ssp_in_settings(Boolean ssp_in_settings) {
      this.ssp_in_settings = ssp_in_settings;
      return this;
    }

    public Builder mke_invoice_banner(Boolean mke_invoice_banner) {
      this.mke_invoice_banner = mke_invoice_banner;
      return this;
    }

    public Builder mke_payment_link_banner(Boolean mke_payment_link_banner) {
      this.mke_payment_link_banner = mke_payment_link_banner;
      return this;
    }

    public Builder outage_mode_payments(Boolean outage_mode_payments) {
      this.outage_mode_payments = outage_mode_payments;
      return this;
    }

    public Builder outage_mode_info(Boolean outage_mode_info) {
      this.outage_mode_info = outage_mode_info;
      return this;
    }

    /**
     * Snapshot of the current values; the builder stays usable after this call.
     */
    @Override
    public Payments build() {
      // buildUnknownFields turns the unknown bytes added through addUnknownFields into one
      // ByteString, which the constructor hands to the superclass.
      return new Payments(this, super.buildUnknownFields());
    }
  }

  /**
   * Converts Payments to and from protobuf wire bytes. The tag numbers in encodedSize, encode and
   * decode must match each other and the WireField annotations, or bytes written by one method
   * would be misread by another.
   */
  private static final class ProtoAdapter_Payments extends ProtoAdapter<Payments> {
    public ProtoAdapter_Payments() {
      // LENGTH_DELIMITED because an encoded message is embedded in an enclosing message as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Payments.class);
    }

    /**
     * Must return exactly the number of bytes encode writes, because the length prefix of an
     * embedded message is written from it before the body. A set flag costs a one-byte key plus a
     * one-byte value for tags 1 to 15, and a two-byte key plus one value byte for tags 16 to 52.
     * With all 36 flags set, 7 fields at 2 bytes plus 29 at 3 bytes gives 101, plus the
     * unknown-field bytes.
     */
    @Override
    public int encodedSize(Payments value) {
      // Each term is zero for a null flag. The final term adds the unknown bytes at their stored
      // size.
      return BOOL.encodedSizeWithTag(1, value.request_business_address)
          + BOOL.encodedSizeWithTag(3, value.request_business_address_pobox_validation)
          + BOOL.encodedSizeWithTag(4, value.quick_amounts_v2)
          + BOOL.encodedSizeWithTag(7, value.show_transaction_fee_transparency)
          + BOOL.encodedSizeWithTag(12, value.referrals_v2)
          + BOOL.encodedSizeWithTag(13, value.referrals_v2_rewards)
          + BOOL.encodedSizeWithTag(15, value.terminal_api_orders_integration_for_third_party)
          + BOOL.encodedSizeWithTag(18, value.terminal_api_activity_applet)
          + BOOL.encodedSizeWithTag(19, value.show_transaction_fee_vat)
          + BOOL.encodedSizeWithTag(20, value.hide_transaction_free_processing_transparency)
          + BOOL.encodedSizeWithTag(22, value.terminal_api_card_on_file)
          + BOOL.encodedSizeWithTag(23, value.transaction_detail_redesign)
          + BOOL.encodedSizeWithTag(24, value.terminal_api_qr_code)
          + BOOL.encodedSizeWithTag(25, value.show_referral_banner_in_reports)
          + BOOL.encodedSizeWithTag(26, value.show_checkout_keypad_redesign)
          + BOOL.encodedSizeWithTag(27, value.show_checkout_keypad_redesign_market_ui)
          + BOOL.encodedSizeWithTag(28, value.terminal_api_signature_capture)
          + BOOL.encodedSizeWithTag(29, value.referrals_applet_landing_experience)
          + BOOL.encodedSizeWithTag(30, value.terminal_api_confirmation)
          + BOOL.encodedSizeWithTag(31, value.referral_status)
          + BOOL.encodedSizeWithTag(32, value.terminal_api_signature_settings)
          + BOOL.encodedSizeWithTag(34, value.terminal_api_self_ping)
          + BOOL.encodedSizeWithTag(35, value.terminal_api_custom_idle_screen)
          + BOOL.encodedSizeWithTag(37, value.enforce_referrals_applet_team_permissions)
          + BOOL.encodedSizeWithTag(38, value.terminal_api_data_collection)
          + BOOL.encodedSizeWithTag(39, value.terminal_api_receipt)
          + BOOL.encodedSizeWithTag(40, value.terminal_api_itemized_refunds)
          + BOOL.encodedSizeWithTag(41, value.terminal_api_paypay)
          + BOOL.encodedSizeWithTag(42, value.enable_ssp_session_bridge)
          + BOOL.encodedSizeWithTag(43, value.terminal_api_select)
          + BOOL.encodedSizeWithTag(44, value.high_value_referral_bonus)
          + BOOL.encodedSizeWithTag(45, value.ssp_in_settings)
          + BOOL.encodedSizeWithTag(49, value.mke_invoice_banner)
          + BOOL.encodedSizeWithTag(50, value.mke_payment_link_banner)
          + BOOL.encodedSizeWithTag(51, value.outage_mode_payments)
          + BOOL.encodedSizeWithTag(52, value.outage_mode_info)
          + value.unknownFields().size();
    }

    /**
     * Writes the known flags in ascending tag order, skipping nulls, then appends the raw
     * unknown-field bytes. Re-encoding a decoded message therefore puts its known fields first,
     * even if the original bytes interleaved them with unknown ones.
     */
    @Override
    public void encode(ProtoWriter writer, Payments value) throws IOException {
      // For a non-null value, writes the key (1 << 3 | 0), which is 8, then 1 for true or 0 for
      // false. A null value writes nothing.
      BOOL.encodeWithTag(writer, 1, value.request_business_address);
      BOOL.encodeWithTag(writer, 3, value.request_business_address_pobox_validation);
      BOOL.encodeWithTag(writer, 4, value.quick_amounts_v2);
      BOOL.encodeWithTag(writer, 7, value.show_transaction_fee_transparency);
      BOOL.encodeWithTag(writer, 12, value.referrals_v2);
      BOOL.encodeWithTag(writer, 13, value.referrals_v2_rewards);
      BOOL.encodeWithTag(writer, 15, value.terminal_api_orders_integration_for_third_party);
      BOOL.encodeWithTag(writer, 18, value.terminal_api_activity_applet);
      BOOL.encodeWithTag(writer, 19, value.show_transaction_fee_vat);
      BOOL.encodeWithTag(writer, 20, value.hide_transaction_free_processing_transparency);
      BOOL.encodeWithTag(writer, 22, value.terminal_api_card_on_file);
      BOOL.encodeWithTag(writer, 23, value.transaction_detail_redesign);
      BOOL.encodeWithTag(writer, 24, value.terminal_api_qr_code);
      BOOL.encodeWithTag(writer, 25, value.show_referral_banner_in_reports);
      BOOL.encodeWithTag(writer, 26, value.show_checkout_keypad_redesign);
      BOOL.encodeWithTag(writer, 27, value.show_checkout_keypad_redesign_market_ui);
      BOOL.encodeWithTag(writer, 28, value.terminal_api_signature_capture);
      BOOL.encodeWithTag(writer, 29, value.referrals_applet_landing_experience);
      BOOL.encodeWithTag(writer, 30, value.terminal_api_confirmation);
      BOOL.encodeWithTag(writer, 31, value.referral_status);
      BOOL.encodeWithTag(writer, 32, value.terminal_api_signature_settings);
      BOOL.encodeWithTag(writer, 34, value.terminal_api_self_ping);
      BOOL.encodeWithTag(writer, 35, value.terminal_api_custom_idle_screen);
      BOOL.encodeWithTag(writer, 37, value.enforce_referrals_applet_team_permissions);
      BOOL.encodeWithTag(writer, 38, value.terminal_api_data_collection);
      BOOL.encodeWithTag(writer, 39, value.terminal_api_receipt);
      BOOL.encodeWithTag(writer, 40, value.terminal_api_itemized_refunds);
      BOOL.encodeWithTag(writer, 41, value.terminal_api_paypay);
      BOOL.encodeWithTag(writer, 42, value.enable_ssp_session_bridge);
      BOOL.encodeWithTag(writer, 43, value.terminal_api_select);
      BOOL.encodeWithTag(writer, 44, value.high_value_referral_bonus);
      BOOL.encodeWithTag(writer, 45, value.ssp_in_settings);
      BOOL.encodeWithTag(writer, 49, value.mke_invoice_banner);
      BOOL.encodeWithTag(writer, 50, value.mke_payment_link_banner);
      BOOL.encodeWithTag(writer, 51, value.outage_mode_payments);
      BOOL.encodeWithTag(writer, 52, value.outage_mode_info);
      // Unknown bytes are written verbatim, each keeping its own tag. This is what lets unmapped
      // numbers such as 2 or 33 survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag until the end of this message, routing each known tag to its setter and
     * keeping everything else as unknown bytes, then builds. A missing tag leaves its flag null. A
     * tag seen twice keeps the later value, because the setter simply overwrites.
     */
    @Override
    public Payments decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the bounds of this message. It must be passed back to
      // endMessageAndGetUnknownFields so the reader closes exactly this message and returns the
      // unknown bytes collected inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // BOOL.decode reads a varint. Each case number must match the tag in the field's
          // annotation and in encode.
          case 1: builder.request_business_address(BOOL.decode(reader)); break;
          case 3: builder.request_business_address_pobox_validation(BOOL.decode(reader)); break;
          case 4: builder.quick_amounts_v2(BOOL.decode(reader)); break;
          case 7: builder.show_transaction_fee_transparency(BOOL.decode(reader)); break;
          case 12: builder.referrals_v2(BOOL.decode(reader)); break;
          case 13: builder.referrals_v2_rewards(BOOL.decode(reader)); break;
          case 15: builder.terminal_api_orders_integration_for_third_party(BOOL.decode(reader)); break;
          case 18: builder.terminal_api_activity_applet(BOOL.decode(reader)); break;
          case 19: builder.show_transaction_fee_vat(BOOL.decode(reader)); break;
          case 20: builder.hide_transaction_free_processing_transparency(BOOL.decode(reader)); break;
          case 22: builder.terminal_api_card_on_file(BOOL.decode(reader)); break;
          case 23: builder.transaction_detail_redesign(BOOL.decode(reader)); break;
          case 24: builder.terminal_api_qr_code(BOOL.decode(reader)); break;
          case 25: builder.show_referral_banner_in_reports(BOOL.decode(reader)); break;
          case 26: builder.show_checkout_keypad_redesign(BOOL.decode(reader)); break;
          case 27: builder.show_checkout_keypad_redesign_market_ui(BOOL.decode(reader)); break;
          case 28: builder.terminal_api_signature_capture(BOOL.decode(reader)); break;
          case 29: builder.referrals_applet_landing_experience(BOOL.decode(reader)); break;
          case 30: builder.terminal_api_confirmation(BOOL.decode(reader)); break;
          case 31: builder.referral_status(BOOL.decode(reader)); break;
          case 32: builder.terminal_api_signature_settings(BOOL.decode(reader)); break;
          case 34: builder.terminal_api_self_ping(BOOL.decode(reader)); break;
          case 35: builder.terminal_api_custom_idle_screen(BOOL.decode(reader)); break;
          case 37: builder.enforce_referrals_applet_team_permissions(BOOL.decode(reader)); break;
          case 38: builder.terminal_api_data_collection(BOOL.decode(reader)); break;
          case 39: builder.terminal_api_receipt(BOOL.decode(reader)); break;
          case 40: builder.terminal_api_itemized_refunds(BOOL.decode(reader)); break;
          case 41: builder.terminal_api_paypay(BOOL.decode(reader)); break;
          case 42: builder.enable_ssp_session_bridge(BOOL.decode(reader)); break;
          case 43: builder.terminal_api_select(BOOL.decode(reader)); break;
          case 44: builder.high_value_referral_bonus(BOOL.decode(reader)); break;
          case 45: builder.ssp_in_settings(BOOL.decode(reader)); break;
          case 49: builder.mke_invoice_banner(BOOL.decode(reader)); break;
          case 50: builder.mke_payment_link_banner(BOOL.decode(reader)); break;
          case 51: builder.outage_mode_payments(BOOL.decode(reader)); break;
          case 52: builder.outage_mode_info(BOOL.decode(reader)); break;
          // Unmapped tags, including the gaps in the numbering, are read and buffered by the
          // reader rather than dropped, so their bytes remain available.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop, once all unknown fields have been buffered; the collected bytes
      // then travel into the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() attaches those unknown bytes through buildUnknownFields.
      return builder.build();
    }

    /**
     * Returns a copy with unknown fields removed and every flag left as it is, since no field is
     * annotated as redacted. For example, a message decoded with an extra tag 2 comes back with
     * the same 36 flags and empty unknown fields.
     */
    @Override
    public Payments redact(Payments value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; the known flags pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
