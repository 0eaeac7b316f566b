/*
 * Runs the shared signature workflow as a child for the current bill, rebuilding its
 * SignatureProps from the Transaction on every render. Tip and signature outputs are written
 * straight to the Transaction. Only submit, exit and a refund-policy click emit a
 * BillSignatureOutput to the parent. Building the props decides the amount due, whether tip
 * choices appear on the signature screen, which agreement text is shown and whether a receipt
 * email is required. The transaction needs a BillPayment whose in-flight tender requires either an
 * agreement or a card agreement; otherwise an IllegalStateException is thrown.
 */
package com.squareup.ui.buyer.signature

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkoutflow.core.signature.SignatureOutput
import com.squareup.checkoutflow.core.signature.SignatureProps
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.NoTipSelectionOnSig
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig.CustomTipConfig
import com.squareup.checkoutflow.core.signature.SignatureProps.TipOnSigConfig.ShowTipSelectionOnSig.CustomTipConfig.ShowCustomTip
import com.squareup.checkoutflow.core.signature.SignatureWorkflow
import com.squareup.checkoutflow.core.tiputilities.TippingCalculator
import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.HasAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.HasTip
import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.payment.BillPayment
import com.squareup.payment.RequiresCardAgreement
import com.squareup.payment.TipDeterminerFactory
import com.squareup.payment.Transaction
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.text.LocaleTextModel
import com.squareup.ui.ClickableTextModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

import javax.inject.Inject

