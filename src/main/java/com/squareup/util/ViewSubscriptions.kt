package com.squareup.util

import android.view.View
import io.reactivex.Observable

/** Subscribes [onNext] to this until [view] is detached from its window. */
fun <T : Any> Observable<T>.subscribeWith(view: View, onNext: (T) -> Unit) {
  val disposable = subscribe(onNext)
  view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
      v.removeOnAttachStateChangeListener(this)
      disposable.dispose()
    }
  })
}
