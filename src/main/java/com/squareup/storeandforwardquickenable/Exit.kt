/*
 * Logs the setting as ENABLED, calls enterOfflineMode on the monitor, then emits Enable as the
 * workflow output.
 */
package com.squareup.storeandforwardquickenable

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.payment.OfflineModeMonitor
import com.squareup.workflow1.WorkflowAction

/**
 * Enters offline mode and exits workflow.
 */
data class Exit(
  private val analytics: StoreAndForwardAnalytics,
  private val offlineModeMonitor: OfflineModeMonitor
) : WorkflowAction<Unit, StoreAndForwardQuickEnableState, StoreAndForwardQuickEnableOutput>() {
  override fun Updater.apply() {
    analytics.logSettingState(StoreAndForwardAnalytics.State.ENABLED)
    offlineModeMonitor.enterOfflineMode()
    // This is set last, so the parent sees Enable only after offline mode was entered.
    setOutput(StoreAndForwardQuickEnableOutput.Enable)
  }
}
