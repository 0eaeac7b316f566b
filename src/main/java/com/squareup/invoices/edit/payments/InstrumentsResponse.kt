package com.squareup.invoices.edit.payments

import android.os.Parcelable
import com.squareup.protos.client.instruments.InstrumentSummary
import kotlinx.parcelize.Parcelize

/** The cards that a customer keeps on file. */
@Parcelize
data class InstrumentsResponse(val instruments: List<InstrumentSummary>) : Parcelable
