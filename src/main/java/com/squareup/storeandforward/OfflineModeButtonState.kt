/*
 * Mutable holder for the offline button's optional text ids, its enabled flag and two
 * click-behaviour flags.
 */
package com.squareup.storeandforward

data class OfflineModeButtonState(
  @JvmField var offlineButtonTextId: Int?,
  @JvmField var offlineMessageTextId: Int?,
  @JvmField var offlineButtonEnabled: Boolean,
  @JvmField var setOfflineButtonToEnterOnClick: Boolean,
  @JvmField var setOfflineButtonToShowQuickEnableCardOnClick: Boolean
)
