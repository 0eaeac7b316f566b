/*
 * Base runner that, if the CPM_STATUS_BAR feature is enabled when a scope is entered, passes each
 * event from a peripheral monitor stream to the subclass's onEvent until that scope exits.
 */
package com.squareup.features.connected.peripheral.monitoring

import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CPM_STATUS_BAR
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

abstract class PeripheralMonitorRunner<T : PeripheralEvent>(
  private val peripheralMonitor: PeripheralMonitor<T>,
  private val feature: Features,
): Scoped {
  override fun onEnterScope(scope: MortarScope) {
    if (feature.isEnabled(CPM_STATUS_BAR)) {
      peripheralMonitor.peripheralEventStream.subscribe(::onEvent).disposeOnExit(scope)
    }
  }
  abstract fun onEvent(event: T)
  override fun onExitScope() = Unit
}
