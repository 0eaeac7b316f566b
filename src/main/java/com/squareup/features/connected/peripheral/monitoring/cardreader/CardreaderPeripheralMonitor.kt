/*
 * Combines the card readers' state, offline mode and internet state into one event per reader,
 * each carrying the properties CardreaderExtraPropertiesMapper builds from that reader, all
 * readers, the dismissed banners, the features, offline mode and connectivity. A reader's banner
 * is left out once its key is in the shared dismissed-banner cache.
 */
package com.squareup.features.connected.peripheral.monitoring.cardreader

import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderNameUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RxConnectivityMonitor
import com.squareup.features.connected.peripheral.monitoring.BannerDismissedCache
import com.squareup.features.connected.peripheral.monitoring.PeripheralEvent
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty
import com.squareup.features.connected.peripheral.monitoring.PeripheralMonitor
import com.squareup.payment.OfflineModeMonitor
import com.squareup.settings.server.Features
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import javax.inject.Inject

/** A card reader's state, with what the status bar shows of it: its name, and any banner. */
data class CardreaderPeripheralEvent(
  val cardreader: Cardreader,
  val properties: List<PeripheralEventProperty>
) : PeripheralEvent

/** Reports each card reader as the readers, offline mode or the internet connection change. */
class CardreaderPeripheralMonitor @Inject constructor(
  private val cardreaders: Cardreaders,
  private val bluetooth: BluetoothUtils,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val storeAndForwardSettings: StoreAndForwardSettingsProvider,
  private val connectivityMonitor: RxConnectivityMonitor,
  private val features: Features,
  private val bannerDismissedCache: BannerDismissedCache,
  private val cardreaderNameUtil: CardreaderNameUtil
) : PeripheralMonitor<CardreaderPeripheralEvent> {
  /**
   * combineLatest emits nothing until all three sources have emitted once; after that, a change in
   * any one re-emits an event for every reader, changed or not, and a state with no readers emits
   * nothing. Only CONNECTED counts as online. EMV store-and-forward support is read at each
   * emission rather than watched, so a change there shows only with the next emission of one of
   * the three sources.
   */
  override val peripheralEventStream: Observable<CardreaderPeripheralEvent>
    get() = Observables.combineLatest(
      cardreaders.cardreadersState,
      offlineModeMonitor.offlineMode(),
      connectivityMonitor.rxInternetState()
    ).flatMapIterable { (state, isInOfflineMode, internetState) ->
      state.cardreaders.map { cardreader ->
        CardreaderPeripheralEvent(
          cardreader,
          CardreaderExtraPropertiesMapper(
            cardreader, bannerDismissedCache, features, isInOfflineMode,
            isNetworkOnline = internetState == InternetState.CONNECTED,
            isEmvStoreAndForwardEnabled = offlineModeMonitor.supportsEmvOffline(),
            allCardreaders = state.cardreaders,
            cardreaderNameUtil = cardreaderNameUtil
          )
        )
      }
    }
}
