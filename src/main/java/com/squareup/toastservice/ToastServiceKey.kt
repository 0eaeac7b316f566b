package com.squareup.toastservice

import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The [ToastService] that views show toasts with; the container puts it in their environment. */
object ToastServiceKey : ViewEnvironmentKey<ToastService>() {
  override val default: ToastService get() = error("No ToastService in the view environment")
}
