package com.squareup.cartplatform.cartdata

import android.os.Parcel
import com.squareup.cartplatform.cartdata.model.ItemData
import com.squareup.cartplatform.cartdata.model.Quantity
import com.squareup.checkout.v2.data.common.model.BackingId
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemDataTest {
  @Test fun itemDataComesBackAsItWasPut() {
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
    val parcel = Parcel.obtain()
    item.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    assertEquals(item, ItemData.createFromParcel(parcel))
  }
}
