package com.squareup.checkoutflow.core.orderpayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a checkout creates its order; no caller tells modes apart yet. */
@Parcelize
object CreateOrderMode : Parcelable

/** When a checkout's payments are completed; no caller tells settings apart yet. */
@Parcelize
object PaymentCompletionSetting : Parcelable

/** The props of an orders payment; no caller reads them yet. */
@Parcelize
object OrderPaymentProps : Parcelable
