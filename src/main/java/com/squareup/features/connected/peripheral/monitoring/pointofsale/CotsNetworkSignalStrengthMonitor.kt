package com.squareup.features.connected.peripheral.monitoring.pointofsale

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetConnectionType
import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.suspendCancellableCoroutine
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal class CotsNetworkSignalStrengthMonitor @Inject constructor(
  private val features: Features,
  private val connectivityMonitor: ConnectivityMonitor,
  private val connectivityManager: ConnectivityManager,
  private val wifiManager: WifiManager,
  private val telephonyManager: TelephonyManager
) : NetworkSignalStrengthMonitor {

  /**
   * Read once when collection starts, not on each poll, so a flag change only takes effect on the
   * next collection.
   */
  private val canShowSignalStrength: Boolean
    get() = features.latest(Features.Feature.CAN_SHOW_SIGNAL_STRENGTH_BANNER).value

  override fun onSignalStrengthChanged(): Flow<InternetConnectivityMonitorEvent> {
    return pollSignalStrength().mapNotNull { level ->
      InternetConnectivityMonitorEvent.SignalStrength.fromLevel(level)
    }
  }

  /**
   * Never completes while the flag is on; it polls until the collector cancels, and delay is where
   * cancellation lands.
   */
  private fun pollSignalStrength(): Flow<Int> = flow {
    if (!canShowSignalStrength) {
      // 4 is the top of the 0-4 bar scale that getWifiRssi produces.
      emit(4) // Immediately emit an event with full signal strength (Full WiFi bars).
      return@flow
    }

    while (true) {
      // Get the current signal strength with polling
      when (connectivityMonitor.internetConnection().value) {
        InternetConnectionType.WIFI -> {
          getWifiRssi()?.let { emit(it) }
        }
        InternetConnectionType.CELLULAR -> {
          getCellularRssi()?.let { emit(it) }
        }
        else -> {}
      }
      // Other connection types emit nothing, so the collector keeps its last level until the next
      // 15 s sample.
      delay(TimeUnit.SECONDS.toMillis(15))
    }
  }

  private fun getCellularRssi(): Int? {
    // getSignalStrength needs API 28. Below that no cellular level is emitted. Its level is
    // already on the 0-4 scale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      telephonyManager.signalStrength?.level
    } else {
      null
    }
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  private suspend fun getWifiRssi(): Int? {
    // Example: rssi -75 gives 2, -68 gives 3 and -66 or higher gives 4.
    val wifiInfo = wifiInfo() ?: return null

    // Convert this RSSI score to a human-readable scale of 0-4 bars
    return when (wifiInfo.rssi) {
      // Generally very poor, maybe even unusable reception.
      in Int.MIN_VALUE..-90 -> 0
      // Unreliable, but maybe usable
      in -89..-80 -> 1
      // Maybe usable for some, depending on the app's threshold. However, might encounter
      // undesired latency.
      in -79..-70 -> 2
      // Minimum threshold that may still be usable for most apps, such as social media
      in -69..-67 -> 3
      // Consistently use for all services that guarantee a good end-user experience, such as
      // streaming video.
      else -> 4
    }
  }

  private suspend fun wifiInfo(): WifiInfo? {
    // getConnectionInfo deprecated after android 31.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      getWifiInfoAboveApi31()
    } else {
      wifiManager.connectionInfo
    }
  }

  /**
   * From API 31 (S), try to return a WifiInfo returned through NetworkCapabilities. Returns null
   * if the default network carries no WifiInfo.
   */
  @RequiresApi(Build.VERSION_CODES.S)
  private suspend fun getWifiInfoAboveApi31(): WifiInfo? = suspendCancellableCoroutine { continuation ->
    val callback = object : ConnectivityManager.NetworkCallback(
      ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
    ) {
      override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
      ) {
        // On a non-Wi-Fi default network this is null, so getWifiRssi returns null and that poll
        // emits nothing.
        val wifiInfo = networkCapabilities.transportInfo as? WifiInfo
        // Unregistering before resuming makes this a one-shot read of the current default
        // network. The call stays suspended until the first capabilities callback arrives or the
        // caller cancels.
        connectivityManager.unregisterNetworkCallback(this)
        continuation.resume(wifiInfo)
      }
    }
    connectivityManager.registerDefaultNetworkCallback(callback)
    continuation.invokeOnCancellation {
      runCatching { connectivityManager.unregisterNetworkCallback(callback) }
    }
  }
}
