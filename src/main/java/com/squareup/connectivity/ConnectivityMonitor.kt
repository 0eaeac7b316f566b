package com.squareup.connectivity

import kotlinx.coroutines.flow.StateFlow

/** Watches the device's connection; [internetState] holds the current state. */
interface ConnectivityMonitor {
  fun internetState(): StateFlow<InternetState>

  /** The kind of connection that the device uses now. */
  fun internetConnection(): StateFlow<InternetConnectionType>
}
