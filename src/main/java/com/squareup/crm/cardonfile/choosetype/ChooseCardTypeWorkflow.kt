/*
 * Shows a three-choice screen, keeps no state, and turns each tap straight into an output.
 */
package com.squareup.crm.cardonfile.choosetype

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow

/** Asks which kind of card to add: a payment card or a gift card. */
class ChooseCardTypeWorkflow : StatelessWorkflow<Unit, ChooseCardTypeOutput, LayerRendering>() {
  /**
   * Each handler only sets an output, so the parent decides what each choice leads to.
   */
  override fun render(renderProps: Unit, context: RenderContext<Unit, ChooseCardTypeOutput>): LayerRendering = ChooseCardTypeScreen(
    onPaymentCard = context.eventHandler("paymentCard") { setOutput(ChooseCardTypeOutput.PaymentCard) },
    onGiftCard = context.eventHandler("giftCard") { setOutput(ChooseCardTypeOutput.GiftCard) },
    onBack = context.eventHandler("back") { setOutput(ChooseCardTypeOutput.Back) }
  )
}

/**
 * Back is an output like the other two and is not handled inside this workflow.
 */
enum class ChooseCardTypeOutput { PaymentCard, GiftCard, Back }

data class ChooseCardTypeScreen(
  val onPaymentCard: () -> Unit,
  val onGiftCard: () -> Unit,
  val onBack: () -> Unit
) : LayerRendering
