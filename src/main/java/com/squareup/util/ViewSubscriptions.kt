package com.squareup.util

import android.view.View
import com.squareup.util.rx2.Rx2Views
import io.reactivex.Observable

/** Subscribes [onNext] to this until [view] is detached from its window. */
fun <T : Any> Observable<T>.subscribeWith(view: View, onNext: (T) -> Unit) =
  Rx2Views.disposeOnDetach(view) { subscribe(onNext) }
