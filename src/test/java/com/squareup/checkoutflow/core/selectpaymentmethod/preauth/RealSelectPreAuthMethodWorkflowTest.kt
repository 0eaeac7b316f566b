/*
 * Drives RealSelectPreAuthMethodWorkflow through renderWorkflowIn with a props StateFlow and reads
 * back the latest screen. A ChipCardReaderDevice and RealReadCardWorkflow share one
 * DippedCardTracker, so inserting or removing a card on the reader is visible to the workflow. The
 * tests expect reader capabilities, an inserted card and the NFC state to select the state, the
 * prompt text and the offer to re-enable contactless.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.preauth

import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_ECR_TAP
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_SWIPE
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.ChipCardReaderDevice
import com.squareup.cardreader.DippedCardTracker
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState
import com.squareup.checkoutflow.core.selectpaymentmethod.PaymentOptionsProvider
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.cardreader.RealReadCardWorkflow
import com.squareup.ui.model.resources.ResourceString
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RealSelectPreAuthMethodWorkflowTest {
  /**
   * Shared with the reader and the read-card workflow so that card insertions reach the workflow.
   */
  private val tracker = DippedCardTracker()
  private val reader = ChipCardReaderDevice(CardReaderId(1), tracker)
  private val outputs = mutableListOf<SelectPreAuthMethodOutput>()
  /**
   * The unconfined dispatcher makes a props change re-render before the next line runs; stop
   * cancels the scope after each test.
   */
  private val scope = CoroutineScope(Dispatchers.Unconfined)
  private val props = MutableStateFlow(props())
  /**
   * Outputs the workflow emits are appended to outputs.
   */
  private val renderings = renderWorkflowIn(
      RealSelectPreAuthMethodWorkflow_Factory.newInstance(
          PaymentOptionsProvider(), RealReadCardWorkflow(tracker), ReaderCapabilitiesProvider()
      ),
      scope, props
  ) { outputs += it }

  private fun props(
    capabilities: Set<ConnectedReaderCapabilities> = emptySet(),
    insertedCard: Boolean = false,
    nfcState: NfcState = NfcState.ENABLED
  ) = SelectPreAuthMethodProps(capabilities, insertedCard, nfcState)

  /**
   * Pushes new props and returns the rendering they produced; this relies on the unconfined scope
   * having already re-rendered.
   */
  private fun rendering(props: SelectPreAuthMethodProps): SelectPreAuthMethodRendering {
    this.props.value = props
    return renderings.value.rendering.screen as SelectPreAuthMethodRendering
  }

  @After fun stop() = scope.cancel()

  @Test fun readerCapabilitiesPickThePromptAndEcrTapCountsAsTap() {
    // Swipe plus ECR tap is expected to give the swipe-or-tap prompt, with ECR tap counted as tap.
    val swipeAndEcrTap = rendering(props(setOf(SUPPORTS_SWIPE, SUPPORTS_ECR_TAP)))
    assertEquals(SelectPreAuthMethodState.PRESENT_CARD, swipeAndEcrTap.state)
    assertEquals(ResourceString(R.string.preauth_prompt_swipe_tap), swipeAndEcrTap.paymentPromptText)
    // There is no re-enable action while NFC is ENABLED.
    assertNull(swipeAndEcrTap.reenableContactless)
  }

  @Test fun anInsertedCardIsProcessedAndARemovedOneAskedForAgain() {
    reader.insertCard()
    // The props say a card is inserted and the tracker agrees, so the card is processed.
    assertEquals(SelectPreAuthMethodState.PROCESSING_INSERTED_CARD, rendering(props(insertedCard = true)).state)

    reader.removeCard()
    // The props still say inserted, but the tracker no longer has the card, which gives
    // CARD_REMOVED and the insert-to-continue subtitle.
    val removed = rendering(props(setOf(SUPPORTS_DIP_AND_HAS_SS), insertedCard = true))
    assertEquals(SelectPreAuthMethodState.CARD_REMOVED, removed.state)
    assertEquals(ResourceString(R.string.preauth_subtitle_insert_to_continue), removed.subtitle)
  }

  @Test fun anNfcTimeoutOffersToReenableContactless() {
    val timedOut = rendering(props(setOf(SUPPORTS_DIP_AND_HAS_SS), nfcState = NfcState.TIMED_OUT))
    assertEquals(SelectPreAuthMethodState.PRESENT_CARD, timedOut.state)

    // Calling the action is expected to emit exactly one ReenableContactless output.
    timedOut.reenableContactless!!()

    assertEquals(listOf(SelectPreAuthMethodOutput.ReenableContactless), outputs)
  }

  @Test fun noCapabilityGivesTheConnectReaderPrompt() {
    // An empty capability set falls back to asking for a reader.
    val none = rendering(props())
    assertEquals(SelectPreAuthMethodState.CONNECT_READER, none.state)
    assertEquals(ResourceString(R.string.preauth_prompt_connect_reader), none.paymentPromptText)
  }
}
