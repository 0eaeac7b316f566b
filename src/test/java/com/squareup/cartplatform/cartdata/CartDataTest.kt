/*
 * Checks that three cart models come back equal after being written to an Android Parcel and read
 * back through their creators. Robolectric supplies a working Parcel on the JVM. The helper writes
 * the value, rewinds the parcel and then reads it, so equality means every field survived the
 * write and the read.
 */
package com.squareup.cartplatform.cartdata

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cartplatform.cartdata.diningoptions.model.DiningOptionItem
import com.squareup.cartplatform.cartdata.diningoptions.model.DiningOptionsData
import com.squareup.cartplatform.cartdata.model.AutomaticGratuityApplied
import com.squareup.cartplatform.cartdata.model.ItemData
import com.squareup.cartplatform.cartdata.model.Quantity
import com.squareup.checkout.v2.data.common.model.BackingId
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.ui.model.resources.FixedText
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartDataTest {
  @Test fun cartDataComesBackAsItWasPut() {
    // The item mixes a sealed quantity, a BigDecimal tare, Money, a Date and a nullable-looking
    // adjusted amount, so several kinds of field cross the parcel.
    val item = ItemData(
      clientId = BackingId("line-1"),
      name = "Coffee",
      quantity = Quantity.IntegerQuantity(3),
      tareQuantity = BigDecimal("0.25"),
      totalAmount = Money(900L, CurrencyCode.USD),
      isLocked = true,
      destination = "bar",
      createdAt = Date(1_700_000_000_000L),
      adjustedItemizationAmount = 810L,
    )
    // ItemData's companion object serves as its Parcelable.Creator here, whereas the other two
    // models pass CREATOR.
    assertEquals(item, roundTrip(item, ItemData))
    // The selected option is built separately from the list entry, so equality after the round
    // trip depends on value equality rather than identity.
    val options = DiningOptionsData.HasDiningOptions(
      listOf(DiningOptionItem("here", "For here"), DiningOptionItem("togo", "To go")),
      DiningOptionItem("togo", "To go")
    )
    assertEquals(options, roundTrip(options, DiningOptionsData.HasDiningOptions.CREATOR))
    val gratuity = AutomaticGratuityApplied.AutomaticGratuity(
      FixedText("Service"), Money(150L, CurrencyCode.USD), isPreTax = true
    )
    assertEquals(gratuity, roundTrip(gratuity, AutomaticGratuityApplied.AutomaticGratuity.CREATOR))
  }

  private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    value.writeToParcel(parcel, 0)
    // Without rewinding to 0, the read would start after the written data and fail.
    parcel.setDataPosition(0)
    return creator.createFromParcel(parcel)
  }
}
