/*
 * Exercises the internet-connectivity, signal-strength and card reader monitors. Their inputs are
 * flows and subjects the tests control: internet state, offline mode, outage status and connected
 * readers. Each test subscribes to a monitor's output, pushes new input values and asserts on the
 * latest event, so the order in which inputs change matters. Robolectric supplies the Android
 * system services. The signal monitor's network callback is invoked directly through the
 * connectivity manager's shadow.
 */
package com.squareup.features.connected.peripheral.monitoring

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.squareup.CountryCode
import com.squareup.analytics.Analytics
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.CardreadersState
import com.squareup.cardreaders.RealCardreaderNameUtil
import com.squareup.cardreaders.connectedR12
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetConnectionType
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RxConnectivityMonitor
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty.HasBanner
import com.squareup.features.connected.peripheral.monitoring.PeripheralEventProperty.HasBanner.HardwareBannerStyle
import com.squareup.features.connected.peripheral.monitoring.cardreader.CardreaderExtraPropertiesMapper.CardreaderBanner.R12SoftDeprecationBanner
import com.squareup.features.connected.peripheral.monitoring.cardreader.CardreaderPeripheralMonitor_Factory
import com.squareup.features.connected.peripheral.monitoring.pointofsale.CotsNetworkSignalStrengthMonitor
import com.squareup.features.connected.peripheral.monitoring.pointofsale.InternetConnectivityMonitorEvent
import com.squareup.features.connected.peripheral.monitoring.pointofsale.InternetConnectivityMonitor_Factory
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.settings.server.Features
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.AndroidDevice
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class PeripheralMonitoringTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Every feature reads as enabled, both as a current value and as a flow.
   */
  private val features = object : Features {
    override fun isEnabled(feature: Features.Feature) = true
    override fun latest(feature: Features.Feature) = MutableStateFlow(true)
  }
  /**
   * Starts out disconnected; the tests set it to move the monitors between states.
   */
  private val internet = MutableStateFlow(InternetState.NOT_CONNECTED)
  private val connectivity = object : ConnectivityMonitor {
    override fun internetState() = internet
    override fun internetConnection() = MutableStateFlow(InternetConnectionType.WIFI)
  }
  private val offline = BehaviorSubject.createDefault(false)
  /**
   * Overrides only offline status and EMV offline support; other members are delegated.
   */
  private val offlineModeMonitor = object : OfflineModeMonitor by allMethodsThrowUnsupportedOperation(OfflineModeMonitor::class.java, "not used") {
    override fun offlineMode(): Observable<Boolean> = offline
    // Reads the subject's current value, which createDefault guarantees is present.
    override fun isInOfflineMode() = offline.value!!
    override fun supportsEmvOffline() = true
  }
  /**
   * There are no readers at first; the banner test pushes a connected reader later.
   */
  private val readers = BehaviorSubject.createDefault(CardreadersState(emptyList()))
  private val cardreaders = object : Cardreaders { override val cardreadersState = readers }

  @Test fun offlineWithNoReaderIsNoReadersAnOutageGivesItsEventAndWifiAtMinus75DbmIsTwoBars() {
    val outage = MutableStateFlow<OutageModeStatus>(OutageModeStatus.Disabled)
    val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
    val monitor = InternetConnectivityMonitor_Factory.newInstance(
      cardreaders, offlineModeMonitor, object : OutageModeMonitor { override val status = outage },
      RxConnectivityMonitor(connectivity),
      CotsNetworkSignalStrengthMonitor(
        features, connectivity, connectivityManager, app.getSystemService(WifiManager::class.java)!!,
        app.getSystemService(TelephonyManager::class.java)!!
      )
    )
    // test() records every emitted event, and the assertions treat the last one as the current
    // state.
    val events = monitor.peripheralEventStream.test()
    // No connection and no readers together give the no-readers variant of no connection.
    assertEquals(InternetConnectivityMonitorEvent.NoConnection.NoReaders, events.values().last())

    internet.value = InternetState.CONNECTED
    outage.value = OutageModeStatus.Enabled.PaymentsDisabled
    // Once online, an outage that disables payments is reported as its own event.
    assertEquals(InternetConnectivityMonitorEvent.OutageMode.PaymentsDisabled, events.values().last())

    // Clearing the outage lets signal strength be reported again.
    outage.value = OutageModeStatus.Disabled
    val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setRssi(-75) }
    // The signal monitor registered exactly one network callback; calling it with capabilities
    // that carry the Wi-Fi info counts as a signal change.
    shadowOf(connectivityManager).networkCallbacks.single()
      .onCapabilitiesChanged(ShadowNetwork.newInstance(1), NetworkCapabilities.Builder().setTransportInfo(wifi).build())
    // An RSSI of -75 dBm is reported as two bars.
    assertEquals(InternetConnectivityMonitorEvent.SignalStrength(2), events.values().last())
    events.dispose()
  }

  @Test fun aSignalStrengthCollectorCancelledWhileWifiIsReadUnregistersItsNetworkCallback() {
    val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
    val monitor = CotsNetworkSignalStrengthMonitor(
      features, connectivity, connectivityManager, app.getSystemService(WifiManager::class.java)!!,
      app.getSystemService(TelephonyManager::class.java)!!
    )
    // Unconfined starts the collection at once, so the callback is already registered when the
    // next line checks for it.
    val collector = CoroutineScope(Dispatchers.Unconfined).launch { monitor.onSignalStrengthChanged().collect {} }
    assertEquals(1, shadowOf(connectivityManager).networkCallbacks.size)
    collector.cancel()
    // Cancelling the collector unregisters the callback and leaves none behind.
    assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
  }

  @Test fun aConnectedR12GetsTheDeprecationBannerAnErrorWhenOfflineAndADismissedWarningStaysHidden() {
    // Holds the keys of dismissed banners; the monitor shares it, so a dismissal made here hides
    // that banner.
    val cache = BannerDismissedCache()
    // Pushed before the monitor is built, so its first events already include the R12.
    readers.onNext(CardreadersState(listOf(connectedR12(BleCardreaderIdentifier("00:11", "R12")))))
    val monitor = CardreaderPeripheralMonitor_Factory.newInstance(
      cardreaders, object : BluetoothUtils {}, offlineModeMonitor, object : StoreAndForwardSettingsProvider {},
      RxConnectivityMonitor(connectivity), features, cache,
      RealCardreaderNameUtil(
        AndroidDevice(app.resources), object : MerchantCountryCodeProvider { override val countryCode = CountryCode.US },
        CardreaderAnalyticsLogger(object : Analytics {
          override fun logEvent(event: EventStreamEvent) = Unit
          override fun logEvent(event: AppEvent) = Unit
        })
      )
    )
    // Keeps only the banner properties of each event, so an empty list means no banner is shown.
    val banners = monitor.peripheralEventStream.map { event -> event.properties.filterIsInstance<HasBanner>() }.test()
    internet.value = InternetState.CONNECTED
    // Going online makes the monitor emit, and the R12 gets exactly one banner.
    val warning = banners.values().last().single()
    // While online, the deprecation banner is a warning that can be dismissed.
    assertEquals(HardwareBannerStyle.Warning to true, warning.hardwareBannerStyle to warning.dismissable)
    // The description names the reader by its serial and model.
    assertTrue(warning.description.evaluate(app).contains("Reader 123CS070A1B2 (Model R12A)"))

    cache.dismissBanner(R12SoftDeprecationBanner.isDismissedCacheKey)
    // Re-sends the same offline value to give the monitor a new input after the dismissal; the
    // latest banner list is then empty.
    offline.onNext(false)
    assertEquals(emptyList<HasBanner>(), banners.values().last())

    // Offline, with no other reader that still takes payments, the banner is an error and stays.
    internet.value = InternetState.NOT_CONNECTED
    offline.onNext(true)
    // The earlier dismissal does not hide this banner, which cannot be dismissed.
    val error = banners.values().last().single()
    assertEquals(HardwareBannerStyle.Error to false, error.hardwareBannerStyle to error.dismissable)
  }
}
