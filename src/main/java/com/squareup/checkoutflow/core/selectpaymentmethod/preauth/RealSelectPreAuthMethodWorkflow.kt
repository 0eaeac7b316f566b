/*
 * Renders the select-pre-auth-method screen from props alone, since it holds no state of its own.
 * Each render reads four capability flags from the props' reader capability set. It then picks one
 * of three screens: reading an inserted card through the child read-card workflow, an NFC timeout
 * screen, or the normal prompt. Every screen is built by one shared helper. That helper wires the
 * cancel callback to emit the Cancelled output. Only the timeout screen adds a callback that emits
 * ReenableContactless.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.preauth

import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_ECR_TAP
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_SWIPE
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState.TIMED_OUT
import com.squareup.checkoutflow.core.selectpaymentmethod.PaymentOptionsProvider
import com.squareup.checkoutflow.core.selectpaymentmethod.preauth.SelectPreAuthMethodState.CARD_REMOVED
import com.squareup.checkoutflow.core.selectpaymentmethod.preauth.SelectPreAuthMethodState.CONNECT_READER
import com.squareup.checkoutflow.core.selectpaymentmethod.preauth.SelectPreAuthMethodState.PRESENT_CARD
import com.squareup.checkoutflow.core.selectpaymentmethod.preauth.SelectPreAuthMethodState.PROCESSING_INSERTED_CARD
import com.squareup.checkoutflow.datamodels.CheckoutScreenRendering
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.cardreader.ReadCardProps
import com.squareup.sdk.reader2.cardreader.ReadCardRendering
import com.squareup.sdk.reader2.cardreader.ReadCardWorkflow
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import javax.inject.Inject

class RealSelectPreAuthMethodWorkflow @Inject constructor(
  private val paymentOptionsProvider: PaymentOptionsProvider,
  private val readCardWorkflow: ReadCardWorkflow,
  private val readerCapabilitiesProvider: ReaderCapabilitiesProvider
) : StatelessWorkflow<SelectPreAuthMethodProps, SelectPreAuthMethodOutput, CheckoutScreenRendering>(),
  SelectPreAuthMethodWorkflow {

  override fun render(
    renderProps: SelectPreAuthMethodProps,
    context: RenderContext<SelectPreAuthMethodProps, SelectPreAuthMethodOutput>
  ): CheckoutScreenRendering {

    // Only these four capability entries affect the screen; any other entries in the set are
    // ignored.
    val supportsSwipe = renderProps.readerCapabilities.contains(SUPPORTS_SWIPE)
    val supportsTapAndHasSs = renderProps.readerCapabilities.contains(SUPPORTS_TAP_AND_HAS_SS)
    val supportsDipAndHasSs = renderProps.readerCapabilities.contains(SUPPORTS_DIP_AND_HAS_SS)
    val supportsEcrTap = renderProps.readerCapabilities.contains(SUPPORTS_ECR_TAP)

    // Computed on every render but used only by the default branch. The fallback is the provider's
    // connect-reader prompt, shown when no capability is present.
    val promptText: TextModel<String> =
      readerCapabilitiesProvider.getReaderCapabilitiesPromptText(
        supportsSwipe,
        supportsTapAndHasSs,
        supportsDipAndHasSs,
        supportsEcrTap,
        ResourceString(paymentOptionsProvider.connectReaderToPreAuthPromptResId)
      )

    val rendering: SelectPreAuthMethodRendering =
      when {
        // Checked before the NFC timeout, so an inserted card takes priority even when NFC has
        // timed out.
        renderProps.collectDataFromInsertedCard -> {
          handleCardInsertedRendering(context)
        }
        // Passes only the dip and swipe flags, so tap support does not affect the state on this
        // screen.
        renderProps.nfcState == TIMED_OUT -> {
          nfcTimedOutScreen(context, supportsDipAndHasSs, supportsSwipe)
        }
        else -> {
          getSelectPreAuthMehtodRendering(
            context = context,
            paymentPromptText = promptText,
            subtitle = ResourceString(R.string.preauth_subtitle),
            state = when {
              // Any one of the four flags gives PRESENT_CARD. This matches the prompt text, which
              // falls back to the connect-reader prompt in the same case.
              supportsSwipe ||
                supportsTapAndHasSs ||
                supportsDipAndHasSs ||
                supportsEcrTap -> PRESENT_CARD
              else -> CONNECT_READER
            },
            reenableContactless = null
          )
        }
      }

    return CheckoutScreenRendering(rendering)
  }

  /**
   * The cancel lambda is rebuilt on every render and sends its action through the current
   * context's sink when invoked. reenableContactless is passed through unchanged, so a null value
   * means no re-enable callback.
   */
  private fun getSelectPreAuthMehtodRendering(
    context: RenderContext<SelectPreAuthMethodProps, SelectPreAuthMethodOutput>,
    paymentPromptText: TextModel<String>,
    subtitle: TextModel<String>,
    state: SelectPreAuthMethodState,
    reenableContactless: (() -> Unit)?
  ): SelectPreAuthMethodRendering =
    SelectPreAuthMethodRendering(
      paymentPromptText,
      subtitle,
      state,
      { context.actionSink.send(action("Cancelled") { setOutput(SelectPreAuthMethodOutput.Cancelled) }) },
      reenableContactless
    )

  /**
   * Renders the read-card child on every render in this branch, which keeps the child running
   * while the card is being read.
   */
  private fun handleCardInsertedRendering(
    context: RenderContext<SelectPreAuthMethodProps, SelectPreAuthMethodOutput>
  ): SelectPreAuthMethodRendering {
    // Child outputs are ignored; only the current read card rendering matters here.
    val readCardRendering =
      context.renderChild(
        readCardWorkflow,
        ReadCardProps(false)
      ) { WorkflowAction.noAction() }

    // Only the CardInsertedRendering type means the card is still in place. Every other child
    // rendering is treated as the card having been removed.
    return if (readCardRendering is ReadCardRendering.CardInsertedRendering) {
      getSelectPreAuthMehtodRendering(
        context = context,
        paymentPromptText = ResourceString(R.string.preauthorizing_title),
        subtitle = TextModel.empty,
        state = PROCESSING_INSERTED_CARD,
        reenableContactless = null
      )
    } else {
      // Prompts the user to insert the card again; the re-enable callback is null here as well.
      getSelectPreAuthMehtodRendering(
        context = context,
        paymentPromptText = ResourceString(R.string.preauth_prompt_card_removed),
        subtitle = ResourceString(R.string.preauth_subtitle_insert_to_continue),
        state = CARD_REMOVED,
        reenableContactless = null
      )
    }
  }

  /**
   * A tap-only reader gets CONNECT_READER here, even though the default screen would give it
   * PRESENT_CARD.
   */
  private fun nfcTimedOutScreen(
    context: RenderContext<SelectPreAuthMethodProps, SelectPreAuthMethodOutput>,
    supportsDips: Boolean,
    supportsSwipes: Boolean
  ): SelectPreAuthMethodRendering {
    // This is the only screen that provides a re-enable callback. Invoking it emits the
    // ReenableContactless output to the parent.
    return getSelectPreAuthMehtodRendering(
      context = context,
      paymentPromptText =
      ResourceString(R.string.payment_methods_v2_actionable_prompt_card_reader_timeout),
      subtitle = ResourceString(R.string.preauth_subtitle),
      state = if (supportsDips || supportsSwipes) PRESENT_CARD else CONNECT_READER,
      reenableContactless = {
        context.actionSink.send(action("ReenableContactless") { setOutput(SelectPreAuthMethodOutput.ReenableContactless) })
      }
    )
  }
}