class RealBillSignatureWorkflow @Inject constructor(
  private val signatureWorkflow: SignatureWorkflow,
  private val transaction: Transaction,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val tipDeterminerFactory: TipDeterminerFactory,
  private val billsAgreementBuilder: BillsAgreementBuilder,
  private val settings: AccountStatusSettings
) : StatelessWorkflow<Unit, BillSignatureOutput, CheckoutScreenRendering>(),
    BillSignatureWorkflow {
  override fun render(
    props: Unit,
    context: RenderContext<Unit, BillSignatureOutput>
  ): CheckoutScreenRendering {
    return context.renderChild(
        signatureWorkflow,
        createSignatureProps(context)
    ) {
      // Tip and signature changes are applied to the transaction right away;
      // only submitting and exiting emit an output.
      when (it) {
        is SignatureOutput.SetTip -> {
          // The tip money is stored together with its percentage.
          transaction.requireTippingPayment().setTip(it.tipMoney, it.percentage)
          WorkflowAction.noAction()
        }
        is SignatureOutput.ClearTip -> {
          transaction.clearTip()
          WorkflowAction.noAction()
        }
        is SignatureOutput.SetSignature -> {
          // Without a payment the signature is dropped and no error is raised.
          if (transaction.hasPayment()) {
            transaction.requireSignedPayment().setVectorSignature(it.signature)
          }
          WorkflowAction.noAction()
        }
        is SignatureOutput.ClearSignature -> {
          if (transaction.hasPayment()) {
            transaction.requireSignedPayment().setVectorSignature(null)
          }
          WorkflowAction.noAction()
        }
        is SignatureOutput.SubmitSignature -> action("submitSignature") {
          setOutput(BillSignatureOutput.SignatureSubmitted)
        }
        is SignatureOutput.ExitSignature -> action("exitSignature") {
          setOutput(BillSignatureOutput.SignatureExited)
        }
      }
    }
  }

  /**
   * Takes the render context so the refund-policy click can send an action into this workflow's
   * own sink.
   */
  fun createSignatureProps(context: RenderContext<Unit, BillSignatureOutput>): SignatureProps {
    val buyerLocale = buyerLocaleOverride.buyerLocale

    // With a payment, the amount is that payment's tender amount; otherwise it is the amount due
    // including any card surcharge. A null here fails at the amountDue!! in the constructor call
    // below.
    val amountDue: Money? = if (transaction.hasPayment()) {
      transaction.requirePayment().tenderAmount
    } else {
      transaction.amountDueWithCardSurcharge
    }
    val tipping = transaction.requireTippingPayment()
    // Tip is asked on this screen only if the tender did not already show a pre-auth tip screen.
    val askForTip =
      tipping.askForTip() && !tipDeterminerFactory.createForCurrentTender().showPreAuthTipScreen()
    val tipOptions = tipping.tipOptions
    val customTipMax: Money? = tipping.customTipMaxMoney
    val tipSettings: TipSettings = transaction.tipSettings
    // The customTipMax!! assumes shouldAskForCustomAmount is true only when a maximum is set.
    val customTipConfig: ShowTipSelectionOnSig.CustomTipConfig = if (TippingCalculator.shouldAskForCustomAmount(tipSettings, customTipMax)) {
      ShowCustomTip(customTipMax!!)
    } else {
      CustomTipConfig.NoCustomTip
    }

    // An existing non-zero tip is passed on so the screen can show it even when no choices are
    // offered.
    val selection: PaymentTypeInfo.PaymentInfo.TipSelection = if (transaction.hasNonZeroTip()) {
      HasTip(transaction.tip!!)
    } else {
      TipSelection.NoTip
    }

    // For example, askForTip true but useSeparateTippingScreen true gives
    // NoTipSelectionOnSig(selection), and the options are not shown here.
    val tipOnSigConfig = if (askForTip && !tipping.useSeparateTippingScreen()) {
      ShowTipSelectionOnSig(tipOptions!!, customTipConfig)
    } else {
      NoTipSelectionOnSig(selection)
    }

    var returnsPolicy: ClickableTextModel? = null
    // No refund link is built when the account has no return policy; the title names the business
    // only when a business name is set.
    settings.returnPolicy?.let { policy ->
      val businessName = settings.merchantLocationSettings.businessName
      val policyTitle: String = businessName?.let {
        buyerLocaleOverride.buyerRes.phrase(
            R.string.buyer_refund_policy_title_with_business_name
        )
            .put("business_name", businessName)
            .format()
            .toString()
      } ?: buyerLocaleOverride.buyerRes.getString(R.string.buyer_refund_policy_title)

      val refundPolicyLinkText =
        LocaleTextModel(buyerLocale, ResourceString(R.string.buyer_view_refund_policy))
      // The click sends the action through actionSink when the buyer taps, so the ShowRefundPolicy
      // output is emitted then and not during render.
      val onRefundPolicyClicked: () -> Unit = {
        context.actionSink.send(outputShowRefundPolicy(policyTitle, policy))
      }
      returnsPolicy = ClickableTextModel(refundPolicyLinkText, onRefundPolicyClicked)
    }

    // Any payment that is not a BillPayment becomes null and ends in the IllegalStateException
    // below.
    val payment = transaction.payment as? BillPayment
    // A signature prompt is shown only for tenders requiring a generic agreement; a null prompt
    // gives no text model.
    val signatureTextModel = if (payment != null && payment.hasRequiresAgreementTenderInFlight()) {
      payment.getSignaturePrompt()?.let {
        FixedText(it)
      }
    } else {
      null
    }

    // The generic agreement takes precedence when such a tender is in flight; returnsPolicy is
    // used only on the card path.
    val agreementTextModel: TextModel<CharSequence>? = if (payment != null && payment.hasRequiresAgreementTenderInFlight()) {
      billsAgreementBuilder.buildTextModelAgreementForDevice()
    } else {
      if (payment == null || !payment.hasRequiresCardAgreementTenderInFlight()) {
        throw IllegalStateException(
            "Transaction must either require a card agreement or a generic agreement"
        )
      } else {
        billsAgreementBuilder.buildCardPaymentTextModelAgreementForDevice(
            payment as RequiresCardAgreement, returnsPolicy, buyerLocale
        )
      }
    }

    // For a card-agreement tender this is true unless the card was entered manually; otherwise it
    // follows whether the transaction has a customer.
    val requiresReceiptEmail = if (payment.hasRequiresCardAgreementTenderInFlight()) {
      !payment.card.isManual
    } else {
      transaction.hasCustomer()
    }

    val autoGratuity = if (transaction.hasAutoGratuity()) {
      HasAutoGratuity(transaction.autoGratuityAmountDue)
    } else {
      AutoGratuity.NoAutoGratuity
    }

    // A post-auth discounted amount on the bill payment becomes a Discount; a missing amount gives
    // NoDiscount.
    val cardLinkedDiscountedAmount = transaction.asBillPayment()?.postAuthDiscountedAmount?.let {
      PaymentTypeInfo.PaymentInfo.CardLinkedDiscountedAmount.Discount(it)
    } ?: PaymentTypeInfo.PaymentInfo.CardLinkedDiscountedAmount.NoDiscount

    // The last two arguments are always null and false here.
    return SignatureProps(
        buyerLocale,
        amountDue!!,
        tipOnSigConfig,
        signatureTextModel,
        agreementTextModel!!,
        requiresReceiptEmail,
        autoGratuity,
        cardLinkedDiscountedAmount,
        null,
        false
    )
  }

  /**
   * Packs the localized title and the raw policy text into the ShowRefundPolicy output for the
   * parent.
   */
  private fun outputShowRefundPolicy(
    title: String,
    refundPolicy: String
  ) = action("showRefundPolicy") {
    setOutput(BillSignatureOutput.ShowRefundPolicy(title, refundPolicy))
  }
}
