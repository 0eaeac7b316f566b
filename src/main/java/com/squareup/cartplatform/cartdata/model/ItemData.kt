/*
 * Carries one cart line item's display and pricing data and moves it across Android Parcel
 * boundaries. writeToParcel flattens every property into the parcel in a fixed order, and the
 * CREATOR companion reads them back in that same order to rebuild an equal ItemData. Nested values
 * go through their own Parcelable implementations. The tare quantity, total amount and creation
 * date travel as Java serializables. The writer and reader share no state; their only contract is
 * the matching field sequence and encodings.
 */
package com.squareup.cartplatform.cartdata.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkout.v2.data.common.model.BackingId
import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.util.Date

/**
 * Only clientId, name, totalAmount, createdAt and adjustedItemizationAmount lack defaults, so
 * callers must supply them; every other field starts as an empty or not-applied value.
 */
data class ItemData(
  val clientId: BackingId,
  val name: String,
  val quantity: Quantity = Quantity.IntegerQuantity(1),
  val quantityDescription: CartTextData = CartTextData.NoText,
  val tareQuantity: BigDecimal? = null,
  val quantityEntryType: QuantityEntryType = QuantityEntryType.Manual,
  val totalAmount: Money,
  val diningOptionOverride: DiningOptionOverride = DiningOptionOverride.NoDiningOptionOverride,
  val modifiers: List<CartTextData> = emptyList(),
  val modifiersDescription: CartTextData = CartTextData.NoText,
  val variationName: CartTextData = CartTextData.NoText,
  val variationDescription: CartTextData = CartTextData.NoText,
  val note: CartTextData = CartTextData.NoText,
  val discountApplied: DiscountData = DiscountData.NoDiscount,
  val discountDescription: CartTextData = CartTextData.NoText,
  val compApplied: CompData = CompData.NoComp,
  val voided: VoidData = VoidData.NotVoided,
  val isCustomItem: Boolean = false,
  val isCreditPackageItem: Boolean = false,
  val isLocked: Boolean = false,
  val attributedEmployeeName: CartTextData = CartTextData.NoText,
  val destination: String? = null,
  val createdAt: Date,
  val adjustedItemizationAmount: Long,
) : Parcelable {
  /**
   * Zero declares that no file descriptors are written into the parcel.
   */
  override fun describeContents() = 0

  /**
   * Writes fields in the exact order createFromParcel reads them; inserting, removing or
   * reordering a field here without the same change there shifts every later read onto the wrong
   * data.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeParcelable(clientId, flags)
    dest.writeString(name)
    dest.writeParcelable(quantity, flags)
    dest.writeParcelable(quantityDescription, flags)
    // writeSerializable accepts null, so a missing tare quantity round-trips as null.
    dest.writeSerializable(tareQuantity)
    dest.writeParcelable(quantityEntryType, flags)
    dest.writeSerializable(totalAmount)
    dest.writeParcelable(diningOptionOverride, flags)
    // The list is length-prefixed: two modifiers write 2 followed by two parcelables, and the
    // reader maps over 0 until 2 to consume exactly those; an empty list writes only 0.
    dest.writeInt(modifiers.size)
    modifiers.forEach { dest.writeParcelable(it, flags) }
    dest.writeParcelable(modifiersDescription, flags)
    dest.writeParcelable(variationName, flags)
    dest.writeParcelable(variationDescription, flags)
    dest.writeParcelable(note, flags)
    dest.writeParcelable(discountApplied, flags)
    dest.writeParcelable(discountDescription, flags)
    dest.writeParcelable(compApplied, flags)
    dest.writeParcelable(voided, flags)
    // Booleans are stored as ints, 1 or 0, and decoded with nonzero meaning true.
    dest.writeInt(if (isCustomItem) 1 else 0)
    dest.writeInt(if (isCreditPackageItem) 1 else 0)
    dest.writeInt(if (isLocked) 1 else 0)
    dest.writeParcelable(attributedEmployeeName, flags)
    // destination may be null; writeString and readString carry that through unchanged.
    dest.writeString(destination)
    dest.writeSerializable(createdAt)
    dest.writeLong(adjustedItemizationAmount)
  }

  /**
   * Android looks up a static field named CREATOR to unparcel this class, which the companion
   * object's name provides.
   */
  companion object CREATOR : Parcelable.Creator<ItemData> {
    override fun createFromParcel(source: Parcel): ItemData {
      // Each non-null property is read with !!, so a null in its slot throws a
      // NullPointerException instead of building a partial item; ItemData's class loader resolves
      // the nested Parcelable classes.
      return ItemData(
        clientId = source.readParcelable(ItemData::class.java.classLoader)!!,
        name = source.readString()!!,
        quantity = source.readParcelable(ItemData::class.java.classLoader)!!,
        quantityDescription = source.readParcelable(ItemData::class.java.classLoader)!!,
        tareQuantity = source.readSerializable() as BigDecimal?,
        quantityEntryType = source.readParcelable(ItemData::class.java.classLoader)!!,
        totalAmount = source.readSerializable() as Money,
        diningOptionOverride = source.readParcelable(ItemData::class.java.classLoader)!!,
        modifiers = (0 until source.readInt()).map { source.readParcelable<CartTextData>(ItemData::class.java.classLoader)!! },
        modifiersDescription = source.readParcelable(ItemData::class.java.classLoader)!!,
        variationName = source.readParcelable(ItemData::class.java.classLoader)!!,
        variationDescription = source.readParcelable(ItemData::class.java.classLoader)!!,
        note = source.readParcelable(ItemData::class.java.classLoader)!!,
        discountApplied = source.readParcelable(ItemData::class.java.classLoader)!!,
        discountDescription = source.readParcelable(ItemData::class.java.classLoader)!!,
        compApplied = source.readParcelable(ItemData::class.java.classLoader)!!,
        voided = source.readParcelable(ItemData::class.java.classLoader)!!,
        isCustomItem = source.readInt() != 0,
        isCreditPackageItem = source.readInt() != 0,
        isLocked = source.readInt() != 0,
        attributedEmployeeName = source.readParcelable(ItemData::class.java.classLoader)!!,
        destination = source.readString(),
        createdAt = source.readSerializable() as Date,
        adjustedItemizationAmount = source.readLong(),
      )
    }

    /**
     * Supplies Parcel with a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<ItemData?> {
      return arrayOfNulls<ItemData?>(size)
    }
  }
}
