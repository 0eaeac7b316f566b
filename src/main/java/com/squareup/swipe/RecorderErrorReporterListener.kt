package com.squareup.swipe

import com.squareup.badbus.BadBus
import com.squareup.badbus.BadBusRegistrant
import com.squareup.crash.Breadcrumb
import com.squareup.wavpool.swipe.SwipeEvents
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Notes each swipe that the audio reader's recorder failed to read, for the crash reports. */
class RecorderErrorReporterListener @Inject constructor() : BadBusRegistrant {
  override fun registerOnBus(bus: BadBus): Disposable =
    bus.events(SwipeEvents.FailedSwipe::class.java).subscribe { Breadcrumb.drop("SWIPE - failed swipe") }
}
