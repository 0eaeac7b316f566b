/*
 * Defines the props this checkout workflow takes and how they are saved to and rebuilt from an
 * Android Parcel. The workflow takes CheckoutProps, emits CheckoutResult and renders
 * CheckoutWorkflowRendering. CheckoutProps is sealed with two variants: one lists the bills
 * checkout settings field by field, and the other wraps OrderPaymentProps. In each variant,
 * writeToParcel writes fields in a fixed order and CREATOR reads them back in that same order, so
 * the two must always change together.
 */
package com.squareup.checkoutflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.core.orderpayment.CreateOrderMode
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpayment.PaymentCompletionSetting
import com.squareup.checkoutflow.datamodels.CheckoutStartingPoint
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.orders.model.Order
import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader2.firstparty.payment.PaymentAttribution
import com.squareup.tenderpayment.TenderPaymentConfig
import com.squareup.workflow1.Workflow

interface CheckoutWorkflow : Workflow<CheckoutWorkflow.CheckoutProps, CheckoutResult, CheckoutWorkflowRendering> {
  /**
   * Configs for either Orders or Bills Checkout.
   */
  sealed class CheckoutProps : Parcelable {
    /**
     * Pass in the values to configure the checkout flow
     */
    data class BillsCheckoutflowConfig(
      val tenderConfig: TenderPaymentConfig,
      val paymentConfig: PaymentConfig,
      val paymentAttribution: PaymentAttribution,
      val note: String?,
      val referenceId: String?,
      val customerContact: Contact?,
      val order: Order?,
      val createOrderMode: CreateOrderMode,
      val paymentCompletionSetting: PaymentCompletionSetting,
      val allowPartialAuthorization: Boolean,
      val checkoutStartingPoint: CheckoutStartingPoint,
      val teamMemberId: String?
    ) : CheckoutProps() {
      /**
       * Returns 0, meaning no special objects such as file descriptors are flagged in the parcel.
       */
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        out: Parcel,
        flags: Int
      ) {
        // The write order here must match the read order in createFromParcel exactly, because the
        // parcel holds values by position, not by name.
        with(out) {
          writeParcelable(tenderConfig, flags)
          writeParcelable(paymentConfig, flags)
          writeParcelable(paymentAttribution, flags)
          writeString(note)
          writeString(referenceId)
          writeParcelable(customerContact, flags)
          // Order is written as Serializable rather than Parcelable, and is read back with
          // readSerializable and a cast.
          writeSerializable(order)
          writeParcelable(createOrderMode, flags)
          writeParcelable(paymentCompletionSetting, flags)
          // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
          writeInt(if (allowPartialAuthorization) 1 else 0)
          // The enum is stored by constant name, so renaming a constant stops valueOf from
          // restoring parcels written under the old name.
          writeString(checkoutStartingPoint.name)
          writeString(teamMemberId)
        }
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillsCheckoutflowConfig> {
          // Non-null fields are asserted with !!, so a null read for any of them throws instead of
          // producing a partial config. CheckoutStartingPoint.valueOf throws
          // IllegalArgumentException on an unknown name.
          override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BillsCheckoutflowConfig(
                tenderConfig = readParcelable(BillsCheckoutflowConfig::class.java.classLoader)!!,
                paymentConfig = readParcelable(BillsCheckoutflowConfig::class.java.classLoader)!!,
                paymentAttribution = readParcelable(BillsCheckoutflowConfig::class.java.classLoader)!!,
                note = readString(),
                referenceId = readString(),
                customerContact = readParcelable(BillsCheckoutflowConfig::class.java.classLoader),
                order = readSerializable() as Order?,
                createOrderMode = readParcelable(BillsCheckoutflowConfig::class.java.classLoader)!!,
                paymentCompletionSetting = readParcelable(BillsCheckoutflowConfig::class.java.classLoader)!!,
                allowPartialAuthorization = readInt() != 0,
                checkoutStartingPoint = CheckoutStartingPoint.valueOf(readString()!!),
                teamMemberId = readString()
            )
          }

          // Android uses this to allocate typed arrays when unparceling arrays of this class.
          override fun newArray(size: Int): Array<BillsCheckoutflowConfig?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * Pass in the Props necessary to perform the OrderPayment workflow
     */
    data class OrdersCheckoutflowConfig(
      val orderPaymentProps: OrderPaymentProps,
      val checkoutStartingPoint: CheckoutStartingPoint
    ) : CheckoutProps() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        out: Parcel,
        flags: Int
      ) {
        // This writes two values, the props and then the starting point name, in the order the
        // CREATOR below reads them.
        with(out) {
          writeParcelable(orderPaymentProps, flags)
          writeString(checkoutStartingPoint.name)
        }
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersCheckoutflowConfig> {
          // The !! on orderPaymentProps makes a null entry throw rather than build a config
          // without props.
          override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OrdersCheckoutflowConfig(
                orderPaymentProps = readParcelable(OrdersCheckoutflowConfig::class.java.classLoader)!!,
                checkoutStartingPoint = CheckoutStartingPoint.valueOf(readString()!!)
            )
          }

          override fun newArray(size: Int): Array<OrdersCheckoutflowConfig?> = arrayOfNulls(size)
        }
      }
    }
  }
}
