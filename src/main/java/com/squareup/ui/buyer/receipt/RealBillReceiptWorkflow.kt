/*
 * Runs the receipt step that follows a bill payment and reports the buyer's choice to the parent
 * as a ReceiptResult. initialState either shows the receipt screen or goes straight to a skipping
 * state, depending on the receipt manager's skip-selection and auto-print checks. While showing,
 * render hosts the child ReceiptWorkflow with props rebuilt from the payment, the receipt, the
 * buyer locale and the marketing settings. A receipt selection may pass through the
 * SmsMarketingWorkflow before it is emitted. Workers for customer changes and buyer language run
 * on every render and only force a re-render, so the child props are rebuilt from current data.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.checkoutflow.datamodels.CheckoutflowLayering
import com.squareup.checkoutflow.datamodels.CheckoutflowLayering.Companion.toPosScreen
import com.squareup.checkoutflow.datamodels.ForBills
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo.ReceiptBehavior.SkipAsking
import com.squareup.checkoutflow.receipt.PaperReceiptSender
import com.squareup.checkoutflow.receipt.ReceiptProps
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment.HasCustomer
import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment.NoCustomer
import com.squareup.checkoutflow.receipt.ReceiptProps.OrderNotificationsOptInConfig.NoOrderNotificationsOptIn
import com.squareup.checkoutflow.receipt.ReceiptProps.OrderNotificationsOptInConfig.ShowOrderNotificationsOptIn
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.receipt.ReceiptResult.EmailReceiptOptIn
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DeclineReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.Destination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.EmailDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult
import com.squareup.checkoutflow.receipt.ReceiptWorkflow
import com.squareup.checkoutflow.receipt.YieldToFlowWorker
import com.squareup.container.PosLayering
import com.squareup.crm.models.util.RolodexContactHelper
import com.squareup.customers.marketing.CustomersMarketingSettings
import com.squareup.customers.marketing.EmailMarketingIncentiveResolver
import com.squareup.customers.marketing.EmailMarketingOptInConfig
import com.squareup.customers.marketing.EmailMarketingOptInConfig.DefaultImplicitOptIn
import com.squareup.customers.marketing.EmailMarketingOptInConfig.RequireExplicitViaDoubleCheckbox
import com.squareup.customers.marketing.EmailMarketingOptInConfig.RequireExplicitViaSingleCheckbox
import com.squareup.customers.marketing.EmailMarketingOptInServiceHelper
import com.squareup.customers.marketing.EmailMarketingReceiptOptInState
import com.squareup.customers.marketing.MarketingTermsOfServiceResolver
import com.squareup.customers.smsmarketing.SmsMarketingOutput
import com.squareup.customers.smsmarketing.SmsMarketingProps
import com.squareup.customers.smsmarketing.SmsMarketingRendering
import com.squareup.customers.smsmarketing.SmsMarketingWorkflow
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.ordernotifications.OrderNotificationsEnabledSetting
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.settings.server.Features
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.BillPaymentTypeInfo
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration
import com.squareup.ui.buyer.receipt.BillReceiptState.ShowingReceipt
import com.squareup.ui.buyer.receipt.BillReceiptState.ShowingSmsMarketing
import com.squareup.ui.buyer.receipt.BillReceiptState.SkippingReceipt
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.PublisherWorker
import io.reactivex.BackpressureStrategy
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

/**
 * Hosts the bill receipt flow as a StatefulWorkflow whose rendering maps each PosLayering to its
 * LayerRendering; every collaborator is injected.
 */
