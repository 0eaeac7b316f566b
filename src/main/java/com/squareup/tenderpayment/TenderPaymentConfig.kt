package com.squareup.tenderpayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How tenders are taken in a bills checkout; no caller reads it yet. */
@Parcelize
object TenderPaymentConfig : Parcelable
