/*
 * Collects a gift card to keep on file, from a card reader or keypad entry, and saves it through a
 * network child workflow. Each render branches on the state's phase: while entering info it runs
 * the reader child, a validation worker and a manual input worker; while saving it runs the
 * network child built from the state. Every render also builds the screen data and returns it as a
 * composite rendering. State is never snapshotted, so it is always rebuilt from props.
 */
package com.squareup.crm.cardonfile.collect.giftcard

import com.squareup.Pan
import com.squareup.container.toPosLayer
import com.squareup.crm.analytics.DirectoryViewAnalytics
import com.squareup.crm.cardonfile.add.AddCardOnFileProps.CardType.GiftCard
import com.squareup.crm.cardonfile.add.AddCardOnFileRendering
import com.squareup.crm.cardonfile.add.CardData
import com.squareup.crm.cardonfile.collect.CardInfoValidator
import com.squareup.crm.cardonfile.collect.CardOnFileConfiguration
import com.squareup.crm.cardonfile.collect.CollectPaymentMethodInfoModalMode
import com.squareup.crm.cardonfile.collect.giftcard.CollectGiftCardInfoState.Phase.EnteringInfo
import com.squareup.crm.cardonfile.collect.giftcard.CollectGiftCardInfoState.Phase.SavingCard
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReadOutput.CardReadFailure
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReadOutput.CardReadSuccessful
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReadOutput.ReadingCard
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReaderProps
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReaderWorkflow
import com.squareup.crm.cardonfile.network.CardOnFileNetworkOutput.Failure
import com.squareup.crm.cardonfile.network.CardOnFileNetworkOutput.Success
import com.squareup.crm.cardonfile.network.CardOnFileNetworkWorkflow
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.dagger.ActivityScope
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.ui.model.resources.ResourceString
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.SecretReader
import com.squareup.util.Unique
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import org.threeten.bp.Duration
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * POS implementation of [CollectGiftCardInfoWorkflow].
 *
 * Orchestrates gift card input via the card reader ([CollectPaymentMethodReaderWorkflow]) or manual entry,
 * validates the card, and saves it via [CardOnFileNetworkWorkflow].
 */
