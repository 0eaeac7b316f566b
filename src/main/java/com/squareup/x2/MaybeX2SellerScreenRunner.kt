/*
 * Defines the calls that seller-side code makes to tell a customer-facing monitor about tender,
 * gift card, refund, card-on-file and customer steps, or to ask what that monitor is showing. Most
 * calls return a Boolean. NoOpForProd answers them with neutral values: false, null, an empty
 * String, an empty or never-emitting stream, or an empty body. Four of its calls throw
 * IllegalAccessError instead. A caller that branches on a Boolean result therefore always takes
 * its false path when NoOpForProd is bound.
 */
package com.squareup.x2

import com.squareup.common.houseaccounts.payment.HouseAccountPaymentDetails
import com.squareup.container.ContainerTreeKey
import com.squareup.crm.models.card.SaveCardData
import com.squareup.crm.models.card.SaveCardSharedState
import com.squareup.payment.tender.CashTender
import com.squareup.payment.tender.InstrumentTender
import com.squareup.payment.tender.OtherTender
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.paymentauth.PreparedPushPayment
import com.squareup.surcharge.service.AutoCardSurchargeDetails
import com.squareup.ui.crm.flow.AddCardOnFileFlowResult
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.wavpool.swipe.SwipeEvents
import io.reactivex.Observable
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.Card
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Communicates seller-side events to X2 Monitors. Outside of X2 this is implemented
 * by [NoOpForProd].
 */
@Deprecated(
  """This interface is massive, and lives in a hairball-y module, and is originally used
    to communicate with X2 Monitors. Prefer making another module with its own interface for
    your feature. If your feature *needs* to communicate with X2 Monitors through this interface,
    it is a sign that the feature's abstractions are poorly designed, as X2 Monitors are a messy
    abstraction.
    """
)
/**
 * Scoped is the Mortar hook that supplies onEnterScope and onExitScope. NoOpForProd also overrides
 * dismissSaveCustomer and enteringSaveCustomer, which are not declared in this body, so they come
 * from X2SaveCustomerLifecycle.
 */
interface MaybeX2SellerScreenRunner : X2SaveCustomerLifecycle, Scoped {

  // Removes the given [amount] from tender
  fun removeCompletedTender(amount: Money): Boolean

  fun tenderHouseAccount(
    paymentDetails: HouseAccountPaymentDetails,
    cardBackedEnabled: Boolean
  ): Boolean

  fun tenderCash(tender: CashTender.Builder): Boolean

  fun tenderOther(tender: OtherTender.Builder): Boolean

  fun tenderFlowCanceled(): Boolean

  fun tipMonitorOnSellerSkippingTip()

  fun isOnTipMonitor(): Boolean

  fun isOnSignatureMonitor(): Boolean

  fun isOnPostTransactionMonitor(): Boolean

  /**
   * The default for isExternalPromptForPayment lives only on the interface. Kotlin overrides
   * inherit defaults and may not restate them, so a call with two arguments through NoOpForProd
   * still passes false.
   */
  fun promptForPayment(
    amount: Money,
    autoGratuityAmount: Money?,
    isExternalPromptForPayment: Boolean = false
  ): Boolean

  /**
   * Same flag as the three-argument overload, but with no amount or auto-gratuity supplied.
   */
  fun promptForPayment(isExternalPromptForPayment: Boolean = false): Boolean

  fun tenderKeyedCard(
    amount: Money,
    autoGratuityAmount: Money?,
    card: Card?
  ): Boolean

  fun tenderInstrumentOnFile(
    amount: Money,
    autoGratuityAmount: Money?,
    instrument: Cart.FeatureDetails.InstrumentDetails,
    contactToken: String
  ): Boolean

  fun splitTenderInstrumentOnFile(tender: InstrumentTender.Builder, contactToken: String): Boolean

  fun payContactlessPreAuth(
    amount: Money,
    autoGratuityAmount: Money?
  ): Boolean

  fun showActivateAccountConfirmation(): Boolean

  fun cardLinkedRedemptionSuccess(discountAmount: Money)

  fun skipCardLinkedRedemption()

  fun paymentLinkSent(): Boolean

  fun invoiceCreated(): Boolean

