package com.squareup.checkoutflow.core.signature

import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection
import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Percentage
import com.squareup.workflow1.Workflow
import java.util.Locale

/** The signature screen: the buyer signs for [SignatureProps.amountDue], and may tip there. */
interface SignatureWorkflow : Workflow<SignatureProps, SignatureOutput, CheckoutScreenRendering>

/** What the signature screen shows. */
data class SignatureProps(
  val buyerLocale: Locale,
  val amountDue: Money,
  val tipOnSigConfig: TipOnSigConfig,
  val signatureTextModel: TextModel<String>?,
  val agreementTextModel: TextModel<CharSequence>,
  val requiresReceiptEmail: Boolean,
  val autoGratuity: PaymentTypeInfo.AutoGratuity,
  val cardLinkedDiscountedAmount: PaymentTypeInfo.PaymentInfo.CardLinkedDiscountedAmount,
  val displayName: String?,
  val isOrdersPayment: Boolean
) {
  /** Whether the buyer picks a tip on the signature screen. */
  sealed class TipOnSigConfig {
    /** No tip choice; [selection] is the tip already chosen. */
    data class NoTipSelectionOnSig(val selection: TipSelection) : TipOnSigConfig()

    /** The buyer picks one of [tipOptions], or a custom tip as [customTipConfig] allows. */
    data class ShowTipSelectionOnSig(
      val tipOptions: List<TipOption>,
      val customTipConfig: CustomTipConfig
    ) : TipOnSigConfig() {
      sealed class CustomTipConfig {
        object NoCustomTip : CustomTipConfig()

        data class ShowCustomTip(val maxTip: Money) : CustomTipConfig()
      }
    }
  }
}

/** What the buyer did on the signature screen. */
sealed class SignatureOutput {
  data class SetTip(val tipMoney: Money?, val percentage: Percentage?) : SignatureOutput()
  object ClearTip : SignatureOutput()

  /** The buyer signed; [signature] holds the strokes as the signature pad encodes them. */
  data class SetSignature(val signature: String) : SignatureOutput()
  object ClearSignature : SignatureOutput()
  object SubmitSignature : SignatureOutput()
  object ExitSignature : SignatureOutput()
}
