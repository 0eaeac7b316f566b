package com.squareup.badbus

import io.reactivex.disposables.Disposable

/** Subscribes to the events of a [BadBus] that it needs, until the returned [Disposable] is disposed. */
interface BadBusRegistrant {
  fun registerOnBus(bus: BadBus): Disposable
}
