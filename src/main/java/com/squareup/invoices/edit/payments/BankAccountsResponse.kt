package com.squareup.invoices.edit.payments

import android.os.Parcelable
import com.squareup.protos.connect.v2.BankAccount
import kotlinx.parcelize.Parcelize

/** The bank accounts that a customer keeps on file. */
@Parcelize
data class BankAccountsResponse(val bankAccounts: List<BankAccount>) : Parcelable
