package com.squareup.badbus

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

/** The app's event bus: each posted event goes to the subscribers of its type at that time. */
class BadBus @Inject constructor() : BadEventSink {
  private val relay = PublishRelay.create<Any>().toSerialized()

  override fun post(event: Any) = relay.accept(event)

  fun <T : Any> events(type: Class<T>): Observable<T> = relay.ofType(type)
}
