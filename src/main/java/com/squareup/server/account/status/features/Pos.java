package com.squareup.server.account.status.features;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Immutable Wire message holding per-account POS feature flags. Every field is a nullable Boolean,
 * so null means "not sent", which is distinct from false. Equality, hashing and the wire format
 * all depend on the tag numbers in the WireField annotations, not on field order or names.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>,
    OverlaysMessage<Pos> {

  /**
   * This single adapter does all encoding and decoding. Both CREATOR and any proto-based copy rely
   * on it.
   */
  public static final ProtoAdapter<Pos> ADAPTER = new ProtoAdapter_Pos();
  /**
   * Changing this value makes previously Java-serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * This must stay below ADAPTER. Static initializers run in source order, so moving it above
   * would pass a still-null adapter to newCreator. Parcelling goes through the protobuf encoding,
   * so a parcelled copy keeps the same tags and null or unset fields as the encoded message.
   */
  public static final Parcelable.Creator<Pos> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Each DEFAULT_ constant is only a declared fallback. A field left unset on the wire still reads
   * as null, not as this value, unless something substitutes the default. Almost every flag here
   * defaults to false, so an absent flag means the feature is off.
   */
  public static final Boolean DEFAULT_CAN_SHOW_NOTIFICATION_CENTER = Boolean.FALSE;

  public static final Boolean DEFAULT_AUTOMATIC_HEAP_ANALYSIS = Boolean.FALSE;

  public static final Boolean DEFAULT_DIAGNOSTICS_HEAP_ANALYSIS = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_SPOS_ORDER_HUB = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL = Boolean.FALSE;

  public static final Boolean DEFAULT_SETUP_GUIDE = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_SCALES = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_BLE_SCALES = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_CASH_MANAGEMENT = Boolean.FALSE;

  public static final Boolean DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING =
      Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_CREATE_ORDERS = Boolean.FALSE;

  public static final Boolean DEFAULT_FIRST_PARTY_TERMINAL_API = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT = Boolean.FALSE;

  public static final Boolean DEFAULT_CPM_STATUS_BAR = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SHOW_APP_REFRESH_BETA_TOGGLE = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_PRINT_TICKET_INDEX = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SHOW_COMMS_PLAT_MODAL = Boolean.FALSE;

  public static final Boolean DEFAULT_CHECK_EVENTSTREAM_QUEUE_INTEGRITY = Boolean.FALSE;

  public static final Boolean DEFAULT_SUPPORT_UPC_EAN13_BARCODES = Boolean.FALSE;

  /**
   * This is one of only two defaults that are true. An absent value here means the review-sale
   * step may be skipped, so this flag is on unless the server explicitly sends false.
   */
  public static final Boolean DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE = Boolean.TRUE;

  public static final Boolean DEFAULT_CAN_SHOW_ORDERS_IN_NAV_BAR = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_CREATE_ORDERS_IN_REFRESH = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_ADD_ONS = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SHOW_TUTORIALS_APP_REFRESH = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_CUSTOMER_ROW_IN_TRANSACTIONS_APPLET = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_OPEN_TICKETS_AS_HOME_SCREEN = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SIGNOUT_FROM_MORE_TAB = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_ANDROID_WORKMANAGER = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_BULK_TIPPING = Boolean.FALSE;

  public static final Boolean DEFAULT_HIDE_SKIP_RECEIPT_SCREEN_SETTING = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_VERSIONS_ON_RECEIPT = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_TAX_BREAKDOWN_TOTAL_ROW = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_MEDIUM_DATE_FORMAT_ON_RECEIPTS = Boolean.FALSE;

  public static final Boolean DEFAULT_VAT_ID_FROM_ACCOUNT_STATUS = Boolean.FALSE;

  public static final Boolean DEFAULT_PRINT_FR_DATA_ON_RECEIPT = Boolean.FALSE;

  public static final Boolean DEFAULT_IS_EU_VAT_MARKET = Boolean.FALSE;

  public static final Boolean DEFAULT_ALWAYS_SHOW_ITEM_QUANTITIES_ON_RECEIPTS = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_FEEDBACK_MODULE = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_CUSTOM_NAV_BAR = Boolean.FALSE;

  /**
   * This is the only non-boolean default. It is a Long limit of 300, so any length check against
   * it compares against 300L, not an int.
   */
  public static final Long DEFAULT_FEEDBACK_MODULE_CHAR_LIMIT = 300L;

  public static final Boolean DEFAULT_SHOW_SECURE_CASH_REGISTER_VERSION = Boolean.FALSE;

  public static final Boolean DEFAULT_MARK_DUPLICATE_RECEIPTS = Boolean.FALSE;

  public static final Boolean DEFAULT_PRINT_SIMPLIFIED_INVOICE_ON_RECEIPTS = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_REMOTE_DEVICE_NOTIFICATION = Boolean.FALSE;

  public static final Boolean DEFAULT_FAST_SCALE_POLLING = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_ONBOARDING_PERSONALIZED_START = Boolean.FALSE;

  public static final Boolean DEFAULT_DISABLE_ES1_LOGGING = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_CUSTOM_NAV_DIALOG_PROMPT = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_CONNECTED_TERMINAL_REFUNDS = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_ITEMIZE_CUSTOM_PAYMENT_PROMPT = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SEE_ADD_ONS_MARKETING = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SEE_ADDONS_HEADER_IN_SETTINGS = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_LOG_CPM_EVENTS_TO_ES2 = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_RECYCLER_VIEW_CONFIGURE_ITEM_SCREEN = Boolean.FALSE;

  public static final Boolean DEFAULT_IS_VAT_MARKET = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_CT2_EMONEY_BRAND_SELECTION = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_CUSTOM_AMOUNTS = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_APP_REVIEW_PROMPT_IN_MORE_APPLET = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_CT2_PAY_PAY_BRAND_SELECTION = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_ITEM_INFO_FOR_SCALES = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_BULK_ITEM_STATUS = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_EXISTING_ITEM_NUDGE_BANNER_IN_CART = Boolean.FALSE;

  public static final Boolean DEFAULT_APPLETS_V2 = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_NAVIGATION_MARKET_MIGRATION = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_MARKET_HARDWARE_HUB = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_MORE_APPLET_MARKET_MIGRATION = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_PREAUTH = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_R12D_TUTORIAL = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_NOTIFICATIONS_CENTER_MARKET_MIGRATION =
      Boolean.FALSE;

  public static final Boolean DEFAULT_ITEMS_ROW_IS_FIRST_IN_LIBRARY = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_CASH_MANAGEMENT_SPOS_SMARTPHONE = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_CT2_PRINTER_TOGGLE = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOULD_SHOW_OPEN_DRAWERS_DRAWER_HISTORY = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_CASH_MANAGEMENT_REPORTS_WORKFLOW_MIGRATION =
      Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_PAYMENT_TYPES_SETTINGS_WORKFLOW_MIGRATION =
      Boolean.FALSE;

  public static final Boolean DEFAULT_USE_MERCHANT_POS_TERMINAL_IMAGES = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_ONBOARDING_HARDWARE_EXPANSION = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_IN_APP_TARE = Boolean.FALSE;

  public static final Boolean DEFAULT_SHOW_UNSUPPORTED_EMV_SF_ALERT = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_TEAM_PASSCODE_SERVER_DEFAULTS = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_MULTI_MODE = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_OPEN_TICKET_LIMIT = Boolean.FALSE;

  public static final Boolean DEFAULT_CASH_MANAGEMENT_SQL_DELIGHT_MIGRATION = Boolean.FALSE;

  public static final Boolean DEFAULT_SETTINGS_APPLET_USE_WKFL_STATE_OPT = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_PREAUTH_B = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_SHOW_SIGNAL_STRENGTH_BANNER = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_PRE_AUTH_OPEN_BETA_HELP_LINK = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_OPEN_ORDERS_TICKET_OPERATIONS = Boolean.FALSE;

  public static final Boolean DEFAULT_CPM_V2_TROUBLESHOOTING_ENABLED = Boolean.FALSE;

  public static final Boolean DEFAULT_SETTINGS_OVERVIEW_MARKET_MIGRATION = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_PREAUTH_C = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_VERSION_FLOOR_DIALOG = Boolean.FALSE;

  public static final Boolean DEFAULT_SETTINGS_DETAIL_MARKET_MIGRATION = Boolean.FALSE;

  public static final Boolean DEFAULT_ENABLE_CUSTOMER_FEATURES_IN_SPLIT_TICKET_OPEN_ORDERS =
      Boolean.FALSE;

  public static final Boolean DEFAULT_OPEN_TICKETS_SETTINGS_MARKET_MIGRATION = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_PREDEFINED_TICKETS_IN_OPEN_ORDERS = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_OPEN_ORDERS_AS_HOME_SCREEN = Boolean.FALSE;

  public static final Boolean DEFAULT_CHECKOUT_APPLET_WORKFLOW_OPTIMIZATION = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_SOCKET_MOBILE_SCANNERS = Boolean.FALSE;

  public static final Boolean DEFAULT_REMOVE_TMM_FROM_DEVICE_PROFILES_V2_SOFT_GA = Boolean.FALSE;

  public static final Boolean DEFAULT_SETUP_GUIDE_ENABLE_CACHE_V2 = Boolean.FALSE;

  /**
   * This is the other true default. Absence enables it, unlike the neighbouring flags.
   */
  public static final Boolean DEFAULT_DPV2_CACHE_TIMEOUT = Boolean.TRUE;

  public static final Boolean DEFAULT_REMOVE_RESTART_PREAUTH_TOGGLE = Boolean.FALSE;

  public static final Boolean DEFAULT_MULTI_MODE_MORE_MENU = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_FASTER_BARCODE_SCANNING = Boolean.FALSE;

  public static final Boolean DEFAULT_CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT =
      Boolean.FALSE;

  /**
   * Tag numbers are the field's identity on the wire. Renumbering or reusing a tag would make
   * older encoded data decode into the wrong flag. New flags need fresh tags.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_notification_center;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_heap_analysis;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean diagnostics_heap_analysis;

  /**
   * Tags jump from 4 to 168 here. The numbers in between must not be reused in this message,
   * because existing encoded data may already carry them for other meanings.
   */
  @WireField(
      tag = 168,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_spos_order_hub;

  @WireField(
      tag = 170,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_device_level_paper_signature;

  /**
   * A reader sees null when the server omits this tag. Callers comparing with equals should guard
   * for null or fall back to the matching DEFAULT_ constant.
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

  @WireField(
      tag = 182,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_ble_scales;
}
