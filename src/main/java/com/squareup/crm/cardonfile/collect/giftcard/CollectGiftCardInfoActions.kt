package com.squareup.crm.cardonfile.collect.giftcard

import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReadOutput
import com.squareup.crm.cardonfile.network.CardOnFileNetworkOutput
import com.squareup.workflow1.WorkflowAction

// The steps of PosCollectGiftCardInfoWorkflow, on the outputs of its children and the form's taps.

private typealias Updater =
  WorkflowAction<CollectGiftCardInfoProps, CollectGiftCardInfoState, CollectGiftCardInfoOutput>.Updater

internal fun PosCollectGiftCardInfoWorkflow.cardReadSuccessfulAction(
  read: CollectPaymentMethodReadOutput.CardReadSuccessful
): Updater.() -> Unit = { state = state.copy(cardData = read.cardData) }

internal fun PosCollectGiftCardInfoWorkflow.cardReadFailureAction(): Updater.() -> Unit =
  { state = state.copy(cardData = null) }

internal fun PosCollectGiftCardInfoWorkflow.validationResultAction(isValid: Boolean): Updater.() -> Unit =
  { state = state.copy(isValid = isValid) }

internal fun PosCollectGiftCardInfoWorkflow.childSuccessAction(
  result: CardOnFileNetworkOutput.Success
): Updater.() -> Unit = {
  directoryViewAnalytics.logCardAuthorizationResult(state.customerData.token, true, null, null, result.card.id)
  setOutput(CollectGiftCardInfoOutput.Success(result.card, state.email.textValue.ifBlank { null }))
}

/** A refused card goes back to the form to be corrected. */
internal fun PosCollectGiftCardInfoWorkflow.childFailureAction(
  result: CardOnFileNetworkOutput.Failure
): Updater.() -> Unit = {
  directoryViewAnalytics.logCardAuthorizationResult(state.customerData.token, false, null, null, null)
  state = state.copy(phase = CollectGiftCardInfoState.Phase.EnteringInfo)
}

/** A tap on the form; taps while the card is being saved are ignored. */
internal fun Updater.dataAction(block: Updater.() -> Unit) {
  if (state.phase == CollectGiftCardInfoState.Phase.EnteringInfo) block()
}

internal fun Updater.onBack() = setOutput(CollectGiftCardInfoOutput.Cancelled)

internal fun Updater.addCardOnFile() {
  if (state.isValid) state = state.copy(phase = CollectGiftCardInfoState.Phase.SavingCard)
}