  /**
   * Returns a String that enableMonitorReaderEvents takes back as disableId, so a caller holds the
   * result between the two calls.
   */
  fun disableMonitorReaderEvents(): String

  fun authorizePushPayment(preparedPushPayment: PreparedPushPayment): Boolean

  fun enableMonitorReaderEvents(disableId: String)

  fun disableContactlessField(): Boolean

  fun enableContactlessField(): Boolean

  fun enterRefunds(): Boolean

  fun exitRefunds(): Boolean

  fun maybeResumeCartTenderActionsFlow(): Boolean

  /**
   * Callers that omit cardSurcharge pass AutoCardSurchargeDetails.NoAutoCardSurcharge.
   */
  fun configuringTender(
    tenderType: TenderType,
    cardSurcharge: AutoCardSurchargeDetails = AutoCardSurchargeDetails.NoAutoCardSurcharge
  ): Boolean
  fun isCardInsertedOnCartMonitor(): Boolean

  @Deprecated(
    """
    Don't use this if you can avoid it, it should not be necessary under normal
    circumstances. It was added as a band-aid for deeper issues (RETAIL-8337, MPLAT-3989).
    """,
    level = DeprecationLevel.WARNING
  )
  /**
   * Deprecated at WARNING level, so callers still compile and only get a warning.
   */
  fun enterCartDirectly()

  /**
   * Instruct the CFD to activity search view.
   */
  fun enteringActivitySearch(): Boolean

  /**
   * Alert the CFD that Register is exiting from the activity search screen
   */
  fun exitingActivitySearch(): Boolean

  /**
   * Alert the CFD that Register has been used to perform an activity search
   */
  fun activitySearchCardRead(): Boolean

  /**
   * Tell the CFD about a gift card balance check on seller
   */
  fun displayGiftCardBalance(
    balance: Money?,
    cardAndUnmaskedDigits: String?
  ): Boolean

  fun displayGiftCardBalanceCheck(): Boolean

  fun dismissGiftCardBalanceCheck(): Boolean

  fun checkingGiftCardBalance(): Boolean

  fun errorCheckingGiftCardBalance(): Boolean

  /**
   * A Flow is cold, so nothing is collected until a caller collects it.
   */
  fun preSwipedCard(): Flow<SwipeEvents.SuccessfulSwipe>

  /**
   * Declared non-null, so an implementation either returns a key or throws, as NoOpForProd does.
   */
  fun firstPaymentDialog(): RegisterTreeKey

  fun displayCardOnFileAuth(crmTreeKey: RegisterTreeKey): Boolean

  fun onCardOnFileResult(): Observable<AddCardOnFileFlowResult>

  // For save card flow, additional read state
  fun getStateForSaveCard(): SaveCardSharedState?

  /**
   * The tree key used to restart the card tender workflow.
   */
  fun pipTenderWorkflowRestarter(): ContainerTreeKey

  fun startProcessingDippedCardForCardOnFile(): Boolean

  fun cancelProcessingDippedCardForCardOnFile(): Boolean

  fun saveCustomerCardOnFile(
    card: Card?,
    saveCardData: SaveCardData?,
    entryFlow: String
  ): Boolean

  /**
   * Flow when the save card process is cancelled after starting with X2.
   */
  fun savingCardOnFileCanceled(crmDipSupported: Boolean): Boolean

  fun onPaymentMethodSelected(): Observable<Unit>

  fun enteringSaveCardOnFile(): Boolean

  fun cancelSaveCard(): Boolean

  fun startOnboarding()

  /**
   * Suspend the current card tender actions flow.
   */
  @Deprecated(
    "MPLAT-9346: Remove this implementation since it caused bugs."
  )
  /**
   * The deprecation uses the default WARNING level, so existing callers keep compiling.
   */
  fun suspendCartTenderActionsFlow(): Boolean

  fun isOnSaveCard(): Boolean

  fun enteringCustomersApplet(): Boolean

  fun exitingCustomersApplet(): Boolean

  fun branReady(): Observable<Boolean>

  fun isBranReady(): Boolean

  fun getCustomerContact(): Contact?

  fun enteringCardPresentRefund(): Boolean

