package com.squareup.checkoutflow.datamodels.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a bills payment is configured; no caller reads it yet. */
@Parcelize
object PaymentConfig : Parcelable
