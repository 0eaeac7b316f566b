/*
 * Implements OfflineModePushNotification with scheduling and cancelling methods that both return
 * Unit, so no push notification is scheduled or cancelled and the reconnect time and analytics
 * data go unused.
 */
package com.squareup.storeandforward

import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoopOfflineModePushNotification @Inject constructor() : OfflineModePushNotification {
  override fun scheduleOfflineModePushNotifications(
    reconnectBy: Instant,
    analyticsData: CardreaderAnalytics.OfflineModeNotificationAnalytics
  ) = Unit

  override fun cancelOfflineModePushNotifications(reconnectedBy: Instant) = Unit
}
