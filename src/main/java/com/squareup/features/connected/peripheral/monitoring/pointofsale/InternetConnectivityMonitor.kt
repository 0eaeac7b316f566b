/*
 * Combines outage status, offline-mode state, card reader states, internet state and
 * signal-strength events into one stream of connectivity events for the point of sale. When the
 * internet is connected, an active outage mode takes precedence over the signal-strength event.
 * When it is not connected, the connected reader types and offline mode choose between Ready and
 * the NoConnection variants.
 */
package com.squareup.features.connected.peripheral.monitoring.pointofsale

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.CardreadersFilters
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RxConnectivityMonitor
import com.squareup.features.connected.peripheral.monitoring.PeripheralMonitor
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class InternetConnectivityMonitor @Inject constructor(
  private val cardreaders: Cardreaders,
  private val offlineMonitor: OfflineModeMonitor,
  private val outageModeMonitor: OutageModeMonitor,
  private val connectivityMonitor: RxConnectivityMonitor,
  private val networkSignalStrengthMonitor: NetworkSignalStrengthMonitor,
) : PeripheralMonitor<InternetConnectivityMonitorEvent> {

  /**
   * Each read builds a new combined stream rather than sharing one subscription.
   */
  override val peripheralEventStream: Observable<InternetConnectivityMonitorEvent>
    get() = getConnectivityStream()

  fun getConnectivityStream(): Observable<InternetConnectivityMonitorEvent> {
    // combineLatest emits only after every source has emitted once. The startWith seeds let
    // offline mode, readers and signal strength count from subscription, and Ready stands in until
    // the first signal reading. distinctUntilChanged drops identical five-value tuples.
    return Observables.combineLatest(
      outageModeMonitor.status.asObservable(),
      offlineMonitor.offlineMode().startWith(offlineMonitor.isInOfflineMode()),
      cardreaders
        .cardreadersState
        .map { it.cardreaderCollector() }
        .startWith(listOf<Cardreader>()),
      connectivityMonitor.rxInternetState(),
      networkSignalStrengthMonitor.onSignalStrengthChanged()
        .asObservable()
        .startWith(InternetConnectivityMonitorEvent.Ready),
    )
      .distinctUntilChanged()
      .map { (outageModeStatus, connectionActive, readers, internetState, internetConnectionMonitorEvent) ->
        val allReaderSetup = readers.none { reader ->
          CardreadersFilters.connecting(reader) || CardreadersFilters.maybeReady(reader)
        }
        // A reader counts only if it passes maybeReady and is also a Connected instance of the
        // listed types.
        val connectedX2 = readers.any { reader ->
          CardreadersFilters.maybeReady(reader) &&
            reader is Cardreader.Connected &&
            reader.type in setOf(CardreaderType.X2, CardreaderType.X2B)
        }
        val connectedT2 = readers.any { reader ->
          CardreadersFilters.maybeReady(reader) &&
            reader is Cardreader.Connected &&
            reader.type in setOf(CardreaderType.T2, CardreaderType.T2B)
        }
        when (internetState) {
          // With outage mode Disabled, the latest signal-strength event passes through unchanged.
          InternetState.CONNECTED ->
            when (outageModeStatus) {
              is OutageModeStatus.Enabled -> outageModeStatus.toPeripheralEvent()
              is OutageModeStatus.NotifyOnly -> InternetConnectivityMonitorEvent.OutageMode.NotifyOnly
              is OutageModeStatus.Disabled -> internetConnectionMonitorEvent
            }

          InternetState.NOT_CONNECTED -> {
            // The order of branches decides ties. For example, with a T2 and an X2 both connected
            // and offline mode active, the T2 branch wins and the result is Ready.
            when {
              connectedT2 -> InternetConnectivityMonitorEvent.Ready
              connectedX2 && connectionActive -> {
                // This is read when a tuple is mapped and is not one of the combined inputs, so a
                // change here alone does not cause a new emission.
                if (offlineMonitor.supportsEmvOffline()) {
                  InternetConnectivityMonitorEvent.NoConnection.OfflineModeEnabledX2
                } else {
                  InternetConnectivityMonitorEvent.NoConnection.OfflineModeEnabledX2SwipeOnly
                }
              }
              // This is true when no reader is connecting or maybeReady, including an empty reader
              // list.
              allReaderSetup -> InternetConnectivityMonitorEvent.NoConnection.NoReaders
              !connectionActive -> InternetConnectivityMonitorEvent.NoConnection.OfflineModeDisabled
              else -> InternetConnectivityMonitorEvent.Ready
            }
          }
        }
      }
  }

  /**
   * Maps each enabled outage state to the matching event with the same name.
   */
  private fun OutageModeStatus.Enabled.toPeripheralEvent(): InternetConnectivityMonitorEvent.OutageMode =
    when (this) {
      OutageModeStatus.Enabled.PaymentsDisabled -> InternetConnectivityMonitorEvent.OutageMode.PaymentsDisabled
      OutageModeStatus.Enabled.PaymentsEnabled -> InternetConnectivityMonitorEvent.OutageMode.PaymentsEnabled
      OutageModeStatus.Enabled.PaymentsUnavailable -> InternetConnectivityMonitorEvent.OutageMode.PaymentsUnavailable
    }
}