@ContributesBinding(ActivityScope::class, boundType = CollectGiftCardInfoWorkflow::class)
class PosCollectGiftCardInfoWorkflow
@Inject constructor(
  private val cardOnFileNetworkWorkflow: CardOnFileNetworkWorkflow,
  private val paymentMethodReaderWorkflow: CollectPaymentMethodReaderWorkflow,
  internal val toastService: ToastService,
  private val cardInfoValidator: CardInfoValidator,
  internal val unique: Unique,
  internal val directoryViewAnalytics: DirectoryViewAnalytics,
  private val accessibilitySettings: CrmPiiAccessibilitySettings,
  merchantCountryCodeProvider: MerchantCountryCodeProvider
) : CollectGiftCardInfoWorkflow, StatefulWorkflow<
  CollectGiftCardInfoProps,
  CollectGiftCardInfoState,
  CollectGiftCardInfoOutput,
  AddCardOnFileRendering
  >(), SecretReader {

  // Resolved once per instance from the merchant's country code; render reads only its gift card
  // consent text id from it.
  private val cardOnFileConfiguration = CardOnFileConfiguration.getCardOnFileConfiguration(
    merchantCountryCodeProvider.countryCode,
  )

  // The snapshot argument is ignored, because snapshotState always returns null, so after a
  // restore the state comes only from the props and the validator.
  override fun initialState(
    props: CollectGiftCardInfoProps,
    snapshot: Snapshot?
  ): CollectGiftCardInfoState = collectGiftCardInfoPropsToCollectGiftCardInfoState(
    props,
    cardInfoValidator
  )

  override fun render(
    renderProps: CollectGiftCardInfoProps,
    renderState: CollectGiftCardInfoState,
    context: RenderContext<CollectGiftCardInfoProps, CollectGiftCardInfoState, CollectGiftCardInfoOutput>
  ): AddCardOnFileRendering {
    // The reader child and both workers are rendered only in this phase; once the phase becomes
    // SavingCard they are no longer rendered, so the workflow runtime stops them.
    if (renderState.phase is EnteringInfo) {
      // Child Workflow for handling gift card reads via the card reader
      context.renderChild(
        paymentMethodReaderWorkflow,
        props = CollectPaymentMethodReaderProps(cardType = GiftCard, false),
        key = PAYMENT_METHOD_READER_WORKFLOW_KEY
      ) { readResult ->
        when (readResult) {
          // A read in progress changes no state.
          ReadingCard -> noAction()
          is CardReadSuccessful -> action("cardReadSuccessful") {
            // The helper's result is called at once inside this action block, so whatever it
            // changes applies to this action's state.
            cardReadSuccessfulAction(readResult)()
          }

          is CardReadFailure -> action("cardReadFailure") {
            cardReadFailureAction()()
          }
        }
      }

      // The worker is built from the current render state each pass and runs under a fixed key;
      // each boolean it emits is handed to validationResultAction.
      context.runningWorker(
        GiftCardValidationWorker(cardInfoValidator, renderState),
        VALIDATION_WORKER_KEY
      ) { isValid ->
        action("validationResult") {
          validationResultAction(isValid)()
        }
      }

      // Gift card number entered manually from the keypad
      context.runningWorker(
        GiftCardManualInputWorker(renderState),
        GIFT_CARD_MANUAL_INPUT_WORKER_KEY
      ) { giftCardNumber ->
        action("giftCardNumberEntered") {
          // Reads the state current when the action runs, not the captured renderState, so updates
          // made since this render are kept.
          val currentState = state
          // Replacing cardData with ManuallyEntered also makes the next render set
          // showManualEntryKeypad to true.
          state = currentState.copy(cardData = CardData.ManuallyEntered(Pan.fromUnmaskedDigits(giftCardNumber)))
        }
      }
    }

    if (renderState.phase is SavingCard) {
      val cardOnFileNetworkProps = renderState.toNetworkProps()
      // When toNetworkProps returns null, no network child runs, and nothing in this render moves
      // the phase out of SavingCard, so the save button stays Loading.
      if (cardOnFileNetworkProps != null) {
        context.renderChild(
          cardOnFileNetworkWorkflow,
          props = cardOnFileNetworkProps,
        ) { networkResult ->
          when (networkResult) {
            is Success -> action("networkSuccess") {
              childSuccessAction(networkResult)()
            }

            is Failure -> action("networkFailure") {
              childFailureAction(networkResult)()
            }
          }
        }
      }
    }

    val screenData = CollectGiftCardInfoScreenData(
      code = renderState.giftCardNumber,
      showManualEntryKeypad = renderState.cardData is CardData.ManuallyEntered,
      email = renderState.email,
      authorizationConsentLabel = ResourceString(cardOnFileConfiguration.giftCardAuthorizationConsentTextId),
      saveButtonState = when {
        // Checked before validity, so a valid card that is saving shows Loading. For example,
        // phase SavingCard with isValid true gives Loading, and phase EnteringInfo with isValid
        // false gives Disabled.
        renderState.phase == SavingCard -> SaveButtonState.Loading
        renderState.isValid -> SaveButtonState.Enabled
        else -> SaveButtonState.Disabled
      },
      isPiiAccessibilityEnabled = accessibilitySettings.isPiiAccessibilityEnabled,
      onEvent = context.eventHandler("back") {
        // A back event from the screen is turned into a state update by onBack.
        dataAction {
          onBack()
        }
      },
      onPrimaryClicked = context.eventHandler("save") {
        // The primary button runs addCardOnFile, whatever the save button state the screen shows.
        dataAction {
          addCardOnFile()
        }
      }
    )

    // When the props give no modal mode, the screen is shown as a full screen modal, on the layer
    // the props name.
    return AddCardOnFileRendering.CompositeRendering(
      renderCollectGiftCardInfo(
        renderProps.modalPresentationMode ?: CollectPaymentMethodInfoModalMode.FULL_SCREEN_MODAL,
        screenData
      ).toPosLayer(renderProps.posLayeringToRenderTo)
    )
  }

  // Returning null keeps no state across process death.
  override fun snapshotState(
    state: CollectGiftCardInfoState
  ): Snapshot? = null

  companion object {
    /**
     * Five seconds in milliseconds, 5000, stored as an Int.
     */
    internal val TOAST_DURATION_MS: Int = Duration.ofSeconds(5).toMillis().toInt()

    const val TOAST_ID = "add card on file toast"
    /**
     * A prefix, not a whole id.
     */
    const val SWIPE_TOAST_ID_PREFIX = "add card on file swipe toast"

    /**
     * Each worker and child key only needs to be unique among those started in one render.
     */
    const val VALIDATION_WORKER_KEY = "validation worker"
    const val GIFT_CARD_MANUAL_INPUT_WORKER_KEY = "gift card manual input worker"
    const val PAYMENT_METHOD_READER_WORKFLOW_KEY = "PAYMENT_METHOD_READER_WORKFLOW_KEY"
  }
}
