/*
 * Drives the add-card-on-file workflow through its props and renderings. The contact search is
 * replaced by a workflow that only records the props it is rendered with. The gift-card step is
 * built from the real validator and network workflow over an in-memory card server, so a save can
 * be checked by listing that server's cards. Each test starts the workflow with the render helper
 * at the bottom, which runs it synchronously and collects its outputs. It then reads screens out
 * of the latest composite rendering by layer.
 */
package com.squareup.crm.cardonfile

import com.squareup.CountryCode
import com.squareup.card.ExpirationHelper
import com.squareup.container.PosLayering
import com.squareup.crm.analytics.DirectoryViewAnalytics
import com.squareup.crm.cardonfile.add.AddCardOnFileActionFactory
import com.squareup.crm.cardonfile.add.AddCardOnFileOutput
import com.squareup.crm.cardonfile.add.AddCardOnFileProps
import com.squareup.crm.cardonfile.add.AddCardOnFileRendering
import com.squareup.crm.cardonfile.add.AddCardOnFileState
import com.squareup.crm.cardonfile.add.CardData
import com.squareup.crm.cardonfile.add.CustomerData
import com.squareup.crm.cardonfile.add.RealAddCardOnFileWorkflow
import com.squareup.crm.cardonfile.choosetype.ChooseCardTypeWorkflow
import com.squareup.crm.cardonfile.collect.CardInfoValidator
import com.squareup.crm.cardonfile.collect.giftcard.CollectGiftCardInfoScreen
import com.squareup.crm.cardonfile.collect.giftcard.PosCollectGiftCardInfoWorkflow_Factory
import com.squareup.crm.cardonfile.collect.giftcard.SaveButtonState
import com.squareup.crm.cardonfile.collect.reader.IdleCardReaderWorkflow
import com.squareup.crm.cardonfile.network.CardOnFileNetworkWorkflow
import com.squareup.crm.customers.search.lite.LiteContactSearchOutput
import com.squareup.crm.customers.search.lite.LiteContactSearchProps
import com.squareup.crm.customers.search.lite.LiteContactSearchRendering
import com.squareup.crm.customers.search.lite.LiteContactSearchWorkflow
import com.squareup.giftcard.GiftCards
import com.squareup.sdk.reader2.payment.Card
import com.squareup.server.cardonfile.CardOnFileServer
import com.squareup.settings.server.Features
import com.squareup.time.RealCurrentTime
import com.squareup.ui.crm.flow.none
import com.squareup.util.redacted
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddCardOnFileTest {
  /**
   * Every feature flag reads as disabled, so the validator and gift-card rules take their flag-off
   * paths.
   */
  private val features = object : Features by none<Features>() {
    override fun isEnabled(feature: Features.Feature) = false
  }
  private val server = CardOnFileServer()
  /**
   * The validator uses the real clock and gift-card rules, and the network step talks to the same
   * server that the keyed test later reads back from.
   */
  private val giftCardWorkflow = PosCollectGiftCardInfoWorkflow_Factory.newInstance(
    CardOnFileNetworkWorkflow(server), IdleCardReaderWorkflow(), none(),
    CardInfoValidator(ExpirationHelper(RealCurrentTime()), GiftCards(features), features), none(),
    object : DirectoryViewAnalytics {},
    object : com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings {
      override val isPiiAccessibilityEnabled = false
    },
    object : com.squareup.user.MerchantCountryCodeProvider {
      override val countryCode = CountryCode.US
    }
  )
  /**
   * Holds one entry per render of the search workflow, in render order.
   */
  private val searches = mutableListOf<LiteContactSearchProps>()
  private val search = object : StatelessWorkflow<LiteContactSearchProps, LiteContactSearchOutput, LiteContactSearchRendering>(),
    LiteContactSearchWorkflow {
    // Returns an empty layer so the composite rendering can hold it, and records the props as a
    // side effect of each render.
    override fun render(renderProps: LiteContactSearchProps, context: RenderContext<LiteContactSearchProps, LiteContactSearchOutput>) =
      LiteContactSearchRendering(object : LayerRendering {}).also { searches += renderProps }
  }
  private val workflow = RealAddCardOnFileWorkflow(
    search, ChooseCardTypeWorkflow(), none(), giftCardWorkflow, AddCardOnFileActionFactory(), object : DirectoryViewAnalytics {}
  )
  private val ann = CustomerData("ann", redacted("Ann Lee"))
  /**
   * When passed as card data together with a customer, this card sends the flow straight to
   * gift-card collection without asking for a card type.
   */
  private val swipedGiftCard = CardData.SwipedOrDipped(Card(Card.Brand.SQUARE_GIFT_CARD, "0000", cardholderName = "A"))

  @Test fun theFlowStartsWhereItsPropsSay() {
    // With empty props there is no customer, so the flow must start by choosing one.
    assertTrue(workflow.initialState(AddCardOnFileProps(), null) is AddCardOnFileState.ChoosingCustomer)
    assertEquals(
      AddCardOnFileState.CollectingPaymentCardInfo(ann, null),
      workflow.initialState(AddCardOnFileProps(ann, cardType = AddCardOnFileProps.CardType.PaymentCard), null)
    )
    assertEquals(
      AddCardOnFileState.CollectingGiftCardInfo(ann, swipedGiftCard),
      workflow.initialState(AddCardOnFileProps(ann, cardData = swipedGiftCard), null)
    )
    // With card data but no customer, the search is rendered seeded with the cardholder name,
    // which gives the first recorded query.
    val visa = CardData.SwipedOrDipped(Card(Card.Brand.VISA, "1111", cardholderName = "Bo Ray"))
    render(AddCardOnFileProps(cardData = visa))
    // Back from the card, the search starts at the customer's name.
    giftCardScreen(render(AddCardOnFileProps(ann, cardType = AddCardOnFileProps.CardType.GiftCard))).data.onEvent()
    // Exactly two searches were rendered, one per scenario, in this order.
    assertEquals(listOf("Bo Ray", "Ann Lee"), searches.map { it.initialSearchQuery })
  }

  @Test fun aValidKeyedGiftCardIsSavedAndAnInvalidOneCannotBe() {
    val outputs = mutableListOf<AddCardOnFileOutput>()
    val renderings = render(
      AddCardOnFileProps(ann, cardType = AddCardOnFileProps.CardType.GiftCard, posLayeringToRenderTo = PosLayering.CARD),
      outputs
    )
    // Re-reads the latest rendering on each call because every edit re-renders; a screen captured
    // earlier would keep its old save-button state.
    fun screen() = giftCardScreen(renderings, PosLayering.CARD)
    // This entry is shorter than the one that follows, and validation keeps save disabled for it.
    screen().data.code.textValue = "7783 0000"
    assertEquals(SaveButtonState.Disabled, screen().data.saveButtonState)
    screen().data.code.textValue = "7783123412341234"
    assertEquals(SaveButtonState.Enabled, screen().data.saveButtonState)
    // Saving goes through the network step to the server and emits a single Success output.
    screen().data.onPrimaryClicked()
    val success = outputs.single() as AddCardOnFileOutput.Success
    assertEquals("ann", success.customerToken)
    // Listing the customer's cards on the same server returns only the saved card, so the card was
    // stored and not just reported.
    assertEquals(listOf(success.card), server.listCards("ann").successOrFailure().blockingGet().okayResponse)
  }

  /**
   * getValue throws if the workflow put nothing on that layer, so the layer must match where the
   * props asked the workflow to render; the keyed test passes CARD for that reason.
   */
  private fun giftCardScreen(
    renderings: StateFlow<RenderingAndSnapshot<AddCardOnFileRendering>>,
    layer: PosLayering = PosLayering.CARD_OVER_SHEET
  ) = (renderings.value.rendering as AddCardOnFileRendering.CompositeRendering).content.getValue(layer) as CollectGiftCardInfoScreen

  /**
   * On the Unconfined dispatcher every action and render runs on the calling thread before the
   * call returns; the props stay fixed for the whole run, and each output is appended to the given
   * list.
   */
  private fun render(props: AddCardOnFileProps, outputs: MutableList<AddCardOnFileOutput> = mutableListOf()) =
    renderWorkflowIn(workflow, CoroutineScope(Dispatchers.Unconfined), MutableStateFlow(props)) { outputs += it }
}
