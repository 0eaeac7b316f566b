/*
 * Parcelable model for the cart's automatic gratuity: either a named amount flagged as pre-tax or
 * not, or a singleton meaning no gratuity. Each subtype has its own CREATOR, and the parcel
 * records no subtype tag.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money
import com.squareup.ui.model.resources.TextModel
import java.io.Serializable

/**
 * Either a single automatic gratuity applied to the cart, or none.
 */
sealed class AutomaticGratuityApplied : Parcelable {

  data class AutomaticGratuity(
    val name: TextModel<CharSequence>,
    val amount: Money,
    val isPreTax: Boolean
  ) : AutomaticGratuityApplied() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) = out.run {
      // The name is cast to Parcelable and the amount to Serializable before writing. Both runtime
      // objects must therefore implement those types, or the cast throws.
      writeParcelable(name as Parcelable, flags)
      writeSerializable(amount as Serializable)
      // The Boolean is stored as 1 or 0. When read back, any nonzero value becomes true.
      writeInt(if (isPreTax) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AutomaticGratuity> = object : Parcelable.Creator<AutomaticGratuity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AutomaticGratuity = parcel.run {
          // Fields are read in the order they were written: name, amount, then the pre-tax flag.
          // The name is resolved with this class's classloader.
          AutomaticGratuity(
            name = readParcelable<Parcelable>(
              AutomaticGratuity::class.java
                .classLoader
            ) as TextModel<CharSequence>,
            amount = readSerializable() as Money,
            isPreTax = readInt() != 0
          )
        }

        override fun newArray(size: Int): Array<AutomaticGratuity?> = arrayOfNulls(size)
      }
    }
  }

  object NoAutomaticGratuity : AutomaticGratuityApplied() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) = out.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<NoAutomaticGratuity> = object : Parcelable.Creator<NoAutomaticGratuity> {
      override fun createFromParcel(parcel: Parcel): NoAutomaticGratuity {
        parcel.readInt()
        return NoAutomaticGratuity
      }

      override fun newArray(size: Int): Array<NoAutomaticGratuity?> = arrayOfNulls(size)
    }
  }
}
