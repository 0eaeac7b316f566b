/*
 * Holds a set of optional on/off flags as an immutable protobuf message, each one a nullable
 * Boolean under its own field tag, and lets the message travel through an Android Parcel as well.
 * Values are gathered in the nested Builder, passed by build() to the constructor, and copied back
 * out by newBuilder(), so any change means building a new instance. ProtoAdapter_Invoices writes
 * the non-null flags as varint booleans keyed by tag, reads them back into a Builder, and keeps
 * any tag it does not declare as raw unknown bytes. populateDefaults() turns each null flag into
 * false, and overlay() lays the non-null flags of a second message over this one. Both return this
 * same instance when nothing would change.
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
 * Extending AndroidMessage ties the class to ADAPTER for both protobuf bytes and Parcel transport.
 * The PopulatesDefaults and OverlaysMessage contracts are met by populateDefaults and overlay
 * further down. Instances never change after construction: every field is final and holds an
 * immutable Boolean or null.
 */
public final class Invoices extends AndroidMessage<Invoices, Invoices.Builder> implements PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {
  /**
   * The single shared adapter, which the constructor hands to the superclass. It must stay above
   * CREATOR, because static fields initialise in textual order and CREATOR's initializer reads
   * ADAPTER. If the two were swapped, newCreator would receive null.
   */
  public static final ProtoAdapter<Invoices> ADAPTER = new ProtoAdapter_Invoices();

  /**
   * Android looks up this public static field to rebuild instances from a Parcel. The creator
   * relies on ADAPTER to turn the parcelled bytes back into an Invoices.
   */
  public static final Parcelable.Creator<Invoices> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This is the value populateDefaults puts in place of a null invoice_event_history_android.
   * Every DEFAULT_ constant in this class is false, and populateDefaults is the only code here
   * that reads them. Building, decoding and the constructor therefore never apply defaults on
   * their own: an absent flag stays null.
   */
  public static final Boolean DEFAULT_INVOICE_EVENT_HISTORY_ANDROID = false;

  public static final Boolean DEFAULT_MOBILE_ANALYTICS_ANDROID = false;

  public static final Boolean DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE = false;

  public static final Boolean DEFAULT_INVOICE_COF_MOBILE = false;

  public static final Boolean DEFAULT_AUTOMATIC_PAYMENT_MOBILE = false;

  public static final Boolean DEFAULT_AUTOMATIC_REMINDERS_MOBILE = false;

  public static final Boolean DEFAULT_RECURRING_CANCEL_NEXT = false;

  public static final Boolean DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION = false;

  public static final Boolean DEFAULT_PAYMENT_REQUEST_EDITING = false;

  public static final Boolean DEFAULT_RECORD_PAYMENT = false;

  public static final Boolean DEFAULT_ESTIMATES_FILE_ATTACHMENTS = false;

  public static final Boolean DEFAULT_VISIBLE_PUSH = false;

  public static final Boolean DEFAULT_INVOICE_APP_BANNER = false;

  public static final Boolean DEFAULT_ESTIMATE_DEFAULTS_MOBILE = false;

  public static final Boolean DEFAULT_DOWNLOAD_INVOICE = false;

  public static final Boolean DEFAULT_IPOS_RATING_PROMPT = false;

  public static final Boolean DEFAULT_ALLOW_PDF_ATTACHMENTS = false;

  public static final Boolean DEFAULT_EDIT_ESTIMATE_FLOW_V2 = false;

  public static final Boolean DEFAULT_ESTIMATES_PACKAGE_SUPPORT_MOBILE_READONLY = false;

  public static final Boolean DEFAULT_REMOVE_EMAIL_REQUIREMENT = false;

  public static final Boolean DEFAULT_ACCEPT_ACH_PAYMENTS = false;

  public static final Boolean DEFAULT_PROGRESS_INVOICES_SCHEDULE_EXPANSION = false;

  public static final Boolean DEFAULT_ALLOW_INVOICES_SETTINGS_IN_SPOS = false;

  public static final Boolean DEFAULT_ENABLE_ACH_BETA = false;

  public static final Boolean DEFAULT_ALLOW_SURCHARGES = false;

  public static final Boolean DEFAULT_ENABLE_CUSTOM_FIELDS = false;

  public static final Boolean DEFAULT_MOBILE_ALLOW_SMS_DELIVERY_METHOD = false;

  public static final Boolean DEFAULT_ACCEPTED_PAYMENT_METHODS = false;

  public static final Boolean DEFAULT_ENABLE_INVOICES_PLUS = false;

  public static final Boolean DEFAULT_SHOW_SERVICE_DATE = false;

  public static final Boolean DEFAULT_SHOW_PAYMENT_CONDITIONS = false;

  public static final Boolean DEFAULT_HIDE_INVOICES_FOR_COUNTRY_EXPANSION_BETA = false;

  public static final Boolean DEFAULT_ALLOW_BUYER_TAX_ID = false;

  public static final Boolean DEFAULT_ENABLE_ANDROID_IN_APP_RATING = false;

  public static final Boolean DEFAULT_ENABLE_VARIABLE_SERVICE_CHARGES = false;

  public static final Boolean DEFAULT_ENABLE_SELLER_PROJECTS_ANDROID_EXTRA = false;

  public static final Boolean DEFAULT_ENABLE_MERCHANT_SCOPE_BANK_ON_FILE = false;

  public static final Boolean DEFAULT_ATTEMPT_FIX_CUSTOM_AMOUNT_ITEM = false;

  public static final Boolean DEFAULT_SHOW_AFTERPAY = false;

  public static final Boolean DEFAULT_ENABLE_INVOICES_PLUS_UPSELL = false;

  public static final Boolean DEFAULT_CUSTOM_SORT_INVOICES = false;

  public static final Boolean DEFAULT_SHOW_PROMO_PRICE_WARNING_AP_UK = false;

  public static final Boolean DEFAULT_SHOW_PROMO_PRICE_WARNING_AP_CA = false;

  public static final Boolean DEFAULT_CUSTOM_SORT_ESTIMATES = false;

  public static final Boolean DEFAULT_RESTORE_UNSAVED_EDITS = false;

  public static final Boolean DEFAULT_ENABLE_CUSTOM_LABELS = false;

  public static final Boolean DEFAULT_ENABLE_ANDROID_LIST_DATE_FILTERING = false;

  public static final Boolean DEFAULT_TIERED_PRICING = false;

  public static final Boolean DEFAULT_CAN_SEE_ESTIMATES_ADD_ON_IN_SPOS = false;

  public static final Boolean DEFAULT_ENABLE_ACH_PARTIAL_PAYMENTS = false;

  public static final Boolean DEFAULT_CONTRACTS_APPLET = false;

  public static final Boolean DEFAULT_ENABLE_BUYER_ATTRIBUTION = false;

  public static final Boolean DEFAULT_ALLOW_MOBILE_PAY_ORDER_IN_FULL = false;

  public static final Boolean DEFAULT_ENABLE_CASHAPP_PAY = false;

  public static final Boolean DEFAULT_PROJECTS_CREATE_EDIT_DELETE = false;

  public static final Boolean DEFAULT_RST_INVOICES_APPLET_ENABLED = false;

  public static final Boolean DEFAULT_ALLOW_ORDER_BASED_UPDATES = false;

  public static final Boolean DEFAULT_SHIPPING_INTEGRATION_ENABLED = false;

  public static final Boolean DEFAULT_ENABLE_LATE_FEES = false;

  public static final Boolean DEFAULT_ENABLE_ANDROID_EDIT_INVOICES_WORKFLOW = false;

  public static final Boolean DEFAULT_ENABLE_CONTRACT_DEEP_LINKING = false;

  public static final Boolean DEFAULT_MOBILE_EDIT_NOTES_ENABLED = false;

  public static final Boolean DEFAULT_PROJECTS_CATEGORIZED_FILES_ENABLED = false;

  public static final Boolean DEFAULT_ALLOW_INCREASED_ESTIMATE_LIMITS = false;

  public static final Boolean DEFAULT_ENABLE_ACH_FEE_CAP = false;

  public static final Boolean DEFAULT_ALLOW_ORDER_BASED_CREATES = false;

  public static final Boolean DEFAULT_CAN_SEE_CONTRACTS_ADD_ON_IN_SPOS = false;

  public static final Boolean DEFAULT_HOME_APPLET_COMPOSE_ANDROID = false;

  /**
   * This is the last default. A field added later needs its own constant like this plus a line in
   * populateDefaults; otherwise a null in that field survives populateDefaults.
   */
  public static final Boolean DEFAULT_SHIPPING_INTEGRATION_HIDE_BETA_LABEL = false;