class RealBillReceiptWorkflow @Inject constructor(
  @ForBills private val receiptWorkflow: ReceiptWorkflow,
  private val buyerFlowReceiptManager: BuyerFlowReceiptManager,
  private val customersMarketingSettings: CustomersMarketingSettings,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val features: Features,
  private val showAddCardConfiguration: CustomersShowAddCardConfiguration,
  private val billPaymentTypeInfo: BillPaymentTypeInfo,
  private val marketingTermsOfServiceResolver: MarketingTermsOfServiceResolver,
  private val emailMarketingOptInServiceHelper: EmailMarketingOptInServiceHelper,
  private val orderNotificationsEnabledSetting: OrderNotificationsEnabledSetting,
  private val smsMarketingWorkflow: SmsMarketingWorkflow,
  private val yieldToFlowWorker: YieldToFlowWorker,
  private val tutorialCore: TutorialCore,
  private val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  private val emailMarketingIncentiveResolver: EmailMarketingIncentiveResolver,
  @ForBills private val paperReceiptSender: PaperReceiptSender
) : StatefulWorkflow<BillReceiptProps, BillReceiptState, ReceiptResult, Map<PosLayering, LayerRendering>>(),
    BillReceiptWorkflow {

  /**
   * Built once per workflow instance, so each render hands the runtime the same worker under the
   * same key and it keeps running instead of restarting; BUFFER means no locale emission is
   * dropped while the flow is collected.
   */
  private val buyerLanguageWorker: Worker<LocaleOverrideFactory> =
    buyerLocaleOverride.localeOverrideFactory().toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()

  override fun initialState(
    props: BillReceiptProps,
    snapshot: Snapshot?
  ): BillReceiptState {
    // Read once here because it feeds the show-or-skip decision below.
    val shouldAutoPrintReceipt = buyerFlowReceiptManager.shouldAutoPrintReceipt()
    // The receipt screen appears only when neither check is true; for example, skip-selection
    // false with auto-print true still goes to the skipping branch.
    return if (!buyerFlowReceiptManager.shouldReceiptScreenSkipSelection() && !shouldAutoPrintReceipt) {
      ShowingReceipt
    } else {
      val receiptInfo = createReceiptInfo(props.receipt, props.payment)
      val email = receiptInfo.email
      // An email is prefilled only when the payment auto-sends its receipt; otherwise both address
      // and id stay null and the branch below picks DeclineReceipt.
      val skipAsking = receiptInfo.receiptBehavior is SkipAsking
      val emailAddress = if (skipAsking) email.obfuscatedEmail else null
      val customerContactEmailId = if (skipAsking) email.emailId else null
      // The address alone decides the branch, so an address with a null email id still builds a
      // prefilled destination carrying a null id.
      val receiptSelectionData: ReceiptSelection = if (emailAddress != null) {
        DigitalReceipt(
            EmailDestination(
                Destination.PrefilledInput(
                    emailAddress,
                    customerContactEmailId
                )
            ))
      } else {
        DeclineReceipt
      }
      // renderSkippingReceipt emits this selection without asking the buyer anything.
      SkippingReceipt(receiptSelectionData)
    }
  }

  override fun render(
    props: BillReceiptProps,
    state: BillReceiptState,
    context: RenderContext<BillReceiptProps, BillReceiptState, ReceiptResult>
  ): Map<PosLayering, LayerRendering> {
    // The worker is compared by Payment identity, so new props carrying a different Payment
    // restart it on that payment; its empty action still re-renders, which rebuilds ReceiptProps
    // with the current customer.
    context.runningWorker(CustomerChangedWorker(props.payment), CUSTOMER_CHANGED_WORKER) {
      // No state change; the action only triggers a re-render.
      action("customerChanged") { }
    }

    // An empty action is enough: the next render reads buyerLocaleOverride.buyerLocale again for
    // copy and props.
    context.runningWorker(buyerLanguageWorker, BUYER_LANGUAGE_WORKER) {
      action("buyerLanguageChanged") { }
    }
    // Each BillReceiptState case maps to one render helper, and each helper returns the full layer
    // map.
    return when (state) {
      ShowingReceipt -> renderReceipt(props, context)
      is ShowingSmsMarketing -> renderSmsMarketing(state, props, context)
      is SkippingReceipt -> renderSkippingReceipt(state, props, context)
    }
  }

  private fun renderReceipt(
    props: BillReceiptProps,
    context: RenderContext<BillReceiptProps, BillReceiptState, ReceiptResult>
  ): Map<PosLayering, LayerRendering> {
    // Resolved on every render from the current locale, and the handler below closes over this
    // same value, so an opt-in call sends the copy tokens that were shown.
    val emailMarketingOptInConfig = getEmailMarketingOptInConfig(buyerLocaleOverride.buyerLocale)
    val receiptRendering: CheckoutScreenRendering =
      context.renderChild(
          receiptWorkflow,
          props = createReceiptProps(props, emailMarketingOptInConfig),
          handler = { receiptResult ->
            if (receiptResult is EmailReceiptOptIn) {
              // A single checkbox sends one copy token and null for the second; a double checkbox
              // sends both the email marketing and behavior tracking tokens.
              when (emailMarketingOptInConfig) {
                is RequireExplicitViaSingleCheckbox -> {
                  emailMarketingOptInServiceHelper.maybeOptInToEmailMarketing(
                      receiptResult.emailDestination.destination.value,
                      props.payment.billId.server_id, props.payment.customerContact,
                      emailMarketingOptInConfig.copyToken,
                      null
                  )
                }
                is RequireExplicitViaDoubleCheckbox         -> {
                  emailMarketingOptInServiceHelper.maybeOptInToEmailMarketing(
                      receiptResult.emailDestination.destination.value,
                      props.payment.billId.server_id, props.payment.customerContact,
                      emailMarketingOptInConfig.emailMarketingCopyToken,
                      emailMarketingOptInConfig.behaviorTrackingCopyToken
                  )
                }
                // Implicit opt-in needs no service call.
                DefaultImplicitOptIn                        -> {
                }
              }
            }
            if (receiptResult is ReceiptSelectionMade && customersMarketingSettings.isSmsMarketingOptInProgramEnabled()) {
              // With the SMS program enabled the selection is held in state rather than emitted,
              // and the SMS step emits it later with its own result.
              action("showSmsMarketing") { state = ShowingSmsMarketing(receiptResult.receiptSelection) }
            } else {
              action("receiptResult") { setOutput(receiptResult) }
            }
          },
      )
    // The receipt screen fills only the BODY layer.
    return receiptRendering.toPosScreen(PosLayering.BODY)
  }

  private fun renderSmsMarketing(
    renderState: ShowingSmsMarketing,
    renderProps: BillReceiptProps,
    context: RenderContext<BillReceiptProps, BillReceiptState, ReceiptResult>
  ): Map<PosLayering, LayerRendering> {
    // The selection saved in ShowingSmsMarketing travels into the SMS props, so the final output
    // can still report what was chosen on the receipt screen.
    val smsMarketingRendering: SmsMarketingRendering =
      context.renderChild(
          smsMarketingWorkflow,
          props =
              SmsMarketingProps(
                  renderProps.showCustomerButton,
                  getCustomerForPayment(renderProps),
                  showAddCardButton(renderProps),
                  renderState.receiptSelection,
                  renderProps.receipt.tenderIdPair?.server_id,
                  buyerLocaleOverride.buyerLocale,
                  false,
                  renderProps.isCheckoutComplete
              ),
          handler = { output ->
            val orderNotificationsToCustomerDefaulted =
              orderNotificationOptInConfig(renderProps) is ShowOrderNotificationsOptIn
            when (output) {
              // The four marketing outcomes differ only in the SmsMarketingResult passed on; the
              // order-notifications flag is computed fresh in the handler from current props.
              SmsMarketingOutput.NoSmsMarketing               -> outputSmsMarketingResult(
                  renderState,
                  renderProps,
                  orderNotificationsToCustomerDefaulted,
                  SmsMarketingResult.NO_SMS_MARKETING
              )
              SmsMarketingOutput.SmsMarketingDeclined         -> outputSmsMarketingResult(
                  renderState,
                  renderProps,
                  orderNotificationsToCustomerDefaulted,
                  SmsMarketingResult.SMS_MARKETING_DECLINED
              )
              SmsMarketingOutput.SmsMarketingAccepted         -> outputSmsMarketingResult(
                  renderState,
                  renderProps,
                  orderNotificationsToCustomerDefaulted,
                  SmsMarketingResult.SMS_MARKETING_ACCEPTED
              )
              SmsMarketingOutput.SmsMarketingAlreadyAccepted  -> outputSmsMarketingResult(
                  renderState,
                  renderProps,
                  orderNotificationsToCustomerDefaulted,
                  SmsMarketingResult.SMS_MARKETING_ALREADY_ACCEPTED
              )
              // Navigation outputs map one to one onto ReceiptResult values and leave the state
              // unchanged.
              SmsMarketingOutput.BuyerLanguageClicked         -> action("buyerLanguageClicked") { setOutput(ReceiptResult.BuyerLanguageClicked) }
              SmsMarketingOutput.ManageCustomerClicked        -> action("manageCustomerClicked") { setOutput(ReceiptResult.ManageCustomerClicked) }
              SmsMarketingOutput.AddCardClicked               -> action("addCardClicked") { setOutput(ReceiptResult.AddCardClicked) }
              is SmsMarketingOutput.ExitedManually            -> action("exitedManually") { setOutput(ReceiptResult.ExitedManually) }
            }
          }
      )

    // Unlike the receipt screen, the SMS rendering may fill both BODY and DIALOG.
    return smsMarketingRendering.asCheckoutflowLayering().toPosScreen(
        PosLayering.BODY, PosLayering.DIALOG
    )
  }

  /**
   * Returns an action rather than running one, so each handler branch above can hand it to the
   * runtime as its result.
   */
  private fun outputSmsMarketingResult(
    renderState: ShowingSmsMarketing,
    renderProps: BillReceiptProps,
    withOrderNotificationOptIn: Boolean,
    smsMarketingResult: SmsMarketingResult
  ) = action("smsMarketingResult") {
    // Bundles the earlier receipt selection, the SMS outcome, the order-notifications flag and the
    // display name into one final result.
    setOutput(
        ReceiptSelectionMade(
            renderState.receiptSelection,
            smsMarketingResult,
            withOrderNotificationOptIn,
            renderProps.displayName
        )
    )
  }

  /**
   * Reached only from initialState, with the selection already decided there.
   */
  private fun renderSkippingReceipt(
    state: SkippingReceipt,
    props: BillReceiptProps,
    context: RenderContext<BillReceiptProps, BillReceiptState, ReceiptResult>
  ): Map<PosLayering, LayerRendering> {
    // The side effects below wait until yieldToFlowWorker emits; the fixed key keeps the same
    // worker across re-renders caused by the other two workers.
    context.runningWorker(
        yieldToFlowWorker,
        RECEIPT_YIELD_TO_FLOW_WORKER
    ) {
      action("skipReceipt") {

        // Printing runs before logging and output, so it happens even for a DeclineReceipt
        // selection.
        paperReceiptSender.maybeAutoPrintReceipt(null)

        // The event name depends only on whether checkout is complete.
        tutorialCore.post(
            if (props.isCheckoutComplete) {
              "Checkout Complete Payment Complete"
            } else {
              "Checkout Complete Payment Not Complete"
            }
        )

        // Non-null only for a DigitalReceipt whose destination is an email; a DeclineReceipt or
        // another kind of destination yields null.
        val destination = (state.receiptSelection as? DigitalReceipt)?.let {
          (it.digitalDestination as? EmailDestination)?.destination
        }

        // The email event is logged only when initialState built a prefilled email selection.
        if (destination != null) {
          checkoutInformationEventLogger.userProvideEmail(
              billPaymentTypeInfo.getPaymentTypeInfo(props.receipt, props.payment)
                  .tenderedAmount.amount, props.payment.billId.server_id
          )
        }

        // Runs before setOutput so the end time is updated ahead of the parent handling the
        // result.
        checkoutInformationEventLogger.updateTentativeEndTime()
        // The SMS result is fixed to NO_SMS_MARKETING below because this path never shows the SMS
        // step.
        val withOrderNotificationOptIn = orderNotificationOptInConfig(props)
        setOutput(
            ReceiptSelectionMade(
                state.receiptSelection,
                SmsMarketingResult.NO_SMS_MARKETING,
                withOrderNotificationOptIn is ShowOrderNotificationsOptIn,
                props.displayName
            )
        )
      }
    }
    // Return an empty layering; the skipping action handles the output.
    return CheckoutflowLayering(null, null, null).toPosScreen(PosLayering.BODY, PosLayering.DIALOG)
  }

  /**
   * Rebuilt on every render of the receipt screen, so customer, locale and payment changes reach
   * the child as new props.
   */
  private fun createReceiptProps(
    props: BillReceiptProps,
    emailMarketingOptInConfig: EmailMarketingOptInConfig
  ): ReceiptProps {
    val receipt = props.receipt
    val payment = props.payment
    val paymentId = payment.billId.server_id
    val tenderId = receipt.tenderIdPair?.server_id
    val buyerLocale = buyerLocaleOverride.buyerLocale
    val paymentTypeInfo: PaymentTypeInfo = billPaymentTypeInfo.getPaymentTypeInfo(receipt, payment)
    val receiptInfo = createReceiptInfo(receipt, payment)
    val customerForPayment = getCustomerForPayment(props)
    // Email and SMS defaults are chosen by the same rule in their helpers: the receipt's stored
    // contact first, then the attached customer's contact.
    val emailDefaults = emailReceiptDefaults(receiptInfo, customerForPayment)
    val smsDefaults = smsReceiptDefaults(receiptInfo, customerForPayment)
    val showCustomerButton = props.showCustomerButton
    // Receipts are always enabled here, with SMS support and the customer button taken straight
    // from props.
    val receiptConfig =
      CheckoutSettingConfigurations.ReceiptConfiguration.ReceiptEnabled(props.supportsSms, showCustomerButton, null)
    // Arguments are positional, so their order must match the ReceiptProps constructor exactly.
    return ReceiptProps(
        paymentId,
        tenderId,
        props.isCheckoutComplete,
        props.canClickAnywhereToContinue,
        showAddCardButton(props),
        props.merchantCountryCode,
        props.displayName,
        receiptConfig,
        buyerLocale,
        paymentTypeInfo,
        receiptInfo,
        customerForPayment,
        emailDefaults,
        smsDefaults,
        features.isEnabled(Features.Feature.SHOW_CCPA_NOTICE),
        getEmailOptInConfig(emailMarketingOptInConfig),
        null,
        orderNotificationOptInConfig(props),
        null,
        true,
        receiptConfig.supportsAddCustomer,
        false,
        true,
    )
  }

  /**
   * Shared by initialState and createReceiptProps, so both decide SkipAsking the same way.
   */
  private fun createReceiptInfo(
    receipt: PaymentReceipt,
    payment: Payment
  ): ReceiptInfo {
    // Missing defaults become Phone and Email objects with null fields rather than null objects.
    val email = receipt.defaultEmail
    val phone = receipt.defaultSms
    val isReceiptAutomated = payment.shouldAutoSendReceipt()
    return ReceiptInfo(
        ReceiptInfo.Phone(phone?.id, phone?.value),
        ReceiptInfo.Email(email?.id, email?.value),
        if (isReceiptAutomated) {
          // SkipAsking is what lets initialState prefill the email.
          SkipAsking
        } else {
          ReceiptInfo.ReceiptBehavior.Default
        }
    )
  }

  private fun emailReceiptDefaults(
    receiptInfo: ReceiptInfo,
    customerForPayment: ReceiptProps.CustomerForPayment
  ): ReceiptProps.EmailReceiptDefaults {
    val receiptEmail = receiptInfo.email
    val obfuscatedEmail = receiptEmail.obfuscatedEmail
    val cardholderEmailId = receiptEmail.emailId
    val customerEmail = (customerForPayment as? HasCustomer)?.customerContact
        ?.let { RolodexContactHelper.getEmail(it) }

    // The receipt's email wins only when both value and id are present; a value with a null id
    // falls through to the customer's email, and with neither the result is NoEmailReceiptDefault.
    return if (obfuscatedEmail != null && cardholderEmailId != null) {
      ReceiptProps.EmailReceiptDefaults.ObfuscatedEmailReceiptDefault(
          obfuscatedEmail,
          cardholderEmailId
      )
    } else if (customerEmail != null) {
      ReceiptProps.EmailReceiptDefaults.ValidEmailReceiptDefault(customerEmail)
    } else {
      ReceiptProps.EmailReceiptDefaults.NoEmailReceiptDefault
    }
  }

  private fun smsReceiptDefaults(
    receiptInfo: ReceiptInfo,
    customerForPayment: ReceiptProps.CustomerForPayment
  ): ReceiptProps.SmsReceiptDefaults {
    val receiptPhone = receiptInfo.phone
    val obfuscatedPhone = receiptPhone.obfuscatedPhoneNumber
    val cardholderPhoneNumberId = receiptPhone.phoneId
    val customerPhone = (customerForPayment as? HasCustomer)?.customerContact
        ?.let { RolodexContactHelper.getPhone(it) }
    // Same precedence as for email: the receipt's phone needs both value and id before the
    // customer's phone is considered.
    return if (obfuscatedPhone != null && cardholderPhoneNumberId != null) {
      ReceiptProps.SmsReceiptDefaults.ObfuscatedSmsReceiptDefault(obfuscatedPhone, cardholderPhoneNumberId)
    } else if (customerPhone != null) {
      ReceiptProps.SmsReceiptDefaults.ValidSmsReceiptDefault(customerPhone)
    } else {
      ReceiptProps.SmsReceiptDefaults.NoSmsReceiptDefault
    }
  }

  /**
   * Called with the current buyer locale on each receipt render; the incentive is resolved before
   * the branch even when the result ends up implicit.
   */
  internal fun getEmailMarketingOptInConfig(buyerLocale: Locale): EmailMarketingOptInConfig {
    val emailMarketingIncentive = customersMarketingSettings.emailMarketingIncentive()
    val incentive: PhraseModel = emailMarketingIncentiveResolver.resolve(
        emailMarketingIncentive
    )

    // A checkbox state without terms of service falls back to DefaultImplicitOptIn, and missing
    // copy turns into empty strings rather than null.
    return when (val emailMarketingReceiptOptInState = customersMarketingSettings.emailMarketingReceiptOptInState()) {
      EmailMarketingReceiptOptInState.NoOptInCheckbox                -> DefaultImplicitOptIn
      is EmailMarketingReceiptOptInState.SingleOptInCheckbox         -> emailMarketingReceiptOptInState.termsOfService
          ?.let {
            val copy = marketingTermsOfServiceResolver.getEmailMarketingCopy(it, buyerLocale)
            RequireExplicitViaSingleCheckbox(
                incentive = incentive,
                chosenCopy = copy?.content ?: "",
                copyToken = copy?.copy_token ?: ""
            )
          } ?: DefaultImplicitOptIn
      is EmailMarketingReceiptOptInState.DoubleOptInCheckbox         -> emailMarketingReceiptOptInState.termsOfService
          ?.let {
            val copy = marketingTermsOfServiceResolver.getEmailMarketingCopy(it, buyerLocale)
            val behaviorTrackingCopy =
              marketingTermsOfServiceResolver.getBehaviorTrackingCopy(it, buyerLocale)
            RequireExplicitViaDoubleCheckbox(
                incentive = incentive,
                emailMarketingCopy = copy?.content ?: "",
                emailMarketingCopyToken = copy?.copy_token ?: "",
                behaviorTrackingCopy = behaviorTrackingCopy?.content ?: "",
                behaviorTrackingCopyToken = behaviorTrackingCopy?.copy_token ?: ""
            )
          } ?: DefaultImplicitOptIn
      else                                                           -> DefaultImplicitOptIn
    }
  }

  /**
   * Converts the marketing config into the receipt screen's opt-in form; implicit opt-in shows no
   * checkbox.
   */
  private fun getEmailOptInConfig(emailMarketingOptInConfig: EmailMarketingOptInConfig): ReceiptProps.EmailOptInConfig {
    return when (emailMarketingOptInConfig) {
      DefaultImplicitOptIn                        -> ReceiptProps.EmailOptInConfig.NoEmailOptIn
      is RequireExplicitViaSingleCheckbox         -> ReceiptProps.EmailOptInConfig.ShowEmailSingleOptIn(
          emailMarketingOptInConfig.incentive,
          emailMarketingOptInConfig.chosenCopy
      )
      is RequireExplicitViaDoubleCheckbox         -> ReceiptProps.EmailOptInConfig.ShowEmailDoubleOptIn(
          emailMarketingOptInConfig.incentive,
          emailMarketingOptInConfig.emailMarketingCopy,
          emailMarketingOptInConfig.behaviorTrackingCopy
      )
    }
  }

  /**
   * Used for both the receipt props and the SMS props, so the two screens agree on the add-card
   * button.
   */
  private fun showAddCardButton(props: BillReceiptProps): Boolean {
    return showAddCardConfiguration.shouldShowAddCard(props.receipt, props.payment)
  }

  /**
   * Reads the customer directly from the payment.
   */
  private fun getCustomerForPayment(props: BillReceiptProps): ReceiptProps.CustomerForPayment {
    return if (props.payment.hasCustomer()) {
      HasCustomer(props.payment.customerContact)
    } else {
      NoCustomer
    }
  }

  private fun orderNotificationOptInConfig(props: BillReceiptProps): ReceiptProps.OrderNotificationsOptInConfig {
    // Both the setting and order details are needed; the opt-in carries the bill's client id
    // rather than the server id used elsewhere.
    return if (orderNotificationsEnabledSetting.isEnabled && props.payment.order.orderDetails != null) {
      ShowOrderNotificationsOptIn(
          props.payment.billId.client_id
      )
    } else {
      NoOrderNotificationsOptIn
    }
  }

  /**
   * No state is saved, so a restored workflow starts again in initialState.
   */
  override fun snapshotState(state: BillReceiptState): Snapshot? = null

  /**
   * Watches the payment's customer-change stream; LATEST keeps only the newest pending signal,
   * which is enough because each signal only forces a re-render.
   */
  private class CustomerChangedWorker(private val payment: Payment) :
      PublisherWorker<Unit>() {
    override fun runPublisher(): Publisher<Unit> {
      return payment.onCustomerChanged()
          .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Two CustomerChangedWorker instances count as the same work only when they observe the same
     * Payment. When props carry a different Payment, the worker is restarted on the new one.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) =
      otherWorker is CustomerChangedWorker && otherWorker.payment === payment
  }

  /**
   * Worker keys for runningWorker; each key must stay unique within one render so the runtime can
   * tell the workers apart.
   */
  companion object {
    const val CUSTOMER_CHANGED_WORKER = "customer changed worker"
    const val RECEIPT_YIELD_TO_FLOW_WORKER = "receipt yield to flow"
    const val BUYER_LANGUAGE_WORKER = "buyer language worker"
  }
}
