/*
 * Fulfils PushMessageDelegate with no behaviour: both observe methods return streams that complete
 * at once without emitting, and sendMessage drops its input.
 */
package com.squareup.pushmessages

import com.squareup.dagger.AppScope
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the PushMessageDelegate for AppScope, so injection in that scope
 * receives the no-op.
 */
@ContributesBinding(AppScope::class)
class NoopPushMessageDelegate @Inject constructor() : PushMessageDelegate {

  override fun <T : PushMessage> observe(clazz: Class<T>): Observable<T> {
    return Observable.empty()
  }

  override fun <T : PushMessage> observeWithDetails(clazz: Class<T>): Observable<PushMessageDetails<T>> {
    return Observable.empty()
  }

  override fun sendMessage(
    pushMessage: PushMessage,
    serverTimestamp: Long,
    receivedByAppUptimeMillis: Long,
    receivedByDeviceUptimeMillis: Long
  ) {}
}
