package com.squareup.storeandforward

import com.squareup.cdx.analytics.CardreaderAnalytics
import org.threeten.bp.Instant

/** Tells the seller where an offline-mode (EMV store-and-forward) session stands. */
interface OfflineModeAlert {
  fun showEndOf1HourSession(reconnectBy: Instant)
  fun showSwipeOnly()
  fun showEndOf24HourSession()
  fun showSessionInterruption(reconnectBy: Instant)
  fun showSecurityViolation(
    lspeLocalizedTitle: String,
    lspeLocalizedDescription: String,
    reconnectBy: Instant
  )
}

/** Reminds the seller by notification to bring the reader back online before [Instant]s pass. */
interface OfflineModePushNotification {
  fun scheduleOfflineModePushNotifications(
    reconnectBy: Instant,
    analyticsData: CardreaderAnalytics.OfflineModeNotificationAnalytics
  )

  fun cancelOfflineModePushNotifications(reconnectedBy: Instant)
}
