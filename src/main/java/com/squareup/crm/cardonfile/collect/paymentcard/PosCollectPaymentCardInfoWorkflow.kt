/*
 * Runs the payment card form in two modes. While not saving, it renders the card reader child,
 * whose successful read is stored in state, and a validation worker that rechecks number,
 * expiration and CVV as they are typed. Tapping save on a valid form switches to saving. While
 * saving, both are dropped and the network child sends a LinkCardRequest built from the fields:
 * success ends the workflow with the card, and failure returns to the form. Each pass also builds
 * the screen data, with country-specific labels and keyboards and the modal style taken from the
 * props.
 */
package com.squareup.crm.cardonfile.collect.paymentcard

import com.squareup.CountryCode
import com.squareup.browserlauncher.BrowserLauncher
import com.squareup.container.inversion.AsLayerRendering
import com.squareup.container.toPosLayer
import com.squareup.crm.analytics.DirectoryViewAnalytics
import com.squareup.crm.cardonfile.add.AddCardOnFileProps.CardType.PaymentCard
import com.squareup.crm.cardonfile.add.AddCardOnFileRendering
import com.squareup.crm.cardonfile.collect.CardInfoValidator
import com.squareup.crm.cardonfile.collect.CardOnFileConfiguration
import com.squareup.crm.cardonfile.collect.CollectPaymentMethodInfoModalMode.PARTIAL_SCREEN_MODAL
import com.squareup.crm.cardonfile.collect.paymentcard.ui.CollectPaymentCardInfoRendering
import com.squareup.crm.cardonfile.collect.paymentcard.ui.CollectPaymentCardInfoScreenData
import com.squareup.crm.cardonfile.collect.paymentcard.ui.DefaultPostalCodeStyle
import com.squareup.crm.cardonfile.collect.paymentcard.ui.SaveButtonState
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReadOutput
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReaderProps
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReaderWorkflow
import com.squareup.crm.cardonfile.network.CardOnFileNetworkOutput
import com.squareup.crm.cardonfile.network.CardOnFileNetworkWorkflow
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.sdk.reader.api.R
import com.squareup.server.cardonfile.LinkCardRequest
import com.squareup.settings.server.Features
import com.squareup.time.CurrentTime
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.ResourceString
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import androidx.compose.ui.res.stringResource
import shadow.com.squareup.Card.Brand
import shadow.com.squareup.CardBrandGuesser
import com.squareup.Pan

/**
 * POS implementation of [CollectPaymentCardInfoWorkflow]: the card form, kept valid as it is
 * typed, saved through [CardOnFileNetworkWorkflow]; a card read on the reader fills it.
 */
