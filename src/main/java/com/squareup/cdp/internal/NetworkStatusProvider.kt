/*
 * Reports whether the device is online by asking ConnectivityManager, on each call, whether the
 * active network has internet capability.
 */
package com.squareup.cdp.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET

/** Whether the device is online; each message tells it. */
internal fun interface NetworkStatusProvider {
  fun isConnected(): Boolean

  companion object {
    fun create(context: Context): NetworkStatusProvider {
      val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
      return NetworkStatusProvider {
        // When there is no active network, the capabilities are null, and comparing with true
        // turns that into false.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
          ?.hasCapability(NET_CAPABILITY_INTERNET) == true
      }
    }
  }
}