  /**
   * Tag 4 here has to match tag 4 in encodedSize, encode and decode below. The annotation is what
   * Wire's reflective code reads, while the adapter uses its own direct calls. Null means the flag
   * was never sent or set. When the flag is set, its key is 32, which fits in one varint byte, so
   * true goes out as 0x20 0x01.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean invoice_event_history_android;

  /**
   * Tag 7, key 56, so a set value costs two bytes and a null one costs nothing. The constructor
   * stores null as it is, so readers must treat null separately from false or call
   * populateDefaults first.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mobile_analytics_android;

  /**
   * Tag 10, key 80. False is written just like true once the field is non-null, so only null keeps
   * a flag off the wire. A decoded false is therefore distinct from an absent flag.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean customer_invoice_linking_mobile;

  /**
   * Tag 12, key 96. equals compares it through Internal.equals, so null matches only null and
   * false matches only false.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean invoice_cof_mobile;

  /**
   * Tag 14, key 112, still a single key byte. populateDefaults replaces a null here with
   * DEFAULT_AUTOMATIC_PAYMENT_MOBILE, which is false, and leaves a set value alone.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_payment_mobile;

  /**
   * Tag 15, key 120. This is the highest key in the class that fits in one varint byte; every
   * later tag needs a two-byte key.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_reminders_mobile;

  /**
   * Tag 16, key 128, which varint-encodes as 0x80 0x01. A set value therefore costs three bytes,
   * with true written as 0x80 0x01 0x01.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean recurring_cancel_next;

  /**
   * Tag 17, key 136, three bytes when set. overlay takes this value from the overlaying message
   * only when it is non-null there; otherwise the current value stays.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipos_onboarding_merchant_customization;

  /**
   * Tag 19, key 152. Tag 18 has no field in this class, so bytes arriving under tag 18 are kept
   * among the unknown fields and written back unchanged on re-encode.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean payment_request_editing;

  /**
   * Tag 20, key 160. If the input carries tag 20 twice, decode calls the setter twice and the last
   * value read wins.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean record_payment;

  /**
   * Tag 23, key 184. It stays null after build() unless the builder set it, because no default is
   * applied on construction or decoding.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean estimates_file_attachments;

  /**
   * Tag 25, key 200. toString leaves it out when null and otherwise prints it as visible_push=true
   * or visible_push=false.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean visible_push;

  /**
   * Tag 26, key 208. hashCode multiplies the running value by 37 and then adds 1231 for true, 1237
   * for false, or 0 for null.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean invoice_app_banner;

  /**
   * Tag 27, key 216, three bytes when set and none when null. encodedSize and encode must both use
   * tag 27 for this field, or the size reported and the bytes written will disagree.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean estimate_defaults_mobile;

  /**
   * Tag 30, key 240. Like every field here it is final and boxed, so an instance never changes.
   * Getting a different value takes newBuilder(), this field's setter and build().
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean download_invoice;

  /**
   * Tag 33, key 264, which varint-encodes as 0x88 0x02 ahead of the single value byte.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipos_rating_prompt;

  /**
   * Tag 38, key 304. Tags 34 to 37 are not declared, so data under them goes to the unknown fields
   * rather than to a flag.
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_pdf_attachments;

  /**
   * Tag 39, key 312. newBuilder copies it along with the rest, so a builder from newBuilder() that
   * sets only this field yields a message differing from its source in this field alone.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean edit_estimate_flow_v2;

  /**
   * Tag 41, key 328, written as 0xC8 0x02 before its value byte. Tag 40 is absent, so data under
   * tag 40 is kept as unknown bytes.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean estimates_package_support_mobile_readonly;

  /**
   * Tag 45, key 360. Overlaying a message where this is false turns a true here into false; only a
   * null in the overlaying message keeps the current value.
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean remove_email_requirement;

  /**
   * Tag 48, key 384. Decoding gives null when tag 48 is absent and true or false when it is
   * present. populateDefaults is the one path in this class that turns that null into false.
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_ach_payments;

  /**
   * Tag 51, key 408, three bytes when set. equals, hashCode, toString, newBuilder,
   * populateDefaults, overlay and the adapter each name it explicitly, so renaming it means
   * editing all of them together.
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean progress_invoices_schedule_expansion;

  /**
   * Tag 52, key 416. The builder accepts null for it, and null is also its starting value in a new
   * Builder.
   */
  @WireField(
      tag = 52,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_invoices_settings_in_spos;

  /**
   * Tag 54, key 432. Tag 53 is skipped, and data under a skipped tag like that decodes into the
   * unknown fields instead of failing.
   */
  @WireField(
      tag = 54,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_ach_beta;

  /**
   * Tag 55, key 440. A set value adds 3 to encodedSize and a null one adds 0.
   */
  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_surcharges;

  /**
   * Tag 56, key 448. equals fails if one side holds true and the other false here, even when every
   * other flag matches.
   */
  @WireField(
      tag = 56,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_custom_fields;

  /**
   * Tag 57, key 456. The constructor copies the builder's reference directly, which is enough
   * because a Boolean cannot be changed afterwards.
   */
  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mobile_allow_sms_delivery_method;

  /**
   * Tag 58, key 464. Its value is a single Boolean like all the rest: the BOOL adapter reads and
   * writes one varint, 0 or 1.
   */
  @WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accepted_payment_methods;

  /**
   * Tag 61, key 488. Tags 59 and 60 are not declared, so their bytes end up in unknownFields() and
   * still count in encodedSize.
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_invoices_plus;

  /**
   * Tag 62, key 496. populateDefaults makes a new message only if this or another flag is null; a
   * fully set message comes back as the same reference.
   */
  @WireField(
      tag = 62,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_service_date;

  /**
   * Tag 63, key 504. A message from redact keeps this value as it is, since redact only clears the
   * unknown fields.
   */
  @WireField(
      tag = 63,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_payment_conditions;

  /**
   * Tag 64, key 512, which varint-encodes as 0x80 0x04, so true costs the bytes 0x80 0x04 0x01.
   */
  @WireField(
      tag = 64,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hide_invoices_for_country_expansion_beta;

  /**
   * Tag 65, key 520. Built messages may carry null here, so code reading the field directly should
   * check for null before unboxing; otherwise unboxing a null throws NullPointerException.
   */
  @WireField(
      tag = 65,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_buyer_tax_id;

  /**
   * Tag 66, key 528. Any value set here is parcelled along with the rest, because the Parcel form
   * goes through the same ADAPTER.
   */
  @WireField(
      tag = 66,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_android_in_app_rating;

  /**
   * Tag 69, key 552. Tags 67 and 68 are absent, so input under them is passed through as unknown
   * bytes.
   */
  @WireField(
      tag = 69,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_variable_service_charges;

  /**
   * Tag 72, key 576. Tags 70 and 71 are skipped; if either is ever added, decode, encode and
   * encodedSize all need a new entry.
   */
  @WireField(
      tag = 72,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_seller_projects_android_extra;

  /**
   * Tag 73, key 584. Two messages that differ only here have different hash codes unless the
   * 37-based sums happen to collide.
   */
  @WireField(
      tag = 73,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_merchant_scope_bank_on_file;

  /**
   * Tag 76, key 608. Tags 74 and 75 have no field here and decode to unknown fields.
   */
  @WireField(
      tag = 76,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean attempt_fix_custom_amount_item;

  /**
   * Tag 77, key 616. As with every flag, encode writes nothing for null, so a message with all
   * flags null encodes as its unknown bytes alone.
   */
  @WireField(
      tag = 77,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_afterpay;

  /**
   * Tag 80, key 640. Tags 78 and 79 are not declared.
   */
  @WireField(
      tag = 80,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_invoices_plus_upsell;

  /**
   * Tag 81, key 648. overlay leaves the current value when the other message has null here, and
   * replaces it when the other message has true or false.
   */
  @WireField(
      tag = 81,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean custom_sort_invoices;

  /**
   * Tag 86, key 688. Tags 82 to 85 are not declared and go to the unknown fields on decode.
   */
  @WireField(
      tag = 86,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_promo_price_warning_ap_uk;

  /**
   * Tag 87, key 696. When non-null it appears in toString after every field declared before it,
   * because toString follows declaration order.
   */
  @WireField(
      tag = 87,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_promo_price_warning_ap_ca;

  /**
   * Tag 88, key 704. Equal messages produce the same hash here too, since hashCode and equals walk
   * the same fields.
   */
  @WireField(
      tag = 88,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean custom_sort_estimates;

  /**
   * Tag 89, key 712. The builder set it from decode, newBuilder, populateDefaults or overlay; the
   * constructor only copies what it is given.
   */
  @WireField(
      tag = 89,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean restore_unsaved_edits;

  /**
   * Tag 90, key 720. Decoding it twice keeps the second value; nothing merges the two.
   */
  @WireField(
      tag = 90,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_custom_labels;

  /**
   * Tag 92, key 736. Tag 91 is absent, so its bytes are kept as unknown.
   */
  @WireField(
      tag = 92,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_android_list_date_filtering;

  /**
   * Tag 94, key 752. Tag 93 is absent. A set value still costs three bytes, like every tag from 16
   * upwards.
   */
  @WireField(
      tag = 94,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tiered_pricing;

  /**
   * Tag 95, key 760. The same tag number appears in encodedSize, encode and decode, and the three
   * must agree.
   */
  @WireField(
      tag = 95,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_estimates_add_on_in_spos;

  /**
   * Tag 96, key 768, which varint-encodes as 0x80 0x06 before the value byte.
   */
  @WireField(
      tag = 96,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_ach_partial_payments;

  /**
   * Tag 97, key 776. populateDefaults sets it to DEFAULT_CONTRACTS_APPLET only when it is null.
   */
  @WireField(
      tag = 97,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean contracts_applet;

  /**
   * Tag 98, key 784. In toString it appears only when non-null, so a missing entry in the text
   * means null, not false.
   */
  @WireField(
      tag = 98,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_buyer_attribution;

  /**
   * Tag 99, key 792. The highest two-digit tag; keys for tags up to 2047 stay at two bytes, so
   * tags 100 and beyond cost the same.
   */
  @WireField(
      tag = 99,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_mobile_pay_order_in_full;

  /**
   * Tag 100, key 800. Like the others, it is written only when non-null.
   */
  @WireField(
      tag = 100,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_cashapp_pay;

  /**
   * Tag 102, key 816. Tag 101 is absent, so data under it lands in the unknown fields.
   */
  @WireField(
      tag = 102,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean projects_create_edit_delete;

  /**
   * Tag 103, key 824. An overlay in which this is the only non-null field still produces a new
   * instance, with just this flag changed.
   */
  @WireField(
      tag = 103,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean rst_invoices_applet_enabled;

  /**
   * Tag 105, key 840. Tag 104 is skipped and decodes as unknown.
   */
  @WireField(
      tag = 105,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_order_based_updates;

  /**
   * Tag 106, key 848. A null here adds 0 to hashCode's running sum, but the multiplication by 37
   * still happens.
   */
  @WireField(
      tag = 106,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shipping_integration_enabled;

  /**
   * Tag 107, key 856. Equality treats a null here as different from a false, which matters when
   * comparing a message before and after populateDefaults.
   */
  @WireField(
      tag = 107,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_late_fees;

  /**
   * Tag 108, key 864. The Builder field of the same name is public, so code may set it directly
   * instead of through the setter.
   */
  @WireField(
      tag = 108,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_android_edit_invoices_workflow;

  /**
   * Tag 109, key 872. From here to tag 117 the tags run without gaps.
   */
  @WireField(
      tag = 109,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_contract_deep_linking;

  /**
   * Tag 110, key 880. The constructor takes it as it is, so a builder holding null yields null
   * here.
   */
  @WireField(
      tag = 110,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mobile_edit_notes_enabled;

  /**
   * Tag 111, key 888. encode writes it after tag 110 and before tag 112, which keeps the output in
   * ascending tag order.
   */
  @WireField(
      tag = 111,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean projects_categorized_files_enabled;

  /**
   * Tag 112, key 896, which varint-encodes as 0x80 0x07.
   */
  @WireField(
      tag = 112,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_increased_estimate_limits;

  /**
   * Tag 113, key 904. overlay and populateDefaults both read this field before deciding whether to
   * touch the builder.
   */
  @WireField(
      tag = 113,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_ach_fee_cap;

  /**
   * Tag 114, key 912. A decoded false here survives populateDefaults unchanged; only null is
   * replaced.
   */
  @WireField(
      tag = 114,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_order_based_creates;

  /**
   * Tag 115, key 920. When set, it is included in the Parcel form through ADAPTER.
   */
  @WireField(
      tag = 115,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_contracts_add_on_in_spos;

  /**
   * Tag 116, key 928. A new flag would follow this pattern: a field, an annotation, a default, and
   * entries in every method that walks the fields.
   */
  @WireField(
      tag = 116,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean home_applet_compose_android;

  /**
   * Tag 117, key 936, written as 0xA8 0x07. It is the highest tag in the class, and its name is
   * the last one every field walk below visits.
   */
  @WireField(
      tag = 117,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shipping_integration_hide_beta_label;

  /**
   * Takes the builder's values plus the unknown bytes it gathered, applying no checks and no
   * defaults. ADAPTER goes to the superclass, so this instance's encoding and Parcel writing run
   * through it.
   */
  public Invoices(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each assignment copies a reference. Because a Boolean cannot change, later edits to the
    // builder never reach this instance.
    this.invoice_event_history_android = builder.invoice_event_history_android;
    this.mobile_analytics_android = builder.mobile_analytics_android;
    this.customer_invoice_linking_mobile = builder.customer_invoice_linking_mobile;
    this.invoice_cof_mobile = builder.invoice_cof_mobile;
    this.automatic_payment_mobile = builder.automatic_payment_mobile;
    this.automatic_reminders_mobile = builder.automatic_reminders_mobile;
    this.recurring_cancel_next = builder.recurring_cancel_next;
    this.ipos_onboarding_merchant_customization = builder.ipos_onboarding_merchant_customization;
    this.payment_request_editing = builder.payment_request_editing;
    this.record_payment = builder.record_payment;
    this.estimates_file_attachments = builder.estimates_file_attachments;
    this.visible_push = builder.visible_push;
    this.invoice_app_banner = builder.invoice_app_banner;
    this.estimate_defaults_mobile = builder.estimate_defaults_mobile;
    this.download_invoice = builder.download_invoice;
    this.ipos_rating_prompt = builder.ipos_rating_prompt;
    this.allow_pdf_attachments = builder.allow_pdf_attachments;
    this.edit_estimate_flow_v2 = builder.edit_estimate_flow_v2;
    this.estimates_package_support_mobile_readonly = builder.estimates_package_support_mobile_readonly;
    this.remove_email_requirement = builder.remove_email_requirement;
    this.accept_ach_payments = builder.accept_ach_payments;
    this.progress_invoices_schedule_expansion = builder.progress_invoices_schedule_expansion;
    this.allow_invoices_settings_in_spos = builder.allow_invoices_settings_in_spos;
    this.enable_ach_beta = builder.enable_ach_beta;
    this.allow_surcharges = builder.allow_surcharges;
    this.enable_custom_fields = builder.enable_custom_fields;
    this.mobile_allow_sms_delivery_method = builder.mobile_allow_sms_delivery_method;
    this.accepted_payment_methods = builder.accepted_payment_methods;
    this.enable_invoices_plus = builder.enable_invoices_plus;
    this.show_service_date = builder.show_service_date;
    this.show_payment_conditions = builder.show_payment_conditions;
    this.hide_invoices_for_country_expansion_beta = builder.hide_invoices_for_country_expansion_beta;
    this.allow_buyer_tax_id = builder.allow_buyer_tax_id;
    this.enable_android_in_app_rating = builder.enable_android_in_app_rating;
    this.enable_variable_service_charges = builder.enable_variable_service_charges;
    this.enable_seller_projects_android_extra = builder.enable_seller_projects_android_extra;
    this.enable_merchant_scope_bank_on_file = builder.enable_merchant_scope_bank_on_file;
    this.attempt_fix_custom_amount_item = builder.attempt_fix_custom_amount_item;
    this.show_afterpay = builder.show_afterpay;
    this.enable_invoices_plus_upsell = builder.enable_invoices_plus_upsell;
    this.custom_sort_invoices = builder.custom_sort_invoices;
    this.show_promo_price_warning_ap_uk = builder.show_promo_price_warning_ap_uk;
    this.show_promo_price_warning_ap_ca = builder.show_promo_price_warning_ap_ca;
    this.custom_sort_estimates = builder.custom_sort_estimates;
    this.restore_unsaved_edits = builder.restore_unsaved_edits;
    this.enable_custom_labels = builder.enable_custom_labels;
    this.enable_android_list_date_filtering = builder.enable_android_list_date_filtering;
    this.tiered_pricing = builder.tiered_pricing;
    this.can_see_estimates_add_on_in_spos = builder.can_see_estimates_add_on_in_spos;
    this.enable_ach_partial_payments = builder.enable_ach_partial_payments;
    this.contracts_applet = builder.contracts_applet;
    this.enable_buyer_attribution = builder.enable_buyer_attribution;
    this.allow_mobile_pay_order_in_full = builder.allow_mobile_pay_order_in_full;
    this.enable_cashapp_pay = builder.enable_cashapp_pay;
    this.projects_create_edit_delete = builder.projects_create_edit_delete;
    this.rst_invoices_applet_enabled = builder.rst_invoices_applet_enabled;
    this.allow_order_based_updates = builder.allow_order_based_updates;
    this.shipping_integration_enabled = builder.shipping_integration_enabled;
    this.enable_late_fees = builder.enable_late_fees;
    this.enable_android_edit_invoices_workflow = builder.enable_android_edit_invoices_workflow;
    this.enable_contract_deep_linking = builder.enable_contract_deep_linking;
    this.mobile_edit_notes_enabled = builder.mobile_edit_notes_enabled;
    this.projects_categorized_files_enabled = builder.projects_categorized_files_enabled;
    this.allow_increased_estimate_limits = builder.allow_increased_estimate_limits;
    this.enable_ach_fee_cap = builder.enable_ach_fee_cap;
    this.allow_order_based_creates = builder.allow_order_based_creates;
    this.can_see_contracts_add_on_in_spos = builder.can_see_contracts_add_on_in_spos;
    this.home_applet_compose_android = builder.home_applet_compose_android;
    // Every final field must be assigned in this constructor or the class will not compile, so a
    // new field needs a line here as well.
    this.shipping_integration_hide_beta_label = builder.shipping_integration_hide_beta_label;
  }

  /**
   * Returns a fresh Builder holding this instance's values and unknown bytes, so calling build()
   * on it unchanged gives a message equal to this one. populateDefaults and overlay start from
   * this copy through requireBuilder.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Field-for-field copies of the current values, including nulls, so an edit through the
    // builder starts from exactly this state.
    builder.invoice_event_history_android = invoice_event_history_android;
    builder.mobile_analytics_android = mobile_analytics_android;
    builder.customer_invoice_linking_mobile = customer_invoice_linking_mobile;
    builder.invoice_cof_mobile = invoice_cof_mobile;
    builder.automatic_payment_mobile = automatic_payment_mobile;
    builder.automatic_reminders_mobile = automatic_reminders_mobile;
    builder.recurring_cancel_next = recurring_cancel_next;
    builder.ipos_onboarding_merchant_customization = ipos_onboarding_merchant_customization;
    builder.payment_request_editing = payment_request_editing;
    builder.record_payment = record_payment;
    builder.estimates_file_attachments = estimates_file_attachments;
    builder.visible_push = visible_push;
    builder.invoice_app_banner = invoice_app_banner;
    builder.estimate_defaults_mobile = estimate_defaults_mobile;
    builder.download_invoice = download_invoice;
    builder.ipos_rating_prompt = ipos_rating_prompt;
    builder.allow_pdf_attachments = allow_pdf_attachments;
    builder.edit_estimate_flow_v2 = edit_estimate_flow_v2;
    builder.estimates_package_support_mobile_readonly = estimates_package_support_mobile_readonly;
    builder.remove_email_requirement = remove_email_requirement;
    builder.accept_ach_payments = accept_ach_payments;
    builder.progress_invoices_schedule_expansion = progress_invoices_schedule_expansion;
    builder.allow_invoices_settings_in_spos = allow_invoices_settings_in_spos;
    builder.enable_ach_beta = enable_ach_beta;
    builder.allow_surcharges = allow_surcharges;
    builder.enable_custom_fields = enable_custom_fields;
    builder.mobile_allow_sms_delivery_method = mobile_allow_sms_delivery_method;
    builder.accepted_payment_methods = accepted_payment_methods;
    builder.enable_invoices_plus = enable_invoices_plus;
    builder.show_service_date = show_service_date;
    builder.show_payment_conditions = show_payment_conditions;
    builder.hide_invoices_for_country_expansion_beta = hide_invoices_for_country_expansion_beta;
    builder.allow_buyer_tax_id = allow_buyer_tax_id;
    builder.enable_android_in_app_rating = enable_android_in_app_rating;
    builder.enable_variable_service_charges = enable_variable_service_charges;
    builder.enable_seller_projects_android_extra = enable_seller_projects_android_extra;
    builder.enable_merchant_scope_bank_on_file = enable_merchant_scope_bank_on_file;
    builder.attempt_fix_custom_amount_item = attempt_fix_custom_amount_item;
    builder.show_afterpay = show_afterpay;
    builder.enable_invoices_plus_upsell = enable_invoices_plus_upsell;
    builder.custom_sort_invoices = custom_sort_invoices;
    builder.show_promo_price_warning_ap_uk = show_promo_price_warning_ap_uk;
    builder.show_promo_price_warning_ap_ca = show_promo_price_warning_ap_ca;
    builder.custom_sort_estimates = custom_sort_estimates;
    builder.restore_unsaved_edits = restore_unsaved_edits;
    builder.enable_custom_labels = enable_custom_labels;
    builder.enable_android_list_date_filtering = enable_android_list_date_filtering;
    builder.tiered_pricing = tiered_pricing;
    builder.can_see_estimates_add_on_in_spos = can_see_estimates_add_on_in_spos;
    builder.enable_ach_partial_payments = enable_ach_partial_payments;
    builder.contracts_applet = contracts_applet;
    builder.enable_buyer_attribution = enable_buyer_attribution;
    builder.allow_mobile_pay_order_in_full = allow_mobile_pay_order_in_full;
    builder.enable_cashapp_pay = enable_cashapp_pay;
    builder.projects_create_edit_delete = projects_create_edit_delete;
    builder.rst_invoices_applet_enabled = rst_invoices_applet_enabled;
    builder.allow_order_based_updates = allow_order_based_updates;
    builder.shipping_integration_enabled = shipping_integration_enabled;
    builder.enable_late_fees = enable_late_fees;
    builder.enable_android_edit_invoices_workflow = enable_android_edit_invoices_workflow;
    builder.enable_contract_deep_linking = enable_contract_deep_linking;
    builder.mobile_edit_notes_enabled = mobile_edit_notes_enabled;
    builder.projects_categorized_files_enabled = projects_categorized_files_enabled;
    builder.allow_increased_estimate_limits = allow_increased_estimate_limits;
    builder.enable_ach_fee_cap = enable_ach_fee_cap;
    builder.allow_order_based_creates = allow_order_based_creates;
    builder.can_see_contracts_add_on_in_spos = can_see_contracts_add_on_in_spos;
    builder.home_applet_compose_android = home_applet_compose_android;
    builder.shipping_integration_hide_beta_label = shipping_integration_hide_beta_label;
    // Carrying the unknown fields over keeps undeclared tags alive through an edit and re-encode.
    // Without this line they would be dropped from the rebuilt message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only to another Invoices whose unknown bytes and every flag match. Internal.equals
   * counts two nulls as equal but keeps null and false apart.
   */
  @Override
  public boolean equals(Object other) {
    // The same reference returns at once, skipping the field walk.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without throwing.
    if (!(other instanceof Invoices)) return false;
    // For example, two messages with identical flags are unequal if one holds record_payment false
    // and the other holds it null, until populateDefaults fills the null.
    Invoices o = (Invoices) other;
    // Unknown fields are compared first, as raw bytes, so messages with the same flags but
    // different undeclared tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(invoice_event_history_android, o.invoice_event_history_android)
        && Internal.equals(mobile_analytics_android, o.mobile_analytics_android)
        && Internal.equals(customer_invoice_linking_mobile, o.customer_invoice_linking_mobile)
        && Internal.equals(invoice_cof_mobile, o.invoice_cof_mobile)
        && Internal.equals(automatic_payment_mobile, o.automatic_payment_mobile)
        && Internal.equals(automatic_reminders_mobile, o.automatic_reminders_mobile)
        && Internal.equals(recurring_cancel_next, o.recurring_cancel_next)
        && Internal.equals(ipos_onboarding_merchant_customization, o.ipos_onboarding_merchant_customization)
        && Internal.equals(payment_request_editing, o.payment_request_editing)
        && Internal.equals(record_payment, o.record_payment)
        && Internal.equals(estimates_file_attachments, o.estimates_file_attachments)
        && Internal.equals(visible_push, o.visible_push)
        && Internal.equals(invoice_app_banner, o.invoice_app_banner)
        && Internal.equals(estimate_defaults_mobile, o.estimate_defaults_mobile)
        && Internal.equals(download_invoice, o.download_invoice)
        && Internal.equals(ipos_rating_prompt, o.ipos_rating_prompt)
        && Internal.equals(allow_pdf_attachments, o.allow_pdf_attachments)
        && Internal.equals(edit_estimate_flow_v2, o.edit_estimate_flow_v2)
        && Internal.equals(estimates_package_support_mobile_readonly, o.estimates_package_support_mobile_readonly)
        && Internal.equals(remove_email_requirement, o.remove_email_requirement)
        && Internal.equals(accept_ach_payments, o.accept_ach_payments)
        && Internal.equals(progress_invoices_schedule_expansion, o.progress_invoices_schedule_expansion)
        && Internal.equals(allow_invoices_settings_in_spos, o.allow_invoices_settings_in_spos)
        && Internal.equals(enable_ach_beta, o.enable_ach_beta)
        && Internal.equals(allow_surcharges, o.allow_surcharges)
        && Internal.equals(enable_custom_fields, o.enable_custom_fields)
        && Internal.equals(mobile_allow_sms_delivery_method, o.mobile_allow_sms_delivery_method)
        && Internal.equals(accepted_payment_methods, o.accepted_payment_methods)
        && Internal.equals(enable_invoices_plus, o.enable_invoices_plus)
        && Internal.equals(show_service_date, o.show_service_date)
        && Internal.equals(show_payment_conditions, o.show_payment_conditions)
        && Internal.equals(hide_invoices_for_country_expansion_beta, o.hide_invoices_for_country_expansion_beta)
        && Internal.equals(allow_buyer_tax_id, o.allow_buyer_tax_id)
        && Internal.equals(enable_android_in_app_rating, o.enable_android_in_app_rating)
        && Internal.equals(enable_variable_service_charges, o.enable_variable_service_charges)
        && Internal.equals(enable_seller_projects_android_extra, o.enable_seller_projects_android_extra)
        && Internal.equals(enable_merchant_scope_bank_on_file, o.enable_merchant_scope_bank_on_file)
        && Internal.equals(attempt_fix_custom_amount_item, o.attempt_fix_custom_amount_item)
        && Internal.equals(show_afterpay, o.show_afterpay)
        && Internal.equals(enable_invoices_plus_upsell, o.enable_invoices_plus_upsell)
        && Internal.equals(custom_sort_invoices, o.custom_sort_invoices)
        && Internal.equals(show_promo_price_warning_ap_uk, o.show_promo_price_warning_ap_uk)
        && Internal.equals(show_promo_price_warning_ap_ca, o.show_promo_price_warning_ap_ca)
        && Internal.equals(custom_sort_estimates, o.custom_sort_estimates)
        && Internal.equals(restore_unsaved_edits, o.restore_unsaved_edits)
        && Internal.equals(enable_custom_labels, o.enable_custom_labels)
        && Internal.equals(enable_android_list_date_filtering, o.enable_android_list_date_filtering)
        && Internal.equals(tiered_pricing, o.tiered_pricing)
        && Internal.equals(can_see_estimates_add_on_in_spos, o.can_see_estimates_add_on_in_spos)
        && Internal.equals(enable_ach_partial_payments, o.enable_ach_partial_payments)
        && Internal.equals(contracts_applet, o.contracts_applet)
        && Internal.equals(enable_buyer_attribution, o.enable_buyer_attribution)
        && Internal.equals(allow_mobile_pay_order_in_full, o.allow_mobile_pay_order_in_full)
        && Internal.equals(enable_cashapp_pay, o.enable_cashapp_pay)
        && Internal.equals(projects_create_edit_delete, o.projects_create_edit_delete)
        && Internal.equals(rst_invoices_applet_enabled, o.rst_invoices_applet_enabled)
        && Internal.equals(allow_order_based_updates, o.allow_order_based_updates)
        && Internal.equals(shipping_integration_enabled, o.shipping_integration_enabled)
        && Internal.equals(enable_late_fees, o.enable_late_fees)
        && Internal.equals(enable_android_edit_invoices_workflow, o.enable_android_edit_invoices_workflow)
        && Internal.equals(enable_contract_deep_linking, o.enable_contract_deep_linking)
        && Internal.equals(mobile_edit_notes_enabled, o.mobile_edit_notes_enabled)
        && Internal.equals(projects_categorized_files_enabled, o.projects_categorized_files_enabled)
        && Internal.equals(allow_increased_estimate_limits, o.allow_increased_estimate_limits)
        && Internal.equals(enable_ach_fee_cap, o.enable_ach_fee_cap)
        && Internal.equals(allow_order_based_creates, o.allow_order_based_creates)
        && Internal.equals(can_see_contracts_add_on_in_spos, o.can_see_contracts_add_on_in_spos)
        && Internal.equals(home_applet_compose_android, o.home_applet_compose_android)
        && Internal.equals(shipping_integration_hide_beta_label, o.shipping_integration_hide_beta_label);
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Since the
   * fields never change, one computation stays valid for the life of the instance.
   */
  @Override
  public int hashCode() {
    // Reads the cache once into a local variable so the check and the return use the same value.
    int result = hashCode;
    // A sum that works out to exactly 0 is not distinguishable from "not computed", so in that
    // case the walk runs again on each call and gives the same 0.
    if (result == 0) {
      // Starting from the unknown-field hash keeps hashCode consistent with equals, which also
      // compares unknown fields.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash: 1231 for true, 1237 for false, 0 for
      // null, with int overflow wrapping. With unknown hash U and only this field set to true,
      // this step gives U*37+1231, and each later null field multiplies that result by 37 again.
      result = result * 37 + (invoice_event_history_android != null ? invoice_event_history_android.hashCode() : 0);
      result = result * 37 + (mobile_analytics_android != null ? mobile_analytics_android.hashCode() : 0);
      result = result * 37 + (customer_invoice_linking_mobile != null ? customer_invoice_linking_mobile.hashCode() : 0);
      result = result * 37 + (invoice_cof_mobile != null ? invoice_cof_mobile.hashCode() : 0);
      result = result * 37 + (automatic_payment_mobile != null ? automatic_payment_mobile.hashCode() : 0);
      result = result * 37 + (automatic_reminders_mobile != null ? automatic_reminders_mobile.hashCode() : 0);
      result = result * 37 + (recurring_cancel_next != null ? recurring_cancel_next.hashCode() : 0);
      result = result * 37 + (ipos_onboarding_merchant_customization != null ? ipos_onboarding_merchant_customization.hashCode() : 0);
      result = result * 37 + (payment_request_editing != null ? payment_request_editing.hashCode() : 0);
      result = result * 37 + (record_payment != null ? record_payment.hashCode() : 0);
      result = result * 37 + (estimates_file_attachments != null ? estimates_file_attachments.hashCode() : 0);
      result = result * 37 + (visible_push != null ? visible_push.hashCode() : 0);
      result = result * 37 + (invoice_app_banner != null ? invoice_app_banner.hashCode() : 0);
      result = result * 37 + (estimate_defaults_mobile != null ? estimate_defaults_mobile.hashCode() : 0);
      result = result * 37 + (download_invoice != null ? download_invoice.hashCode() : 0);
      result = result * 37 + (ipos_rating_prompt != null ? ipos_rating_prompt.hashCode() : 0);
      result = result * 37 + (allow_pdf_attachments != null ? allow_pdf_attachments.hashCode() : 0);
      result = result * 37 + (edit_estimate_flow_v2 != null ? edit_estimate_flow_v2.hashCode() : 0);
      result = result * 37 + (estimates_package_support_mobile_readonly != null ? estimates_package_support_mobile_readonly.hashCode() : 0);
      result = result * 37 + (remove_email_requirement != null ? remove_email_requirement.hashCode() : 0);
      result = result * 37 + (accept_ach_payments != null ? accept_ach_payments.hashCode() : 0);
      result = result * 37 + (progress_invoices_schedule_expansion != null ? progress_invoices_schedule_expansion.hashCode() : 0);
      result = result * 37 + (allow_invoices_settings_in_spos != null ? allow_invoices_settings_in_spos.hashCode() : 0);
      result = result * 37 + (enable_ach_beta != null ? enable_ach_beta.hashCode() : 0);
      result = result * 37 + (allow_surcharges != null ? allow_surcharges.hashCode() : 0);
      result = result * 37 + (enable_custom_fields != null ? enable_custom_fields.hashCode() : 0);
      result = result * 37 + (mobile_allow_sms_delivery_method != null ? mobile_allow_sms_delivery_method.hashCode() : 0);
      result = result * 37 + (accepted_payment_methods != null ? accepted_payment_methods.hashCode() : 0);
      result = result * 37 + (enable_invoices_plus != null ? enable_invoices_plus.hashCode() : 0);
      result = result * 37 + (show_service_date != null ? show_service_date.hashCode() : 0);
      result = result * 37 + (show_payment_conditions != null ? show_payment_conditions.hashCode() : 0);
      result = result * 37 + (hide_invoices_for_country_expansion_beta != null ? hide_invoices_for_country_expansion_beta.hashCode() : 0);
      result = result * 37 + (allow_buyer_tax_id != null ? allow_buyer_tax_id.hashCode() : 0);
      result = result * 37 + (enable_android_in_app_rating != null ? enable_android_in_app_rating.hashCode() : 0);
      result = result * 37 + (enable_variable_service_charges != null ? enable_variable_service_charges.hashCode() : 0);
      result = result * 37 + (enable_seller_projects_android_extra != null ? enable_seller_projects_android_extra.hashCode() : 0);
      result = result * 37 + (enable_merchant_scope_bank_on_file != null ? enable_merchant_scope_bank_on_file.hashCode() : 0);
      result = result * 37 + (attempt_fix_custom_amount_item != null ? attempt_fix_custom_amount_item.hashCode() : 0);
      result = result * 37 + (show_afterpay != null ? show_afterpay.hashCode() : 0);
      result = result * 37 + (enable_invoices_plus_upsell != null ? enable_invoices_plus_upsell.hashCode() : 0);
      result = result * 37 + (custom_sort_invoices != null ? custom_sort_invoices.hashCode() : 0);
      result = result * 37 + (show_promo_price_warning_ap_uk != null ? show_promo_price_warning_ap_uk.hashCode() : 0);
      result = result * 37 + (show_promo_price_warning_ap_ca != null ? show_promo_price_warning_ap_ca.hashCode() : 0);
      result = result * 37 + (custom_sort_estimates != null ? custom_sort_estimates.hashCode() : 0);
      result = result * 37 + (restore_unsaved_edits != null ? restore_unsaved_edits.hashCode() : 0);
      result = result * 37 + (enable_custom_labels != null ? enable_custom_labels.hashCode() : 0);
      result = result * 37 + (enable_android_list_date_filtering != null ? enable_android_list_date_filtering.hashCode() : 0);
      result = result * 37 + (tiered_pricing != null ? tiered_pricing.hashCode() : 0);
      result = result * 37 + (can_see_estimates_add_on_in_spos != null ? can_see_estimates_add_on_in_spos.hashCode() : 0);
      result = result * 37 + (enable_ach_partial_payments != null ? enable_ach_partial_payments.hashCode() : 0);
      result = result * 37 + (contracts_applet != null ? contracts_applet.hashCode() : 0);
      result = result * 37 + (enable_buyer_attribution != null ? enable_buyer_attribution.hashCode() : 0);
      result = result * 37 + (allow_mobile_pay_order_in_full != null ? allow_mobile_pay_order_in_full.hashCode() : 0);
      result = result * 37 + (enable_cashapp_pay != null ? enable_cashapp_pay.hashCode() : 0);
      result = result * 37 + (projects_create_edit_delete != null ? projects_create_edit_delete.hashCode() : 0);
      result = result * 37 + (rst_invoices_applet_enabled != null ? rst_invoices_applet_enabled.hashCode() : 0);
      result = result * 37 + (allow_order_based_updates != null ? allow_order_based_updates.hashCode() : 0);
      result = result * 37 + (shipping_integration_enabled != null ? shipping_integration_enabled.hashCode() : 0);
      result = result * 37 + (enable_late_fees != null ? enable_late_fees.hashCode() : 0);
      result = result * 37 + (enable_android_edit_invoices_workflow != null ? enable_android_edit_invoices_workflow.hashCode() : 0);
      result = result * 37 + (enable_contract_deep_linking != null ? enable_contract_deep_linking.hashCode() : 0);
      result = result * 37 + (mobile_edit_notes_enabled != null ? mobile_edit_notes_enabled.hashCode() : 0);
      result = result * 37 + (projects_categorized_files_enabled != null ? projects_categorized_files_enabled.hashCode() : 0);
      result = result * 37 + (allow_increased_estimate_limits != null ? allow_increased_estimate_limits.hashCode() : 0);
      result = result * 37 + (enable_ach_fee_cap != null ? enable_ach_fee_cap.hashCode() : 0);
      result = result * 37 + (allow_order_based_creates != null ? allow_order_based_creates.hashCode() : 0);
      result = result * 37 + (can_see_contracts_add_on_in_spos != null ? can_see_contracts_add_on_in_spos.hashCode() : 0);
      result = result * 37 + (home_applet_compose_android != null ? home_applet_compose_android.hashCode() : 0);
      // The field order must match equals in coverage, though not in sequence: any field left out
      // here would still be correct but would hash less well.
      result = result * 37 + (shipping_integration_hide_beta_label != null ? shipping_integration_hide_beta_label.hashCode() : 0);
      // The cache is written only after the full sum is known. Another thread that still reads 0
      // simply computes the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null flags, each prefixed with ", ". The final replace swaps the first two
   * characters for "Invoices{". With record_payment true and tiered_pricing false, the text is
   * Invoices{record_payment=true, tiered_pricing=false}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Unknown fields are never printed; only declared flags appear, in declaration order.
    if (invoice_event_history_android != null) builder.append(", invoice_event_history_android=").append(invoice_event_history_android);
    if (mobile_analytics_android != null) builder.append(", mobile_analytics_android=").append(mobile_analytics_android);
    if (customer_invoice_linking_mobile != null) builder.append(", customer_invoice_linking_mobile=").append(customer_invoice_linking_mobile);
    if (invoice_cof_mobile != null) builder.append(", invoice_cof_mobile=").append(invoice_cof_mobile);
    if (automatic_payment_mobile != null) builder.append(", automatic_payment_mobile=").append(automatic_payment_mobile);
    if (automatic_reminders_mobile != null) builder.append(", automatic_reminders_mobile=").append(automatic_reminders_mobile);
    if (recurring_cancel_next != null) builder.append(", recurring_cancel_next=").append(recurring_cancel_next);
    if (ipos_onboarding_merchant_customization != null) builder.append(", ipos_onboarding_merchant_customization=").append(ipos_onboarding_merchant_customization);
    if (payment_request_editing != null) builder.append(", payment_request_editing=").append(payment_request_editing);
    if (record_payment != null) builder.append(", record_payment=").append(record_payment);
    if (estimates_file_attachments != null) builder.append(", estimates_file_attachments=").append(estimates_file_attachments);
    if (visible_push != null) builder.append(", visible_push=").append(visible_push);
    if (invoice_app_banner != null) builder.append(", invoice_app_banner=").append(invoice_app_banner);
    if (estimate_defaults_mobile != null) builder.append(", estimate_defaults_mobile=").append(estimate_defaults_mobile);
    if (download_invoice != null) builder.append(", download_invoice=").append(download_invoice);
    if (ipos_rating_prompt != null) builder.append(", ipos_rating_prompt=").append(ipos_rating_prompt);
    if (allow_pdf_attachments != null) builder.append(", allow_pdf_attachments=").append(allow_pdf_attachments);
    if (edit_estimate_flow_v2 != null) builder.append(", edit_estimate_flow_v2=").append(edit_estimate_flow_v2);
    if (estimates_package_support_mobile_readonly != null) builder.append(", estimates_package_support_mobile_readonly=").append(estimates_package_support_mobile_readonly);
    if (remove_email_requirement != null) builder.append(", remove_email_requirement=").append(remove_email_requirement);
    if (accept_ach_payments != null) builder.append(", accept_ach_payments=").append(accept_ach_payments);
    if (progress_invoices_schedule_expansion != null) builder.append(", progress_invoices_schedule_expansion=").append(progress_invoices_schedule_expansion);
    if (allow_invoices_settings_in_spos != null) builder.append(", allow_invoices_settings_in_spos=").append(allow_invoices_settings_in_spos);
    if (enable_ach_beta != null) builder.append(", enable_ach_beta=").append(enable_ach_beta);
    if (allow_surcharges != null) builder.append(", allow_surcharges=").append(allow_surcharges);
    if (enable_custom_fields != null) builder.append(", enable_custom_fields=").append(enable_custom_fields);
    if (mobile_allow_sms_delivery_method != null) builder.append(", mobile_allow_sms_delivery_method=").append(mobile_allow_sms_delivery_method);
    if (accepted_payment_methods != null) builder.append(", accepted_payment_methods=").append(accepted_payment_methods);
    if (enable_invoices_plus != null) builder.append(", enable_invoices_plus=").append(enable_invoices_plus);
    if (show_service_date != null) builder.append(", show_service_date=").append(show_service_date);
    if (show_payment_conditions != null) builder.append(", show_payment_conditions=").append(show_payment_conditions);
    if (hide_invoices_for_country_expansion_beta != null) builder.append(", hide_invoices_for_country_expansion_beta=").append(hide_invoices_for_country_expansion_beta);
    if (allow_buyer_tax_id != null) builder.append(", allow_buyer_tax_id=").append(allow_buyer_tax_id);
    if (enable_android_in_app_rating != null) builder.append(", enable_android_in_app_rating=").append(enable_android_in_app_rating);
    if (enable_variable_service_charges != null) builder.append(", enable_variable_service_charges=").append(enable_variable_service_charges);
    if (enable_seller_projects_android_extra != null) builder.append(", enable_seller_projects_android_extra=").append(enable_seller_projects_android_extra);
    if (enable_merchant_scope_bank_on_file != null) builder.append(", enable_merchant_scope_bank_on_file=").append(enable_merchant_scope_bank_on_file);
    if (attempt_fix_custom_amount_item != null) builder.append(", attempt_fix_custom_amount_item=").append(attempt_fix_custom_amount_item);
    if (show_afterpay != null) builder.append(", show_afterpay=").append(show_afterpay);
    if (enable_invoices_plus_upsell != null) builder.append(", enable_invoices_plus_upsell=").append(enable_invoices_plus_upsell);
    if (custom_sort_invoices != null) builder.append(", custom_sort_invoices=").append(custom_sort_invoices);
    if (show_promo_price_warning_ap_uk != null) builder.append(", show_promo_price_warning_ap_uk=").append(show_promo_price_warning_ap_uk);
    if (show_promo_price_warning_ap_ca != null) builder.append(", show_promo_price_warning_ap_ca=").append(show_promo_price_warning_ap_ca);
    if (custom_sort_estimates != null) builder.append(", custom_sort_estimates=").append(custom_sort_estimates);
    if (restore_unsaved_edits != null) builder.append(", restore_unsaved_edits=").append(restore_unsaved_edits);
    if (enable_custom_labels != null) builder.append(", enable_custom_labels=").append(enable_custom_labels);
    if (enable_android_list_date_filtering != null) builder.append(", enable_android_list_date_filtering=").append(enable_android_list_date_filtering);
    if (tiered_pricing != null) builder.append(", tiered_pricing=").append(tiered_pricing);
    if (can_see_estimates_add_on_in_spos != null) builder.append(", can_see_estimates_add_on_in_spos=").append(can_see_estimates_add_on_in_spos);
    if (enable_ach_partial_payments != null) builder.append(", enable_ach_partial_payments=").append(enable_ach_partial_payments);
    if (contracts_applet != null) builder.append(", contracts_applet=").append(contracts_applet);
    if (enable_buyer_attribution != null) builder.append(", enable_buyer_attribution=").append(enable_buyer_attribution);
    if (allow_mobile_pay_order_in_full != null) builder.append(", allow_mobile_pay_order_in_full=").append(allow_mobile_pay_order_in_full);
    if (enable_cashapp_pay != null) builder.append(", enable_cashapp_pay=").append(enable_cashapp_pay);
    if (projects_create_edit_delete != null) builder.append(", projects_create_edit_delete=").append(projects_create_edit_delete);
    if (rst_invoices_applet_enabled != null) builder.append(", rst_invoices_applet_enabled=").append(rst_invoices_applet_enabled);
    if (allow_order_based_updates != null) builder.append(", allow_order_based_updates=").append(allow_order_based_updates);
    if (shipping_integration_enabled != null) builder.append(", shipping_integration_enabled=").append(shipping_integration_enabled);
    if (enable_late_fees != null) builder.append(", enable_late_fees=").append(enable_late_fees);
    if (enable_android_edit_invoices_workflow != null) builder.append(", enable_android_edit_invoices_workflow=").append(enable_android_edit_invoices_workflow);
    if (enable_contract_deep_linking != null) builder.append(", enable_contract_deep_linking=").append(enable_contract_deep_linking);
    if (mobile_edit_notes_enabled != null) builder.append(", mobile_edit_notes_enabled=").append(mobile_edit_notes_enabled);
    if (projects_categorized_files_enabled != null) builder.append(", projects_categorized_files_enabled=").append(projects_categorized_files_enabled);
    if (allow_increased_estimate_limits != null) builder.append(", allow_increased_estimate_limits=").append(allow_increased_estimate_limits);
    if (enable_ach_fee_cap != null) builder.append(", enable_ach_fee_cap=").append(enable_ach_fee_cap);
    if (allow_order_based_creates != null) builder.append(", allow_order_based_creates=").append(allow_order_based_creates);
    if (can_see_contracts_add_on_in_spos != null) builder.append(", can_see_contracts_add_on_in_spos=").append(can_see_contracts_add_on_in_spos);
    if (home_applet_compose_android != null) builder.append(", home_applet_compose_android=").append(home_applet_compose_android);
    if (shipping_integration_hide_beta_label != null) builder.append(", shipping_integration_hide_beta_label=").append(shipping_integration_hide_beta_label);
    // When every flag is null, the builder is empty and replace clamps its end to length 0, so the
    // result is Invoices{}.
    return builder.replace(0, 2, "Invoices{").append('}').toString();
  }

  /**
   * Returns a message in which every null flag becomes false. If no flag is null it returns this
   * itself, so a caller can compare references to learn whether anything changed. Unknown fields
   * ride along through newBuilder.
   */
  @Override
  public Invoices populateDefaults() {
    // Stays null until the first null flag is met, so the copy is made at most once, and never for
    // a fully set message.
    Builder builder = null;

    // requireBuilder copies this on first use, and later lines reuse that builder. Each setter
    // returns the same builder, so the assignment keeps the reference unchanged.
    if (invoice_event_history_android == null) builder = requireBuilder(builder).invoice_event_history_android(DEFAULT_INVOICE_EVENT_HISTORY_ANDROID);
    if (mobile_analytics_android == null) builder = requireBuilder(builder).mobile_analytics_android(DEFAULT_MOBILE_ANALYTICS_ANDROID);
    if (customer_invoice_linking_mobile == null) builder = requireBuilder(builder).customer_invoice_linking_mobile(DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE);
    if (invoice_cof_mobile == null) builder = requireBuilder(builder).invoice_cof_mobile(DEFAULT_INVOICE_COF_MOBILE);
    if (automatic_payment_mobile == null) builder = requireBuilder(builder).automatic_payment_mobile(DEFAULT_AUTOMATIC_PAYMENT_MOBILE);
    if (automatic_reminders_mobile == null) builder = requireBuilder(builder).automatic_reminders_mobile(DEFAULT_AUTOMATIC_REMINDERS_MOBILE);
    if (recurring_cancel_next == null) builder = requireBuilder(builder).recurring_cancel_next(DEFAULT_RECURRING_CANCEL_NEXT);
    if (ipos_onboarding_merchant_customization == null) builder = requireBuilder(builder).ipos_onboarding_merchant_customization(DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION);
    if (payment_request_editing == null) builder = requireBuilder(builder).payment_request_editing(DEFAULT_PAYMENT_REQUEST_EDITING);
    // A non-null value, true or false, is never touched; only null is replaced by the matching
    // DEFAULT_ constant.
    if (record_payment == null) builder = requireBuilder(builder).record_payment(DEFAULT_RECORD_PAYMENT);
    if (estimates_file_attachments == null) builder = requireBuilder(builder).estimates_file_attachments(DEFAULT_ESTIMATES_FILE_ATTACHMENTS);
    if (visible_push == null) builder = requireBuilder(builder).visible_push(DEFAULT_VISIBLE_PUSH);
    if (invoice_app_banner == null) builder = requireBuilder(builder).invoice_app_banner(DEFAULT_INVOICE_APP_BANNER);
    if (estimate_defaults_mobile == null) builder = requireBuilder(builder).estimate_defaults_mobile(DEFAULT_ESTIMATE_DEFAULTS_MOBILE);
    if (download_invoice == null) builder = requireBuilder(builder).download_invoice(DEFAULT_DOWNLOAD_INVOICE);
    if (ipos_rating_prompt == null) builder = requireBuilder(builder).ipos_rating_prompt(DEFAULT_IPOS_RATING_PROMPT);
    if (allow_pdf_attachments == null) builder = requireBuilder(builder).allow_pdf_attachments(DEFAULT_ALLOW_PDF_ATTACHMENTS);
    if (edit_estimate_flow_v2 == null) builder = requireBuilder(builder).edit_estimate_flow_v2(DEFAULT_EDIT_ESTIMATE_FLOW_V2);
    if (estimates_package_support_mobile_readonly == null) builder = requireBuilder(builder).estimates_package_support_mobile_readonly(DEFAULT_ESTIMATES_PACKAGE_SUPPORT_MOBILE_READONLY);
    if (remove_email_requirement == null) builder = requireBuilder(builder).remove_email_requirement(DEFAULT_REMOVE_EMAIL_REQUIREMENT);
    if (accept_ach_payments == null) builder = requireBuilder(builder).accept_ach_payments(DEFAULT_ACCEPT_ACH_PAYMENTS);
    if (progress_invoices_schedule_expansion == null) builder = requireBuilder(builder).progress_invoices_schedule_expansion(DEFAULT_PROGRESS_INVOICES_SCHEDULE_EXPANSION);
    if (allow_invoices_settings_in_spos == null) builder = requireBuilder(builder).allow_invoices_settings_in_spos(DEFAULT_ALLOW_INVOICES_SETTINGS_IN_SPOS);
    if (enable_ach_beta == null) builder = requireBuilder(builder).enable_ach_beta(DEFAULT_ENABLE_ACH_BETA);
    if (allow_surcharges == null) builder = requireBuilder(builder).allow_surcharges(DEFAULT_ALLOW_SURCHARGES);
    if (enable_custom_fields == null) builder = requireBuilder(builder).enable_custom_fields(DEFAULT_ENABLE_CUSTOM_FIELDS);
    if (mobile_allow_sms_delivery_method == null) builder = requireBuilder(builder).mobile_allow_sms_delivery_method(DEFAULT_MOBILE_ALLOW_SMS_DELIVERY_METHOD);
    if (accepted_payment_methods == null) builder = requireBuilder(builder).accepted_payment_methods(DEFAULT_ACCEPTED_PAYMENT_METHODS);
    if (enable_invoices_plus == null) builder = requireBuilder(builder).enable_invoices_plus(DEFAULT_ENABLE_INVOICES_PLUS);
    if (show_service_date == null) builder = requireBuilder(builder).show_service_date(DEFAULT_SHOW_SERVICE_DATE);
    if (show_payment_conditions == null) builder = requireBuilder(builder).show_payment_conditions(DEFAULT_SHOW_PAYMENT_CONDITIONS);
    if (hide_invoices_for_country_expansion_beta == null) builder = requireBuilder(builder).hide_invoices_for_country_expansion_beta(DEFAULT_HIDE_INVOICES_FOR_COUNTRY_EXPANSION_BETA);
    if (allow_buyer_tax_id == null) builder = requireBuilder(builder).allow_buyer_tax_id(DEFAULT_ALLOW_BUYER_TAX_ID);
    if (enable_android_in_app_rating == null) builder = requireBuilder(builder).enable_android_in_app_rating(DEFAULT_ENABLE_ANDROID_IN_APP_RATING);
    if (enable_variable_service_charges == null) builder = requireBuilder(builder).enable_variable_service_charges(DEFAULT_ENABLE_VARIABLE_SERVICE_CHARGES);
    if (enable_seller_projects_android_extra == null) builder = requireBuilder(builder).enable_seller_projects_android_extra(DEFAULT_ENABLE_SELLER_PROJECTS_ANDROID_EXTRA);
    if (enable_merchant_scope_bank_on_file == null) builder = requireBuilder(builder).enable_merchant_scope_bank_on_file(DEFAULT_ENABLE_MERCHANT_SCOPE_BANK_ON_FILE);
    if (attempt_fix_custom_amount_item == null) builder = requireBuilder(builder).attempt_fix_custom_amount_item(DEFAULT_ATTEMPT_FIX_CUSTOM_AMOUNT_ITEM);
    if (show_afterpay == null) builder = requireBuilder(builder).show_afterpay(DEFAULT_SHOW_AFTERPAY);
    if (enable_invoices_plus_upsell == null) builder = requireBuilder(builder).enable_invoices_plus_upsell(DEFAULT_ENABLE_INVOICES_PLUS_UPSELL);
    if (custom_sort_invoices == null) builder = requireBuilder(builder).custom_sort_invoices(DEFAULT_CUSTOM_SORT_INVOICES);
    if (show_promo_price_warning_ap_uk == null) builder = requireBuilder(builder).show_promo_price_warning_ap_uk(DEFAULT_SHOW_PROMO_PRICE_WARNING_AP_UK);
    if (show_promo_price_warning_ap_ca == null) builder = requireBuilder(builder).show_promo_price_warning_ap_ca(DEFAULT_SHOW_PROMO_PRICE_WARNING_AP_CA);
    if (custom_sort_estimates == null) builder = requireBuilder(builder).custom_sort_estimates(DEFAULT_CUSTOM_SORT_ESTIMATES);
    if (restore_unsaved_edits == null) builder = requireBuilder(builder).restore_unsaved_edits(DEFAULT_RESTORE_UNSAVED_EDITS);
    if (enable_custom_labels == null) builder = requireBuilder(builder).enable_custom_labels(DEFAULT_ENABLE_CUSTOM_LABELS);
    if (enable_android_list_date_filtering == null) builder = requireBuilder(builder).enable_android_list_date_filtering(DEFAULT_ENABLE_ANDROID_LIST_DATE_FILTERING);
    if (tiered_pricing == null) builder = requireBuilder(builder).tiered_pricing(DEFAULT_TIERED_PRICING);
    if (can_see_estimates_add_on_in_spos == null) builder = requireBuilder(builder).can_see_estimates_add_on_in_spos(DEFAULT_CAN_SEE_ESTIMATES_ADD_ON_IN_SPOS);
    if (enable_ach_partial_payments == null) builder = requireBuilder(builder).enable_ach_partial_payments(DEFAULT_ENABLE_ACH_PARTIAL_PAYMENTS);
    if (contracts_applet == null) builder = requireBuilder(builder).contracts_applet(DEFAULT_CONTRACTS_APPLET);
    if (enable_buyer_attribution == null) builder = requireBuilder(builder).enable_buyer_attribution(DEFAULT_ENABLE_BUYER_ATTRIBUTION);
    if (allow_mobile_pay_order_in_full == null) builder = requireBuilder(builder).allow_mobile_pay_order_in_full(DEFAULT_ALLOW_MOBILE_PAY_ORDER_IN_FULL);
    if (enable_cashapp_pay == null) builder = requireBuilder(builder).enable_cashapp_pay(DEFAULT_ENABLE_CASHAPP_PAY);
    if (projects_create_edit_delete == null) builder = requireBuilder(builder).projects_create_edit_delete(DEFAULT_PROJECTS_CREATE_EDIT_DELETE);
    if (rst_invoices_applet_enabled == null) builder = requireBuilder(builder).rst_invoices_applet_enabled(DEFAULT_RST_INVOICES_APPLET_ENABLED);
    if (allow_order_based_updates == null) builder = requireBuilder(builder).allow_order_based_updates(DEFAULT_ALLOW_ORDER_BASED_UPDATES);
    if (shipping_integration_enabled == null) builder = requireBuilder(builder).shipping_integration_enabled(DEFAULT_SHIPPING_INTEGRATION_ENABLED);
    if (enable_late_fees == null) builder = requireBuilder(builder).enable_late_fees(DEFAULT_ENABLE_LATE_FEES);
    if (enable_android_edit_invoices_workflow == null) builder = requireBuilder(builder).enable_android_edit_invoices_workflow(DEFAULT_ENABLE_ANDROID_EDIT_INVOICES_WORKFLOW);
    if (enable_contract_deep_linking == null) builder = requireBuilder(builder).enable_contract_deep_linking(DEFAULT_ENABLE_CONTRACT_DEEP_LINKING);
    if (mobile_edit_notes_enabled == null) builder = requireBuilder(builder).mobile_edit_notes_enabled(DEFAULT_MOBILE_EDIT_NOTES_ENABLED);
    if (projects_categorized_files_enabled == null) builder = requireBuilder(builder).projects_categorized_files_enabled(DEFAULT_PROJECTS_CATEGORIZED_FILES_ENABLED);
    if (allow_increased_estimate_limits == null) builder = requireBuilder(builder).allow_increased_estimate_limits(DEFAULT_ALLOW_INCREASED_ESTIMATE_LIMITS);
    if (enable_ach_fee_cap == null) builder = requireBuilder(builder).enable_ach_fee_cap(DEFAULT_ENABLE_ACH_FEE_CAP);
    if (allow_order_based_creates == null) builder = requireBuilder(builder).allow_order_based_creates(DEFAULT_ALLOW_ORDER_BASED_CREATES);
    if (can_see_contracts_add_on_in_spos == null) builder = requireBuilder(builder).can_see_contracts_add_on_in_spos(DEFAULT_CAN_SEE_CONTRACTS_ADD_ON_IN_SPOS);
    if (home_applet_compose_android == null) builder = requireBuilder(builder).home_applet_compose_android(DEFAULT_HOME_APPLET_COMPOSE_ANDROID);
    // A field added to the class must also get a line here, or populateDefaults will leave it
    // null.
    if (shipping_integration_hide_beta_label == null) builder = requireBuilder(builder).shipping_integration_hide_beta_label(DEFAULT_SHIPPING_INTEGRATION_HIDE_BETA_LABEL);

    // For example, if only record_payment is null, one builder is made, record_payment gets false,
    // and build() returns a new message otherwise equal to this.
    return builder == null ? this : builder.build();
  }

  /**
   * Lays message over this: every non-null flag of message replaces the value here, while a null
   * flag in message leaves this value alone. Unknown fields come only from this; those of message
   * are not copied. A null message throws NullPointerException at the first field access.
   */
  @Override
  public Invoices overlay(Invoices message) {
    // Created lazily, as in populateDefaults, so an overlay that changes nothing allocates
    // nothing.
    Builder builder = null;

    // The checks read message, but the builder starts from this, so the result mixes both.
    // Example: this has record_payment true and visible_push true, and message has record_payment
    // false with all else null. The result has record_payment false and visible_push true.
    if (message.invoice_event_history_android != null) builder = requireBuilder(builder).invoice_event_history_android(message.invoice_event_history_android);
    if (message.mobile_analytics_android != null) builder = requireBuilder(builder).mobile_analytics_android(message.mobile_analytics_android);
    if (message.customer_invoice_linking_mobile != null) builder = requireBuilder(builder).customer_invoice_linking_mobile(message.customer_invoice_linking_mobile);
    if (message.invoice_cof_mobile != null) builder = requireBuilder(builder).invoice_cof_mobile(message.invoice_cof_mobile);
    if (message.automatic_payment_mobile != null) builder = requireBuilder(builder).automatic_payment_mobile(message.automatic_payment_mobile);
    if (message.automatic_reminders_mobile != null) builder = requireBuilder(builder).automatic_reminders_mobile(message.automatic_reminders_mobile);
    if (message.recurring_cancel_next != null) builder = requireBuilder(builder).recurring_cancel_next(message.recurring_cancel_next);
    if (message.ipos_onboarding_merchant_customization != null) builder = requireBuilder(builder).ipos_onboarding_merchant_customization(message.ipos_onboarding_merchant_customization);
    if (message.payment_request_editing != null) builder = requireBuilder(builder).payment_request_editing(message.payment_request_editing);
    if (message.record_payment != null) builder = requireBuilder(builder).record_payment(message.record_payment);
    if (message.estimates_file_attachments != null) builder = requireBuilder(builder).estimates_file_attachments(message.estimates_file_attachments);
    if (message.visible_push != null) builder = requireBuilder(builder).visible_push(message.visible_push);
    if (message.invoice_app_banner != null) builder = requireBuilder(builder).invoice_app_banner(message.invoice_app_banner);
    if (message.estimate_defaults_mobile != null) builder = requireBuilder(builder).estimate_defaults_mobile(message.estimate_defaults_mobile);
    if (message.download_invoice != null) builder = requireBuilder(builder).download_invoice(message.download_invoice);
    if (message.ipos_rating_prompt != null) builder = requireBuilder(builder).ipos_rating_prompt(message.ipos_rating_prompt);
    if (message.allow_pdf_attachments != null) builder = requireBuilder(builder).allow_pdf_attachments(message.allow_pdf_attachments);
    if (message.edit_estimate_flow_v2 != null) builder = requireBuilder(builder).edit_estimate_flow_v2(message.edit_estimate_flow_v2);
    if (message.estimates_package_support_mobile_readonly != null) builder = requireBuilder(builder).estimates_package_support_mobile_readonly(message.estimates_package_support_mobile_readonly);
    if (message.remove_email_requirement != null) builder = requireBuilder(builder).remove_email_requirement(message.remove_email_requirement);
    if (message.accept_ach_payments != null) builder = requireBuilder(builder).accept_ach_payments(message.accept_ach_payments);
    if (message.progress_invoices_schedule_expansion != null) builder = requireBuilder(builder).progress_invoices_schedule_expansion(message.progress_invoices_schedule_expansion);
    if (message.allow_invoices_settings_in_spos != null) builder = requireBuilder(builder).allow_invoices_settings_in_spos(message.allow_invoices_settings_in_spos);
    if (message.enable_ach_beta != null) builder = requireBuilder(builder).enable_ach_beta(message.enable_ach_beta);
    if (message.allow_surcharges != null) builder = requireBuilder(builder).allow_surcharges(message.allow_surcharges);
    if (message.enable_custom_fields != null) builder = requireBuilder(builder).enable_custom_fields(message.enable_custom_fields);
    if (message.mobile_allow_sms_delivery_method != null) builder = requireBuilder(builder).mobile_allow_sms_delivery_method(message.mobile_allow_sms_delivery_method);
    // A false in message wins over a true here, because only null in message counts as "no
    // opinion".
    if (message.accepted_payment_methods != null) builder = requireBuilder(builder).accepted_payment_methods(message.accepted_payment_methods);
    if (message.enable_invoices_plus != null) builder = requireBuilder(builder).enable_invoices_plus(message.enable_invoices_plus);
    if (message.show_service_date != null) builder = requireBuilder(builder).show_service_date(message.show_service_date);
    if (message.show_payment_conditions != null) builder = requireBuilder(builder).show_payment_conditions(message.show_payment_conditions);
    if (message.hide_invoices_for_country_expansion_beta != null) builder = requireBuilder(builder).hide_invoices_for_country_expansion_beta(message.hide_invoices_for_country_expansion_beta);
    if (message.allow_buyer_tax_id != null) builder = requireBuilder(builder).allow_buyer_tax_id(message.allow_buyer_tax_id);
    if (message.enable_android_in_app_rating != null) builder = requireBuilder(builder).enable_android_in_app_rating(message.enable_android_in_app_rating);
    if (message.enable_variable_service_charges != null) builder = requireBuilder(builder).enable_variable_service_charges(message.enable_variable_service_charges);
    if (message.enable_seller_projects_android_extra != null) builder = requireBuilder(builder).enable_seller_projects_android_extra(message.enable_seller_projects_android_extra);
    if (message.enable_merchant_scope_bank_on_file != null) builder = requireBuilder(builder).enable_merchant_scope_bank_on_file(message.enable_merchant_scope_bank_on_file);
    if (message.attempt_fix_custom_amount_item != null) builder = requireBuilder(builder).attempt_fix_custom_amount_item(message.attempt_fix_custom_amount_item);
    if (message.show_afterpay != null) builder = requireBuilder(builder).show_afterpay(message.show_afterpay);
    if (message.enable_invoices_plus_upsell != null) builder = requireBuilder(builder).enable_invoices_plus_upsell(message.enable_invoices_plus_upsell);
    if (message.custom_sort_invoices != null) builder = requireBuilder(builder).custom_sort_invoices(message.custom_sort_invoices);
    if (message.show_promo_price_warning_ap_uk != null) builder = requireBuilder(builder).show_promo_price_warning_ap_uk(message.show_promo_price_warning_ap_uk);
    if (message.show_promo_price_warning_ap_ca != null) builder = requireBuilder(builder).show_promo_price_warning_ap_ca(message.show_promo_price_warning_ap_ca);
    if (message.custom_sort_estimates != null) builder = requireBuilder(builder).custom_sort_estimates(message.custom_sort_estimates);
    if (message.restore_unsaved_edits != null) builder = requireBuilder(builder).restore_unsaved_edits(message.restore_unsaved_edits);
    if (message.enable_custom_labels != null) builder = requireBuilder(builder).enable_custom_labels(message.enable_custom_labels);
    if (message.enable_android_list_date_filtering != null) builder = requireBuilder(builder).enable_android_list_date_filtering(message.enable_android_list_date_filtering);
    if (message.tiered_pricing != null) builder = requireBuilder(builder).tiered_pricing(message.tiered_pricing);
    if (message.can_see_estimates_add_on_in_spos != null) builder = requireBuilder(builder).can_see_estimates_add_on_in_spos(message.can_see_estimates_add_on_in_spos);
    if (message.enable_ach_partial_payments != null) builder = requireBuilder(builder).enable_ach_partial_payments(message.enable_ach_partial_payments);
    if (message.contracts_applet != null) builder = requireBuilder(builder).contracts_applet(message.contracts_applet);
    if (message.enable_buyer_attribution != null) builder = requireBuilder(builder).enable_buyer_attribution(message.enable_buyer_attribution);
    if (message.allow_mobile_pay_order_in_full != null) builder = requireBuilder(builder).allow_mobile_pay_order_in_full(message.allow_mobile_pay_order_in_full);
    if (message.enable_cashapp_pay != null) builder = requireBuilder(builder).enable_cashapp_pay(message.enable_cashapp_pay);
    if (message.projects_create_edit_delete != null) builder = requireBuilder(builder).projects_create_edit_delete(message.projects_create_edit_delete);
    if (message.rst_invoices_applet_enabled != null) builder = requireBuilder(builder).rst_invoices_applet_enabled(message.rst_invoices_applet_enabled);
    if (message.allow_order_based_updates != null) builder = requireBuilder(builder).allow_order_based_updates(message.allow_order_based_updates);
    if (message.shipping_integration_enabled != null) builder = requireBuilder(builder).shipping_integration_enabled(message.shipping_integration_enabled);
    if (message.enable_late_fees != null) builder = requireBuilder(builder).enable_late_fees(message.enable_late_fees);
    if (message.enable_android_edit_invoices_workflow != null) builder = requireBuilder(builder).enable_android_edit_invoices_workflow(message.enable_android_edit_invoices_workflow);
    if (message.enable_contract_deep_linking != null) builder = requireBuilder(builder).enable_contract_deep_linking(message.enable_contract_deep_linking);
    if (message.mobile_edit_notes_enabled != null) builder = requireBuilder(builder).mobile_edit_notes_enabled(message.mobile_edit_notes_enabled);
    if (message.projects_categorized_files_enabled != null) builder = requireBuilder(builder).projects_categorized_files_enabled(message.projects_categorized_files_enabled);
    if (message.allow_increased_estimate_limits != null) builder = requireBuilder(builder).allow_increased_estimate_limits(message.allow_increased_estimate_limits);
    if (message.enable_ach_fee_cap != null) builder = requireBuilder(builder).enable_ach_fee_cap(message.enable_ach_fee_cap);
    if (message.allow_order_based_creates != null) builder = requireBuilder(builder).allow_order_based_creates(message.allow_order_based_creates);
    if (message.can_see_contracts_add_on_in_spos != null) builder = requireBuilder(builder).can_see_contracts_add_on_in_spos(message.can_see_contracts_add_on_in_spos);
    if (message.home_applet_compose_android != null) builder = requireBuilder(builder).home_applet_compose_android(message.home_applet_compose_android);
    // A new field also needs a line here, or overlay will never carry that field over from
    // message.
    if (message.shipping_integration_hide_beta_label != null) builder = requireBuilder(builder).shipping_integration_hide_beta_label(message.shipping_integration_hide_beta_label);

    // If message sets nothing, this is returned unchanged, so overlaying an empty message is free
    // and keeps the same reference.
    return builder == null ? this : builder.build();
  }

  /**
   * Makes the working copy from this on the first call and hands back the same builder afterwards,
   * so populateDefaults and overlay copy this at most once.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Collects values before build() and checks nothing, so any mix of null, true and false is
   * accepted. decode, newBuilder, populateDefaults and overlay each fill one of these builders.
   */
  public static final class Builder extends Message.Builder<Invoices, Builder> {
    /**
     * The builder's fields are public and start out null. build() reads their current values, so a
     * builder can be reused without affecting messages already built.
     */
    public Boolean invoice_event_history_android;

    public Boolean mobile_analytics_android;

    public Boolean customer_invoice_linking_mobile;

    public Boolean invoice_cof_mobile;

    public Boolean automatic_payment_mobile;

    public Boolean automatic_reminders_mobile;

    public Boolean recurring_cancel_next;

    public Boolean ipos_onboarding_merchant_customization;

    public Boolean payment_request_editing;

    public Boolean record_payment;

    public Boolean estimates_file_attachments;

    public Boolean visible_push;

    public Boolean invoice_app_banner;

    public Boolean estimate_defaults_mobile;

    public Boolean download_invoice;

    public Boolean ipos_rating_prompt;

    public Boolean allow_pdf_attachments;

    public Boolean edit_estimate_flow_v2;

    public Boolean estimates_package_support_mobile_readonly;

    public Boolean remove_email_requirement;

    public Boolean accept_ach_payments;

    public Boolean progress_invoices_schedule_expansion;

    public Boolean allow_invoices_settings_in_spos;

    public Boolean enable_ach_beta;

    public Boolean allow_surcharges;

    public Boolean enable_custom_fields;

    public Boolean mobile_allow_sms_delivery_method;

    public Boolean accepted_payment_methods;

    public Boolean enable_invoices_plus;

    public Boolean show_service_date;

    public Boolean show_payment_conditions;

    public Boolean hide_invoices_for_country_expansion_beta;

    public Boolean allow_buyer_tax_id;

    public Boolean enable_android_in_app_rating;

    public Boolean enable_variable_service_charges;

    public Boolean enable_seller_projects_android_extra;

    public Boolean enable_merchant_scope_bank_on_file;

    public Boolean attempt_fix_custom_amount_item;

    public Boolean show_afterpay;

    public Boolean enable_invoices_plus_upsell;

    public Boolean custom_sort_invoices;

    public Boolean show_promo_price_warning_ap_uk;

    public Boolean show_promo_price_warning_ap_ca;

    public Boolean custom_sort_estimates;

    public Boolean restore_unsaved_edits;

    public Boolean enable_custom_labels;

    public Boolean enable_android_list_date_filtering;

    public Boolean tiered_pricing;

    public Boolean can_see_estimates_add_on_in_spos;

    public Boolean enable_ach_partial_payments;

    public Boolean contracts_applet;

    public Boolean enable_buyer_attribution;

    public Boolean allow_mobile_pay_order_in_full;

    public Boolean enable_cashapp_pay;

    public Boolean projects_create_edit_delete;

    public Boolean rst_invoices_applet_enabled;

    public Boolean allow_order_based_updates;

    public Boolean shipping_integration_enabled;

    public Boolean enable_late_fees;

    public Boolean enable_android_edit_invoices_workflow;

    public Boolean enable_contract_deep_linking;

    public Boolean mobile_edit_notes_enabled;

    public Boolean projects_categorized_files_enabled;

    public Boolean allow_increased_estimate_limits;

    public Boolean enable_ach_fee_cap;

    public Boolean allow_order_based_creates;

    public Boolean can_see_contracts_add_on_in_spos;

    public Boolean home_applet_compose_android;

    /**
     * A new field needs a matching public field here as well as a setter, since the constructor
     * and newBuilder read these fields by name.
     */
    public Boolean shipping_integration_hide_beta_label;

    /**
     * Starts with every flag null and no unknown fields; build() on it straight away gives a
     * message that toString shows as Invoices{}.
     */
    public Builder() {
    }

    /**
     * Each setter stores the value as given, null included, and returns this so calls can chain.
     * Passing null clears a value that newBuilder copied in.
     */
    public Builder invoice_event_history_android(Boolean invoice_event_history_android) {
      this.invoice_event_history_android = invoice_event_history_android;
      return this;
    }

    public Builder mobile_analytics_android(Boolean mobile_analytics_android) {
      this.mobile_analytics_android = mobile_analytics_android;
      return this;
    }

    public Builder customer_invoice_linking_mobile(Boolean customer_invoice_linking_mobile) {
      this.customer_invoice_linking_mobile = customer_invoice_linking_mobile;
      return this;
    }

    public Builder invoice_cof_mobile(Boolean invoice_cof_mobile) {
      this.invoice_cof_mobile = invoice_cof_mobile;
      return this;
    }

    public Builder automatic_payment_mobile(Boolean automatic_payment_mobile) {
      this.automatic_payment_mobile = automatic_payment_mobile;
      return this;
    }

    public Builder automatic_reminders_mobile(Boolean automatic_reminders_mobile) {
      this.automatic_reminders_mobile = automatic_reminders_mobile;
      return this;
    }

    public Builder recurring_cancel_next(Boolean recurring_cancel_next) {
      this.recurring_cancel_next = recurring_cancel_next;
      return this;
    }

    public Builder ipos_onboarding_merchant_customization(Boolean ipos_onboarding_merchant_customization) {
      this.ipos_onboarding_merchant_customization = ipos_onboarding_merchant_customization;
      return this;
    }

    public Builder payment_request_editing(Boolean payment_request_editing) {
      this.payment_request_editing = payment_request_editing;
      return this;
    }

    /**
     * Calling it twice keeps only the second value; decode relies on this when a tag repeats.
     */
    public Builder record_payment(Boolean record_payment) {
      this.record_payment = record_payment;
      return this;
    }

    public Builder estimates_file_attachments(Boolean estimates_file_attachments) {
      this.estimates_file_attachments = estimates_file_attachments;
      return this;
    }

    public Builder visible_push(Boolean visible_push) {
      this.visible_push = visible_push;
      return this;
    }

    public Builder invoice_app_banner(Boolean invoice_app_banner) {
      this.invoice_app_banner = invoice_app_banner;
      return this;
    }

    public Builder estimate_defaults_mobile(Boolean estimate_defaults_mobile) {
      this.estimate_defaults_mobile = estimate_defaults_mobile;
      return this;
    }

    public Builder download_invoice(Boolean download_invoice) {
      this.download_invoice = download_invoice;
      return this;
    }

    public Builder ipos_rating_prompt(Boolean ipos_rating_prompt) {
      this.ipos_rating_prompt = ipos_rating_prompt;
      return this;
    }

    public Builder allow_pdf_attachments(Boolean allow_pdf_attachments) {
      this.allow_pdf_attachments = allow_pdf_attachments;
      return this;
    }

    public Builder edit_estimate_flow_v2(Boolean edit_estimate_flow_v2) {
      this.edit_estimate_flow_v2 = edit_estimate_flow_v2;
      return this;
    }

    public Builder estimates_package_support_mobile_readonly(Boolean estimates_package_support_mobile_readonly) {
      this.estimates_package_support_mobile_readonly = estimates_package_support_mobile_readonly;
      return this;
    }

    public Builder remove_email_requirement(Boolean remove_email_requirement) {
      this.remove_email_requirement = remove_email_requirement;
      return this;
    }

    public Builder accept_ach_payments(Boolean accept_ach_payments) {
      this.accept_ach_payments = accept_ach_payments;
      return this;
    }

    public Builder progress_invoices_schedule_expansion(Boolean progress_invoices_schedule_expansion) {
      this.progress_invoices_schedule_expansion = progress_invoices_schedule_expansion;
      return this;
    }

    public Builder allow_invoices_settings_in_spos(Boolean allow_invoices_settings_in_spos) {
      this.allow_invoices_settings_in_spos = allow_invoices_settings_in_spos;
      return this;
    }

    public Builder enable_ach_beta(Boolean enable_ach_beta) {
      this.enable_ach_beta = enable_ach_beta;
      return this;
    }

    public Builder allow_surcharges(Boolean allow_surcharges) {
      this.allow_surcharges = allow_surcharges;
      return this;
    }

    public Builder enable_custom_fields(Boolean enable_custom_fields) {
      this.enable_custom_fields = enable_custom_fields;
      return this;
    }

    public Builder mobile_allow_sms_delivery_method(Boolean mobile_allow_sms_delivery_method) {
      this.mobile_allow_sms_delivery_method = mobile_allow_sms_delivery_method;
      return this;
    }

    /**
     * Like every setter here, it does no validation and touches no other field.
     */
    public Builder accepted_payment_methods(Boolean accepted_payment_methods) {
      this.accepted_payment_methods = accepted_payment_methods;
      return this;
    }

    public Builder enable_invoices_plus(Boolean enable_invoices_plus) {
      this.enable_invoices_plus = enable_invoices_plus;
      return this;
    }

    public Builder show_service_date(Boolean show_service_date) {
      this.show_service_date = show_service_date;
      return this;
    }

    public Builder show_payment_conditions(Boolean show_payment_conditions) {
      this.show_payment_conditions = show_payment_conditions;
      return this;
    }

    public Builder hide_invoices_for_country_expansion_beta(Boolean hide_invoices_for_country_expansion_beta) {
      this.hide_invoices_for_country_expansion_beta = hide_invoices_for_country_expansion_beta;
      return this;
    }

    public Builder allow_buyer_tax_id(Boolean allow_buyer_tax_id) {
      this.allow_buyer_tax_id = allow_buyer_tax_id;
      return this;
    }

    public Builder enable_android_in_app_rating(Boolean enable_android_in_app_rating) {
      this.enable_android_in_app_rating = enable_android_in_app_rating;
      return this;
    }

    public Builder enable_variable_service_charges(Boolean enable_variable_service_charges) {
      this.enable_variable_service_charges = enable_variable_service_charges;
      return this;
    }

    public Builder enable_seller_projects_android_extra(Boolean enable_seller_projects_android_extra) {
      this.enable_seller_projects_android_extra = enable_seller_projects_android_extra;
      return this;
    }

    public Builder enable_merchant_scope_bank_on_file(Boolean enable_merchant_scope_bank_on_file) {
      this.enable_merchant_scope_bank_on_file = enable_merchant_scope_bank_on_file;
      return this;
    }

    public Builder attempt_fix_custom_amount_item(Boolean attempt_fix_custom_amount_item) {
      this.attempt_fix_custom_amount_item = attempt_fix_custom_amount_item;
      return this;
    }

    public Builder show_afterpay(Boolean show_afterpay) {
      this.show_afterpay = show_afterpay;
      return this;
    }

    public Builder enable_invoices_plus_upsell(Boolean enable_invoices_plus_upsell) {
      this.enable_invoices_plus_upsell = enable_invoices_plus_upsell;
      return this;
    }

    public Builder custom_sort_invoices(Boolean custom_sort_invoices) {
      this.custom_sort_invoices = custom_sort_invoices;
      return this;
    }

    public Builder show_promo_price_warning_ap_uk(Boolean show_promo_price_warning_ap_uk) {
      this.show_promo_price_warning_ap_uk = show_promo_price_warning_ap_uk;
      return this;
    }

    public Builder show_promo_price_warning_ap_ca(Boolean show_promo_price_warning_ap_ca) {
      this.show_promo_price_warning_ap_ca = show_promo_price_warning_ap_ca;
      return this;
    }

    public Builder custom_sort_estimates(Boolean custom_sort_estimates) {
      this.custom_sort_estimates = custom_sort_estimates;
      return this;
    }

    public Builder restore_unsaved_edits(Boolean restore_unsaved_edits) {
      this.restore_unsaved_edits = restore_unsaved_edits;
      return this;
    }

    public Builder enable_custom_labels(Boolean enable_custom_labels) {
      this.enable_custom_labels = enable_custom_labels;
      return this;
    }

    public Builder enable_android_list_date_filtering(Boolean enable_android_list_date_filtering) {
      this.enable_android_list_date_filtering = enable_android_list_date_filtering;
      return this;
    }

    /**
     * Setting a value equal to what newBuilder copied leaves build() producing a message equal to
     * the source.
     */
    public Builder tiered_pricing(Boolean tiered_pricing) {
      this.tiered_pricing = tiered_pricing;
      return this;
    }

    public Builder can_see_estimates_add_on_in_spos(Boolean can_see_estimates_add_on_in_spos) {
      this.can_see_estimates_add_on_in_spos = can_see_estimates_add_on_in_spos;
      return this;
    }

    public Builder enable_ach_partial_payments(Boolean enable_ach_partial_payments) {
      this.enable_ach_partial_payments = enable_ach_partial_payments;
      return this;
    }

    public Builder contracts_applet(Boolean contracts_applet) {
      this.contracts_applet = contracts_applet;
      return this;
    }

    public Builder enable_buyer_attribution(Boolean enable_buyer_attribution) {
      this.enable_buyer_attribution = enable_buyer_attribution;
      return this;
    }

    public Builder allow_mobile_pay_order_in_full(Boolean allow_mobile_pay_order_in_full) {
      this.allow_mobile_pay_order_in_full = allow_mobile_pay_order_in_full;
      return this;
    }

    public Builder enable_cashapp_pay(Boolean enable_cashapp_pay) {
      this.enable_cashapp_pay = enable_cashapp_pay;
      return this;
    }

    public Builder projects_create_edit_delete(Boolean projects_create_edit_delete) {
      this.projects_create_edit_delete = projects_create_edit_delete;
      return this;
    }

    public Builder rst_invoices_applet_enabled(Boolean rst_invoices_applet_enabled) {
      this.rst_invoices_applet_enabled = rst_invoices_applet_enabled;
      return this;
    }

    public Builder allow_order_based_updates(Boolean allow_order_based_updates) {
      this.allow_order_based_updates = allow_order_based_updates;
      return this;
    }

    public Builder shipping_integration_enabled(Boolean shipping_integration_enabled) {
      this.shipping_integration_enabled = shipping_integration_enabled;
      return this;
    }

    public Builder enable_late_fees(Boolean enable_late_fees) {
      this.enable_late_fees = enable_late_fees;
      return this;
    }

    public Builder enable_android_edit_invoices_workflow(Boolean enable_android_edit_invoices_workflow) {
      this.enable_android_edit_invoices_workflow = enable_android_edit_invoices_workflow;
      return this;
    }

    public Builder enable_contract_deep_linking(Boolean enable_contract_deep_linking) {
      this.enable_contract_deep_linking = enable_contract_deep_linking;
      return this;
    }

    public Builder mobile_edit_notes_enabled(Boolean mobile_edit_notes_enabled) {
      this.mobile_edit_notes_enabled = mobile_edit_notes_enabled;
      return this;
    }

    public Builder projects_categorized_files_enabled(Boolean projects_categorized_files_enabled) {
      this.projects_categorized_files_enabled = projects_categorized_files_enabled;
      return this;
    }

    public Builder allow_increased_estimate_limits(Boolean allow_increased_estimate_limits) {
      this.allow_increased_estimate_limits = allow_increased_estimate_limits;
      return this;
    }

    public Builder enable_ach_fee_cap(Boolean enable_ach_fee_cap) {
      this.enable_ach_fee_cap = enable_ach_fee_cap;
      return this;
    }

    public Builder allow_order_based_creates(Boolean allow_order_based_creates) {
      this.allow_order_based_creates = allow_order_based_creates;
      return this;
    }

    public Builder can_see_contracts_add_on_in_spos(Boolean can_see_contracts_add_on_in_spos) {
      this.can_see_contracts_add_on_in_spos = can_see_contracts_add_on_in_spos;
      return this;
    }

    public Builder home_applet_compose_android(Boolean home_applet_compose_android) {
      this.home_applet_compose_android = home_applet_compose_android;
      return this;
    }

    /**
     * Called by decode for tag 117 and by populateDefaults and overlay. A new field needs a setter
     * of this shape for those paths to compile.
     */
    public Builder shipping_integration_hide_beta_label(Boolean shipping_integration_hide_beta_label) {
      this.shipping_integration_hide_beta_label = shipping_integration_hide_beta_label;
      return this;
    }

    /**
     * Passes this builder and the bytes from buildUnknownFields to the constructor. Building twice
     * gives two equal but separate instances.
     */
    @Override
    public Invoices build() {
      // buildUnknownFields collects whatever addUnknownFields gathered; with none, the message
      // carries an empty unknown-field block.
      return new Invoices(this, buildUnknownFields());
    }
  }

  /**
   * Converts between Invoices and its protobuf bytes one field at a time. The tag numbers here
   * must match the WireField annotations and agree across encodedSize, encode and decode.
   */
  private static final class ProtoAdapter_Invoices extends ProtoAdapter<Invoices> {
    public ProtoAdapter_Invoices() {
      // LENGTH_DELIMITED is how this message is framed when it is nested as a field inside another
      // message; the Class argument ties the adapter to Invoices.
      super(FieldEncoding.LENGTH_DELIMITED, Invoices.class);
    }

    /**
     * Sums the bytes encode will write. BOOL.encodedSizeWithTag returns 0 for null and otherwise
     * the key plus one value byte, and unknownFields().size() adds the kept raw bytes. Example:
     * with only tags 4 and 117 set and no unknown fields, the size is 2 + 3 = 5.
     */
    @Override
    public int encodedSize(Invoices value) {
      // Any length written ahead of this message when it is nested is taken from this sum, so it
      // must count exactly the fields that encode writes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(4, value.invoice_event_history_android)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.mobile_analytics_android)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.customer_invoice_linking_mobile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.invoice_cof_mobile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.automatic_payment_mobile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.automatic_reminders_mobile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.recurring_cancel_next)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.ipos_onboarding_merchant_customization)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.payment_request_editing)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.record_payment)
          + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.estimates_file_attachments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.visible_push)
          + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.invoice_app_banner)
          + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.estimate_defaults_mobile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.download_invoice)
          + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.ipos_rating_prompt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(38, value.allow_pdf_attachments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(39, value.edit_estimate_flow_v2)
          + ProtoAdapter.BOOL.encodedSizeWithTag(41, value.estimates_package_support_mobile_readonly)
          + ProtoAdapter.BOOL.encodedSizeWithTag(45, value.remove_email_requirement)
          + ProtoAdapter.BOOL.encodedSizeWithTag(48, value.accept_ach_payments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(51, value.progress_invoices_schedule_expansion)
          + ProtoAdapter.BOOL.encodedSizeWithTag(52, value.allow_invoices_settings_in_spos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(54, value.enable_ach_beta)
          + ProtoAdapter.BOOL.encodedSizeWithTag(55, value.allow_surcharges)
          + ProtoAdapter.BOOL.encodedSizeWithTag(56, value.enable_custom_fields)
          + ProtoAdapter.BOOL.encodedSizeWithTag(57, value.mobile_allow_sms_delivery_method)
          + ProtoAdapter.BOOL.encodedSizeWithTag(58, value.accepted_payment_methods)
          + ProtoAdapter.BOOL.encodedSizeWithTag(61, value.enable_invoices_plus)
          + ProtoAdapter.BOOL.encodedSizeWithTag(62, value.show_service_date)
          + ProtoAdapter.BOOL.encodedSizeWithTag(63, value.show_payment_conditions)
          + ProtoAdapter.BOOL.encodedSizeWithTag(64, value.hide_invoices_for_country_expansion_beta)
          + ProtoAdapter.BOOL.encodedSizeWithTag(65, value.allow_buyer_tax_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(66, value.enable_android_in_app_rating)
          + ProtoAdapter.BOOL.encodedSizeWithTag(69, value.enable_variable_service_charges)
          + ProtoAdapter.BOOL.encodedSizeWithTag(72, value.enable_seller_projects_android_extra)
          + ProtoAdapter.BOOL.encodedSizeWithTag(73, value.enable_merchant_scope_bank_on_file)
          + ProtoAdapter.BOOL.encodedSizeWithTag(76, value.attempt_fix_custom_amount_item)
          + ProtoAdapter.BOOL.encodedSizeWithTag(77, value.show_afterpay)
          + ProtoAdapter.BOOL.encodedSizeWithTag(80, value.enable_invoices_plus_upsell)
          + ProtoAdapter.BOOL.encodedSizeWithTag(81, value.custom_sort_invoices)
          + ProtoAdapter.BOOL.encodedSizeWithTag(86, value.show_promo_price_warning_ap_uk)
          + ProtoAdapter.BOOL.encodedSizeWithTag(87, value.show_promo_price_warning_ap_ca)
          + ProtoAdapter.BOOL.encodedSizeWithTag(88, value.custom_sort_estimates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(89, value.restore_unsaved_edits)
          + ProtoAdapter.BOOL.encodedSizeWithTag(90, value.enable_custom_labels)
          + ProtoAdapter.BOOL.encodedSizeWithTag(92, value.enable_android_list_date_filtering)
          + ProtoAdapter.BOOL.encodedSizeWithTag(94, value.tiered_pricing)
          + ProtoAdapter.BOOL.encodedSizeWithTag(95, value.can_see_estimates_add_on_in_spos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(96, value.enable_ach_partial_payments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(97, value.contracts_applet)
          + ProtoAdapter.BOOL.encodedSizeWithTag(98, value.enable_buyer_attribution)
          + ProtoAdapter.BOOL.encodedSizeWithTag(99, value.allow_mobile_pay_order_in_full)
          + ProtoAdapter.BOOL.encodedSizeWithTag(100, value.enable_cashapp_pay)
          + ProtoAdapter.BOOL.encodedSizeWithTag(102, value.projects_create_edit_delete)
          + ProtoAdapter.BOOL.encodedSizeWithTag(103, value.rst_invoices_applet_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(105, value.allow_order_based_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(106, value.shipping_integration_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(107, value.enable_late_fees)
          + ProtoAdapter.BOOL.encodedSizeWithTag(108, value.enable_android_edit_invoices_workflow)
          + ProtoAdapter.BOOL.encodedSizeWithTag(109, value.enable_contract_deep_linking)
          + ProtoAdapter.BOOL.encodedSizeWithTag(110, value.mobile_edit_notes_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(111, value.projects_categorized_files_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(112, value.allow_increased_estimate_limits)
          + ProtoAdapter.BOOL.encodedSizeWithTag(113, value.enable_ach_fee_cap)
          + ProtoAdapter.BOOL.encodedSizeWithTag(114, value.allow_order_based_creates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(115, value.can_see_contracts_add_on_in_spos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(116, value.home_applet_compose_android)
          + ProtoAdapter.BOOL.encodedSizeWithTag(117, value.shipping_integration_hide_beta_label)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, then the unknown bytes verbatim. encodeWithTag
     * writes nothing for null, so an unset flag takes no space, while false still costs its key
     * and a 0 byte.
     */
    @Override
    public void encode(ProtoWriter writer, Invoices value) throws IOException {
      // Tag 4 set to true comes out as 0x20 0x01, and set to false as 0x20 0x00.
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.invoice_event_history_android);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.mobile_analytics_android);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.customer_invoice_linking_mobile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.invoice_cof_mobile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.automatic_payment_mobile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.automatic_reminders_mobile);
      // From tag 16 onwards the key needs two bytes, so tag 16 set to true comes out as 0x80 0x01
      // 0x01.
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.recurring_cancel_next);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.ipos_onboarding_merchant_customization);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.payment_request_editing);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.record_payment);
      ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.estimates_file_attachments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.visible_push);
      ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.invoice_app_banner);
      ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.estimate_defaults_mobile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.download_invoice);
      ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.ipos_rating_prompt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.allow_pdf_attachments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.edit_estimate_flow_v2);
      ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.estimates_package_support_mobile_readonly);
      ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.remove_email_requirement);
      ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.accept_ach_payments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.progress_invoices_schedule_expansion);
      ProtoAdapter.BOOL.encodeWithTag(writer, 52, value.allow_invoices_settings_in_spos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 54, value.enable_ach_beta);
      ProtoAdapter.BOOL.encodeWithTag(writer, 55, value.allow_surcharges);
      ProtoAdapter.BOOL.encodeWithTag(writer, 56, value.enable_custom_fields);
      ProtoAdapter.BOOL.encodeWithTag(writer, 57, value.mobile_allow_sms_delivery_method);
      ProtoAdapter.BOOL.encodeWithTag(writer, 58, value.accepted_payment_methods);
      ProtoAdapter.BOOL.encodeWithTag(writer, 61, value.enable_invoices_plus);
      ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.show_service_date);
      ProtoAdapter.BOOL.encodeWithTag(writer, 63, value.show_payment_conditions);
      ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.hide_invoices_for_country_expansion_beta);
      ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.allow_buyer_tax_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 66, value.enable_android_in_app_rating);
      ProtoAdapter.BOOL.encodeWithTag(writer, 69, value.enable_variable_service_charges);
      ProtoAdapter.BOOL.encodeWithTag(writer, 72, value.enable_seller_projects_android_extra);
      ProtoAdapter.BOOL.encodeWithTag(writer, 73, value.enable_merchant_scope_bank_on_file);
      ProtoAdapter.BOOL.encodeWithTag(writer, 76, value.attempt_fix_custom_amount_item);
      ProtoAdapter.BOOL.encodeWithTag(writer, 77, value.show_afterpay);
      ProtoAdapter.BOOL.encodeWithTag(writer, 80, value.enable_invoices_plus_upsell);
      ProtoAdapter.BOOL.encodeWithTag(writer, 81, value.custom_sort_invoices);
      ProtoAdapter.BOOL.encodeWithTag(writer, 86, value.show_promo_price_warning_ap_uk);
      ProtoAdapter.BOOL.encodeWithTag(writer, 87, value.show_promo_price_warning_ap_ca);
      ProtoAdapter.BOOL.encodeWithTag(writer, 88, value.custom_sort_estimates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 89, value.restore_unsaved_edits);
      ProtoAdapter.BOOL.encodeWithTag(writer, 90, value.enable_custom_labels);
      ProtoAdapter.BOOL.encodeWithTag(writer, 92, value.enable_android_list_date_filtering);
      ProtoAdapter.BOOL.encodeWithTag(writer, 94, value.tiered_pricing);
      ProtoAdapter.BOOL.encodeWithTag(writer, 95, value.can_see_estimates_add_on_in_spos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 96, value.enable_ach_partial_payments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 97, value.contracts_applet);
      ProtoAdapter.BOOL.encodeWithTag(writer, 98, value.enable_buyer_attribution);
      ProtoAdapter.BOOL.encodeWithTag(writer, 99, value.allow_mobile_pay_order_in_full);
      ProtoAdapter.BOOL.encodeWithTag(writer, 100, value.enable_cashapp_pay);
      ProtoAdapter.BOOL.encodeWithTag(writer, 102, value.projects_create_edit_delete);
      ProtoAdapter.BOOL.encodeWithTag(writer, 103, value.rst_invoices_applet_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 105, value.allow_order_based_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 106, value.shipping_integration_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 107, value.enable_late_fees);
      ProtoAdapter.BOOL.encodeWithTag(writer, 108, value.enable_android_edit_invoices_workflow);
      ProtoAdapter.BOOL.encodeWithTag(writer, 109, value.enable_contract_deep_linking);
      ProtoAdapter.BOOL.encodeWithTag(writer, 110, value.mobile_edit_notes_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 111, value.projects_categorized_files_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 112, value.allow_increased_estimate_limits);
      ProtoAdapter.BOOL.encodeWithTag(writer, 113, value.enable_ach_fee_cap);
      ProtoAdapter.BOOL.encodeWithTag(writer, 114, value.allow_order_based_creates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 115, value.can_see_contracts_add_on_in_spos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 116, value.home_applet_compose_android);
      // The last declared field; any field added later must be written here as well as sized in
      // encodedSize.
      ProtoAdapter.BOOL.encodeWithTag(writer, 117, value.shipping_integration_hide_beta_label);
      // Unknown fields go last, so undeclared tags survive a decode and re-encode, although they
      // move after the declared ones.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until this message ends, setting each known flag through its setter; a tag read
     * twice keeps the last value. Unknown tags are kept as raw bytes and attached just before
     * build().
     */
    @Override
    public Invoices decode(ProtoReader reader) throws IOException {
      // A fresh builder, so every flag missing from the input stays null instead of taking a
      // default.
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which closes
      // this same message. That pairing matters when this message is nested inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Example: the bytes 0x20 0x01 arrive here as tag 4 and set
          // invoice_event_history_android to true.
          case 4: builder.invoice_event_history_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.mobile_analytics_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.customer_invoice_linking_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.invoice_cof_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.automatic_payment_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.automatic_reminders_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.recurring_cancel_next(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.ipos_onboarding_merchant_customization(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.payment_request_editing(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.record_payment(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.estimates_file_attachments(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.visible_push(ProtoAdapter.BOOL.decode(reader)); break;
          case 26: builder.invoice_app_banner(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.estimate_defaults_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.download_invoice(ProtoAdapter.BOOL.decode(reader)); break;
          case 33: builder.ipos_rating_prompt(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.allow_pdf_attachments(ProtoAdapter.BOOL.decode(reader)); break;
          case 39: builder.edit_estimate_flow_v2(ProtoAdapter.BOOL.decode(reader)); break;
          case 41: builder.estimates_package_support_mobile_readonly(ProtoAdapter.BOOL.decode(reader)); break;
          case 45: builder.remove_email_requirement(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.accept_ach_payments(ProtoAdapter.BOOL.decode(reader)); break;
          case 51: builder.progress_invoices_schedule_expansion(ProtoAdapter.BOOL.decode(reader)); break;
          case 52: builder.allow_invoices_settings_in_spos(ProtoAdapter.BOOL.decode(reader)); break;
          case 54: builder.enable_ach_beta(ProtoAdapter.BOOL.decode(reader)); break;
          case 55: builder.allow_surcharges(ProtoAdapter.BOOL.decode(reader)); break;
          case 56: builder.enable_custom_fields(ProtoAdapter.BOOL.decode(reader)); break;
          case 57: builder.mobile_allow_sms_delivery_method(ProtoAdapter.BOOL.decode(reader)); break;
          case 58: builder.accepted_payment_methods(ProtoAdapter.BOOL.decode(reader)); break;
          case 61: builder.enable_invoices_plus(ProtoAdapter.BOOL.decode(reader)); break;
          case 62: builder.show_service_date(ProtoAdapter.BOOL.decode(reader)); break;
          case 63: builder.show_payment_conditions(ProtoAdapter.BOOL.decode(reader)); break;
          case 64: builder.hide_invoices_for_country_expansion_beta(ProtoAdapter.BOOL.decode(reader)); break;
          case 65: builder.allow_buyer_tax_id(ProtoAdapter.BOOL.decode(reader)); break;
          case 66: builder.enable_android_in_app_rating(ProtoAdapter.BOOL.decode(reader)); break;
          case 69: builder.enable_variable_service_charges(ProtoAdapter.BOOL.decode(reader)); break;
          case 72: builder.enable_seller_projects_android_extra(ProtoAdapter.BOOL.decode(reader)); break;
          case 73: builder.enable_merchant_scope_bank_on_file(ProtoAdapter.BOOL.decode(reader)); break;
          case 76: builder.attempt_fix_custom_amount_item(ProtoAdapter.BOOL.decode(reader)); break;
          case 77: builder.show_afterpay(ProtoAdapter.BOOL.decode(reader)); break;
          case 80: builder.enable_invoices_plus_upsell(ProtoAdapter.BOOL.decode(reader)); break;
          case 81: builder.custom_sort_invoices(ProtoAdapter.BOOL.decode(reader)); break;
          case 86: builder.show_promo_price_warning_ap_uk(ProtoAdapter.BOOL.decode(reader)); break;
          case 87: builder.show_promo_price_warning_ap_ca(ProtoAdapter.BOOL.decode(reader)); break;
          case 88: builder.custom_sort_estimates(ProtoAdapter.BOOL.decode(reader)); break;
          case 89: builder.restore_unsaved_edits(ProtoAdapter.BOOL.decode(reader)); break;
          case 90: builder.enable_custom_labels(ProtoAdapter.BOOL.decode(reader)); break;
          case 92: builder.enable_android_list_date_filtering(ProtoAdapter.BOOL.decode(reader)); break;
          case 94: builder.tiered_pricing(ProtoAdapter.BOOL.decode(reader)); break;
          case 95: builder.can_see_estimates_add_on_in_spos(ProtoAdapter.BOOL.decode(reader)); break;
          case 96: builder.enable_ach_partial_payments(ProtoAdapter.BOOL.decode(reader)); break;
          case 97: builder.contracts_applet(ProtoAdapter.BOOL.decode(reader)); break;
          case 98: builder.enable_buyer_attribution(ProtoAdapter.BOOL.decode(reader)); break;
          case 99: builder.allow_mobile_pay_order_in_full(ProtoAdapter.BOOL.decode(reader)); break;
          case 100: builder.enable_cashapp_pay(ProtoAdapter.BOOL.decode(reader)); break;
          case 102: builder.projects_create_edit_delete(ProtoAdapter.BOOL.decode(reader)); break;
          case 103: builder.rst_invoices_applet_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 105: builder.allow_order_based_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 106: builder.shipping_integration_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 107: builder.enable_late_fees(ProtoAdapter.BOOL.decode(reader)); break;
          case 108: builder.enable_android_edit_invoices_workflow(ProtoAdapter.BOOL.decode(reader)); break;
          case 109: builder.enable_contract_deep_linking(ProtoAdapter.BOOL.decode(reader)); break;
          case 110: builder.mobile_edit_notes_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 111: builder.projects_categorized_files_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 112: builder.allow_increased_estimate_limits(ProtoAdapter.BOOL.decode(reader)); break;
          case 113: builder.enable_ach_fee_cap(ProtoAdapter.BOOL.decode(reader)); break;
          case 114: builder.allow_order_based_creates(ProtoAdapter.BOOL.decode(reader)); break;
          case 115: builder.can_see_contracts_add_on_in_spos(ProtoAdapter.BOOL.decode(reader)); break;
          case 116: builder.home_applet_compose_android(ProtoAdapter.BOOL.decode(reader)); break;
          // The highest declared tag. A field added to the class needs a case like this, or its
          // data will decode as unknown bytes.
          case 117: builder.shipping_integration_hide_beta_label(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags with no case, such as 18 or 101, are read by readUnknownField and buffered, so
          // they reach unknownFields instead of being lost.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This must run after the loop: the token closes this message and returns the buffered
      // unknown bytes for the builder to keep.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No flag here is marked for redaction, so every flag value is kept. Only the unknown bytes
     * are cleared, giving a message equal to the input minus its unknown fields.
     */
    @Override
    public Invoices redact(Invoices value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields is the whole effect; a message without them comes back equal to
      // the input, though as a new instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
