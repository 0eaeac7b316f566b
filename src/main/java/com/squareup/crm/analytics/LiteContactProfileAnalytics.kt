package com.squareup.crm.analytics

/**
 * Default empty bodies mean any event an implementation does not override is dropped without
 * error.
 */
interface LiteContactProfileAnalytics {

  /**
   * Log that the view full profile link is tapped.
   */
  fun logViewFullProfileTapped(contactToken: String, entryFlow: ViewFullProfileEntryFlow) {}

  /**
   * Indicate the view was viewed.
   */
  fun logViewLiteProfile(
    contactToken: String,
    sectionNames: List<String>,
    sectionProps: Map<String, Any>
  ) {}

  /**
   * Log that an item list item was tapped.
   */
  fun logAddItem(
    contactToken: String,
    itemId: String
  ) {}

  /**
   * Log that the Add All button was tapped.
   */
  fun logAddAllItems(
    contactToken: String,
    itemIds: List<String>
  ) {}

  /**
   * Log that an applicable coupon in the coupon list was tapped.
   */
  fun logApplyCoupon(
    contactToken: String,
    couponDefinitionToken: String
  ) {}

  fun logRedeemReward(
    contactToken: String,
    couponDefinitionToken: String
  ) {}

  /**
   * valueToLog, not the constant name, is what gets reported. Renaming a constant keeps the logged
   * value, while editing a string changes it.
   */
  enum class ViewFullProfileEntryFlow(val valueToLog: String) {
    COUPONS("coupons"),
    LAST_VISIT_ITEMS("last_visit_items"),
    NOTES("notes"),
    SPEND_ACTIVITY("spend_activity"),
    TRANSACTION_ACTIVITY("transaction_activity"),
    VIEW_FULL_PROFILE("view_full_profile")
  }
}
