package com.squareup.pushmessages

import io.reactivex.Observable

/** Hands each pushed message to those who observe its type. */
interface PushMessageDelegate {
  fun <T : PushMessage> observe(clazz: Class<T>): Observable<T>

  fun <T : PushMessage> observeWithDetails(clazz: Class<T>): Observable<PushMessageDetails<T>>

  fun sendMessage(
    pushMessage: PushMessage,
    serverTimestamp: Long,
    receivedByAppUptimeMillis: Long,
    receivedByDeviceUptimeMillis: Long
  )
}
