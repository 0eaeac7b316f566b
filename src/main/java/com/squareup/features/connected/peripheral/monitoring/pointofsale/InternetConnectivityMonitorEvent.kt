package com.squareup.features.connected.peripheral.monitoring.pointofsale

import com.squareup.features.connected.peripheral.monitoring.PeripheralEvent

/** The state of the device's internet connection, as the status bar shows it. */
sealed class InternetConnectivityMonitorEvent : PeripheralEvent {
  object Ready : InternetConnectivityMonitorEvent()

  /** The connection's signal, in bars from 0 to 4. */
  data class SignalStrength(val bars: Int) : InternetConnectivityMonitorEvent() {
    companion object {
      /** The signal at [level] bars; null for a level off the 0-4 scale. */
      fun fromLevel(level: Int): SignalStrength? = if (level in 0..4) SignalStrength(level) else null
    }
  }

  sealed class NoConnection : InternetConnectivityMonitorEvent() {
    object OfflineModeEnabledX2 : NoConnection()

    object OfflineModeEnabledX2SwipeOnly : NoConnection()

    object NoReaders : NoConnection()

    object OfflineModeDisabled : NoConnection()
  }

  sealed class OutageMode : InternetConnectivityMonitorEvent() {
    object NotifyOnly : OutageMode()

    object PaymentsEnabled : OutageMode()

    object PaymentsUnavailable : OutageMode()

    object PaymentsDisabled : OutageMode()
  }
}

/** Reports the signal strength of the device's internet connection. */
interface NetworkSignalStrengthMonitor {
  fun onSignalStrengthChanged(): kotlinx.coroutines.flow.Flow<InternetConnectivityMonitorEvent>
}

/** Shows the internet connection's state while the merchant is logged in. */
interface InternetConnectivityMonitorScopeRunner : shadow.mortar.Scoped
