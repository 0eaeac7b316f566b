package com.squareup.checkoutflow.core.selectpaymentmethod.preauth

import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState
import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** Asks the buyer for the card that a pre-authorization is made on. */
interface SelectPreAuthMethodWorkflow :
  Workflow<SelectPreAuthMethodProps, SelectPreAuthMethodOutput, CheckoutScreenRendering>

/**
 * What the connected readers can do, whether the card inserted in one is to be read, and how the
 * contactless field stands.
 */
data class SelectPreAuthMethodProps(
  val readerCapabilities: Set<ConnectedReaderCapabilities>,
  val collectDataFromInsertedCard: Boolean,
  val nfcState: NfcState
)

sealed class SelectPreAuthMethodOutput {
  object Cancelled : SelectPreAuthMethodOutput()

  /** The buyer asked for the contactless field again, after it timed out. */
  object ReenableContactless : SelectPreAuthMethodOutput()
}

/** What the pre-authorization screen shows. */
enum class SelectPreAuthMethodState {
  CONNECT_READER,
  PRESENT_CARD,
  PROCESSING_INSERTED_CARD,
  CARD_REMOVED
}

/** The pre-authorization screen: its prompt, subtitle and [state], and its buyer's actions. */
data class SelectPreAuthMethodRendering(
  val paymentPromptText: TextModel<String>,
  val subtitle: TextModel<String>,
  val state: SelectPreAuthMethodState,
  val onCancel: () -> Unit,
  val reenableContactless: (() -> Unit)?
) : LayerRendering