  fun exitingCardPresentRefund(): Boolean

  fun goBackInCustomerFlow(): Boolean

  fun saveCustomerContact(contact: Contact?): Boolean

  /**
   * No-op implementation for non-X2 devices.
   */
  class NoOpForProd : MaybeX2SellerScreenRunner {
    /**
     * Returns false without touching amount, so no tender is removed.
     */
    override fun removeCompletedTender(amount: Money): Boolean {
      return false
    }

    override fun tenderHouseAccount(
      paymentDetails: HouseAccountPaymentDetails,
      cardBackedEnabled: Boolean
    ) = false

    override fun tenderCash(tender: CashTender.Builder): Boolean {
      return false
    }

    override fun tenderOther(tender: OtherTender.Builder): Boolean {
      return false
    }

    override fun tenderFlowCanceled(): Boolean {
      return false
    }

    override fun tipMonitorOnSellerSkippingTip() {
    }

    override fun isOnTipMonitor(): Boolean {
      return false
    }

    override fun isOnSignatureMonitor(): Boolean {
      return false
    }

    override fun isOnPostTransactionMonitor(): Boolean {
      return false
    }

    override fun promptForPayment(
      amount: Money,
      autoGratuityAmount: Money?,
      isExternalPromptForPayment: Boolean
    ): Boolean {
      return false
    }

    override fun promptForPayment(isExternalPromptForPayment: Boolean): Boolean {
      return false
    }

    override fun tenderKeyedCard(
      amount: Money,
      autoGratuityAmount: Money?,
      card: Card?
    ): Boolean {
      return false
    }

    override fun tenderInstrumentOnFile(
      amount: Money,
      autoGratuityAmount: Money?,
      instrument: Cart.FeatureDetails.InstrumentDetails,
      contactToken: String
    ): Boolean {
      return false
    }

    override fun splitTenderInstrumentOnFile(
      tender: InstrumentTender.Builder,
      contactToken: String
    ): Boolean {
      return false
    }

    override fun payContactlessPreAuth(amount: Money, autoGratuityAmount: Money?): Boolean {
      return false
    }

    override fun showActivateAccountConfirmation(): Boolean {
      return false
    }

    override fun cardLinkedRedemptionSuccess(discountAmount: Money) {
      // IllegalAccessError is an Error, not an Exception. A catch (e: Exception) around this call
      // does not stop it.
      throw IllegalAccessError("Should not request cardLinkedRedemptionSuccess from non-X2")
    }

    override fun skipCardLinkedRedemption() {
      // Throws for the same reason as cardLinkedRedemptionSuccess, so both card-linked redemption
      // calls fail loudly off X2.
      throw IllegalAccessError("Should not request skipCardLinkedRedemption from non-X2")
    }

    override fun paymentLinkSent(): Boolean {
      return false
    }

    override fun invoiceCreated(): Boolean {
      return false
    }

    override fun disableMonitorReaderEvents(): String {
      // enableMonitorReaderEvents below ignores this value, so the disable/enable pair has no
      // effect here.
      return ""
    }

    override fun authorizePushPayment(preparedPushPayment: PreparedPushPayment): Boolean {
      return false
    }

    /**
     * Ignores disableId, so any token from disableMonitorReaderEvents is accepted.
     */
    override fun enableMonitorReaderEvents(disableId: String) {
    }

    override fun enterRefunds() = false

    override fun exitRefunds() = false

    override fun maybeResumeCartTenderActionsFlow() = false

    override fun configuringTender(tenderType: TenderType, cardSurcharge: AutoCardSurchargeDetails): Boolean {
      return false
    }

    override fun isCardInsertedOnCartMonitor() = false

    /**
     * Has an empty body, so calling the deprecated method here changes nothing.
     */
    override fun enterCartDirectly() {
    }

    override fun enteringActivitySearch(): Boolean {
      return false
    }

    override fun exitingActivitySearch(): Boolean {
      return false
    }

    override fun activitySearchCardRead(): Boolean {
      return false
    }

    override fun displayGiftCardBalance(
      balance: Money?,
      cardAndUnmaskedDigits: String?
    ) = false

    override fun displayGiftCardBalanceCheck(): Boolean {
      return false
    }

