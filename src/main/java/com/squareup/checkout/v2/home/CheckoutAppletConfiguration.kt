package com.squareup.checkout.v2.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
    Configurations to change the default starting state of the applet.
 */
sealed class CheckoutAppletConfiguration : Parcelable {
  /**
   * As an object this carries no data, so restoring it from a parcel yields the same default
   * configuration.
   */
  @Parcelize
  object DefaultCheckoutConfiguration : CheckoutAppletConfiguration()

  /**
   * Start Checkout applet loading order with id [effectiveId], optionally with an
   * [unsavedOrderName] and [unsavedOrderNote].
   */
  @Parcelize data class LoadOpenOrder(
    val effectiveId: String,
    val unsavedOrderName: String? = null,
    val unsavedOrderNote: String? = null
  ) : CheckoutAppletConfiguration()

  @Parcelize
  object StartWithEditModeEnabled : CheckoutAppletConfiguration()
}
