/*
 * Holds the text fields of an address plus display options for an address entry form, and makes
 * them Parcelable by hand. The secondary constructor builds the props from an Address and fills a
 * missing country with a default. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order with the same encodings: booleans as ints, enums by name, and the error
 * list as a count followed by names.
 */
package com.squareup.address.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode
import com.squareup.address.Address
import com.squareup.address.ErrorFieldType

/**
 * Address fields and display options for entering an address.
 */
data class AddressProps(
  val street: String,
  val apartment: String,
  val city: String,
  val state: String,
  val postalCode: String,

  /** Must never be null. */
  val country: CountryCode,

  val enabled: Boolean = true,
  val showLabels: Boolean = true,

  val showCountryPicker: Boolean = true,

  val errorFieldTypes: List<ErrorFieldType> = emptyList(),

  val style: AddressProps.Style = AddressProps.Style.Noho,

  val isLastInputOnScreen: Boolean = true,

  val allowAccessibilityEventsToNotBeScrubbed: Boolean = false
) : Parcelable {
  /**
   * A null address.country falls back to defaultCountryCode, so an Address without a country gets
   * US unless the caller passes another code.
   */
  constructor(
    address: Address,
    defaultCountryCode: CountryCode = CountryCode.US,
    enabled: Boolean = true,
    showLabels: Boolean = true,

    showCountryPicker: Boolean = true,

    errorFieldTypes: List<ErrorFieldType> = emptyList(),

    style: Style = AddressProps.Style.Noho,

    isLastInputOnScreen: Boolean = true,

    allowAccessibilityEventsToNotBeScrubbed: Boolean = false
  ) : this(address.street, address.apartment,
      address.city,
      address.state,
      address.postalCode,
      address.country ?: defaultCountryCode,
      enabled,
      showLabels,
      showCountryPicker,
      errorFieldTypes,
      style,
      isLastInputOnScreen,
      allowAccessibilityEventsToNotBeScrubbed
  )

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(street)
    parcel.writeString(apartment)
    parcel.writeString(city)
    parcel.writeString(state)
    parcel.writeString(postalCode)
    // Enums are stored by constant name and restored with valueOf, so renaming a constant breaks
    // reading parcels that were written before the rename.
    parcel.writeString(country.name)
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeInt(if (showLabels) 1 else 0)
    parcel.writeInt(if (showCountryPicker) 1 else 0)
    // The count goes first so the reader knows how many names follow; two errors write 2 and then
    // two strings.
    parcel.writeInt(errorFieldTypes.size)
    errorFieldTypes.forEach { parcel.writeString(it.name) }
    parcel.writeString(style.name)
    parcel.writeInt(if (isLastInputOnScreen) 1 else 0)
    parcel.writeInt(if (allowAccessibilityEventsToNotBeScrubbed) 1 else 0)
  }

  enum class Style {
    Noho,
    Market
  }

  class Creator : Parcelable.Creator<AddressProps> {
    /**
     * A null string slot fails the non-null assertions, and an unknown enum name makes valueOf
     * throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): AddressProps {
      val street: String = parcel.readString()!!
      val apartment: String = parcel.readString()!!
      val city: String = parcel.readString()!!
      val state: String = parcel.readString()!!
      val postalCode: String = parcel.readString()!!
      val country = CountryCode.valueOf(parcel.readString()!!)
      // Any nonzero int reads back as true, which matches the 1 or 0 written for each boolean.
      val enabled = parcel.readInt() != 0
      val showLabels = parcel.readInt() != 0
      val showCountryPicker = parcel.readInt() != 0
      val errorsSize = parcel.readInt()
      val errorFieldTypes = ArrayList<ErrorFieldType>(errorsSize).also { list ->
        for (i in 0 until errorsSize) {
          list.add(ErrorFieldType.valueOf(parcel.readString()!!))
        }
      }
      val style = AddressProps.Style.valueOf(parcel.readString()!!)
      val isLastInputOnScreen = parcel.readInt() != 0
      val allowAccessibilityEventsToNotBeScrubbed = parcel.readInt() != 0
      return AddressProps(street, apartment, city, state, postalCode, country, enabled,
          showLabels, showCountryPicker, errorFieldTypes, style, isLastInputOnScreen,
          allowAccessibilityEventsToNotBeScrubbed)
    }

    override fun newArray(size: Int) = arrayOfNulls<AddressProps>(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks it
     * up.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AddressProps> = Creator()
  }
}