    override fun dismissGiftCardBalanceCheck(): Boolean {
      return false
    }

    override fun checkingGiftCardBalance(): Boolean {
      return false
    }

    override fun errorCheckingGiftCardBalance(): Boolean {
      return false
    }

    override fun preSwipedCard(): Flow<SwipeEvents.SuccessfulSwipe> {
      // emptyFlow completes at once without emitting, so a collector finishes right away. The
      // Observable getters below instead stay open forever.
      return emptyFlow()
    }

    /**
     * Narrows the return type to Nothing, which Kotlin accepts as a subtype of RegisterTreeKey.
     * The compiler then knows that a direct call on NoOpForProd never returns.
     */
    override fun firstPaymentDialog(): Nothing {
      throw IllegalAccessError("Should not request firstPaymentDialog from non-X2")
    }

    override fun displayCardOnFileAuth(crmTreeKey: RegisterTreeKey) = false

    override fun onCardOnFileResult(): Observable<AddCardOnFileFlowResult> {
      // Observable.never never emits, completes or errors. A subscriber stays attached until it
      // disposes its own subscription.
      return Observable.never()
    }

    override fun getStateForSaveCard(): SaveCardSharedState? {
      // A null result tells save-card callers that no extra shared read state exists.
      return null
    }

    override fun pipTenderWorkflowRestarter(): ContainerTreeKey {
      // Throws instead of returning, because the declared ContainerTreeKey is non-null and no key
      // exists here.
      throw IllegalAccessError("Should not request pipTenderScope from non-X2")
    }

    override fun startProcessingDippedCardForCardOnFile() = false

    override fun cancelProcessingDippedCardForCardOnFile() = false

    override fun saveCustomerCardOnFile(
      card: Card?,
      saveCardData: SaveCardData?,
      entryFlow: String
    ) = false

    /**
     * Returns false whatever crmDipSupported is.
     */
    override fun savingCardOnFileCanceled(crmDipSupported: Boolean) = false

    override fun onPaymentMethodSelected(): Observable<Unit> {
      // Never emits, so a payment-method-selected handler subscribed here never runs.
      return Observable.never()
    }

    override fun enteringSaveCardOnFile(): Boolean {
      return false
    }

    override fun cancelSaveCard(): Boolean {
      return false
    }

    override fun startOnboarding() {
      // The bare return in a Unit function behaves the same as an empty body.
      return
    }

    override fun suspendCartTenderActionsFlow() = false

    override fun isOnSaveCard(): Boolean {
      return false
    }

    /**
     * Overrides a member of X2SaveCustomerLifecycle and returns false like the other Boolean
     * calls.
     */
    override fun dismissSaveCustomer(): Boolean {
      return false
    }

    override fun enteringCustomersApplet(): Boolean {
      return false
    }

    override fun exitingCustomersApplet(): Boolean {
      return false
    }

    /**
     * Neither Mortar callback holds or releases state, so entering or leaving a scope has no
     * effect.
     */
    override fun onExitScope() {}
    override fun onEnterScope(scope: MortarScope) {}

    override fun branReady(): Observable<Boolean> {
      // Never emits, while isBranReady below returns false. A caller waiting for true from this
      // stream waits until it disposes.
      return Observable.never()
    }

    override fun isBranReady(): Boolean {
      return false
    }

    override fun enteringSaveCustomer(): Boolean {
      // Returns false, which pairs with dismissSaveCustomer above, so neither save-customer
      // lifecycle call is handled.
      return false
    }

    override fun getCustomerContact(): Contact? {
      // A null Contact means no customer is attached on this path.
      return null
    }

    override fun enteringCardPresentRefund(): Boolean {
      return false
    }

    override fun exitingCardPresentRefund(): Boolean {
      return false
    }

    override fun goBackInCustomerFlow(): Boolean {
      return false
    }

    override fun saveCustomerContact(contact: Contact?): Boolean {
      // Discards contact, including null, and reports false.
      return false
    }

    /**
     * Both contactless-field toggles return false, so a caller cannot tell disable from enable
     * here.
     */
    override fun disableContactlessField() = false

    override fun enableContactlessField() = false
  }
}
