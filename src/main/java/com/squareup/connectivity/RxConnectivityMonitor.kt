package com.squareup.connectivity

import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/** [ConnectivityMonitor] for Rx callers. */
class RxConnectivityMonitor @Inject constructor(private val monitor: ConnectivityMonitor) {
  /** The current internet state, then each change. */
  fun rxInternetState(): Observable<InternetState> = monitor.internetState().asObservable()
}
