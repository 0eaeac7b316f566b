/*
 * Defines the immutable inputs for three Reader SDK operations: starting a checkout, completing
 * one, and refunding a payment. Because ReaderSdkInput is sealed, a `when` used as an expression
 * over it must cover all three subclasses. Inside the completion input, nested sealed types model
 * either-or choices. Each choice is either a data class that carries values or a singleton object
 * that carries none, so no flag can disagree with its data. Amounts use two different Money types:
 * the imported proto Money, and the reader2 payment Money, which is written fully qualified to
 * avoid the name clash.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.checkoutflow.datamodels.CompleteCheckoutRequestLoyaltyOptions
import com.squareup.checkoutflow.datamodels.payment.Payment
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.protos.sparseupdates.SparseUpdater
import com.squareup.sdk.reader2.firstparty.payment.PaymentAttribution
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.DelayAction
import com.squareup.sdk.reader2.payment.ExternalPaymentDetails
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters

import java.util.Locale

/**
 * Input for different Reader SDK operations.
 */
internal sealed class ReaderSdkInput {

  /**
   * Its amounts use the proto Money type. isOrderClientConverted is its only parameter with a
   * default (false). Since parameters after it have no defaults, it can only be left out when the
   * call uses named arguments.
   */
  data class ReaderSdkCheckoutInput(
    val isPreAuth: Boolean,
    val idempotencyKey: String,
    val autocomplete: Boolean,
    val order: Order?,
    val sparseOrderUpdate: SparseUpdater.SparseUpdate<Order>?,
    val amountMoney: Money,
    val appFeeMoney: Money?,
    val tipMoney: Money?,
    val note: String?,
    val referenceId: String?,
    val customerId: String?,
    val buyerSuppliedMoney: Money?,
    val externalType: ExternalPaymentDetails.ExternalTenderType?,
    val externalSource: String?,
    val billsCartProto: Cart?,
    val paymentAttribution: PaymentAttribution,
    val paymentTenderType: ReaderSdkTenderType,
    val buyerLocale: Locale,
    val ignoreSwipes: Boolean,
    val delayCompleteDuration: Long?,
    val delayAction: DelayAction?,
    val existingOrderId: String?,
    val allowPartialAuthorization: Boolean,
    val isOrderClientConverted: Boolean = false,
    val loyaltyConfiguration: CheckoutSettingConfigurations.LoyaltyConfiguration,
    val creditRedemptionConfiguration: CheckoutSettingConfigurations.CreditRedemptionConfiguration,
    val statementDescription: String?,
    val teamMemberId: String?,
    val shouldCreateOrder: Boolean,
    val isPureOrders: Boolean,
    val cancelPaymentIds: List<String>
  ) : ReaderSdkInput()

  /**
   * Contains the data needed to complete a checkout: the order, its payments and the last payment.
   *
   * @param delayCompleteSetting
   * Whether completing is delayed and, if so, for which reason
   */
  internal data class ReaderSdkCompleteCheckoutInput(
    val idempotencyKey: String,
    val order: Order,
    val payments: List<ReaderSdkCompleteCheckoutPayment>,
    val lastPayment: Payment,
    val buyerLocale: Locale,
    val delayCompleteSetting: DelayCompleteSetting,
    val requestContextToken: String?,
    val completeCheckoutRequestLoyaltyOptions: CompleteCheckoutRequestLoyaltyOptions,
    val closeOrderWithDiscount: Boolean,
    val tmnPaymentData: TmnPaymentData,
    val tipConfiguration: CheckoutSettingConfigurations.TipConfiguration
  ) : ReaderSdkInput() {

    // Either DelayComplete with a required reason, or DoNotDelayComplete, so a delay can never
    // exist without a reason.
    internal sealed class DelayCompleteSetting {
      data class DelayComplete(
        val delayCompleteReason: DelayCompleteReason
      ) : DelayCompleteSetting() {
        enum class DelayCompleteReason {
          CompleteViaPublicApi,
          PaperTip
        }
      }

      /**
       * Carries no data, so one shared instance serves every caller.
       */
      object DoNotDelayComplete : DelayCompleteSetting()
    }

    // A per-payment entry in the payments list; every field but paymentId is nullable.
    internal data class ReaderSdkCompleteCheckoutPayment(
      val paymentId: String,
      val tipMoney: Money?,
      val emvData: String?,
      val updatedAmountDue: Money?
    )

    // HasTmnPayment requires a brand while its remaining balance may be null; NoTmnPayment carries
    // nothing.
    internal sealed class TmnPaymentData {
      data class HasTmnPayment(
        val brand: Card.Brand,
        val remainingBalance: com.squareup.sdk.reader2.payment.Money?
      ) : TmnPaymentData()

      object NoTmnPayment : TmnPaymentData()
    }
  }

  /**
   * amount is a reader2 payment Money, unlike the proto Money in the checkout input. brand,
   * ebtAccountType, reason and orderId may all be null.
   */
  data class ReaderSdkRefundInput(
    val ordersRefundType: OrdersRefundType,
    val amount: com.squareup.sdk.reader2.payment.Money,
    val paymentId: String,
    val brand: Card.Brand?,
    val ebtAccountType: CreatePaymentParameters.EbtAccountType?,
    val reason: String?,
    val orderId: String?,
    val buyerLocale: Locale
  ) : ReaderSdkInput()
}
