package com.squareup.sdk.orders.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * Analytics events associated with the Orders SDK.
 */
abstract class OrdersSdkAnalyticsEvent(
  /**
   * This field will contain one of the event name constants in [OrdersSdkAnalyticsEvent]
   */
  val orders_sdks_event_name: String,
  /**
   * A string containing a message associated with the analytics event.
   */
  val orders_sdks_event_message: String? = null,
  /**
   * How long this action took.
   */
  val orders_sdks_event_duration: Long? = null,
  /**
   * How many orders are involved in this action.
   */
  val orders_sdks_event_order_count: Long? = null,
  /** String describing the feature flag associated with this action. */
  val orders_sdks_event_feature_flag: String? = null,
  /** String describing the error class associated with this action if applicable. */
  val orders_sdks_event_error_class: String? = null,
  /** String describing the error message associated with this action if applicable. */
  val orders_sdks_event_error_message: String? = null,
  /** String describing whether or not an OOM exception occurred in the context of this action. */
  val orders_sdks_event_is_oom: String? = null,
  /** String describing the root cause of any errors associated with this action. */
  val orders_sdks_event_root_cause: String? = null
) : AppEvent(CATALOG_NAME) {

  /**
   * Only the event name is quoted; null fields print as the text null.
   */
  override fun toString(): String {
    return this::class.simpleName + "( " +
        "orders_sdks_event_name= '$orders_sdks_event_name', " +
        "orders_sdks_event_message= $orders_sdks_event_message, " +
        "orders_sdks_event_duration= $orders_sdks_event_duration, " +
        "orders_sdks_event_order_count= $orders_sdks_event_order_count, " +
        "orders_sdks_event_feature_flag= $orders_sdks_event_feature_flag, " +
        "orders_sdks_event_error_class= $orders_sdks_event_error_class, " +
        "orders_sdks_event_error_message= $orders_sdks_event_error_message, " +
        "orders_sdks_event_is_oom= $orders_sdks_event_is_oom, " +
        "orders_sdks_event_root_cause= $orders_sdks_event_root_cause )"
  }

  companion object {
    /**
     * Passed to AppEvent, so every subclass reports under this one catalog.
     */
    const val CATALOG_NAME = "orders_sdks_event"

    /**
     * These string values, not the constant names, are what events record, so editing a value
     * changes the reported name.
     */
    const val SYNC_STARTED = "Sync Started"
    const val SYNC_STOPPED = "Sync Stopped"
    const val SYNC_COMPLETE = "Sync Complete"
    /**
     * The constant name and its recorded value differ; searches of recorded events must use the
     * value.
     */
    const val SIGN_OUT_SHOW_OFFLINE_ORDERS = "Sign Out Show Orders Tapped"
    const val SIGN_OUT_ANYWAYS = "Sign Out Tapped with Offline Orders"
    const val SYNC_OVERWRITE_ERROR = "Sync Overwrite Error"
    const val SYNC_RESULTS_RECEIVED = "Sync Results Received"
    const val SYNC_UPDATE_ERROR = "Sync Update Error"
    const val SYNC_SESSION_SAVE_ERROR = "Sync Session Save Error"
    const val REACHED_MAX_RETRIES = "Reached max retries"
    const val FLUSH_PERSISTENCE_STARTED = "Flush Persistence Started"
    const val FLUSH_PERSISTENCE_FINISHED = "Flush Persistence Finished"
    const val DELETE_PERSISTENCE_STARTED = "Delete Persistence Started"
    const val DELETE_PERSISTENCE_FINISHED = "Delete Persistence Finished"
    const val IMMEDIATE_SYNC = "Synced Immediately"

    const val LOCATION_SWITCH_WITH_OFFLINE_ORDERS =
      "Attempted Location Switch with Offline Orders"

    const val UPSTREAM_SYNC_START = "Upstream Sync Start"
    const val UPSTREAM_SYNC_END = "Upstream Sync End"
    const val UPSTREAM_ORDERS_CREATED = "Upstream Orders Created"
    const val UPSTREAM_ORDERS_UPDATED = "Upstream Orders Updated"
    const val UPSTREAM_ORDER_CHANGES_DISCARDED = "Upstream Order Changes Discarded"
    const val UPSTREAM_ORDER_ACCEPTED_FAILURE =
      "Order update not successful but response was accepted due to closed order"
    const val UPSTREAM_ORDER_UNRESOLVABLE = "Upstream Order Unresolvable"
    const val PRICING_SEQUENCE_DURATION = "Pricing Sequence Duration"
    /**
     * This is a format template, so the %s must be filled before use. For example,
     * String.format(PRICING_STEP_DURATION, "Tax") gives "Pricing Tax Step Duration".
     */
    const val PRICING_STEP_DURATION = "Pricing %s Step Duration"
    const val ENCRYPTION_RELATED_PURGE = "Encryption Related Purge"
    const val ENCRYPTION_DOWNGRADED = "Encryption Downgraded"
    const val ENCRYPTION_ERROR = "Encryption Error"
    const val ORDERS_DB_DOWNGRADE_ERROR = "Orders Db Downgrade Error"
  }

}
