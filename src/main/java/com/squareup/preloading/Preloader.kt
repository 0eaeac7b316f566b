/*
 * The contract for a component that syncs in the background or the foreground and publishes its
 * progress as a state flow. An unlocked flag is derived from that flow.
 */
package com.squareup.preloading

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.shared.catalog.sync.SyncError
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface used to notify the success state of preloading the catalog.
 */
interface Preloader {
  fun backgroundSync()
  fun foregroundSync(): State

  val state: StateFlow<State>

  /**
   * Every state except READY counts as locked, so this is true only while the state is READY. For
   * example, SYNCING or any FAILED maps to false.
   */
  val isUnlocked: StateFlow<Boolean> get() = state.mapStateFlow { !it.isLocked }

  sealed class State {
    data class FAILED(
      val failureReason: Reason
    ) : State() {
      sealed class Reason {
        data class ServiceError(val throwable: Throwable) : Reason()
        data class CatalogSyncError(val syncError: SyncError) : Reason()
        object CatalogNotReadyAfterSync : Reason()
      }
    }

    object READY : State()
    object UNKNOWN : State()
    object INITIALIZING : State()
    object SYNCING : State()

    val isLocked: Boolean
      get() = this != READY
  }
}