class PosCollectPaymentCardInfoWorkflow(
  private val cardOnFileNetworkWorkflow: CardOnFileNetworkWorkflow,
  private val paymentMethodReaderWorkflow: CollectPaymentMethodReaderWorkflow,
  private val toastService: ToastService,
  private val browserLauncher: BrowserLauncher,
  private val cardInfoValidator: CardInfoValidator,
  private val currentTime: CurrentTime,
  private val directoryViewAnalytics: DirectoryViewAnalytics,
  private val features: Features,
  private val merchantCountryCode: MerchantCountryCodeProvider,
  private val accessibilitySetting: CrmPiiAccessibilitySettings
) : CollectPaymentCardInfoWorkflow,
  StatefulWorkflow<CollectPaymentCardInfoProps, CollectPaymentCardInfoState, CollectPaymentCardInfoOutput, AddCardOnFileRendering>() {

  /**
   * Ignores the snapshot. The form starts from the props with empty fields apart from email, and
   * with isValid false.
   */
  override fun initialState(props: CollectPaymentCardInfoProps, snapshot: Snapshot?) =
    CollectPaymentCardInfoState(props.customerData, props.cardData)

  override fun render(
    renderProps: CollectPaymentCardInfoProps,
    renderState: CollectPaymentCardInfoState,
    context: RenderContext<CollectPaymentCardInfoProps, CollectPaymentCardInfoState, CollectPaymentCardInfoOutput>
  ): AddCardOnFileRendering {
    // The reader and the validation worker are rendered only in this branch. Switching to saving
    // stops both, and returning from a refused save starts them again.
    if (!renderState.isSaving) {
      context.renderChild(paymentMethodReaderWorkflow, CollectPaymentMethodReaderProps(PaymentCard, true), "reader") {
        if (it is CollectPaymentMethodReadOutput.CardReadSuccessful) {
          // Only the card data is replaced; ReadingCard and CardReadFailure leave the state as it
          // is.
          action("cardRead") { state = state.copy(cardData = it.cardData) }
        } else {
          noAction()
        }
      }
      // The worker survives re-renders as long as the pan controller is the same object, which the
      // state copies made here preserve.
      context.runningWorker(ValidationWorker(renderState), "validation") { isValid ->
        action("validation") { state = state.copy(isValid = isValid) }
      }
    } else {
      // The request is built from the fields' text at the render after save was tapped.
      context.renderChild(cardOnFileNetworkWorkflow, renderState.toLinkCardRequest(), "save") { result ->
        action("saved") {
          // A refused card clears isSaving, which brings the form back with its fields as typed.
          when (result) {
            is CardOnFileNetworkOutput.Success -> setOutput(
              CollectPaymentCardInfoOutput.Success(
                result.card, state.email.textValue.ifBlank { null }, state.postalCode.textValue.ifBlank { null }
              )
            )
            is CardOnFileNetworkOutput.Failure -> state = state.copy(isSaving = false)
          }
        }
      }
    }
    // The merchant's country picks the consent text, the postal code label and its keyboard. US
    // gets the ZIP label and a digit keyboard; any other country gets the postal code label and a
    // text keyboard.
    val country = merchantCountryCode.countryCode
    val data = CollectPaymentCardInfoScreenData(
      pan = renderState.pan,
      guessBrand = ::guessBrand,
      expiration = renderState.expiration,
      cvv = renderState.cvv,
      postalCode = renderState.postalCode,
      fullName = renderState.fullName,
      email = renderState.email,
      defaultPostalCodeStyle = if (country == CountryCode.US) DefaultPostalCodeStyle.Numeric else DefaultPostalCodeStyle.Alphanumeric,
      authorizationConsentMessage =
        ResourceString(CardOnFileConfiguration.getCardOnFileConfiguration(country).paymentCardAuthorizationConsentTextId),
      zipCodeLabel = (
        if (country == CountryCode.US) R.string.cof_seller_collect_payment_card_zip_code_abbreviation
        else R.string.cof_seller_collect_payment_card_postal_code_abbreviation
        ).let { label -> TextValue { stringResource(label) } },
      saveButtonState = when {
        // Loading is checked first, so a valid form that is being saved shows the spinner rather
        // than an enabled button.
        renderState.isSaving -> SaveButtonState.Loading
        renderState.isValid -> SaveButtonState.Enabled
        else -> SaveButtonState.Disabled
      },
      isAccessibilityEnabled = accessibilitySetting.isPiiAccessibilityEnabled,
      onAuthorizationLinkClicked = context.eventHandler("authorizationLink") {},
      onSave = context.eventHandler("save") { if (state.isValid) state = state.copy(isSaving = true) },
      onClose = context.eventHandler("close") { setOutput(CollectPaymentCardInfoOutput.Cancelled) }
    )
    // A null mode and FULL_SCREEN_MODAL both render the full modal.
    val screen = if (renderProps.modalPresentationMode == PARTIAL_SCREEN_MODAL) {
      CollectPaymentCardInfoRendering.PartialModal(data)
    } else {
      CollectPaymentCardInfoRendering.FullModal(data)
    }
    // The screen is placed on the layer named by the props.
    return AddCardOnFileRendering.CompositeRendering(AsLayerRendering(screen).toPosLayer(renderProps.posLayeringToRenderTo))
  }

  /**
   * Nothing is saved, so a restored workflow starts over from the props.
   */
  override fun snapshotState(state: CollectPaymentCardInfoState): Snapshot? = null

  /**
   * Non-digits are dropped before guessing, so spaces or slashes typed with the number do not
   * change the guess. Brands not listed below show as Unknown.
   */
  private fun guessBrand(number: CharSequence): MarketBrand =
    when (CardBrandGuesser.guessBrand(Pan.fromUnmaskedDigits(number.filter { it.isDigit() }.toString()))) {
      Brand.VISA -> MarketBrand.Visa
      Brand.MASTER_CARD -> MarketBrand.Mastercard
      Brand.AMERICAN_EXPRESS -> MarketBrand.AmericanExpress
      Brand.DISCOVER -> MarketBrand.Discover
      Brand.DISCOVER_DINERS -> MarketBrand.DiscoverDiners
      Brand.JCB -> MarketBrand.Jcb
      Brand.UNION_PAY -> MarketBrand.UnionPay
      Brand.SQUARE_GIFT_CARD_V2 -> MarketBrand.SquareGiftCard
      else -> MarketBrand.Unknown
    }

  /**
   * Expiration and CVV are sent as typed; a blank postal code, name or email becomes null.
   */
  private fun CollectPaymentCardInfoState.toLinkCardRequest() = LinkCardRequest(
    customerData.token, pan.pan, expiration.textValue, cvv.textValue, postalCode.textValue.ifBlank { null },
    fullName.textValue.ifBlank { null }, email.textValue.ifBlank { null }
  )

  /** Whether the form makes a card that can be saved, again as each field is typed into. */
  private inner class ValidationWorker(private val state: CollectPaymentCardInfoState) : Worker<Boolean> {
    // A change to any of the three fields rechecks all three from the controllers' current text.
    // Nothing is emitted before the first change, so isValid stays false until then.
    override fun run() = merge(
      state.pan.text.onTextChanged, state.expiration.onTextChanged, state.cvv.onTextChanged
    ).map { cardInfoValidator.isValidPaymentCard(state.pan.pan, state.expiration.textValue, state.cvv.textValue) }

    // Only the pan controller is compared, because the state copies made here carry all the
    // controllers over together.
    override fun doesSameWorkAs(otherWorker: Worker<*>) =
      otherWorker is ValidationWorker && otherWorker.state.pan === state.pan
  }
}
