/*
 * Checks that both checkout configs, for bills and for orders, come back equal after a Parcel
 * round trip through their CREATORs. Robolectric provides the Parcel.
 */
package com.squareup.checkoutflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.CheckoutWorkflow.CheckoutProps.BillsCheckoutflowConfig
import com.squareup.checkoutflow.CheckoutWorkflow.CheckoutProps.OrdersCheckoutflowConfig
import com.squareup.checkoutflow.core.orderpayment.CreateOrderMode
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpayment.PaymentCompletionSetting
import com.squareup.checkoutflow.datamodels.CheckoutStartingPoint
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.orders.model.Order
import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader2.firstparty.payment.PaymentAttribution
import com.squareup.tenderpayment.TenderPaymentConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutPropsParcelTest {
  @Test fun bothConfigsRoundTripThroughAParcel() {
    // Arguments given as bare type names are objects or companion objects. The test also sets a
    // Contact, an Order, a true allowPartialAuthorization and a null teamMemberId.
    val bills = BillsCheckoutflowConfig(
        TenderPaymentConfig, PaymentConfig, PaymentAttribution, "Note", "ref-1",
        Contact.Builder().contact_token("contact-1").build(), Order.Builder().id("order-1").build(),
        CreateOrderMode, PaymentCompletionSetting, allowPartialAuthorization = true,
        checkoutStartingPoint = CheckoutStartingPoint.CART, teamMemberId = null
    )
    val orders = OrdersCheckoutflowConfig(OrderPaymentProps, CheckoutStartingPoint.CART)

    assertEquals(bills, roundTrip(bills, BillsCheckoutflowConfig.CREATOR))
    assertEquals(orders, roundTrip(orders, OrdersCheckoutflowConfig.CREATOR))
  }

  private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    value.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    // also reads the value before the parcel is recycled back to its pool.
    return creator.createFromParcel(parcel).also { parcel.recycle() }
  }
}
