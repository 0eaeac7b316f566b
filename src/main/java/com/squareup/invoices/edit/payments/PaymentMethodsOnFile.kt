/*
 * Bundles the instruments and bank accounts responses into one Parcelable value, so both can
 * travel together through an Android Parcel.
 */
package com.squareup.invoices.edit.payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodsOnFile(
  val instruments: InstrumentsResponse,
  val bankAccounts: BankAccountsResponse
) : Parcelable {
  /**
   * Reads the fields in the same order that writeToParcel writes them, and the !! throws if either
   * value comes back null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readParcelable<InstrumentsResponse>(PaymentMethodsOnFile::class.java.classLoader)!!,
      parcel.readParcelable<BankAccountsResponse>(PaymentMethodsOnFile::class.java.classLoader)!!
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(instruments, flags)
    parcel.writeParcelable(bankAccounts, flags)
  }

  override fun describeContents(): Int {
    // Zero reports that the parcel holds no special contents, such as file descriptors.
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PaymentMethodsOnFile> = object : Parcelable.Creator<PaymentMethodsOnFile> {
      override fun createFromParcel(parcel: Parcel): PaymentMethodsOnFile {
        return PaymentMethodsOnFile(parcel)
      }

      override fun newArray(size: Int): Array<PaymentMethodsOnFile?> {
        return arrayOfNulls(size)
      }
    }
  }
}
