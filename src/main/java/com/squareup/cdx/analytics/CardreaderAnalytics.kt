package com.squareup.cdx.analytics

/** The card readers' analytics; only the offline-mode notification's data is used here. */
interface CardreaderAnalytics {
  /** What the offline-mode notifications report when they are shown. */
  data class OfflineModeNotificationAnalytics(val readerSerialNumber: String?)
}
