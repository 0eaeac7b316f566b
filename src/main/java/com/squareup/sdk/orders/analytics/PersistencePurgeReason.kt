/*
 * Closed set of reasons for wiping order persistence. Each reason carries a fixed readable
 * description, except sync errors, whose text the caller supplies.
 */
package com.squareup.sdk.orders.analytics

internal sealed class PersistencePurgeReason(val description: String) {

  /**
   * Reassigning descriptionType later leaves the inherited description unchanged, because
   * description is set once at construction.
   */
  data class SyncError(var descriptionType: String) : PersistencePurgeReason(descriptionType)

  data object UserLogout : PersistencePurgeReason("User Logged Out, persistence deleted.")
  object SyncTypeChange : PersistencePurgeReason("Sync Type changed")
  data object SearchOrderFilterChange : PersistencePurgeReason("Search orders filter changed.")
  data object UserSettingsReload : PersistencePurgeReason("User reloads the orders from settings.")
  data object EncryptionFeatureFlagChange :
    PersistencePurgeReason("Encryption Feature Flag was changed.")
  object OverwriteOrders :
    PersistencePurgeReason("Overwrite orders triggered from Search Sync")
}
