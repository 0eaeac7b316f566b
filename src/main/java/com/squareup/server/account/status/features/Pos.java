/*
 * Defines the Pos protobuf message: 109 optional values, 108 Boolean flags and one Long limit,
 * each keyed by a sparse wire tag, plus its Builder and its ProtoAdapter. Decoding runs through
 * ProtoAdapter_Pos.decode, which fills a Builder tag by tag and keeps unrecognised tags as
 * unknown-field bytes. Builder.build then hands those values to the Pos constructor. Encoding runs
 * the other way through encodedSize and encode, which must use the same tag and adapter for each
 * field as the WireField annotations and the decode switch. populateDefaults replaces nulls with
 * the DEFAULT_ constants, and overlay lays another message's set values on top; both copy through
 * newBuilder and return this unchanged when nothing would change.
 */
package com.squareup.server.account.status.features;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import com.squareup.wire.ProtoReader;

/**
 * Immutable Wire message holding per-account POS feature flags. Every field is a nullable Boolean,
 * so null means "not sent", which is distinct from false. Equality, hashing and the wire format
 * all depend on the tag numbers in the WireField annotations, not on field order or names.
 *
 * Every field is a boxed, nullable scalar. A field absent from the encoded message decodes to
 * null, not false or 0, so "not sent" and "sent as false" remain distinguishable. The class and
 * all its fields are final, so an instance does not change after construction, and variants are
 * built through Pos.Builder. AndroidMessage makes the type Parcelable, so the same tag and adapter
 * pairs govern both the wire bytes and the parcel contents.
 *
 * Immutable message: every field is public and final, so a changed copy has to go through
 * newBuilder(), then set values, then build(). Each flag is a boxed Boolean that is null when it
 * was never set or was absent from the decoded bytes. Unboxing such a field into a boolean throws
 * NullPointerException, so callers must decide what null means before testing it.
 *
 * Immutable message of nullable Boolean flags, each keyed by a protobuf tag. Every field is final,
 * so a different value means a new instance built through Pos.Builder. Equality covers every field
 * plus any unknown fields kept from decoding.
 *
 * Every field is final and assigned once, which is what lets hashCode compute its value a single
 * time and keep it. Each field is a boxed Boolean or similar, so null stands for "not present in
 * the encoded message" and is kept distinct from false.
 *
 * Immutable Wire message of per-account feature switches, built through Pos.Builder. Every field
 * is a boxed Boolean, so each has three states: null when the tag was absent from the payload, and
 * true or false when it was sent. Callers that unbox directly will throw on null. They must check
 * for null first or read the field after defaults are applied, as the PopulatesDefaults contract
 * suggests.
 *
 * An immutable set of feature flags decoded from a protobuf message. Every field is final and
 * boxed, so null means the value was not sent, not false. Readers must check for null before
 * unboxing, since unboxing a null Boolean throws NullPointerException.
 *
 * Immutable set of optional feature flags for this account status. Each flag is a boxed Boolean,
 * so null means the value was not set, which is distinct from an explicit false. Callers need a
 * null check before unboxing, or they get a NullPointerException. New values are made through
 * Builder.
 *
 * An immutable protobuf message that carries a set of Boolean feature flags. Every field is final
 * and is filled once from a Builder. The fields are boxed Boolean rather than boolean, so null
 * means "not present in the encoded message". That is different from an explicit false, so readers
 * have to handle all three states.
 *
 * Flag message read from account status. Each flag is a boxed Boolean, so null (the flag was never
 * sent) stays distinct from an explicit false.
 *
 * Immutable protobuf message holding one optional flag per wire tag. Every field is a boxed
 * Boolean, so null means the tag was absent from the encoded input, which is a different state
 * from an explicit false. Read each field with that three-way state in mind rather than unboxing
 * it directly.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>,
    OverlaysMessage<Pos> {

  /**
   * This single adapter does all encoding and decoding. Both CREATOR and any proto-based copy rely
   * on it.
   *
   * Created once at class initialization and passed to every instance through the constructor.
   * Encoding and decoding of Pos go through this adapter, so its field list must stay in step with
   * the fields declared here.
   */
  public static final ProtoAdapter<Pos> ADAPTER = new ProtoAdapter_Pos();
  /**
   * Java serialization uses this fixed id instead of one computed from the class shape, which
   * would change each time a flag is added or removed.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Parcels carry the same protobuf bytes that ADAPTER writes. This declaration has to stay below
   * ADAPTER: static fields initialize in source order, so placed above it, newCreator would
   * receive null.
   */
  public static final Parcelable.Creator<Pos> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * populateDefaults puts this into tag 2 when can_show_notification_center is null. The defaulted
   * message then encodes 0x10 0x00 where it wrote nothing before.
   */
  public static final Boolean DEFAULT_CAN_SHOW_NOTIFICATION_CENTER = Boolean.FALSE;

  /**
   * Substituted for a null automatic_heap_analysis. A defaulted copy holds FALSE where the
   * original held null, and Internal.equals tells the two apart, so the copy does not equal the
   * original.
   */
  public static final Boolean DEFAULT_AUTOMATIC_HEAP_ANALYSIS = Boolean.FALSE;

  /**
   * Fills tag 4 when it is absent. Its key is the single byte 0x20, so the defaulted flag adds two
   * bytes, 0x20 0x00, to encodedSize.
   */
  public static final Boolean DEFAULT_DIAGNOSTICS_HEAP_ANALYSIS = Boolean.FALSE;

  /**
   * Default for tag 168. Boolean.FALSE is one immutable shared instance, so every defaulted
   * message can point at the same object. After substitution, encode writes 0xC0 0x0A 0x00.
   */
  public static final Boolean DEFAULT_CAN_USE_SPOS_ORDER_HUB = Boolean.FALSE;

  /**
   * Used for tag 170 when unset, giving the bytes 0xD0 0x0A 0x00. An explicit false already in the
   * message is left alone, because populateDefaults tests only for null.
   */
  public static final Boolean DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE = Boolean.FALSE;

  /**
   * Default for tag 179, whose key is 0x98 0x0B. overlay never consults it, since overlay copies
   * only the non-null values of its argument.
   */
  public static final Boolean DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL = Boolean.FALSE;

  /**
   * Default for setup_guide, tag 180. A message that has already passed through populateDefaults
   * never reaches this constant again, because the field is no longer null.
   */
  public static final Boolean DEFAULT_SETUP_GUIDE = Boolean.FALSE;

  /**
   * Fills tag 181 when can_use_scales is absent. The defaulted field then shows in toString as
   * can_use_scales=false instead of being left out.
   */
  public static final Boolean DEFAULT_CAN_USE_SCALES = Boolean.FALSE;

  /**
   * Default for tag 182. Once applied, the field contributes Boolean's hash of false, 1237, to
   * hashCode where a null contributed 0.
   */
  public static final Boolean DEFAULT_CAN_USE_BLE_SCALES = Boolean.FALSE;

  /**
   * Fills tag 183, keyed 0xB8 0x0B, when the sender left it out. A false that the sender did send
   * is kept unchanged.
   */
  public static final Boolean DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT = Boolean.FALSE;

  /**
   * Default for tag 189. Tags 184 to 188 belong to no field in this class, so this is the next
   * branch populateDefaults runs after the one for tag 183.
   */
  public static final Boolean DEFAULT_CAN_USE_CASH_MANAGEMENT = Boolean.FALSE;

  /**
   * Used when tag 195 is missing. Like the other FALSE defaults, it makes the flag read as off,
   * and the next encode writes it as 0x98 0x0C 0x00.
   */
  public static final Boolean DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES = Boolean.FALSE;

  /**
   * Default for tag 197. A Pos built from an empty Builder and passed through populateDefaults
   * holds FALSE here, and its encoding includes 0xA8 0x0C 0x00.
   */
  public static final Boolean DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING =
      Boolean.FALSE;

  /**
   * Fills tag 199, keyed 0xB8 0x0C, when can_create_orders is null. Unboxing can_create_orders
   * directly is free of NullPointerException only after populateDefaults has run.
   */
  public static final Boolean DEFAULT_CAN_CREATE_ORDERS = Boolean.FALSE;

  /**
   * Default for tag 200, keyed 0xC0 0x0C. Because the key takes two bytes, the defaulted flag
   * costs three bytes on the wire.
   */
  public static final Boolean DEFAULT_FIRST_PARTY_TERMINAL_API = Boolean.FALSE;

  /**
   * Substituted into tag 201 when it is absent, after which encode emits 0xC8 0x0C 0x00.
   */
  public static final Boolean DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT = Boolean.FALSE;

  /**
   * Default for cpm_status_bar, tag 203. Tags 204 to 211 belong to no field, so no default exists
   * for them, and populateDefaults passes any bytes carrying them through untouched.
   */
  public static final Boolean DEFAULT_CPM_STATUS_BAR = Boolean.FALSE;

  /**
   * Fills tag 212 when it is null. The result encodes 0xA0 0x0D 0x00.
   */
  public static final Boolean DEFAULT_CAN_SHOW_APP_REFRESH_BETA_TOGGLE = Boolean.FALSE;

  /**
   * Default for tag 213. A defaulted message cannot show whether this value came from the sender
   * or from here; only the original, with its null, shows the difference.
   */
  public static final Boolean DEFAULT_CAN_PRINT_TICKET_INDEX = Boolean.FALSE;

  /**
   * Used for tag 215, keyed 0xB8 0x0D, when the flag was not sent. Tag 214 before it belongs to no
   * field.
   */
  public static final Boolean DEFAULT_CAN_SHOW_COMMS_PLAT_MODAL = Boolean.FALSE;

  /**
   * Default for tag 217. Tag 216 has no field here, and bytes carrying it survive populateDefaults
   * because newBuilder copies the unknown fields.
   */
  public static final Boolean DEFAULT_CHECK_EVENTSTREAM_QUEUE_INTEGRITY = Boolean.FALSE;

  /**
   * Fills tag 218 when it is absent, giving 0xD0 0x0D 0x00 on the wire.
   */
  public static final Boolean DEFAULT_SUPPORT_UPC_EAN13_BARCODES = Boolean.FALSE;

  /**
   * This is one of only two defaults that are true. An absent value here means the review-sale
   * step may be skipped, so this flag is on unless the server explicitly sends false.
   *
   * The only default that is true: when this field is absent, populateDefaults turns it on. An
   * explicit false from the sender is kept, since only null is replaced.
   */
  public static final Boolean DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE = Boolean.TRUE;

  /**
   * Default for tag 220. The flag just before it, tag 219, defaults to TRUE, so when neither was
   * sent these two neighbours read opposite values after populateDefaults.
   */
  public static final Boolean DEFAULT_CAN_SHOW_ORDERS_IN_NAV_BAR = Boolean.FALSE;

  /**
   * Fills tag 221, keyed 0xE8 0x0D, when the sender omitted it.
   */
  public static final Boolean DEFAULT_CAN_CREATE_ORDERS_IN_REFRESH = Boolean.FALSE;

  /**
   * Default for can_use_add_ons, tag 222. overlay does not apply defaults, so a null here stays
   * null after an overlay whose argument is also null at this tag.
   */
  public static final Boolean DEFAULT_CAN_USE_ADD_ONS = Boolean.FALSE;

  /**
   * Used for tag 223, keyed 0xF8 0x0D. It is the last flag before the unused tags 224 and 225.
   */
  public static final Boolean DEFAULT_CAN_SHOW_TUTORIALS_APP_REFRESH = Boolean.FALSE;

  /**
   * Default for tag 226, whose key is 0x90 0x0E. A defaulted message encodes 0x90 0x0E 0x00.
   */
  public static final Boolean DEFAULT_SHOW_CUSTOMER_ROW_IN_TRANSACTIONS_APPLET = Boolean.FALSE;

  /**
   * Fills tag 228 when it is null. Tag 227 belongs to no field, so it has no default.
   */
  public static final Boolean DEFAULT_CAN_USE_OPEN_TICKETS_AS_HOME_SCREEN = Boolean.FALSE;

  /**
   * Default for tag 229. Once this value has been applied, encode writes 0xA8 0x0E 0x00.
   */
  public static final Boolean DEFAULT_CAN_SIGNOUT_FROM_MORE_TAB = Boolean.FALSE;

  /**
   * Substituted for a null use_android_workmanager, tag 231, key 0xB8 0x0E. Tag 230 before it has
   * no field.
   */
  public static final Boolean DEFAULT_USE_ANDROID_WORKMANAGER = Boolean.FALSE;

  /**
   * Default for tag 233. Tags 232 and 234 on either side belong to no field here and get no
   * default.
   */
  public static final Boolean DEFAULT_CAN_USE_BULK_TIPPING = Boolean.FALSE;

  /**
   * Fills tag 235, keyed 0xD8 0x0E, when it is absent.
   */
  public static final Boolean DEFAULT_HIDE_SKIP_RECEIPT_SCREEN_SETTING = Boolean.FALSE;

  /**
   * Default for tag 236. After populateDefaults this flag prints as show_versions_on_receipt=false
   * in toString.
   */
  public static final Boolean DEFAULT_SHOW_VERSIONS_ON_RECEIPT = Boolean.FALSE;

  /**
   * Used for tag 237 when the sender left it out. The defaulted bytes are 0xE8 0x0E 0x00.
   */
  public static final Boolean DEFAULT_SHOW_TAX_BREAKDOWN_TOTAL_ROW = Boolean.FALSE;

  /**
   * Default for tag 238, keyed 0xF0 0x0E, applied only while the field is null.
   */
  public static final Boolean DEFAULT_USE_MEDIUM_DATE_FORMAT_ON_RECEIPTS = Boolean.FALSE;

  /**
   * Fills tag 239 when it is null, after which encode writes 0xF8 0x0E 0x00.
   */
  public static final Boolean DEFAULT_VAT_ID_FROM_ACCOUNT_STATUS = Boolean.FALSE;

  /**
   * Default for tag 240. Its key is 0x80 0x0F: 240 × 8 = 1920 has zero low seven bits, so the
   * first key byte is just the continuation bit.
   */
  public static final Boolean DEFAULT_PRINT_FR_DATA_ON_RECEIPT = Boolean.FALSE;

  /**
   * Default for is_eu_vat_market, tag 241, key 0x88 0x0F. It is independent of
   * DEFAULT_IS_VAT_MARKET at tag 270, and populateDefaults fills each on its own null check.
   */
  public static final Boolean DEFAULT_IS_EU_VAT_MARKET = Boolean.FALSE;

  /**
   * Fills tag 243 when it is absent. Tag 242 belongs to no field, so bytes with that tag stay
   * unknown.
   */
  public static final Boolean DEFAULT_ALWAYS_SHOW_ITEM_QUANTITIES_ON_RECEIPTS = Boolean.FALSE;

  /**
   * Default for tag 244. The defaulted flag costs three bytes, 0xA0 0x0F 0x00.
   */
  public static final Boolean DEFAULT_SHOW_FEEDBACK_MODULE = Boolean.FALSE;

  /**
   * Used for tag 245, keyed 0xA8 0x0F, when the flag was not sent.
   */
  public static final Boolean DEFAULT_ENABLE_CUSTOM_NAV_BAR = Boolean.FALSE;

  /**
   * The only numeric default, written into tag 246 when feedback_module_char_limit is null. INT64
   * encodes 300 as the varint 0xAC 0x02, so with the key 0xB0 0x0F the defaulted field takes four
   * bytes.
   */
  public static final Long DEFAULT_FEEDBACK_MODULE_CHAR_LIMIT = 300L;

  /**
   * Default for tag 247, key 0xB8 0x0F. It is applied only when the field is null, never over a
   * sent value.
   */
  public static final Boolean DEFAULT_SHOW_SECURE_CASH_REGISTER_VERSION = Boolean.FALSE;

  /**
   * Fills tag 248 when it is absent, after which encode writes 0xC0 0x0F 0x00.
   */
  public static final Boolean DEFAULT_MARK_DUPLICATE_RECEIPTS = Boolean.FALSE;

  /**
   * Default for tag 249. Tag 250 has no field, so the next default populateDefaults applies is for
   * tag 251.
   */
  public static final Boolean DEFAULT_PRINT_SIMPLIFIED_INVOICE_ON_RECEIPTS = Boolean.FALSE;

  /**
   * Used for tag 251, keyed 0xD8 0x0F, when the sender left it out.
   */
  public static final Boolean DEFAULT_ENABLE_REMOTE_DEVICE_NOTIFICATION = Boolean.FALSE;

  /**
   * Default for fast_scale_polling, tag 252. A defaulted message writes 0xE0 0x0F 0x00.
   */
  public static final Boolean DEFAULT_FAST_SCALE_POLLING = Boolean.FALSE;

  /**
   * Fills tag 253, key 0xE8 0x0F, when it is null.
   */
  public static final Boolean DEFAULT_CAN_USE_ONBOARDING_PERSONALIZED_START = Boolean.FALSE;

  /**
   * Default for tag 255. Tag 254 sits in the gap before it and belongs to no field.
   */
  public static final Boolean DEFAULT_DISABLE_ES1_LOGGING = Boolean.FALSE;

  /**
   * Used for tag 258, key 0x90 0x10. Tags 256 and 257 before it, and 259 to 262 after it, belong
   * to no field here.
   */
  public static final Boolean DEFAULT_SHOW_CUSTOM_NAV_DIALOG_PROMPT = Boolean.FALSE;

  /**
   * Default for tag 263. The defaulted bytes are 0xB8 0x10 0x00.
   */
  public static final Boolean DEFAULT_USE_CONNECTED_TERMINAL_REFUNDS = Boolean.FALSE;

  /**
   * Fills tag 264, keyed 0xC0 0x10, when the sender omitted it.
   */
  public static final Boolean DEFAULT_SHOW_ITEMIZE_CUSTOM_PAYMENT_PROMPT = Boolean.FALSE;

  /**
   * Default for tag 266. Tag 265 has no field, so it has no default either.
   */
  public static final Boolean DEFAULT_CAN_SEE_ADD_ONS_MARKETING = Boolean.FALSE;

  /**
   * Used for tag 267, key 0xD8 0x10, when the field is null.
   */
  public static final Boolean DEFAULT_CAN_SEE_ADDONS_HEADER_IN_SETTINGS = Boolean.FALSE;

  /**
   * Default for tag 268. After substitution, encode emits 0xE0 0x10 0x00.
   */
  public static final Boolean DEFAULT_CAN_LOG_CPM_EVENTS_TO_ES2 = Boolean.FALSE;

  /**
   * Fills tag 269, key 0xE8 0x10, when the flag is absent.
   */
  public static final Boolean DEFAULT_USE_RECYCLER_VIEW_CONFIGURE_ITEM_SCREEN = Boolean.FALSE;

  /**
   * Default for is_vat_market, tag 270. It is filled separately from is_eu_vat_market, so
   * defaulting one says nothing about the other.
   */
  public static final Boolean DEFAULT_IS_VAT_MARKET = Boolean.FALSE;

  /**
   * Used for tag 272, whose key is 0x80 0x11 because 272 × 8 = 2176 is a multiple of 128. Tag 271
   * has no field.
   */
  public static final Boolean DEFAULT_SHOW_CT2_EMONEY_BRAND_SELECTION = Boolean.FALSE;

  /**
   * Default for tag 273, giving the defaulted bytes 0x88 0x11 0x00.
   */
  public static final Boolean DEFAULT_USE_CUSTOM_AMOUNTS = Boolean.FALSE;

  /**
   * Fills tag 274, key 0x90 0x11, when it is null.
   */
  public static final Boolean DEFAULT_SHOW_APP_REVIEW_PROMPT_IN_MORE_APPLET = Boolean.FALSE;

  /**
   * Default for tag 275, keyed 0x98 0x11, applied only on null.
   */
  public static final Boolean DEFAULT_SHOW_CT2_PAY_PAY_BRAND_SELECTION = Boolean.FALSE;

  /**
   * Used for tag 276 when it is absent. Tag 277 after it belongs to no field.
   */
  public static final Boolean DEFAULT_SHOW_ITEM_INFO_FOR_SCALES = Boolean.FALSE;

  /**
   * Default for tag 278. Once it is applied, encode writes 0xB0 0x11 0x00.
   */
  public static final Boolean DEFAULT_USE_BULK_ITEM_STATUS = Boolean.FALSE;

  /**
   * Fills tag 279, key 0xB8 0x11, when the sender left it out.
   */
  public static final Boolean DEFAULT_SHOW_EXISTING_ITEM_NUDGE_BANNER_IN_CART = Boolean.FALSE;

  /**
   * Default for applets_v2, tag 280, key 0xC0 0x11.
   */
  public static final Boolean DEFAULT_APPLETS_V2 = Boolean.FALSE;

  /**
   * Used for tag 281. The defaulted flag costs three bytes, 0xC8 0x11 0x00.
   */
  public static final Boolean DEFAULT_ENABLE_NAVIGATION_MARKET_MIGRATION = Boolean.FALSE;

  /**
   * Default for tag 282, keyed 0xD0 0x11.
   */
  public static final Boolean DEFAULT_ENABLE_MARKET_HARDWARE_HUB = Boolean.FALSE;

  /**
   * Fills tag 283 when it is null, after which encode emits 0xD8 0x11 0x00.
   */
  public static final Boolean DEFAULT_ENABLE_MORE_APPLET_MARKET_MIGRATION = Boolean.FALSE;

  /**
   * Default for can_preauth, tag 284. can_preauth_b (tag 309) and can_preauth_c (tag 316) have
   * their own defaults and are filled independently.
   */
  public static final Boolean DEFAULT_CAN_PREAUTH = Boolean.FALSE;

  /**
   * Used for tag 286. Tag 285 before it belongs to no field.
   */
  public static final Boolean DEFAULT_ENABLE_R12D_TUTORIAL = Boolean.FALSE;

  /**
   * Default for tag 287, whose key 0xF8 0x11 ends the 0x11 group: tags 272 to 287 all share that
   * second key byte.
   */
  public static final Boolean DEFAULT_ENABLE_NOTIFICATIONS_CENTER_MARKET_MIGRATION =
      Boolean.FALSE;

  /**
   * Fills tag 288, key 0x80 0x12, when it is absent.
   */
  public static final Boolean DEFAULT_ITEMS_ROW_IS_FIRST_IN_LIBRARY = Boolean.FALSE;

  /**
   * Default for tag 289, giving the defaulted bytes 0x88 0x12 0x00.
   */
  public static final Boolean DEFAULT_ENABLE_CASH_MANAGEMENT_SPOS_SMARTPHONE = Boolean.FALSE;

  /**
   * Used for tag 290, key 0x90 0x12, when the flag was not sent.
   */
  public static final Boolean DEFAULT_SHOW_CT2_PRINTER_TOGGLE = Boolean.FALSE;

  /**
   * Default for tag 291. Tag 292 has no field, so the next default is for tag 293.
   */
  public static final Boolean DEFAULT_SHOULD_SHOW_OPEN_DRAWERS_DRAWER_HISTORY = Boolean.FALSE;

  /**
   * Fills tag 293, keyed 0xA8 0x12, when it is null.
   */
  public static final Boolean DEFAULT_ENABLE_CASH_MANAGEMENT_REPORTS_WORKFLOW_MIGRATION =
      Boolean.FALSE;

  /**
   * Default for tag 294. After substitution, encode writes 0xB0 0x12 0x00.
   */
  public static final Boolean DEFAULT_ENABLE_PAYMENT_TYPES_SETTINGS_WORKFLOW_MIGRATION =
      Boolean.FALSE;

  /**
   * Used for tag 295, key 0xB8 0x12, while the field is null.
   */
  public static final Boolean DEFAULT_USE_MERCHANT_POS_TERMINAL_IMAGES = Boolean.FALSE;

  /**
   * Default for tag 296. Tags 297 and 298 after it belong to no field.
   */
  public static final Boolean DEFAULT_ENABLE_ONBOARDING_HARDWARE_EXPANSION = Boolean.FALSE;

  /**
   * Fills tag 299, key 0xD8 0x12, when the sender omitted it.
   */
  public static final Boolean DEFAULT_ENABLE_IN_APP_TARE = Boolean.FALSE;

  /**
   * Default for tag 301. Tag 300 before it belongs to no field.
   */
  public static final Boolean DEFAULT_SHOW_UNSUPPORTED_EMV_SF_ALERT = Boolean.FALSE;

  /**
   * Used for tag 302, keyed 0xF0 0x12, giving the defaulted bytes 0xF0 0x12 0x00.
   */
  public static final Boolean DEFAULT_ENABLE_TEAM_PASSCODE_SERVER_DEFAULTS = Boolean.FALSE;

  /**
   * Default for tag 304, whose key 0x80 0x13 starts the 0x13 group of tags 304 to 319. Tag 303 has
   * no field.
   */
  public static final Boolean DEFAULT_ENABLE_MULTI_MODE = Boolean.FALSE;

  /**
   * Fills tag 305, key 0x88 0x13, when it is null.
   */
  public static final Boolean DEFAULT_ENABLE_OPEN_TICKET_LIMIT = Boolean.FALSE;

  /**
   * Default for tag 306. Tag 307 after it belongs to no field.
   */
  public static final Boolean DEFAULT_CASH_MANAGEMENT_SQL_DELIGHT_MIGRATION = Boolean.FALSE;

  /**
   * Used for tag 308, key 0xA0 0x13, when the flag is absent.
   */
  public static final Boolean DEFAULT_SETTINGS_APPLET_USE_WKFL_STATE_OPT = Boolean.FALSE;

  /**
   * Default for can_preauth_b, tag 309, filled independently of can_preauth and can_preauth_c.
   */
  public static final Boolean DEFAULT_CAN_PREAUTH_B = Boolean.FALSE;

  /**
   * Fills tag 311 when it is absent. Tag 310 has no field, and from 311 to 331 every tag has one,
   * so no more gaps follow.
   */
  public static final Boolean DEFAULT_CAN_SHOW_SIGNAL_STRENGTH_BANNER = Boolean.FALSE;

  /**
   * Default for tag 312, giving the defaulted bytes 0xC0 0x13 0x00.
   */
  public static final Boolean DEFAULT_USE_PRE_AUTH_OPEN_BETA_HELP_LINK = Boolean.FALSE;

  /**
   * Used for tag 313, key 0xC8 0x13, while the field is null.
   */
  public static final Boolean DEFAULT_ENABLE_OPEN_ORDERS_TICKET_OPERATIONS = Boolean.FALSE;

  /**
   * Default for tag 314, key 0xD0 0x13, applied only on null.
   */
  public static final Boolean DEFAULT_CPM_V2_TROUBLESHOOTING_ENABLED = Boolean.FALSE;

  /**
   * Fills tag 315, key 0xD8 0x13, when the sender left it out.
   */
  public static final Boolean DEFAULT_SETTINGS_OVERVIEW_MARKET_MIGRATION = Boolean.FALSE;

  /**
   * Default for can_preauth_c, tag 316. Once it is applied, encode writes 0xE0 0x13 0x00.
   */
  public static final Boolean DEFAULT_CAN_PREAUTH_C = Boolean.FALSE;

  /**
   * Default for tag 317, keyed 0xE8 0x13.
   */
  public static final Boolean DEFAULT_CAN_USE_VERSION_FLOOR_DIALOG = Boolean.FALSE;

  /**
   * Used for tag 318, key 0xF0 0x13, when the sender left it out.
   */
  public static final Boolean DEFAULT_SETTINGS_DETAIL_MARKET_MIGRATION = Boolean.FALSE;

  /**
   * Default for tag 319, key 0xF8 0x13, the last tag whose key ends in 0x13.
   */
  public static final Boolean DEFAULT_ENABLE_CUSTOMER_FEATURES_IN_SPLIT_TICKET_OPEN_ORDERS =
      Boolean.FALSE;

  /**
   * Fills tag 320, whose key 0x80 0x14 begins the 0x14 group that runs to the last tag, 331.
   */
  public static final Boolean DEFAULT_OPEN_TICKETS_SETTINGS_MARKET_MIGRATION = Boolean.FALSE;

  /**
   * Default for tag 321, giving the defaulted bytes 0x88 0x14 0x00.
   */
  public static final Boolean DEFAULT_CAN_USE_PREDEFINED_TICKETS_IN_OPEN_ORDERS = Boolean.FALSE;

  /**
   * Used for tag 322, key 0x90 0x14, when the flag was not sent.
   */
  public static final Boolean DEFAULT_CAN_USE_OPEN_ORDERS_AS_HOME_SCREEN = Boolean.FALSE;

  /**
   * Default for tag 323. populateDefaults applies it only while the field is null.
   */
  public static final Boolean DEFAULT_CHECKOUT_APPLET_WORKFLOW_OPTIMIZATION = Boolean.FALSE;

  /**
   * Fills tag 324, keyed 0xA0 0x14, when it is absent.
   */
  public static final Boolean DEFAULT_CAN_USE_SOCKET_MOBILE_SCANNERS = Boolean.FALSE;

  /**
   * Default for tag 325. After substitution, encode writes 0xA8 0x14 0x00.
   */
  public static final Boolean DEFAULT_REMOVE_TMM_FROM_DEVICE_PROFILES_V2_SOFT_GA = Boolean.FALSE;

  /**
   * Used for tag 326, key 0xB0 0x14, when it is absent.
   */
  public static final Boolean DEFAULT_SETUP_GUIDE_ENABLE_CACHE_V2 = Boolean.FALSE;

  /**
   * TRUE, so populateDefaults turns an absent tag 327 on and encode then writes 0xB8 0x14 0x01.
   * DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE is the only other Boolean default set to TRUE.
   */
  public static final Boolean DEFAULT_DPV2_CACHE_TIMEOUT = Boolean.TRUE;

  /**
   * Default for tag 328, key 0xC0 0x14, applied only on null.
   */
  public static final Boolean DEFAULT_REMOVE_RESTART_PREAUTH_TOGGLE = Boolean.FALSE;

  /**
   * Fills tag 329, key 0xC8 0x14, when it is null.
   */
  public static final Boolean DEFAULT_MULTI_MODE_MORE_MENU = Boolean.FALSE;

  /**
   * Default for tag 330, giving the defaulted bytes 0xD0 0x14 0x00.
   */
  public static final Boolean DEFAULT_CAN_USE_FASTER_BARCODE_SCANNING = Boolean.FALSE;

  /**
   * Default for the highest tag, 331, keyed 0xD8 0x14. Its branch is the last one in
   * populateDefaults.
   */
  public static final Boolean DEFAULT_CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT =
      Boolean.FALSE;

  /**
   * Tag numbers are the field's identity on the wire. Renumbering or reusing a tag would make
   * older encoded data decode into the wrong flag. New flags need fresh tags.
   *
   * The tag number, not the Java name, identifies a field in the encoded form. Renaming a field
   * keeps compatibility with existing bytes, while changing a tag or giving two fields the same
   * tag does not. The BOOL adapter writes a varint 0 or 1. For tag 2 the key byte is (2 << 3) | 0
   * = 16 (0x10), so a true value is the two bytes 0x10 0x01.
   *
   * The field is a boxed Boolean rather than a boolean so that an absent field (null) stays
   * distinct from an explicit false. Tag 2 is the field's wire identity. Renaming the field keeps
   * old payloads readable, but changing the tag does not.
   *
   * The tag number, not the field name, identifies each value on the wire. Renaming a field is
   * harmless to encoded data, but changing its tag makes previously encoded messages put this
   * value somewhere else or drop it into unknown fields. The BOOL adapter writes the value as a
   * varint.
   *
   * The tag number, not the field name or position, is what identifies the field on the wire.
   * Renumbering a tag or reusing a number for a different meaning would make stored or in-flight
   * payloads decode into the wrong flag. Renaming a field leaves the binary encoding unchanged.
   *
   * The tag, not the Java name, identifies a field on the wire. Renaming a field keeps old encoded
   * data readable, but changing or reusing a tag number does not, so a tag stays fixed once values
   * have been written with it.
   *
   * The tag is the field's identity on the wire. Renaming a field keeps the encoding compatible,
   * but changing its tag does not. The key written before each value is (tag << 3) | wire type,
   * and a bool uses the varint type 0. Here that gives (2 << 3) | 0 = 16, which fits in one byte.
   *
   * Each tag is this field's identity on the wire, so renaming the field keeps old payloads
   * readable, but changing the tag does not. A null value means the flag is absent from the
   * message. Tag 2 lies within 1 to 15, so its key takes one byte, and a set value costs 2 bytes
   * in total.
   *
   * The tag number, not the field name or its position, identifies this value on the wire. The
   * same number must appear in the matching encodeWithTag call below. Renumbering breaks reading
   * of data written under the old number.
   *
   * The tag number, not the field name, identifies this value on the wire. Renaming the field
   * keeps old payloads readable. Changing or reusing the tag makes previously encoded data land in
   * a different field or in the unknown fields.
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
   * Decode routes tag 4 here through case 4. If the same tag appears twice in the input, the
   * second value replaces the first, because the setter simply overwrites.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean diagnostics_heap_analysis;

  /**
   * Tags jump from 4 to 168 here. The numbers in between must not be reused in this message,
   * because existing encoded data may already carry them for other meanings.
   *
   * Tags need not be contiguous, and the jump from 4 to 168 only makes the key longer. Here the
   * key is 168 << 3 = 1344. As a varint that is 0xC0 0x0A, so a true value costs three bytes
   * instead of two. Every tag from 16 to 2047 takes a two-byte key.
   *
   * Tags need not be contiguous. The jump from 4 to 168 is legal, and a new field may take any
   * unused number.
   *
   * Tags here are sparse and jump from 4 to 168. A new field should take its number from the
   * shared schema rather than filling a gap, because any encoded data already carrying that number
   * would decode straight into the new field.
   *
   * Tags jump from 4 to 168, and the numbering continues with gaps below. Tags missing from this
   * class are not read into any field here. A new field needs a number that is not already taken,
   * not just the next one after the last field.
   *
   * Tags need not be contiguous. Each field is matched by its own number, and the gaps between
   * numbers carry no meaning in this class.
   *
   * Tags do not have to be contiguous, and the gap from 4 to 168 is allowed. Because 168 is above
   * 15, its key (168 << 3) | 0 = 1344 takes two varint bytes instead of one.
   *
   * Tags from 16 up to 2047 need a two-byte key, so from here on a set boolean costs 3 bytes. The
   * tags skip numbers. A number that appears nowhere in this class is not decoded into a field and
   * ends up in unknownFields().
   *
   * Tags jump from 4 to 168 here. Decoders match fields by number only, so the gap costs nothing
   * in size or parsing.
   *
   * Tags are not contiguous (4 jumps to 168). Unused numbers must not be given to new fields
   * unless they are known never to have carried other data.
   */
  @WireField(
      tag = 168,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_spos_order_hub;

  /**
   * Like every flag in this class, null here means "not present". A receiver cannot tell an
   * explicit false from a missing field unless the sender set false outright.
   *
   * Null here is not the same as false, so callers reading this flag must handle the unset case
   * themselves.
   *
   * The BOOL adapter encodes true as 1 and false as 0. An explicit false is therefore still
   * written and read back as false rather than null, so "off" and "never set" stay distinct.
   */
  @WireField(
      tag = 170,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_device_level_paper_signature;

  /**
   * A reader sees null when the server omits this tag. Callers comparing with equals should guard
   * for null or fall back to the matching DEFAULT_ constant.
   *
   * Whether or not the feature carousel should show in the sales report.
   */
  @WireField(
      tag = 179,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_sales_report_v2_feature_carousel;

  /**
   * A payload holding only 0xA0 0x0B 0x01 decodes to a Pos whose toString is
   * Pos{setup_guide=true}. setup_guide_enable_cache_v2 at tag 326 is a separate field with its own
   * null check and default.
   */
  @WireField(
      tag = 180,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean setup_guide;

  /**
   * overlay example: when this message holds TRUE here and the argument holds FALSE, the result
   * holds FALSE. When the argument holds null, TRUE is kept.
   */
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
   * The tag, not the field name, identifies this value in encoded bytes. Renaming the Java field
   * keeps binary compatibility. Changing a tag, or giving one already used here to another field,
   * makes payloads encoded with the old numbers decode into the wrong field or be dropped as
   * unknown. Tags in this class are unique and ascend with declaration order. Gaps such as 184 to
   * 188 are not assigned to any field here, so a new flag must not reuse any number listed in this
   * class.
   *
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
   * Tag 200 follows tag 199 directly. Because tags in this class are unique, each one must stay
   * with its own field even when fields are reordered in the source.
   *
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
   * Tags 204 to 211 follow with no field. Bytes carrying any of them go through the decode default
   * case into unknownFields, and encode writes them back after tag 331.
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
   * Tag 216 just before it has no field. equals compares this value with Internal.equals, so null
   * on one side and FALSE on the other makes two messages unequal.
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
  /**
   * Its default is TRUE. A caller reading the raw field before populateDefaults sees null, not
   * that default, and unboxing it throws NullPointerException.
   */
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
  /**
   * Decoding the three bytes 0xE8 0x0D 0x00 sets this to FALSE, while input without tag 221 leaves
   * it null.
   */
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
  /**
   * Tags 224 and 225 before it belong to no field, so on decode they land in unknownFields and are
   * kept for re-encoding.
   */
  @WireField(
      tag = 226,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_customer_row_in_transactions_applet;
  /**
   * Tag 227 before it has no field. A null value here adds 0 to encodedSize, and FALSE or TRUE
   * adds three bytes.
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
   * Last declared field in this block. Any field assigned in the constructor must also exist on
   * the builder, and both lists have to be kept in the same set when one is edited.
   *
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
   *
   * A new field needs a tag that no other field in this message uses, including any that were
   * retired. If a number is reused, older payloads decode that value into the new flag.
   *
   * Tag numbers must stay unique across the whole message, including the fields that follow tag
   * 233 in the rest of the class. Reusing a number would make two fields read the same bytes.
   */
  @WireField(
      tag = 233,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_bulk_tipping;
  /**
   * Tag 234 before it has no field. In hashCode this flag contributes 0 for null, 1237 for false
   * and 1231 for true before the next multiplication by 37.
   */
  @WireField(
      tag = 235,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hide_skip_receipt_screen_setting;
  /**
   * Part of the unbroken run of tags 235 to 241. Each of those keys is two bytes whose second byte
   * is 0x0E or 0x0F.
   */
  @WireField(
      tag = 236,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_versions_on_receipt;
  /**
   * An explicit FALSE here is written by encode and decoded back as FALSE, so a round trip through
   * ADAPTER preserves it distinctly from null.
   */
  @WireField(
      tag = 237,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_tax_breakdown_total_row;
  /**
   * An overlay whose argument sets only this flag changes just this field. Every other value, and
   * the unknown fields, come from the receiver.
   */
  @WireField(
      tag = 238,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_medium_date_format_on_receipts;
  /**
   * The key bytes are 0xF8 0x0E, so a true value encodes as 0xF8 0x0E 0x01.
   */
  @WireField(
      tag = 239,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean vat_id_from_account_status;
  /**
   * Changing this through newBuilder and build leaves the original message untouched, and the copy
   * differs from it only here.
   */
  @WireField(
      tag = 240,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_fr_data_on_receipt;
  /**
   * Tag 242 after it has no field. is_vat_market at tag 270 is read, compared and defaulted
   * separately.
   */
  @WireField(
      tag = 241,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_eu_vat_market;
  /**
   * toString prints this as always_show_item_quantities_on_receipts=true or =false, and only when
   * the value is non-null.
   */
  @WireField(
      tag = 243,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean always_show_item_quantities_on_receipts;
  /**
   * Its null check and the one for feedback_module_char_limit at tag 246 are separate, so either
   * can be present without the other.
   */
  @WireField(
      tag = 244,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_feedback_module;
  /**
   * Decode case 245 reads this with BOOL. The next case, 246, switches to INT64.
   */
  @WireField(
      tag = 245,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_custom_nav_bar;
  /**
   * The only field that is not a Boolean: a Long written and read with INT64. The default 300
   * costs four bytes with its key (0xB0 0x0F 0xAC 0x02), and any negative value costs twelve. Null
   * means absent, as for the flags, and populateDefaults turns it into 300.
   */
  @WireField(
      tag = 246,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long feedback_module_char_limit;
  /**
   * The key for tag 247 is 0xB8 0x0F. equals reaches this comparison only after
   * feedback_module_char_limit and all earlier values have matched.
   */
  @WireField(
      tag = 247,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_secure_cash_register_version;
  /**
   * Two messages that differ only here are unequal under equals. Their hash codes differ by the
   * gap between 1231 and 1237 (or 0) scaled by the remaining multiplications by 37.
   */
  @WireField(
      tag = 248,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean mark_duplicate_receipts;
  /**
   * Tag 250 after it has no field, so input bytes with tag 250 are kept in unknownFields.
   */
  @WireField(
      tag = 249,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_simplified_invoice_on_receipts;
  /**
   * Encoding TRUE here yields 0xD8 0x0F 0x01.
   */
  @WireField(
      tag = 251,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_remote_device_notification;
  /**
   * A copy built with newBuilder().fast_scale_polling(true).build() encodes three bytes more than
   * an original that held null here.
   */
  @WireField(
      tag = 252,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fast_scale_polling;
  /**
   * Tag 254 after it has no field and no decode case.
   */
  @WireField(
      tag = 253,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_onboarding_personalized_start;
  /**
   * Tags 256 and 257 after it have no field. Like every flag, a null here is left out of toString.
   */
  @WireField(
      tag = 255,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_es1_logging;
  /**
   * The first tag whose key's second byte is 0x10, since 258 × 8 = 2064 and 2064 >> 7 = 16. Tags
   * 259 to 262 after it belong to no field.
   */
  @WireField(
      tag = 258,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_custom_nav_dialog_prompt;
  /**
   * When set, this takes three bytes: 0xB8 0x10, then 0x00 or 0x01.
   */
  @WireField(
      tag = 263,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_connected_terminal_refunds;
  /**
   * Tag 265 after it has no field. overlay copies this value only when the argument's value is
   * non-null.
   */
  @WireField(
      tag = 264,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_itemize_custom_payment_prompt;
  /**
   * equals example: two messages identical except that one holds TRUE here and the other FALSE are
   * unequal.
   */
  @WireField(
      tag = 266,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_add_ons_marketing;
  /**
   * Read by decode case 267. A second occurrence of the tag overwrites the earlier value.
   */
  @WireField(
      tag = 267,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_addons_header_in_settings;
  /**
   * A null here adds nothing to encodedSize, and a set value adds three bytes.
   */
  @WireField(
      tag = 268,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_log_cpm_events_to_es2;
  /**
   * Key 0xE8 0x10. populateDefaults gives it FALSE when it is null.
   */
  @WireField(
      tag = 269,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_recycler_view_configure_item_screen;
  /**
   * Separate from is_eu_vat_market at tag 241, and populateDefaults and overlay treat the two
   * independently.
   */
  @WireField(
      tag = 270,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_vat_market;
  /**
   * Tag 271 before it has no field. The first key byte is just the continuation bit, 0x80, because
   * 272 × 8 = 2176 is a multiple of 128.
   */
  @WireField(
      tag = 272,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ct2_emoney_brand_selection;
  /**
   * toString example: a message with only this flag set to true prints as
   * Pos{use_custom_amounts=true}.
   */
  @WireField(
      tag = 273,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_custom_amounts;
  /**
   * Encoding TRUE gives 0x90 0x11 0x01, and encoding FALSE gives 0x90 0x11 0x00.
   */
  @WireField(
      tag = 274,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_app_review_prompt_in_more_applet;
  /**
   * Decode case 275 reads it with BOOL, matching both the annotation and the encode line for tag
   * 275.
   */
  @WireField(
      tag = 275,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ct2_pay_pay_brand_selection;
  /**
   * Tag 277 after it has no field and no decode case, so those bytes stay unknown.
   */
  @WireField(
      tag = 276,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_item_info_for_scales;
  /**
   * Null until it is set. After populateDefaults it is FALSE unless the sender sent true.
   */
  @WireField(
      tag = 278,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_bulk_item_status;
  /**
   * Contributes 1231 to the running hash when true, folded in right after use_bulk_item_status.
   */
  @WireField(
      tag = 279,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_existing_item_nudge_banner_in_cart;
  /**
   * A set value encodes as 0xC0 0x11 followed by 0x00 or 0x01.
   */
  @WireField(
      tag = 280,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applets_v2;
  /**
   * overlay example: an argument's FALSE here replaces a receiver's TRUE, while an argument's null
   * leaves the receiver's value.
   */
  @WireField(
      tag = 281,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_navigation_market_migration;
  /**
   * Read in decode case 282. Tags 278 to 284 are consecutive with no gaps.
   */
  @WireField(
      tag = 282,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_market_hardware_hub;
  /**
   * Takes three bytes when set, behind the key 0xD8 0x11.
   */
  @WireField(
      tag = 283,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_more_applet_market_migration;
  /**
   * Tag 285 after it has no field. can_preauth_b and can_preauth_c are separate fields at tags 309
   * and 316.
   */
  @WireField(
      tag = 284,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_preauth;
  /**
   * Key 0xF0 0x11, read by decode case 286.
   */
  @WireField(
      tag = 286,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_r12d_tutorial;
  /**
   * The last tag in the range 272 to 287 whose key ends in 0x11.
   */
  @WireField(
      tag = 287,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_notifications_center_market_migration;
  /**
   * Key 0x80 0x12, because 288 × 8 = 2304 = 18 × 128.
   */
  @WireField(
      tag = 288,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean items_row_is_first_in_library;
  /**
   * Null until sent. equals treats null here differently from FALSE.
   */
  @WireField(
      tag = 289,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_cash_management_spos_smartphone;
  /**
   * Encoding TRUE gives 0x90 0x12 0x01.
   */
  @WireField(
      tag = 290,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ct2_printer_toggle;
  /**
   * Tag 292 after it has no field, so bytes carrying it remain unknown.
   */
  @WireField(
      tag = 291,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_show_open_drawers_drawer_history;
  /**
   * Decode case 293 reads it with BOOL, as encode writes it.
   */
  @WireField(
      tag = 293,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_cash_management_reports_workflow_migration;
  /**
   * Key 0xB0 0x12, taking three bytes when set.
   */
  @WireField(
      tag = 294,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_payment_types_settings_workflow_migration;
  /**
   * When set, it prints in toString right after enable_payment_types_settings_workflow_migration,
   * because toString follows declaration order.
   */
  @WireField(
      tag = 295,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_merchant_pos_terminal_images;
  /**
   * Tags 297 and 298 after it belong to no field.
   */
  @WireField(
      tag = 296,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_onboarding_hardware_expansion;
  /**
   * Key 0xD8 0x12. Tag 300 after it has no field.
   */
  @WireField(
      tag = 299,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_in_app_tare;
  /**
   * Encoding FALSE gives 0xE8 0x12 0x00.
   */
  @WireField(
      tag = 301,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_unsupported_emv_sf_alert;
  /**
   * Tag 303 after it has no field and no decode case.
   */
  @WireField(
      tag = 302,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_team_passcode_server_defaults;
  /**
   * Key 0x80 0x13, because 304 × 8 = 2432 = 19 × 128.
   */
  @WireField(
      tag = 304,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_multi_mode;
  /**
   * Read by decode case 305. overlay copies it when the argument's value is non-null.
   */
  @WireField(
      tag = 305,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_open_ticket_limit;
  /**
   * Tag 307 after it belongs to no field.
   */
  @WireField(
      tag = 306,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cash_management_sql_delight_migration;
  /**
   * Key 0xA0 0x13, taking three bytes when set.
   */
  @WireField(
      tag = 308,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settings_applet_use_wkfl_state_opt;
  /**
   * Tag 310 after it has no field. This value is independent of can_preauth and can_preauth_c.
   */
  @WireField(
      tag = 309,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_preauth_b;
  /**
   * Starts the unbroken run of tags 311 to 331, each with a field, a decode case and an encode
   * line.
   */
  @WireField(
      tag = 311,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_signal_strength_banner;
  /**
   * Encoding TRUE gives 0xC0 0x13 0x01.
   */
  @WireField(
      tag = 312,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_pre_auth_open_beta_help_link;
  /**
   * A null here is omitted from toString and adds 0 to the hash.
   */
  @WireField(
      tag = 313,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_open_orders_ticket_operations;
  /**
   * Key 0xD0 0x13, read by decode case 314.
   */
  @WireField(
      tag = 314,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cpm_v2_troubleshooting_enabled;
  /**
   * settings_detail_market_migration at tag 318 is a separate field, and each has its own default
   * and null check.
   */
  @WireField(
      tag = 315,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settings_overview_market_migration;
  /**
   * Read by decode case 316, independently of can_preauth (284) and can_preauth_b (309).
   */
  @WireField(
      tag = 316,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_preauth_c;
  /**
   * Takes three bytes when set: 0xE8 0x13 and the value.
   */
  @WireField(
      tag = 317,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_version_floor_dialog;
  /**
   * Key 0xF0 0x13. populateDefaults gives it FALSE when it is null.
   */
  @WireField(
      tag = 318,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settings_detail_market_migration;
  /**
   * The last tag whose key ends in 0x13.
   */
  @WireField(
      tag = 319,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_customer_features_in_split_ticket_open_orders;
  /**
   * Key 0x80 0x14, because 320 × 8 = 2560 = 20 × 128.
   */
  @WireField(
      tag = 320,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean open_tickets_settings_market_migration;
  /**
   * Encoding FALSE gives 0x88 0x14 0x00.
   */
  @WireField(
      tag = 321,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_predefined_tickets_in_open_orders;
  /**
   * Decode case 322 reads it with BOOL.
   */
  @WireField(
      tag = 322,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_open_orders_as_home_screen;
  /**
   * Null until set, and defaulted to FALSE by populateDefaults.
   */
  @WireField(
      tag = 323,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean checkout_applet_workflow_optimization;
  /**
   * Key 0xA0 0x14, taking three bytes when set.
   */
  @WireField(
      tag = 324,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_socket_mobile_scanners;
  /**
   * Encoding TRUE gives 0xA8 0x14 0x01.
   */
  @WireField(
      tag = 325,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean remove_tmm_from_device_profiles_v2_soft_ga;
  /**
   * Separate from setup_guide at tag 180, with its own null check and default.
   */
  @WireField(
      tag = 326,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean setup_guide_enable_cache_v2;
  /**
   * One of the two Boolean fields whose default is TRUE, so a raw null read here differs from what
   * populateDefaults would supply.
   */
  @WireField(
      tag = 327,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dpv2_cache_timeout;
  /**
   * Key 0xC0 0x14, read by decode case 328.
   */
  @WireField(
      tag = 328,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean remove_restart_preauth_toggle;
  /**
   * enable_multi_mode at tag 304 is a separate field, and each has its own null check.
   */
  @WireField(
      tag = 329,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_mode_more_menu;
  /**
   * Key 0xD0 0x14, taking three bytes when set.
   */
  @WireField(
      tag = 330,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_faster_barcode_scanning;
  /**
   * The highest tag in the class. Its key 0xD8 0x14 still fits in two bytes, as would any tag up
   * to 2047.
   */
  @WireField(
      tag = 331,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_shorter_barcode_scanning_debounce_timeout;

  /**
   * Copies every value out of the builder into this instance's final fields, and hands ADAPTER and
   * the unknown-field bytes to the superclass. The builder is not kept, so setting values on it
   * afterwards leaves this message unchanged. A null builder fails with NullPointerException at
   * the first field read.
   */
  public Pos(Builder builder, ByteString unknownFields) {
    // Passes the single shared ADAPTER to the superclass and stores the unknown-field bytes, which
    // unknownFields() later returns to newBuilder, equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    // Values are copied by reference. Boolean and Long are immutable, so sharing the objects with
    // the builder is harmless.
    this.can_show_notification_center = builder.can_show_notification_center;
    this.automatic_heap_analysis = builder.automatic_heap_analysis;
    this.diagnostics_heap_analysis = builder.diagnostics_heap_analysis;
    this.can_use_spos_order_hub = builder.can_use_spos_order_hub;
    this.use_device_level_paper_signature = builder.use_device_level_paper_signature;
    this.can_show_sales_report_v2_feature_carousel = builder.can_show_sales_report_v2_feature_carousel;
    this.setup_guide = builder.setup_guide;
    this.can_use_scales = builder.can_use_scales;
    this.can_use_ble_scales = builder.can_use_ble_scales;
    this.enable_felica_certification_environment = builder.enable_felica_certification_environment;
    this.can_use_cash_management = builder.can_use_cash_management;
    this.sanitize_eventstream_coordinates = builder.sanitize_eventstream_coordinates;
    this.can_use_include_itemization_on_auth_slip_setting = builder.can_use_include_itemization_on_auth_slip_setting;
    this.can_create_orders = builder.can_create_orders;
    this.first_party_terminal_api = builder.first_party_terminal_api;
    this.can_show_app_review_prompt = builder.can_show_app_review_prompt;
    this.cpm_status_bar = builder.cpm_status_bar;
    this.can_show_app_refresh_beta_toggle = builder.can_show_app_refresh_beta_toggle;
    this.can_print_ticket_index = builder.can_print_ticket_index;
    this.can_show_comms_plat_modal = builder.can_show_comms_plat_modal;
    this.check_eventstream_queue_integrity = builder.check_eventstream_queue_integrity;
    this.support_upc_ean13_barcodes = builder.support_upc_ean13_barcodes;
    this.checkout_v2_can_skip_review_sale = builder.checkout_v2_can_skip_review_sale;
    this.can_show_orders_in_nav_bar = builder.can_show_orders_in_nav_bar;
    this.can_create_orders_in_refresh = builder.can_create_orders_in_refresh;
    this.can_use_add_ons = builder.can_use_add_ons;
    this.can_show_tutorials_app_refresh = builder.can_show_tutorials_app_refresh;
    this.show_customer_row_in_transactions_applet = builder.show_customer_row_in_transactions_applet;
    this.can_use_open_tickets_as_home_screen = builder.can_use_open_tickets_as_home_screen;
    this.can_signout_from_more_tab = builder.can_signout_from_more_tab;
    this.use_android_workmanager = builder.use_android_workmanager;
    this.can_use_bulk_tipping = builder.can_use_bulk_tipping;
    this.hide_skip_receipt_screen_setting = builder.hide_skip_receipt_screen_setting;
    this.show_versions_on_receipt = builder.show_versions_on_receipt;
    this.show_tax_breakdown_total_row = builder.show_tax_breakdown_total_row;
    this.use_medium_date_format_on_receipts = builder.use_medium_date_format_on_receipts;
    this.vat_id_from_account_status = builder.vat_id_from_account_status;
    this.print_fr_data_on_receipt = builder.print_fr_data_on_receipt;
    this.is_eu_vat_market = builder.is_eu_vat_market;
    this.always_show_item_quantities_on_receipts = builder.always_show_item_quantities_on_receipts;
    this.show_feedback_module = builder.show_feedback_module;
    this.enable_custom_nav_bar = builder.enable_custom_nav_bar;
    this.feedback_module_char_limit = builder.feedback_module_char_limit;
    this.show_secure_cash_register_version = builder.show_secure_cash_register_version;
    this.mark_duplicate_receipts = builder.mark_duplicate_receipts;
    this.print_simplified_invoice_on_receipts = builder.print_simplified_invoice_on_receipts;
    this.enable_remote_device_notification = builder.enable_remote_device_notification;
    this.fast_scale_polling = builder.fast_scale_polling;
    this.can_use_onboarding_personalized_start = builder.can_use_onboarding_personalized_start;
    this.disable_es1_logging = builder.disable_es1_logging;
    this.show_custom_nav_dialog_prompt = builder.show_custom_nav_dialog_prompt;
    this.use_connected_terminal_refunds = builder.use_connected_terminal_refunds;
    this.show_itemize_custom_payment_prompt = builder.show_itemize_custom_payment_prompt;
    this.can_see_add_ons_marketing = builder.can_see_add_ons_marketing;
    this.can_see_addons_header_in_settings = builder.can_see_addons_header_in_settings;
    this.can_log_cpm_events_to_es2 = builder.can_log_cpm_events_to_es2;
    this.use_recycler_view_configure_item_screen = builder.use_recycler_view_configure_item_screen;
    this.is_vat_market = builder.is_vat_market;
    this.show_ct2_emoney_brand_selection = builder.show_ct2_emoney_brand_selection;
    this.use_custom_amounts = builder.use_custom_amounts;
    this.show_app_review_prompt_in_more_applet = builder.show_app_review_prompt_in_more_applet;
    this.show_ct2_pay_pay_brand_selection = builder.show_ct2_pay_pay_brand_selection;
    this.show_item_info_for_scales = builder.show_item_info_for_scales;
    this.use_bulk_item_status = builder.use_bulk_item_status;
    this.show_existing_item_nudge_banner_in_cart = builder.show_existing_item_nudge_banner_in_cart;
    this.applets_v2 = builder.applets_v2;
    this.enable_navigation_market_migration = builder.enable_navigation_market_migration;
    this.enable_market_hardware_hub = builder.enable_market_hardware_hub;
    this.enable_more_applet_market_migration = builder.enable_more_applet_market_migration;
    this.can_preauth = builder.can_preauth;
    this.enable_r12d_tutorial = builder.enable_r12d_tutorial;
    this.enable_notifications_center_market_migration = builder.enable_notifications_center_market_migration;
    this.items_row_is_first_in_library = builder.items_row_is_first_in_library;
    this.enable_cash_management_spos_smartphone = builder.enable_cash_management_spos_smartphone;
    this.show_ct2_printer_toggle = builder.show_ct2_printer_toggle;
    this.should_show_open_drawers_drawer_history = builder.should_show_open_drawers_drawer_history;
    this.enable_cash_management_reports_workflow_migration = builder.enable_cash_management_reports_workflow_migration;
    this.enable_payment_types_settings_workflow_migration = builder.enable_payment_types_settings_workflow_migration;
    this.use_merchant_pos_terminal_images = builder.use_merchant_pos_terminal_images;
    this.enable_onboarding_hardware_expansion = builder.enable_onboarding_hardware_expansion;
    this.enable_in_app_tare = builder.enable_in_app_tare;
    this.show_unsupported_emv_sf_alert = builder.show_unsupported_emv_sf_alert;
    this.enable_team_passcode_server_defaults = builder.enable_team_passcode_server_defaults;
    this.enable_multi_mode = builder.enable_multi_mode;
    this.enable_open_ticket_limit = builder.enable_open_ticket_limit;
    this.cash_management_sql_delight_migration = builder.cash_management_sql_delight_migration;
    this.settings_applet_use_wkfl_state_opt = builder.settings_applet_use_wkfl_state_opt;
    this.can_preauth_b = builder.can_preauth_b;
    this.can_show_signal_strength_banner = builder.can_show_signal_strength_banner;
    this.use_pre_auth_open_beta_help_link = builder.use_pre_auth_open_beta_help_link;
    this.enable_open_orders_ticket_operations = builder.enable_open_orders_ticket_operations;
    this.cpm_v2_troubleshooting_enabled = builder.cpm_v2_troubleshooting_enabled;
    this.settings_overview_market_migration = builder.settings_overview_market_migration;
    this.can_preauth_c = builder.can_preauth_c;
    this.can_use_version_floor_dialog = builder.can_use_version_floor_dialog;
    this.settings_detail_market_migration = builder.settings_detail_market_migration;
    this.enable_customer_features_in_split_ticket_open_orders = builder.enable_customer_features_in_split_ticket_open_orders;
    this.open_tickets_settings_market_migration = builder.open_tickets_settings_market_migration;
    this.can_use_predefined_tickets_in_open_orders = builder.can_use_predefined_tickets_in_open_orders;
    this.can_use_open_orders_as_home_screen = builder.can_use_open_orders_as_home_screen;
    this.checkout_applet_workflow_optimization = builder.checkout_applet_workflow_optimization;
    this.can_use_socket_mobile_scanners = builder.can_use_socket_mobile_scanners;
    this.remove_tmm_from_device_profiles_v2_soft_ga = builder.remove_tmm_from_device_profiles_v2_soft_ga;
    this.setup_guide_enable_cache_v2 = builder.setup_guide_enable_cache_v2;
    this.dpv2_cache_timeout = builder.dpv2_cache_timeout;
    this.remove_restart_preauth_toggle = builder.remove_restart_preauth_toggle;
    this.multi_mode_more_menu = builder.multi_mode_more_menu;
    this.can_use_faster_barcode_scanning = builder.can_use_faster_barcode_scanning;
    // The compiler insists that each final field is assigned here. Nothing checks the matching
    // lines in newBuilder, equals, hashCode, toString, populateDefaults, overlay and the three
    // adapter methods, so a field added without them is silently dropped from that step.
    this.can_use_shorter_barcode_scanning_debounce_timeout = builder.can_use_shorter_barcode_scanning_debounce_timeout;
  }

  /**
   * Returns a fresh Builder holding every value and the unknown-field bytes of this message.
   * Because all fields are final, this is how a changed copy is made; populateDefaults and overlay
   * both reach it through requireBuilder. Changes to the returned builder never affect this
   * instance.
   */
  @Override
  public Builder newBuilder() {
    // A new builder on each call, so two callers of newBuilder never share mutable state.
    Builder builder = new Builder();
    builder.can_show_notification_center = can_show_notification_center;
    builder.automatic_heap_analysis = automatic_heap_analysis;
    builder.diagnostics_heap_analysis = diagnostics_heap_analysis;
    builder.can_use_spos_order_hub = can_use_spos_order_hub;
    builder.use_device_level_paper_signature = use_device_level_paper_signature;
    builder.can_show_sales_report_v2_feature_carousel = can_show_sales_report_v2_feature_carousel;
    builder.setup_guide = setup_guide;
    builder.can_use_scales = can_use_scales;
    builder.can_use_ble_scales = can_use_ble_scales;
    builder.enable_felica_certification_environment = enable_felica_certification_environment;
    builder.can_use_cash_management = can_use_cash_management;
    builder.sanitize_eventstream_coordinates = sanitize_eventstream_coordinates;
    builder.can_use_include_itemization_on_auth_slip_setting = can_use_include_itemization_on_auth_slip_setting;
    builder.can_create_orders = can_create_orders;
    builder.first_party_terminal_api = first_party_terminal_api;
    builder.can_show_app_review_prompt = can_show_app_review_prompt;
    builder.cpm_status_bar = cpm_status_bar;
    builder.can_show_app_refresh_beta_toggle = can_show_app_refresh_beta_toggle;
    builder.can_print_ticket_index = can_print_ticket_index;
    builder.can_show_comms_plat_modal = can_show_comms_plat_modal;
    builder.check_eventstream_queue_integrity = check_eventstream_queue_integrity;
    builder.support_upc_ean13_barcodes = support_upc_ean13_barcodes;
    builder.checkout_v2_can_skip_review_sale = checkout_v2_can_skip_review_sale;
    builder.can_show_orders_in_nav_bar = can_show_orders_in_nav_bar;
    builder.can_create_orders_in_refresh = can_create_orders_in_refresh;
    builder.can_use_add_ons = can_use_add_ons;
    builder.can_show_tutorials_app_refresh = can_show_tutorials_app_refresh;
    builder.show_customer_row_in_transactions_applet = show_customer_row_in_transactions_applet;
    builder.can_use_open_tickets_as_home_screen = can_use_open_tickets_as_home_screen;
    builder.can_signout_from_more_tab = can_signout_from_more_tab;
    builder.use_android_workmanager = use_android_workmanager;
    builder.can_use_bulk_tipping = can_use_bulk_tipping;
    builder.hide_skip_receipt_screen_setting = hide_skip_receipt_screen_setting;
    builder.show_versions_on_receipt = show_versions_on_receipt;
    builder.show_tax_breakdown_total_row = show_tax_breakdown_total_row;
    builder.use_medium_date_format_on_receipts = use_medium_date_format_on_receipts;
    builder.vat_id_from_account_status = vat_id_from_account_status;
    builder.print_fr_data_on_receipt = print_fr_data_on_receipt;
    builder.is_eu_vat_market = is_eu_vat_market;
    builder.always_show_item_quantities_on_receipts = always_show_item_quantities_on_receipts;
    builder.show_feedback_module = show_feedback_module;
    builder.enable_custom_nav_bar = enable_custom_nav_bar;
    // The Long limit is copied along with the flags, so newBuilder().build() equals this message.
    builder.feedback_module_char_limit = feedback_module_char_limit;
    builder.show_secure_cash_register_version = show_secure_cash_register_version;
    builder.mark_duplicate_receipts = mark_duplicate_receipts;
    builder.print_simplified_invoice_on_receipts = print_simplified_invoice_on_receipts;
    builder.enable_remote_device_notification = enable_remote_device_notification;
    builder.fast_scale_polling = fast_scale_polling;
    builder.can_use_onboarding_personalized_start = can_use_onboarding_personalized_start;
    builder.disable_es1_logging = disable_es1_logging;
    builder.show_custom_nav_dialog_prompt = show_custom_nav_dialog_prompt;
    builder.use_connected_terminal_refunds = use_connected_terminal_refunds;
    builder.show_itemize_custom_payment_prompt = show_itemize_custom_payment_prompt;
    builder.can_see_add_ons_marketing = can_see_add_ons_marketing;
    builder.can_see_addons_header_in_settings = can_see_addons_header_in_settings;
    builder.can_log_cpm_events_to_es2 = can_log_cpm_events_to_es2;
    builder.use_recycler_view_configure_item_screen = use_recycler_view_configure_item_screen;
    builder.is_vat_market = is_vat_market;
    builder.show_ct2_emoney_brand_selection = show_ct2_emoney_brand_selection;
    builder.use_custom_amounts = use_custom_amounts;
    builder.show_app_review_prompt_in_more_applet = show_app_review_prompt_in_more_applet;
    builder.show_ct2_pay_pay_brand_selection = show_ct2_pay_pay_brand_selection;
    builder.show_item_info_for_scales = show_item_info_for_scales;
    builder.use_bulk_item_status = use_bulk_item_status;
    builder.show_existing_item_nudge_banner_in_cart = show_existing_item_nudge_banner_in_cart;
    builder.applets_v2 = applets_v2;
    builder.enable_navigation_market_migration = enable_navigation_market_migration;
    builder.enable_market_hardware_hub = enable_market_hardware_hub;
    builder.enable_more_applet_market_migration = enable_more_applet_market_migration;
    builder.can_preauth = can_preauth;
    builder.enable_r12d_tutorial = enable_r12d_tutorial;
    builder.enable_notifications_center_market_migration = enable_notifications_center_market_migration;
    builder.items_row_is_first_in_library = items_row_is_first_in_library;
    builder.enable_cash_management_spos_smartphone = enable_cash_management_spos_smartphone;
    builder.show_ct2_printer_toggle = show_ct2_printer_toggle;
    builder.should_show_open_drawers_drawer_history = should_show_open_drawers_drawer_history;
    builder.enable_cash_management_reports_workflow_migration = enable_cash_management_reports_workflow_migration;
    builder.enable_payment_types_settings_workflow_migration = enable_payment_types_settings_workflow_migration;
    builder.use_merchant_pos_terminal_images = use_merchant_pos_terminal_images;
    builder.enable_onboarding_hardware_expansion = enable_onboarding_hardware_expansion;
    builder.enable_in_app_tare = enable_in_app_tare;
    builder.show_unsupported_emv_sf_alert = show_unsupported_emv_sf_alert;
    builder.enable_team_passcode_server_defaults = enable_team_passcode_server_defaults;
    builder.enable_multi_mode = enable_multi_mode;
    builder.enable_open_ticket_limit = enable_open_ticket_limit;
    builder.cash_management_sql_delight_migration = cash_management_sql_delight_migration;
    builder.settings_applet_use_wkfl_state_opt = settings_applet_use_wkfl_state_opt;
    builder.can_preauth_b = can_preauth_b;
    builder.can_show_signal_strength_banner = can_show_signal_strength_banner;
    builder.use_pre_auth_open_beta_help_link = use_pre_auth_open_beta_help_link;
    builder.enable_open_orders_ticket_operations = enable_open_orders_ticket_operations;
    builder.cpm_v2_troubleshooting_enabled = cpm_v2_troubleshooting_enabled;
    builder.settings_overview_market_migration = settings_overview_market_migration;
    builder.can_preauth_c = can_preauth_c;
    builder.can_use_version_floor_dialog = can_use_version_floor_dialog;
    builder.settings_detail_market_migration = settings_detail_market_migration;
    builder.enable_customer_features_in_split_ticket_open_orders = enable_customer_features_in_split_ticket_open_orders;
    builder.open_tickets_settings_market_migration = open_tickets_settings_market_migration;
    builder.can_use_predefined_tickets_in_open_orders = can_use_predefined_tickets_in_open_orders;
    builder.can_use_open_orders_as_home_screen = can_use_open_orders_as_home_screen;
    builder.checkout_applet_workflow_optimization = checkout_applet_workflow_optimization;
    builder.can_use_socket_mobile_scanners = can_use_socket_mobile_scanners;
    builder.remove_tmm_from_device_profiles_v2_soft_ga = remove_tmm_from_device_profiles_v2_soft_ga;
    builder.setup_guide_enable_cache_v2 = setup_guide_enable_cache_v2;
    builder.dpv2_cache_timeout = dpv2_cache_timeout;
    builder.remove_restart_preauth_toggle = remove_restart_preauth_toggle;
    builder.multi_mode_more_menu = multi_mode_more_menu;
    builder.can_use_faster_barcode_scanning = can_use_faster_barcode_scanning;
    builder.can_use_shorter_barcode_scanning_debounce_timeout = can_use_shorter_barcode_scanning_debounce_timeout;
    // Carries over the unknown-field bytes kept from decoding. Without this, copies made by
    // populateDefaults and overlay would drop them and re-encode to fewer bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal when their unknown-field bytes match and each of the 109 values is
   * either null in both or equal in both. Example: a Pos decoded from 0x10 0x00 holds FALSE at
   * can_show_notification_center, while one built from an empty Builder holds null there. The two
   * are unequal even though neither has the flag on.
   */
  @Override
  public boolean equals(Object other) {
    // Identity returns true at once and skips the long comparison chain.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false here without a separate check.
    // Pos is final, so no subclass can make the comparison asymmetric.
    if (!(other instanceof Pos)) return false;
    Pos o = (Pos) other;
    // Unknown fields are compared first, then each value in declaration order, and the && chain
    // stops at the first mismatch. Internal.equals treats two nulls as equal and null against a
    // value as unequal.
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

  // Computed once over the unknown fields and every flag, then cached.
  @Override public int hashCode() {
    // Reads the value cached in the hashCode field inherited from the message base class, where 0
    // stands for not yet computed.
    int result = hashCode;
    // A hash that itself works out to 0 cannot be told from an empty cache, so such an instance
    // repeats the computation on each call. The answer is the same every time because every input
    // is final.
    if (result == 0) {
      // Starts from the unknown-field bytes, mirroring equals, which compares them first, so equal
      // messages get equal hashes.
      result = unknownFields().hashCode();
      // Each step takes result × 37 and adds the field's hash, or 0 for null. Boolean.TRUE hashes
      // to 1231 and FALSE to 1237, so null, false and true each move the result differently. int
      // overflow wraps silently, which does no harm to a hash, and the fixed field order keeps the
      // value stable.
      result = result * 37 + (can_show_notification_center != null ? can_show_notification_center.hashCode() : 0);
      result = result * 37 + (automatic_heap_analysis != null ? automatic_heap_analysis.hashCode() : 0);
      result = result * 37 + (diagnostics_heap_analysis != null ? diagnostics_heap_analysis.hashCode() : 0);
      result = result * 37 + (can_use_spos_order_hub != null ? can_use_spos_order_hub.hashCode() : 0);
      result = result * 37 + (use_device_level_paper_signature != null ? use_device_level_paper_signature.hashCode() : 0);
      result = result * 37 + (can_show_sales_report_v2_feature_carousel != null ? can_show_sales_report_v2_feature_carousel.hashCode() : 0);
      result = result * 37 + (setup_guide != null ? setup_guide.hashCode() : 0);
      result = result * 37 + (can_use_scales != null ? can_use_scales.hashCode() : 0);
      result = result * 37 + (can_use_ble_scales != null ? can_use_ble_scales.hashCode() : 0);
      result = result * 37 + (enable_felica_certification_environment != null ? enable_felica_certification_environment.hashCode() : 0);
      result = result * 37 + (can_use_cash_management != null ? can_use_cash_management.hashCode() : 0);
      result = result * 37 + (sanitize_eventstream_coordinates != null ? sanitize_eventstream_coordinates.hashCode() : 0);
      result = result * 37 + (can_use_include_itemization_on_auth_slip_setting != null ? can_use_include_itemization_on_auth_slip_setting.hashCode() : 0);
      result = result * 37 + (can_create_orders != null ? can_create_orders.hashCode() : 0);
      result = result * 37 + (first_party_terminal_api != null ? first_party_terminal_api.hashCode() : 0);
      result = result * 37 + (can_show_app_review_prompt != null ? can_show_app_review_prompt.hashCode() : 0);
      result = result * 37 + (cpm_status_bar != null ? cpm_status_bar.hashCode() : 0);
      result = result * 37 + (can_show_app_refresh_beta_toggle != null ? can_show_app_refresh_beta_toggle.hashCode() : 0);
      result = result * 37 + (can_print_ticket_index != null ? can_print_ticket_index.hashCode() : 0);
      result = result * 37 + (can_show_comms_plat_modal != null ? can_show_comms_plat_modal.hashCode() : 0);
      result = result * 37 + (check_eventstream_queue_integrity != null ? check_eventstream_queue_integrity.hashCode() : 0);
      result = result * 37 + (support_upc_ean13_barcodes != null ? support_upc_ean13_barcodes.hashCode() : 0);
      result = result * 37 + (checkout_v2_can_skip_review_sale != null ? checkout_v2_can_skip_review_sale.hashCode() : 0);
      result = result * 37 + (can_show_orders_in_nav_bar != null ? can_show_orders_in_nav_bar.hashCode() : 0);
      result = result * 37 + (can_create_orders_in_refresh != null ? can_create_orders_in_refresh.hashCode() : 0);
      result = result * 37 + (can_use_add_ons != null ? can_use_add_ons.hashCode() : 0);
      result = result * 37 + (can_show_tutorials_app_refresh != null ? can_show_tutorials_app_refresh.hashCode() : 0);
      result = result * 37 + (show_customer_row_in_transactions_applet != null ? show_customer_row_in_transactions_applet.hashCode() : 0);
      result = result * 37 + (can_use_open_tickets_as_home_screen != null ? can_use_open_tickets_as_home_screen.hashCode() : 0);
      result = result * 37 + (can_signout_from_more_tab != null ? can_signout_from_more_tab.hashCode() : 0);
      result = result * 37 + (use_android_workmanager != null ? use_android_workmanager.hashCode() : 0);
      result = result * 37 + (can_use_bulk_tipping != null ? can_use_bulk_tipping.hashCode() : 0);
      result = result * 37 + (hide_skip_receipt_screen_setting != null ? hide_skip_receipt_screen_setting.hashCode() : 0);
      result = result * 37 + (show_versions_on_receipt != null ? show_versions_on_receipt.hashCode() : 0);
      result = result * 37 + (show_tax_breakdown_total_row != null ? show_tax_breakdown_total_row.hashCode() : 0);
      result = result * 37 + (use_medium_date_format_on_receipts != null ? use_medium_date_format_on_receipts.hashCode() : 0);
      result = result * 37 + (vat_id_from_account_status != null ? vat_id_from_account_status.hashCode() : 0);
      result = result * 37 + (print_fr_data_on_receipt != null ? print_fr_data_on_receipt.hashCode() : 0);
      result = result * 37 + (is_eu_vat_market != null ? is_eu_vat_market.hashCode() : 0);
      result = result * 37 + (always_show_item_quantities_on_receipts != null ? always_show_item_quantities_on_receipts.hashCode() : 0);
      result = result * 37 + (show_feedback_module != null ? show_feedback_module.hashCode() : 0);
      result = result * 37 + (enable_custom_nav_bar != null ? enable_custom_nav_bar.hashCode() : 0);
      // Long.hashCode XORs the high and low 32-bit halves. For the default 300 that is simply 300.
      result = result * 37 + (feedback_module_char_limit != null ? feedback_module_char_limit.hashCode() : 0);
      result = result * 37 + (show_secure_cash_register_version != null ? show_secure_cash_register_version.hashCode() : 0);
      result = result * 37 + (mark_duplicate_receipts != null ? mark_duplicate_receipts.hashCode() : 0);
      result = result * 37 + (print_simplified_invoice_on_receipts != null ? print_simplified_invoice_on_receipts.hashCode() : 0);
      result = result * 37 + (enable_remote_device_notification != null ? enable_remote_device_notification.hashCode() : 0);
      result = result * 37 + (fast_scale_polling != null ? fast_scale_polling.hashCode() : 0);
      result = result * 37 + (can_use_onboarding_personalized_start != null ? can_use_onboarding_personalized_start.hashCode() : 0);
      result = result * 37 + (disable_es1_logging != null ? disable_es1_logging.hashCode() : 0);
      result = result * 37 + (show_custom_nav_dialog_prompt != null ? show_custom_nav_dialog_prompt.hashCode() : 0);
      result = result * 37 + (use_connected_terminal_refunds != null ? use_connected_terminal_refunds.hashCode() : 0);
      result = result * 37 + (show_itemize_custom_payment_prompt != null ? show_itemize_custom_payment_prompt.hashCode() : 0);
      result = result * 37 + (can_see_add_ons_marketing != null ? can_see_add_ons_marketing.hashCode() : 0);
      result = result * 37 + (can_see_addons_header_in_settings != null ? can_see_addons_header_in_settings.hashCode() : 0);
      result = result * 37 + (can_log_cpm_events_to_es2 != null ? can_log_cpm_events_to_es2.hashCode() : 0);
      result = result * 37 + (use_recycler_view_configure_item_screen != null ? use_recycler_view_configure_item_screen.hashCode() : 0);
      result = result * 37 + (is_vat_market != null ? is_vat_market.hashCode() : 0);
      result = result * 37 + (show_ct2_emoney_brand_selection != null ? show_ct2_emoney_brand_selection.hashCode() : 0);
      result = result * 37 + (use_custom_amounts != null ? use_custom_amounts.hashCode() : 0);
      result = result * 37 + (show_app_review_prompt_in_more_applet != null ? show_app_review_prompt_in_more_applet.hashCode() : 0);
      result = result * 37 + (show_ct2_pay_pay_brand_selection != null ? show_ct2_pay_pay_brand_selection.hashCode() : 0);
      result = result * 37 + (show_item_info_for_scales != null ? show_item_info_for_scales.hashCode() : 0);
      result = result * 37 + (use_bulk_item_status != null ? use_bulk_item_status.hashCode() : 0);
      result = result * 37 + (show_existing_item_nudge_banner_in_cart != null ? show_existing_item_nudge_banner_in_cart.hashCode() : 0);
      result = result * 37 + (applets_v2 != null ? applets_v2.hashCode() : 0);
      result = result * 37 + (enable_navigation_market_migration != null ? enable_navigation_market_migration.hashCode() : 0);
      result = result * 37 + (enable_market_hardware_hub != null ? enable_market_hardware_hub.hashCode() : 0);
      result = result * 37 + (enable_more_applet_market_migration != null ? enable_more_applet_market_migration.hashCode() : 0);
      result = result * 37 + (can_preauth != null ? can_preauth.hashCode() : 0);
      result = result * 37 + (enable_r12d_tutorial != null ? enable_r12d_tutorial.hashCode() : 0);
      result = result * 37 + (enable_notifications_center_market_migration != null ? enable_notifications_center_market_migration.hashCode() : 0);
      result = result * 37 + (items_row_is_first_in_library != null ? items_row_is_first_in_library.hashCode() : 0);
      result = result * 37 + (enable_cash_management_spos_smartphone != null ? enable_cash_management_spos_smartphone.hashCode() : 0);
      result = result * 37 + (show_ct2_printer_toggle != null ? show_ct2_printer_toggle.hashCode() : 0);
      result = result * 37 + (should_show_open_drawers_drawer_history != null ? should_show_open_drawers_drawer_history.hashCode() : 0);
      result = result * 37 + (enable_cash_management_reports_workflow_migration != null ? enable_cash_management_reports_workflow_migration.hashCode() : 0);
      result = result * 37 + (enable_payment_types_settings_workflow_migration != null ? enable_payment_types_settings_workflow_migration.hashCode() : 0);
      result = result * 37 + (use_merchant_pos_terminal_images != null ? use_merchant_pos_terminal_images.hashCode() : 0);
      result = result * 37 + (enable_onboarding_hardware_expansion != null ? enable_onboarding_hardware_expansion.hashCode() : 0);
      result = result * 37 + (enable_in_app_tare != null ? enable_in_app_tare.hashCode() : 0);
      result = result * 37 + (show_unsupported_emv_sf_alert != null ? show_unsupported_emv_sf_alert.hashCode() : 0);
      result = result * 37 + (enable_team_passcode_server_defaults != null ? enable_team_passcode_server_defaults.hashCode() : 0);
      result = result * 37 + (enable_multi_mode != null ? enable_multi_mode.hashCode() : 0);
      result = result * 37 + (enable_open_ticket_limit != null ? enable_open_ticket_limit.hashCode() : 0);
      result = result * 37 + (cash_management_sql_delight_migration != null ? cash_management_sql_delight_migration.hashCode() : 0);
      result = result * 37 + (settings_applet_use_wkfl_state_opt != null ? settings_applet_use_wkfl_state_opt.hashCode() : 0);
      result = result * 37 + (can_preauth_b != null ? can_preauth_b.hashCode() : 0);
      result = result * 37 + (can_show_signal_strength_banner != null ? can_show_signal_strength_banner.hashCode() : 0);
      result = result * 37 + (use_pre_auth_open_beta_help_link != null ? use_pre_auth_open_beta_help_link.hashCode() : 0);
      result = result * 37 + (enable_open_orders_ticket_operations != null ? enable_open_orders_ticket_operations.hashCode() : 0);
      result = result * 37 + (cpm_v2_troubleshooting_enabled != null ? cpm_v2_troubleshooting_enabled.hashCode() : 0);
      result = result * 37 + (settings_overview_market_migration != null ? settings_overview_market_migration.hashCode() : 0);
      result = result * 37 + (can_preauth_c != null ? can_preauth_c.hashCode() : 0);
      result = result * 37 + (can_use_version_floor_dialog != null ? can_use_version_floor_dialog.hashCode() : 0);
      result = result * 37 + (settings_detail_market_migration != null ? settings_detail_market_migration.hashCode() : 0);
      result = result * 37 + (enable_customer_features_in_split_ticket_open_orders != null ? enable_customer_features_in_split_ticket_open_orders.hashCode() : 0);
      result = result * 37 + (open_tickets_settings_market_migration != null ? open_tickets_settings_market_migration.hashCode() : 0);
      result = result * 37 + (can_use_predefined_tickets_in_open_orders != null ? can_use_predefined_tickets_in_open_orders.hashCode() : 0);
      result = result * 37 + (can_use_open_orders_as_home_screen != null ? can_use_open_orders_as_home_screen.hashCode() : 0);
      result = result * 37 + (checkout_applet_workflow_optimization != null ? checkout_applet_workflow_optimization.hashCode() : 0);
      result = result * 37 + (can_use_socket_mobile_scanners != null ? can_use_socket_mobile_scanners.hashCode() : 0);
      result = result * 37 + (remove_tmm_from_device_profiles_v2_soft_ga != null ? remove_tmm_from_device_profiles_v2_soft_ga.hashCode() : 0);
      result = result * 37 + (setup_guide_enable_cache_v2 != null ? setup_guide_enable_cache_v2.hashCode() : 0);
      result = result * 37 + (dpv2_cache_timeout != null ? dpv2_cache_timeout.hashCode() : 0);
      result = result * 37 + (remove_restart_preauth_toggle != null ? remove_restart_preauth_toggle.hashCode() : 0);
      result = result * 37 + (multi_mode_more_menu != null ? multi_mode_more_menu.hashCode() : 0);
      result = result * 37 + (can_use_faster_barcode_scanning != null ? can_use_faster_barcode_scanning.hashCode() : 0);
      result = result * 37 + (can_use_shorter_barcode_scanning_debounce_timeout != null ? can_use_shorter_barcode_scanning_debounce_timeout.hashCode() : 0);
      // Stored only after every field has been folded in. An int write is atomic, so another
      // thread sees either 0 or the finished value, and at worst computes the same number again.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the values that are set, in declaration order, as Pos{name=value, ...}. Unknown
   * fields never appear, so two unequal messages can print the same text.
   */
  @Override
  public String toString() {
    // Each set value is appended with a leading ", ". The first separator is overwritten at the
    // end instead of tracking whether anything has been written yet.
    StringBuilder builder = new StringBuilder();
    // A null field is skipped entirely, so an unsent flag is invisible here, while an explicit
    // false prints as name=false.
    if (this.can_show_notification_center != null) {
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
    // The Long prints in plain decimal, for example feedback_module_char_limit=300.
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
    // replace(0, 2, ...) swaps the first ", " for "Pos{". When every value is null the buffer is
    // empty, replace clamps the end index to the length 0 and inserts at the start, and the result
    // is "Pos{}". With only can_use_scales set to true, the result is "Pos{can_use_scales=true}".
    return builder.replace(0, 2, "Pos{").append('}').toString();
  }

  /**
   * Returns a message in which every null value is replaced by its DEFAULT_ constant, leaving
   * values already present, including explicit false, untouched. When nothing is null it returns
   * this instance and allocates nothing; otherwise it returns one new copy carrying this message's
   * unknown fields. Applying it twice gives the same result as once, since the copy has no nulls
   * left.
   */
  @Override public Pos populateDefaults() {
    // Stays null until the first missing value is found. requireBuilder then creates one copy, and
    // every later branch adds to that same builder.
    Builder builder = null;

    // Each branch tests a field of this message, never the builder, so the order of the 109 checks
    // has no effect on the result.
    if (can_show_notification_center == null) {
      // Reassigning the returned builder each time keeps the single copy. The setter returns the
      // same object, so the assignment only matters on the first call.
      builder = requireBuilder(builder).can_show_notification_center(DEFAULT_CAN_SHOW_NOTIFICATION_CENTER);
    }
    if (automatic_heap_analysis == null) {
      builder = requireBuilder(builder).automatic_heap_analysis(DEFAULT_AUTOMATIC_HEAP_ANALYSIS);
    }
    if (diagnostics_heap_analysis == null) {
      builder = requireBuilder(builder).diagnostics_heap_analysis(DEFAULT_DIAGNOSTICS_HEAP_ANALYSIS);
    }
    if (can_use_spos_order_hub == null) {
      builder = requireBuilder(builder).can_use_spos_order_hub(DEFAULT_CAN_USE_SPOS_ORDER_HUB);
    }
    if (use_device_level_paper_signature == null) {
      builder = requireBuilder(builder).use_device_level_paper_signature(DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE);
    }
    if (can_show_sales_report_v2_feature_carousel == null) {
      builder = requireBuilder(builder).can_show_sales_report_v2_feature_carousel(DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL);
    }
    if (setup_guide == null) {
      builder = requireBuilder(builder).setup_guide(DEFAULT_SETUP_GUIDE);
    }
    if (can_use_scales == null) {
      builder = requireBuilder(builder).can_use_scales(DEFAULT_CAN_USE_SCALES);
    }
    if (can_use_ble_scales == null) {
      builder = requireBuilder(builder).can_use_ble_scales(DEFAULT_CAN_USE_BLE_SCALES);
    }
    if (enable_felica_certification_environment == null) {
      builder = requireBuilder(builder).enable_felica_certification_environment(DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT);
    }
    if (can_use_cash_management == null) {
      builder = requireBuilder(builder).can_use_cash_management(DEFAULT_CAN_USE_CASH_MANAGEMENT);
    }
    if (sanitize_eventstream_coordinates == null) {
      builder = requireBuilder(builder).sanitize_eventstream_coordinates(DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES);
    }
    if (can_use_include_itemization_on_auth_slip_setting == null) {
      builder = requireBuilder(builder).can_use_include_itemization_on_auth_slip_setting(DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING);
    }
    if (can_create_orders == null) {
      builder = requireBuilder(builder).can_create_orders(DEFAULT_CAN_CREATE_ORDERS);
    }
    if (first_party_terminal_api == null) {
      builder = requireBuilder(builder).first_party_terminal_api(DEFAULT_FIRST_PARTY_TERMINAL_API);
    }
    if (can_show_app_review_prompt == null) {
      builder = requireBuilder(builder).can_show_app_review_prompt(DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT);
    }
    if (cpm_status_bar == null) {
      builder = requireBuilder(builder).cpm_status_bar(DEFAULT_CPM_STATUS_BAR);
    }
    if (can_show_app_refresh_beta_toggle == null) {
      builder = requireBuilder(builder).can_show_app_refresh_beta_toggle(DEFAULT_CAN_SHOW_APP_REFRESH_BETA_TOGGLE);
    }
    if (can_print_ticket_index == null) {
      builder = requireBuilder(builder).can_print_ticket_index(DEFAULT_CAN_PRINT_TICKET_INDEX);
    }
    if (can_show_comms_plat_modal == null) {
      builder = requireBuilder(builder).can_show_comms_plat_modal(DEFAULT_CAN_SHOW_COMMS_PLAT_MODAL);
    }
    if (check_eventstream_queue_integrity == null) {
      builder = requireBuilder(builder).check_eventstream_queue_integrity(DEFAULT_CHECK_EVENTSTREAM_QUEUE_INTEGRITY);
    }
    if (support_upc_ean13_barcodes == null) {
      builder = requireBuilder(builder).support_upc_ean13_barcodes(DEFAULT_SUPPORT_UPC_EAN13_BARCODES);
    }
    if (checkout_v2_can_skip_review_sale == null) {
      // DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE is TRUE, so an absent flag becomes on here,
      // whereas most branches turn an absent flag off.
      builder = requireBuilder(builder).checkout_v2_can_skip_review_sale(DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE);
    }
    if (can_show_orders_in_nav_bar == null) {
      builder = requireBuilder(builder).can_show_orders_in_nav_bar(DEFAULT_CAN_SHOW_ORDERS_IN_NAV_BAR);
    }
    if (can_create_orders_in_refresh == null) {
      builder = requireBuilder(builder).can_create_orders_in_refresh(DEFAULT_CAN_CREATE_ORDERS_IN_REFRESH);
    }
    if (can_use_add_ons == null) {
      builder = requireBuilder(builder).can_use_add_ons(DEFAULT_CAN_USE_ADD_ONS);
    }
    if (can_show_tutorials_app_refresh == null) {
      builder = requireBuilder(builder).can_show_tutorials_app_refresh(DEFAULT_CAN_SHOW_TUTORIALS_APP_REFRESH);
    }
    if (show_customer_row_in_transactions_applet == null) {
      builder = requireBuilder(builder).show_customer_row_in_transactions_applet(DEFAULT_SHOW_CUSTOMER_ROW_IN_TRANSACTIONS_APPLET);
    }
    if (can_use_open_tickets_as_home_screen == null) {
      builder = requireBuilder(builder).can_use_open_tickets_as_home_screen(DEFAULT_CAN_USE_OPEN_TICKETS_AS_HOME_SCREEN);
    }
    if (can_signout_from_more_tab == null) {
      builder = requireBuilder(builder).can_signout_from_more_tab(DEFAULT_CAN_SIGNOUT_FROM_MORE_TAB);
    }
    if (use_android_workmanager == null) {
      builder = requireBuilder(builder).use_android_workmanager(DEFAULT_USE_ANDROID_WORKMANAGER);
    }
    if (can_use_bulk_tipping == null) {
      builder = requireBuilder(builder).can_use_bulk_tipping(DEFAULT_CAN_USE_BULK_TIPPING);
    }
    if (hide_skip_receipt_screen_setting == null) {
      builder = requireBuilder(builder).hide_skip_receipt_screen_setting(DEFAULT_HIDE_SKIP_RECEIPT_SCREEN_SETTING);
    }
    if (show_versions_on_receipt == null) {
      builder = requireBuilder(builder).show_versions_on_receipt(DEFAULT_SHOW_VERSIONS_ON_RECEIPT);
    }
    if (show_tax_breakdown_total_row == null) {
      builder = requireBuilder(builder).show_tax_breakdown_total_row(DEFAULT_SHOW_TAX_BREAKDOWN_TOTAL_ROW);
    }
    if (use_medium_date_format_on_receipts == null) {
      builder = requireBuilder(builder).use_medium_date_format_on_receipts(DEFAULT_USE_MEDIUM_DATE_FORMAT_ON_RECEIPTS);
    }
    if (vat_id_from_account_status == null) {
      builder = requireBuilder(builder).vat_id_from_account_status(DEFAULT_VAT_ID_FROM_ACCOUNT_STATUS);
    }
    if (print_fr_data_on_receipt == null) {
      builder = requireBuilder(builder).print_fr_data_on_receipt(DEFAULT_PRINT_FR_DATA_ON_RECEIPT);
    }
    if (is_eu_vat_market == null) {
      builder = requireBuilder(builder).is_eu_vat_market(DEFAULT_IS_EU_VAT_MARKET);
    }
    if (always_show_item_quantities_on_receipts == null) {
      builder = requireBuilder(builder).always_show_item_quantities_on_receipts(DEFAULT_ALWAYS_SHOW_ITEM_QUANTITIES_ON_RECEIPTS);
    }
    if (show_feedback_module == null) {
      builder = requireBuilder(builder).show_feedback_module(DEFAULT_SHOW_FEEDBACK_MODULE);
    }
    if (enable_custom_nav_bar == null) {
      builder = requireBuilder(builder).enable_custom_nav_bar(DEFAULT_ENABLE_CUSTOM_NAV_BAR);
    }
    if (feedback_module_char_limit == null) {
      // An absent tag 246 becomes 300L. An explicit 0 from the sender is not null and stays 0.
      builder = requireBuilder(builder).feedback_module_char_limit(DEFAULT_FEEDBACK_MODULE_CHAR_LIMIT);
    }
    if (show_secure_cash_register_version == null) {
      builder = requireBuilder(builder).show_secure_cash_register_version(DEFAULT_SHOW_SECURE_CASH_REGISTER_VERSION);
    }
    if (mark_duplicate_receipts == null) {
      builder = requireBuilder(builder).mark_duplicate_receipts(DEFAULT_MARK_DUPLICATE_RECEIPTS);
    }
    if (print_simplified_invoice_on_receipts == null) {
      builder = requireBuilder(builder).print_simplified_invoice_on_receipts(DEFAULT_PRINT_SIMPLIFIED_INVOICE_ON_RECEIPTS);
    }
    if (enable_remote_device_notification == null) {
      builder = requireBuilder(builder).enable_remote_device_notification(DEFAULT_ENABLE_REMOTE_DEVICE_NOTIFICATION);
    }
    if (fast_scale_polling == null) {
      builder = requireBuilder(builder).fast_scale_polling(DEFAULT_FAST_SCALE_POLLING);
    }
    if (can_use_onboarding_personalized_start == null) {
      builder = requireBuilder(builder).can_use_onboarding_personalized_start(DEFAULT_CAN_USE_ONBOARDING_PERSONALIZED_START);
    }
    if (disable_es1_logging == null) {
      builder = requireBuilder(builder).disable_es1_logging(DEFAULT_DISABLE_ES1_LOGGING);
    }
    if (show_custom_nav_dialog_prompt == null) {
      builder = requireBuilder(builder).show_custom_nav_dialog_prompt(DEFAULT_SHOW_CUSTOM_NAV_DIALOG_PROMPT);
    }
    if (use_connected_terminal_refunds == null) {
      builder = requireBuilder(builder).use_connected_terminal_refunds(DEFAULT_USE_CONNECTED_TERMINAL_REFUNDS);
    }
    if (show_itemize_custom_payment_prompt == null) {
      builder = requireBuilder(builder).show_itemize_custom_payment_prompt(DEFAULT_SHOW_ITEMIZE_CUSTOM_PAYMENT_PROMPT);
    }
    if (can_see_add_ons_marketing == null) {
      builder = requireBuilder(builder).can_see_add_ons_marketing(DEFAULT_CAN_SEE_ADD_ONS_MARKETING);
    }
    if (can_see_addons_header_in_settings == null) {
      builder = requireBuilder(builder).can_see_addons_header_in_settings(DEFAULT_CAN_SEE_ADDONS_HEADER_IN_SETTINGS);
    }
    if (can_log_cpm_events_to_es2 == null) {
      builder = requireBuilder(builder).can_log_cpm_events_to_es2(DEFAULT_CAN_LOG_CPM_EVENTS_TO_ES2);
    }
    if (use_recycler_view_configure_item_screen == null) {
      builder = requireBuilder(builder).use_recycler_view_configure_item_screen(DEFAULT_USE_RECYCLER_VIEW_CONFIGURE_ITEM_SCREEN);
    }
    if (is_vat_market == null) {
      builder = requireBuilder(builder).is_vat_market(DEFAULT_IS_VAT_MARKET);
    }
    if (show_ct2_emoney_brand_selection == null) {
      builder = requireBuilder(builder).show_ct2_emoney_brand_selection(DEFAULT_SHOW_CT2_EMONEY_BRAND_SELECTION);
    }
    if (use_custom_amounts == null) {
      builder = requireBuilder(builder).use_custom_amounts(DEFAULT_USE_CUSTOM_AMOUNTS);
    }
    if (show_app_review_prompt_in_more_applet == null) {
      builder = requireBuilder(builder).show_app_review_prompt_in_more_applet(DEFAULT_SHOW_APP_REVIEW_PROMPT_IN_MORE_APPLET);
    }
    if (show_ct2_pay_pay_brand_selection == null) {
      builder = requireBuilder(builder).show_ct2_pay_pay_brand_selection(DEFAULT_SHOW_CT2_PAY_PAY_BRAND_SELECTION);
    }
    if (show_item_info_for_scales == null) {
      builder = requireBuilder(builder).show_item_info_for_scales(DEFAULT_SHOW_ITEM_INFO_FOR_SCALES);
    }
    if (use_bulk_item_status == null) {
      builder = requireBuilder(builder).use_bulk_item_status(DEFAULT_USE_BULK_ITEM_STATUS);
    }
    if (show_existing_item_nudge_banner_in_cart == null) {
      builder = requireBuilder(builder).show_existing_item_nudge_banner_in_cart(DEFAULT_SHOW_EXISTING_ITEM_NUDGE_BANNER_IN_CART);
    }
    if (applets_v2 == null) {
      builder = requireBuilder(builder).applets_v2(DEFAULT_APPLETS_V2);
    }
    if (enable_navigation_market_migration == null) {
      builder = requireBuilder(builder).enable_navigation_market_migration(DEFAULT_ENABLE_NAVIGATION_MARKET_MIGRATION);
    }
    if (enable_market_hardware_hub == null) {
      builder = requireBuilder(builder).enable_market_hardware_hub(DEFAULT_ENABLE_MARKET_HARDWARE_HUB);
    }
    if (enable_more_applet_market_migration == null) {
      builder = requireBuilder(builder).enable_more_applet_market_migration(DEFAULT_ENABLE_MORE_APPLET_MARKET_MIGRATION);
    }
    if (can_preauth == null) {
      builder = requireBuilder(builder).can_preauth(DEFAULT_CAN_PREAUTH);
    }
    if (enable_r12d_tutorial == null) {
      builder = requireBuilder(builder).enable_r12d_tutorial(DEFAULT_ENABLE_R12D_TUTORIAL);
    }
    if (enable_notifications_center_market_migration == null) {
      builder = requireBuilder(builder).enable_notifications_center_market_migration(DEFAULT_ENABLE_NOTIFICATIONS_CENTER_MARKET_MIGRATION);
    }
    if (items_row_is_first_in_library == null) {
      builder = requireBuilder(builder).items_row_is_first_in_library(DEFAULT_ITEMS_ROW_IS_FIRST_IN_LIBRARY);
    }
    if (enable_cash_management_spos_smartphone == null) {
      builder = requireBuilder(builder).enable_cash_management_spos_smartphone(DEFAULT_ENABLE_CASH_MANAGEMENT_SPOS_SMARTPHONE);
    }
    if (show_ct2_printer_toggle == null) {
      builder = requireBuilder(builder).show_ct2_printer_toggle(DEFAULT_SHOW_CT2_PRINTER_TOGGLE);
    }
    if (should_show_open_drawers_drawer_history == null) {
      builder = requireBuilder(builder).should_show_open_drawers_drawer_history(DEFAULT_SHOULD_SHOW_OPEN_DRAWERS_DRAWER_HISTORY);
    }
    if (enable_cash_management_reports_workflow_migration == null) {
      builder = requireBuilder(builder).enable_cash_management_reports_workflow_migration(DEFAULT_ENABLE_CASH_MANAGEMENT_REPORTS_WORKFLOW_MIGRATION);
    }
    if (enable_payment_types_settings_workflow_migration == null) {
      builder = requireBuilder(builder).enable_payment_types_settings_workflow_migration(DEFAULT_ENABLE_PAYMENT_TYPES_SETTINGS_WORKFLOW_MIGRATION);
    }
    if (use_merchant_pos_terminal_images == null) {
      builder = requireBuilder(builder).use_merchant_pos_terminal_images(DEFAULT_USE_MERCHANT_POS_TERMINAL_IMAGES);
    }
    if (enable_onboarding_hardware_expansion == null) {
      builder = requireBuilder(builder).enable_onboarding_hardware_expansion(DEFAULT_ENABLE_ONBOARDING_HARDWARE_EXPANSION);
    }
    if (enable_in_app_tare == null) {
      builder = requireBuilder(builder).enable_in_app_tare(DEFAULT_ENABLE_IN_APP_TARE);
    }
    if (show_unsupported_emv_sf_alert == null) {
      builder = requireBuilder(builder).show_unsupported_emv_sf_alert(DEFAULT_SHOW_UNSUPPORTED_EMV_SF_ALERT);
    }
    if (enable_team_passcode_server_defaults == null) {
      builder = requireBuilder(builder).enable_team_passcode_server_defaults(DEFAULT_ENABLE_TEAM_PASSCODE_SERVER_DEFAULTS);
    }
    if (enable_multi_mode == null) {
      builder = requireBuilder(builder).enable_multi_mode(DEFAULT_ENABLE_MULTI_MODE);
    }
    if (enable_open_ticket_limit == null) {
      builder = requireBuilder(builder).enable_open_ticket_limit(DEFAULT_ENABLE_OPEN_TICKET_LIMIT);
    }
    if (cash_management_sql_delight_migration == null) {
      builder = requireBuilder(builder).cash_management_sql_delight_migration(DEFAULT_CASH_MANAGEMENT_SQL_DELIGHT_MIGRATION);
    }
    if (settings_applet_use_wkfl_state_opt == null) {
      builder = requireBuilder(builder).settings_applet_use_wkfl_state_opt(DEFAULT_SETTINGS_APPLET_USE_WKFL_STATE_OPT);
    }
    if (can_preauth_b == null) {
      builder = requireBuilder(builder).can_preauth_b(DEFAULT_CAN_PREAUTH_B);
    }
    if (can_show_signal_strength_banner == null) {
      builder = requireBuilder(builder).can_show_signal_strength_banner(DEFAULT_CAN_SHOW_SIGNAL_STRENGTH_BANNER);
    }
    if (use_pre_auth_open_beta_help_link == null) {
      builder = requireBuilder(builder).use_pre_auth_open_beta_help_link(DEFAULT_USE_PRE_AUTH_OPEN_BETA_HELP_LINK);
    }
    if (enable_open_orders_ticket_operations == null) {
      builder = requireBuilder(builder).enable_open_orders_ticket_operations(DEFAULT_ENABLE_OPEN_ORDERS_TICKET_OPERATIONS);
    }
    if (cpm_v2_troubleshooting_enabled == null) {
      builder = requireBuilder(builder).cpm_v2_troubleshooting_enabled(DEFAULT_CPM_V2_TROUBLESHOOTING_ENABLED);
    }
    if (settings_overview_market_migration == null) {
      builder = requireBuilder(builder).settings_overview_market_migration(DEFAULT_SETTINGS_OVERVIEW_MARKET_MIGRATION);
    }
    if (can_preauth_c == null) {
      builder = requireBuilder(builder).can_preauth_c(DEFAULT_CAN_PREAUTH_C);
    }
    if (can_use_version_floor_dialog == null) {
      builder = requireBuilder(builder).can_use_version_floor_dialog(DEFAULT_CAN_USE_VERSION_FLOOR_DIALOG);
    }
    if (settings_detail_market_migration == null) {
      builder = requireBuilder(builder).settings_detail_market_migration(DEFAULT_SETTINGS_DETAIL_MARKET_MIGRATION);
    }
    if (enable_customer_features_in_split_ticket_open_orders == null) {
      builder = requireBuilder(builder).enable_customer_features_in_split_ticket_open_orders(DEFAULT_ENABLE_CUSTOMER_FEATURES_IN_SPLIT_TICKET_OPEN_ORDERS);
    }
    if (open_tickets_settings_market_migration == null) {
      builder = requireBuilder(builder).open_tickets_settings_market_migration(DEFAULT_OPEN_TICKETS_SETTINGS_MARKET_MIGRATION);
    }
    if (can_use_predefined_tickets_in_open_orders == null) {
      builder = requireBuilder(builder).can_use_predefined_tickets_in_open_orders(DEFAULT_CAN_USE_PREDEFINED_TICKETS_IN_OPEN_ORDERS);
    }
    if (can_use_open_orders_as_home_screen == null) {
      builder = requireBuilder(builder).can_use_open_orders_as_home_screen(DEFAULT_CAN_USE_OPEN_ORDERS_AS_HOME_SCREEN);
    }
    if (checkout_applet_workflow_optimization == null) {
      builder = requireBuilder(builder).checkout_applet_workflow_optimization(DEFAULT_CHECKOUT_APPLET_WORKFLOW_OPTIMIZATION);
    }
    if (can_use_socket_mobile_scanners == null) {
      builder = requireBuilder(builder).can_use_socket_mobile_scanners(DEFAULT_CAN_USE_SOCKET_MOBILE_SCANNERS);
    }
    if (remove_tmm_from_device_profiles_v2_soft_ga == null) {
      builder = requireBuilder(builder).remove_tmm_from_device_profiles_v2_soft_ga(DEFAULT_REMOVE_TMM_FROM_DEVICE_PROFILES_V2_SOFT_GA);
    }
    if (setup_guide_enable_cache_v2 == null) {
      builder = requireBuilder(builder).setup_guide_enable_cache_v2(DEFAULT_SETUP_GUIDE_ENABLE_CACHE_V2);
    }
    if (dpv2_cache_timeout == null) {
      // DEFAULT_DPV2_CACHE_TIMEOUT is TRUE, the second Boolean default that switches an absent
      // flag on.
      builder = requireBuilder(builder).dpv2_cache_timeout(DEFAULT_DPV2_CACHE_TIMEOUT);
    }
    if (remove_restart_preauth_toggle == null) {
      builder = requireBuilder(builder).remove_restart_preauth_toggle(DEFAULT_REMOVE_RESTART_PREAUTH_TOGGLE);
    }
    if (multi_mode_more_menu == null) {
      builder = requireBuilder(builder).multi_mode_more_menu(DEFAULT_MULTI_MODE_MORE_MENU);
    }
    if (can_use_faster_barcode_scanning == null) {
      builder = requireBuilder(builder).can_use_faster_barcode_scanning(DEFAULT_CAN_USE_FASTER_BARCODE_SCANNING);
    }
    if (can_use_shorter_barcode_scanning_debounce_timeout == null) {
      builder = requireBuilder(builder).can_use_shorter_barcode_scanning_debounce_timeout(DEFAULT_CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT);
    }
    // A defaulted copy has all 109 values set, so with the limit at 300 it encodes to 325 bytes
    // plus any unknown fields. That is three one-byte-key flags at 2 bytes, 105 two-byte-key flags
    // at 3 bytes, and tag 246 at 4 bytes. The copy is not equal to the original whenever any value
    // was filled in.
    return builder != null ? builder.build() : this;
  }

  /**
   * Returns this message with each non-null value of the argument laid on top; a null in the
   * argument keeps the receiver's value. Example: a receiver with can_use_scales TRUE and an
   * argument with FALSE give FALSE, and an argument with null keeps TRUE. The argument's unknown
   * fields are ignored, because the copy starts from the receiver's newBuilder. A null argument
   * throws NullPointerException at the first field read.
   */
  @Override
  public Pos overlay(Pos overlay) {
    // Created lazily by requireBuilder, as in populateDefaults, so an argument with no set values
    // costs no allocation.
    Builder builder = null;
    // Tests the argument, not the receiver, so an explicit FALSE in the argument counts as set and
    // overrides a TRUE in the receiver.
    if (overlay.can_show_notification_center != null) builder = requireBuilder(builder).can_show_notification_center(overlay.can_show_notification_center);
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
    // Overlaying FALSE here removes the TRUE that populateDefaults would otherwise supply, since
    // overlay and populateDefaults are separate steps.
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
    // The Long limit is overlaid the same way, so an argument's 0 replaces a receiver's 300.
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
    if (overlay.dpv2_cache_timeout != null) builder = requireBuilder(builder).dpv2_cache_timeout(overlay.dpv2_cache_timeout);
    if (overlay.remove_restart_preauth_toggle != null) builder = requireBuilder(builder).remove_restart_preauth_toggle(overlay.remove_restart_preauth_toggle);
    if (overlay.multi_mode_more_menu != null) builder = requireBuilder(builder).multi_mode_more_menu(overlay.multi_mode_more_menu);
    if (overlay.can_use_faster_barcode_scanning != null) builder = requireBuilder(builder).can_use_faster_barcode_scanning(overlay.can_use_faster_barcode_scanning);
    if (overlay.can_use_shorter_barcode_scanning_debounce_timeout != null) builder = requireBuilder(builder).can_use_shorter_barcode_scanning_debounce_timeout(overlay.can_use_shorter_barcode_scanning_debounce_timeout);

    // When the argument had no set values, this returns the receiver itself. A returned copy can
    // still equal the receiver if every overlaid value matched what was already there.
    return builder == null ? this : builder.build();
  }

  /**
   * Creates the builder through newBuilder on first use and otherwise returns the one passed in,
   * so populateDefaults and overlay each make at most one copy per call.
   */
  private Pos.Builder requireBuilder(Pos.Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable builder for Pos. Every field starts as null, meaning unset. Setters do no validation,
   * and the last write to a field wins. A Builder has plain fields and no locking, so it should
   * stay on one thread until the message is built.
   *
   * A mutable staging area for Pos. Its public fields mirror the message fields one for one and
   * start as null, so any flag left unset stays absent in the built message. A Builder is not
   * synchronized, so it should not be shared between threads while it is being filled.
   */
  public static final class Builder extends Message.Builder<Pos, Pos.Builder> {
    /**
     * Builder fields are public, so assigning one directly has the same effect as the chained
     * setter that decode uses. Each starts null and stays so unless it is set.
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

    /**
     * Left null, the built message holds null here, and populateDefaults later turns that into
     * TRUE rather than FALSE.
     */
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
     * The one Long in the builder, holding the INT64 value for tag 246. Any long value is
     * accepted, with no range check.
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

    /**
     * From here on, the builder's fields are not in the message's declaration order. The
     * constructor and newBuilder pair them up by name, so the order affects nothing.
     */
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

    /**
     * Left null, this builds a message whose populateDefaults result holds TRUE for
     * dpv2_cache_timeout.
     */
    public Boolean dpv2_cache_timeout;

    public Boolean enable_notifications_center_market_migration;

    public Boolean cpm_v2_troubleshooting_enabled;

    public Boolean enable_market_hardware_hub;

    public Boolean enable_cash_management_reports_workflow_migration;

    public Boolean remove_tmm_from_device_profiles_v2_soft_ga;

    public Boolean settings_applet_use_wkfl_state_opt;

    public Boolean show_item_info_for_scales;

    /**
     * Stores the value and returns this same builder so calls can chain. Passing null is allowed
     * and marks the flag absent again, so the next build leaves tag 2 out of the encoding.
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

    /**
     * Passing null here does not mean false: after build and populateDefaults the flag reads TRUE.
     */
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
     * No range check is made. A negative limit is accepted, and INT64 writes negatives as ten-byte
     * varints, so -1 makes tag 246 cost twelve bytes on the wire.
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

    /** See {@link Pos#show_app_review_prompt_in_more_applet}. */
    public Builder show_app_review_prompt_in_more_applet(
        Boolean show_app_review_prompt_in_more_applet) {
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

    /**
     * Hands this builder, together with the unknown-field bytes collected through
     * addUnknownFields, to the Pos constructor. Values are copied at this moment, so setters
     * called afterwards affect only later builds.
     */
    @Override
    public Pos build() {
      return new Pos(this, super.buildUnknownFields());
    }
  }

  /**
   * The adapter that Wire uses to read and write Pos. It is private and nested so that encoding
   * goes through the message's static adapter rather than being built elsewhere.
   *
   * The annotations say which tag and adapter each field uses, but encode below spells them out
   * again by hand. The two must agree: a mismatched tag or adapter writes data that peers read
   * into the wrong field or fail to parse.
   *
   * Reads a Pos from protobuf bytes. Every tag declared on a field needs a case here with the same
   * number and adapter. A tag with no case is not an error: it is kept as an unknown field and the
   * matching builder value stays null.
   */
  private static final class ProtoAdapter_Pos extends ProtoAdapter<Pos> {
    /**
     * LENGTH_DELIMITED is the wire type a Pos takes when it is nested in another message, where
     * its bytes are preceded by their length.
     */
    public ProtoAdapter_Pos() {
      super(FieldEncoding.LENGTH_DELIMITED, Pos.class);
    }
    /**
     * Must return exactly the number of bytes encode writes, because the length prefix of a nested
     * Pos comes from it. Each field adds its key plus value size, null fields add 0, and the
     * unknown-field bytes come last. Example: a Pos with only can_use_scales set has size 3, the
     * key 0xA8 0x0B plus one value byte.
     */
    @Override
    public int encodedSize(Pos value) {
      // Tags 2, 3 and 4 have one-byte keys, and every other tag here lies between 16 and 2047, so
      // its key takes two bytes. The tag and adapter on each line must match encode, decode and
      // the field's WireField annotation.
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
    /**
     * Writes each non-null field in ascending tag order, then appends the unknown-field bytes
     * unchanged. Null fields produce no bytes, which is how absence is carried across the wire.
     */
    @Override
        public void encode(ProtoWriter writer, Pos value) throws IOException {
            // encodeWithTag writes nothing for a null value; otherwise it writes the key followed
            // by the varint value.
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_show_notification_center);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.automatic_heap_analysis);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.diagnostics_heap_analysis);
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
            // Uses INT64, not BOOL, for the one Long field. encodedSize also uses INT64 for tag
            // 246, so the size and the bytes agree.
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
            ProtoAdapter.BOOL.encodeWithTag(writer, 327, value.dpv2_cache_timeout);
            ProtoAdapter.BOOL.encodeWithTag(writer, 328, value.remove_restart_preauth_toggle);
            ProtoAdapter.BOOL.encodeWithTag(writer, 329, value.multi_mode_more_menu);
            ProtoAdapter.BOOL.encodeWithTag(writer, 330, value.can_use_faster_barcode_scanning);
            ProtoAdapter.BOOL.encodeWithTag(writer, 331, value.can_use_shorter_barcode_scanning_debounce_timeout);
            // Unknown fields always go after tag 331, wherever they appeared in the input.
            // Decoders accept fields in any order, so the output still parses, though its bytes
            // may differ from the input's.
            writer.writeBytes(value.unknownFields());
        }
    /**
     * Builds a Pos by reading tags until nextTag returns -1 and passing each known tag's value to
     * the matching builder setter; tags with no case are kept as unknown-field bytes. If a tag
     * occurs twice, the later value wins, because the setter overwrites. Example: the bytes 0xA8
     * 0x0B 0x01 decode to a Pos with can_use_scales TRUE and every other value null.
     */
    @Override
    public Pos decode(ProtoReader reader) throws IOException {
      // A fresh builder for each call, so separate decodes share no mutable state;
      // ProtoAdapter_Pos declares no fields of its own.
      Pos.Builder builder = new Pos.Builder();
      // beginMessage and endMessageAndGetUnknownFields bracket this message's bytes through the
      // token, so the same code reads a top-level Pos or one nested inside another message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Each case must name the same tag and adapter as the field's annotation and its encode
        // line, or bytes would be read into the wrong field.
        switch (tag) {
          case 2: builder.can_show_notification_center(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.automatic_heap_analysis(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.diagnostics_heap_analysis(ProtoAdapter.BOOL.decode(reader)); break;
          case 168: builder.can_use_spos_order_hub(ProtoAdapter.BOOL.decode(reader)); break;
          case 170: builder.use_device_level_paper_signature(ProtoAdapter.BOOL.decode(reader)); break;
          case 179: builder.can_show_sales_report_v2_feature_carousel(ProtoAdapter.BOOL.decode(reader)); break;
          case 180: builder.setup_guide(ProtoAdapter.BOOL.decode(reader)); break;
          case 181: builder.can_use_scales(ProtoAdapter.BOOL.decode(reader)); break;
          case 182: builder.can_use_ble_scales(ProtoAdapter.BOOL.decode(reader)); break;
          case 183: builder.enable_felica_certification_environment(ProtoAdapter.BOOL.decode(reader)); break;
          case 189: builder.can_use_cash_management(ProtoAdapter.BOOL.decode(reader)); break;
          case 195: builder.sanitize_eventstream_coordinates(ProtoAdapter.BOOL.decode(reader)); break;
          case 197: builder.can_use_include_itemization_on_auth_slip_setting(ProtoAdapter.BOOL.decode(reader)); break;
          case 199: builder.can_create_orders(ProtoAdapter.BOOL.decode(reader)); break;
          case 200: builder.first_party_terminal_api(ProtoAdapter.BOOL.decode(reader)); break;
          case 201: builder.can_show_app_review_prompt(ProtoAdapter.BOOL.decode(reader)); break;
          case 203: builder.cpm_status_bar(ProtoAdapter.BOOL.decode(reader)); break;
          case 212: builder.can_show_app_refresh_beta_toggle(ProtoAdapter.BOOL.decode(reader)); break;
          case 213: builder.can_print_ticket_index(ProtoAdapter.BOOL.decode(reader)); break;
          case 215: builder.can_show_comms_plat_modal(ProtoAdapter.BOOL.decode(reader)); break;
          case 217: builder.check_eventstream_queue_integrity(ProtoAdapter.BOOL.decode(reader)); break;
          case 218: builder.support_upc_ean13_barcodes(ProtoAdapter.BOOL.decode(reader)); break;
          case 219: builder.checkout_v2_can_skip_review_sale(ProtoAdapter.BOOL.decode(reader)); break;
          case 220: builder.can_show_orders_in_nav_bar(ProtoAdapter.BOOL.decode(reader)); break;
          case 221: builder.can_create_orders_in_refresh(ProtoAdapter.BOOL.decode(reader)); break;
          case 222: builder.can_use_add_ons(ProtoAdapter.BOOL.decode(reader)); break;
          case 223: builder.can_show_tutorials_app_refresh(ProtoAdapter.BOOL.decode(reader)); break;
          case 226: builder.show_customer_row_in_transactions_applet(ProtoAdapter.BOOL.decode(reader)); break;
          case 228: builder.can_use_open_tickets_as_home_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 229: builder.can_signout_from_more_tab(ProtoAdapter.BOOL.decode(reader)); break;
          case 231: builder.use_android_workmanager(ProtoAdapter.BOOL.decode(reader)); break;
          case 233: builder.can_use_bulk_tipping(ProtoAdapter.BOOL.decode(reader)); break;
          case 235: builder.hide_skip_receipt_screen_setting(ProtoAdapter.BOOL.decode(reader)); break;
          case 236: builder.show_versions_on_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 237: builder.show_tax_breakdown_total_row(ProtoAdapter.BOOL.decode(reader)); break;
          case 238: builder.use_medium_date_format_on_receipts(ProtoAdapter.BOOL.decode(reader)); break;
          case 239: builder.vat_id_from_account_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 240: builder.print_fr_data_on_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 241: builder.is_eu_vat_market(ProtoAdapter.BOOL.decode(reader)); break;
          case 243: builder.always_show_item_quantities_on_receipts(ProtoAdapter.BOOL.decode(reader)); break;
          case 244: builder.show_feedback_module(ProtoAdapter.BOOL.decode(reader)); break;
          case 245: builder.enable_custom_nav_bar(ProtoAdapter.BOOL.decode(reader)); break;
          // The only INT64 case. Reading tag 246 with BOOL instead would not reproduce a limit
          // such as 300.
          case 246: builder.feedback_module_char_limit(ProtoAdapter.INT64.decode(reader)); break;
          case 247: builder.show_secure_cash_register_version(ProtoAdapter.BOOL.decode(reader)); break;
          case 248: builder.mark_duplicate_receipts(ProtoAdapter.BOOL.decode(reader)); break;
          case 249: builder.print_simplified_invoice_on_receipts(ProtoAdapter.BOOL.decode(reader)); break;
          case 251: builder.enable_remote_device_notification(ProtoAdapter.BOOL.decode(reader)); break;
          case 252: builder.fast_scale_polling(ProtoAdapter.BOOL.decode(reader)); break;
          case 253: builder.can_use_onboarding_personalized_start(ProtoAdapter.BOOL.decode(reader)); break;
          case 255: builder.disable_es1_logging(ProtoAdapter.BOOL.decode(reader)); break;
          case 258: builder.show_custom_nav_dialog_prompt(ProtoAdapter.BOOL.decode(reader)); break;
          case 263: builder.use_connected_terminal_refunds(ProtoAdapter.BOOL.decode(reader)); break;
          case 264: builder.show_itemize_custom_payment_prompt(ProtoAdapter.BOOL.decode(reader)); break;
          case 266: builder.can_see_add_ons_marketing(ProtoAdapter.BOOL.decode(reader)); break;
          case 267: builder.can_see_addons_header_in_settings(ProtoAdapter.BOOL.decode(reader)); break;
          case 268: builder.can_log_cpm_events_to_es2(ProtoAdapter.BOOL.decode(reader)); break;
          case 269: builder.use_recycler_view_configure_item_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 270: builder.is_vat_market(ProtoAdapter.BOOL.decode(reader)); break;
          case 272: builder.show_ct2_emoney_brand_selection(ProtoAdapter.BOOL.decode(reader)); break;
          case 273: builder.use_custom_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          case 274: builder.show_app_review_prompt_in_more_applet(ProtoAdapter.BOOL.decode(reader)); break;
          case 275: builder.show_ct2_pay_pay_brand_selection(ProtoAdapter.BOOL.decode(reader)); break;
          case 276: builder.show_item_info_for_scales(ProtoAdapter.BOOL.decode(reader)); break;
          case 278: builder.use_bulk_item_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 279: builder.show_existing_item_nudge_banner_in_cart(ProtoAdapter.BOOL.decode(reader)); break;
          case 280: builder.applets_v2(ProtoAdapter.BOOL.decode(reader)); break;
          case 281: builder.enable_navigation_market_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 282: builder.enable_market_hardware_hub(ProtoAdapter.BOOL.decode(reader)); break;
          case 283: builder.enable_more_applet_market_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 284: builder.can_preauth(ProtoAdapter.BOOL.decode(reader)); break;
          case 286: builder.enable_r12d_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
          case 287: builder.enable_notifications_center_market_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 288: builder.items_row_is_first_in_library(ProtoAdapter.BOOL.decode(reader)); break;
          case 289: builder.enable_cash_management_spos_smartphone(ProtoAdapter.BOOL.decode(reader)); break;
          case 290: builder.show_ct2_printer_toggle(ProtoAdapter.BOOL.decode(reader)); break;
          case 291: builder.should_show_open_drawers_drawer_history(ProtoAdapter.BOOL.decode(reader)); break;
          case 293: builder.enable_cash_management_reports_workflow_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 294: builder.enable_payment_types_settings_workflow_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 295: builder.use_merchant_pos_terminal_images(ProtoAdapter.BOOL.decode(reader)); break;
          case 296: builder.enable_onboarding_hardware_expansion(ProtoAdapter.BOOL.decode(reader)); break;
          case 299: builder.enable_in_app_tare(ProtoAdapter.BOOL.decode(reader)); break;
          case 301: builder.show_unsupported_emv_sf_alert(ProtoAdapter.BOOL.decode(reader)); break;
          case 302: builder.enable_team_passcode_server_defaults(ProtoAdapter.BOOL.decode(reader)); break;
          case 304: builder.enable_multi_mode(ProtoAdapter.BOOL.decode(reader)); break;
          case 305: builder.enable_open_ticket_limit(ProtoAdapter.BOOL.decode(reader)); break;
          case 306: builder.cash_management_sql_delight_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 308: builder.settings_applet_use_wkfl_state_opt(ProtoAdapter.BOOL.decode(reader)); break;
          case 309: builder.can_preauth_b(ProtoAdapter.BOOL.decode(reader)); break;
          case 311: builder.can_show_signal_strength_banner(ProtoAdapter.BOOL.decode(reader)); break;
          case 312: builder.use_pre_auth_open_beta_help_link(ProtoAdapter.BOOL.decode(reader)); break;
          case 313: builder.enable_open_orders_ticket_operations(ProtoAdapter.BOOL.decode(reader)); break;
          case 314: builder.cpm_v2_troubleshooting_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 315: builder.settings_overview_market_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 316: builder.can_preauth_c(ProtoAdapter.BOOL.decode(reader)); break;
          case 317: builder.can_use_version_floor_dialog(ProtoAdapter.BOOL.decode(reader)); break;
          case 318: builder.settings_detail_market_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 319: builder.enable_customer_features_in_split_ticket_open_orders(ProtoAdapter.BOOL.decode(reader)); break;
          case 320: builder.open_tickets_settings_market_migration(ProtoAdapter.BOOL.decode(reader)); break;
          case 321: builder.can_use_predefined_tickets_in_open_orders(ProtoAdapter.BOOL.decode(reader)); break;
          case 322: builder.can_use_open_orders_as_home_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 323: builder.checkout_applet_workflow_optimization(ProtoAdapter.BOOL.decode(reader)); break;
          case 324: builder.can_use_socket_mobile_scanners(ProtoAdapter.BOOL.decode(reader)); break;
          case 325: builder.remove_tmm_from_device_profiles_v2_soft_ga(ProtoAdapter.BOOL.decode(reader)); break;
          case 326: builder.setup_guide_enable_cache_v2(ProtoAdapter.BOOL.decode(reader)); break;
          case 327: builder.dpv2_cache_timeout(ProtoAdapter.BOOL.decode(reader)); break;
          case 328: builder.remove_restart_preauth_toggle(ProtoAdapter.BOOL.decode(reader)); break;
          case 329: builder.multi_mode_more_menu(ProtoAdapter.BOOL.decode(reader)); break;
          case 330: builder.can_use_faster_barcode_scanning(ProtoAdapter.BOOL.decode(reader)); break;
          case 331: builder.can_use_shorter_barcode_scanning_debounce_timeout(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags without a case, such as those in the gaps between the numbers above, are
            // recorded rather than skipped, so the message can be re-encoded without losing them.
            reader.readUnknownField(tag);
          }
        }
      }
      // The recorded unknown bytes must be attached before build, or they would be missing from
      // unknownFields(), equals, hashCode and encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with unknown fields cleared and all 109 values kept as they were; no field
     * annotation here marks a value as redacted.
     */
    @Override
    public Pos redact(Pos value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown-field bytes, which this class cannot interpret. The known values
      // come across unchanged through newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
