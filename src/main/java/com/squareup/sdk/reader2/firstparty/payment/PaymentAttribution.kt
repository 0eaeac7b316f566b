package com.squareup.sdk.reader2.firstparty.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a first-party payment is attributed to; no caller reads it yet. */
@Parcelize
object PaymentAttribution : Parcelable
