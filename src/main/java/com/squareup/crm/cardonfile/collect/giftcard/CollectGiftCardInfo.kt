/*
 * Declares the gift card workflow's props, outputs and state, the screen it renders, and two
 * workers that feed it. State starts from the props and has its validity computed at once. Its
 * phase moves from EnteringInfo to SavingCard when a valid form is saved, and back when the save
 * is refused. Only a keyed card becomes a LinkCardRequest.
 */
package com.squareup.crm.cardonfile.collect.giftcard

import com.squareup.container.PosLayering
import com.squareup.crm.cardonfile.MaybeHandleBuyerProps
import com.squareup.crm.cardonfile.add.AddCardOnFileRendering
import com.squareup.crm.cardonfile.add.CardData
import com.squareup.crm.cardonfile.add.CustomerData
import com.squareup.crm.cardonfile.collect.CardInfoValidator
import com.squareup.crm.cardonfile.collect.CollectPaymentMethodInfoModalMode
import com.squareup.sdk.reader2.payment.Card
import com.squareup.server.cardonfile.LinkCardRequest
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Worker
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Collects a gift card for a customer, read on the card reader or keyed in, and saves it. */
interface CollectGiftCardInfoWorkflow :
  Workflow<CollectGiftCardInfoProps, CollectGiftCardInfoOutput, AddCardOnFileRendering>

data class CollectGiftCardInfoProps(
  val customerData: CustomerData,
  val cardData: CardData?,
  val posLayeringToRenderTo: PosLayering,
  val modalPresentationMode: CollectPaymentMethodInfoModalMode?,
  override val shouldHandleBuyerFacingRendering: Boolean = true
) : MaybeHandleBuyerProps

sealed class CollectGiftCardInfoOutput {
  /**
   * Email is null when its field was left blank.
   */
  data class Success(val card: Card, val email: String?) : CollectGiftCardInfoOutput()

  object Cancelled : CollectGiftCardInfoOutput()
}

data class CollectGiftCardInfoState(
  val customerData: CustomerData,
  val cardData: CardData?,
  val giftCardNumber: TextController,
  val email: TextController,
  val isValid: Boolean,
  val phase: Phase = Phase.EnteringInfo
) {
  /**
   * EnteringInfo accepts taps. During SavingCard, dataAction drops them until a refused save sets
   * EnteringInfo again.
   */
  sealed class Phase {
    object EnteringInfo : Phase()

    object SavingCard : Phase()
  }

  /** The save request for a keyed card; a read card is not saved from here. */
  fun toNetworkProps(): LinkCardRequest? = (cardData as? CardData.ManuallyEntered)?.let {
    // A blank email field is sent as null, not as an empty string.
    LinkCardRequest(customerData.token, it.pan, email = email.textValue.ifBlank { null })
  }
}

/**
 * The code field starts empty. The email field starts with the customer's email, or empty when
 * there is none. isValid is already worked out for the card in the props.
 */
fun collectGiftCardInfoPropsToCollectGiftCardInfoState(
  props: CollectGiftCardInfoProps,
  cardInfoValidator: CardInfoValidator
) = CollectGiftCardInfoState(
  props.customerData, props.cardData, TextController(), TextController(props.customerData.email.orEmpty()),
  cardInfoValidator.isValidGiftCard(props.cardData)
)

enum class SaveButtonState { Enabled, Disabled, Loading }

data class CollectGiftCardInfoScreenData(
  val code: TextController,
  val showManualEntryKeypad: Boolean,
  val email: TextController,
  val authorizationConsentLabel: TextModel<CharSequence>,
  val saveButtonState: SaveButtonState,
  val isPiiAccessibilityEnabled: Boolean,
  val onEvent: () -> Unit,
  val onPrimaryClicked: () -> Unit
)

/** The gift card form, shown as [modalMode]. */
data class CollectGiftCardInfoScreen(
  val modalMode: CollectPaymentMethodInfoModalMode,
  val data: CollectGiftCardInfoScreenData
) : LayerRendering

fun renderCollectGiftCardInfo(
  modalMode: CollectPaymentMethodInfoModalMode,
  data: CollectGiftCardInfoScreenData
): LayerRendering = CollectGiftCardInfoScreen(modalMode, data)

/** Tells whether the state's card can be saved, again whenever the card changes. */
class GiftCardValidationWorker(
  private val validator: CardInfoValidator,
  private val state: CollectGiftCardInfoState
) : Worker<Boolean> {
  // Emits a single value and completes, so a fresh answer needs a fresh worker, which
  // doesSameWorkAs brings about when the card changes.
  override fun run(): Flow<Boolean> = flowOf(validator.isValidGiftCard(state.cardData))

  // Equal card data keeps the running worker, so a copy that only changes isValid or the phase is
  // not validated again.
  override fun doesSameWorkAs(otherWorker: Worker<*>) =
    otherWorker is GiftCardValidationWorker && otherWorker.state.cardData == state.cardData
}

/** The gift card numbers keyed into the state's code field. */
class GiftCardManualInputWorker(private val state: CollectGiftCardInfoState) : Worker<String> {
  /**
   * Emits on each change to the code field's text for as long as the worker runs.
   */
  override fun run(): Flow<String> = state.giftCardNumber.onTextChanged

  /**
   * Compared by identity. State copies share the same controller, so the worker keeps running,
   * while a new controller restarts it.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>) =
    otherWorker is GiftCardManualInputWorker && otherWorker.state.giftCardNumber === state.giftCardNumber
}
