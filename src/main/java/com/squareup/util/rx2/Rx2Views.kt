/*
 * Ties an Rx subscription to a view's attachment.
 */
package com.squareup.util.rx2

import android.view.View
import io.reactivex.disposables.Disposable

object Rx2Views {
  /** Subscribes now, through [subscribe], and disposes the subscription when [view] detaches. */
  @JvmStatic
  fun disposeOnDetach(view: View, subscribe: () -> Disposable) {
    // Subscribes at once, whether or not the view is attached. Only a detach disposes it, so a
    // view that is never attached keeps the subscription.
    val disposable = subscribe()
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = Unit

      override fun onViewDetachedFromWindow(v: View) {
        disposable.dispose()
        // Removing the listener means the disposal runs only once.
        v.removeOnAttachStateChangeListener(this)
      }
    })
  }
}
