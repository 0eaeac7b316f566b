package com.squareup.onlinestore.settings.v2.checkoutlink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Starts the item's checkout link. */
@Parcelize
object CheckoutLinkWorkflowInput : Parcelable
