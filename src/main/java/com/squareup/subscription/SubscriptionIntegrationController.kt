package com.squareup.subscription

import kotlinx.coroutines.flow.StateFlow

/**
 * Page tells where the paywall or upgrade dialog is shown from. logPaywallShown accepts null for
 * both page and name.
 */
interface SubscriptionIntegrationController {

  /**
   * A StateFlow, so collectors get the current tier at once and then every change.
   */
  val isUserOnFreeTier: StateFlow<Boolean>

  fun showUpgradeDialog(page: Page)

  fun showPaywall(
    feature: PaywallFeature,
    page: Page,
  )

  fun isFeaturePaywallGated(feature: PaywallFeature): Boolean
  fun logPaywallShown(
    page: Page?,
    name: String?,
  )

  /** Unique name of each page where we attempt to show a paywall  */
  enum class Page {
    APPOINTMENT_EDIT,
    CALENDAR,
    CLASS_BOOKING,
    COMMUNICATIONS,
    PAYMENTS_AND_CANCELLATIONS,
    RESOURCES,
    SERVICE_EDIT,
    SETUP_GUIDE,
    SECONDARY_MENU,
    WAITLIST
  }

  /**
   * Features for which we attempt to show the paywall.
   */
  enum class PaywallFeature {
    CLASS_BOOKINGS,
    CONFIRMATION_REQUEST,
    MULTI_STAFF_RESERVATIONS,
    ONLINE_BOOKING_NO_SHOW,
    RESOURCE_MANAGEMENT,
    PROCESSING_TIME,
    WAITLISTS,
  }
}
