/*
 * Runs adding a card on file as a state machine. initialState picks the starting step from the
 * props, and render hands each state to one child workflow: contact search, card type choice,
 * payment card collection or gift card collection. Each child's outputs go to a matching
 * AddCardOnFileActionFactory handler. Customer data in the props skips contact search, and a fixed
 * card type or card data with a brand also skips choosing the type. Entering either collection
 * state logs one view event, and state is not snapshotted, so the start is always rebuilt from the
 * props.
 */
package com.squareup.crm.cardonfile.add

import com.squareup.container.toPosLayer
import com.squareup.crm.analytics.DirectoryViewAnalytics
import com.squareup.crm.cardonfile.choosetype.ChooseCardTypeWorkflow
import com.squareup.crm.cardonfile.collect.CollectPaymentMethodInfoModalMode
import com.squareup.crm.cardonfile.collect.giftcard.CollectGiftCardInfoProps
import com.squareup.crm.cardonfile.collect.giftcard.CollectGiftCardInfoWorkflow
import com.squareup.crm.cardonfile.collect.paymentcard.CollectPaymentCardInfoProps
import com.squareup.crm.cardonfile.collect.paymentcard.CollectPaymentCardInfoWorkflow
import com.squareup.crm.customers.search.lite.LiteContactSearchProps
import com.squareup.crm.customers.search.lite.LiteContactSearchWorkflow
import com.squareup.crm.models.customer.ContactValidationType
import com.squareup.dagger.ActivityScope
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader2.payment.Card
import com.squareup.ui.model.resources.ResourceString
import com.squareup.util.SecretReader
import com.squareup.util.isNullOrEmpty
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Coordinates the flow of selecting a customer and then adding a card on file to their account.
 */
@ContributesBinding(ActivityScope::class, boundType = AddCardOnFileWorkflow::class)
class RealAddCardOnFileWorkflow @Inject constructor(
  private val contactSearchWorkflow: LiteContactSearchWorkflow,
  private val chooseCardTypeWorkflow: ChooseCardTypeWorkflow,
  private val collectPaymentCardInfoWorkflow: CollectPaymentCardInfoWorkflow,
  private val collectGiftCardInfoWorkflow: CollectGiftCardInfoWorkflow,
  private val actionFactory: AddCardOnFileActionFactory,
  private val directoryViewAnalytics: DirectoryViewAnalytics
) : StatefulWorkflow<AddCardOnFileProps, AddCardOnFileState, AddCardOnFileOutput, AddCardOnFileRendering>(),
  AddCardOnFileWorkflow, SecretReader {

  override fun initialState(
    props: AddCardOnFileProps,
    snapshot: Snapshot?
  ): AddCardOnFileState {
    // customerData is read once into a local so the null check below smart-casts it for every
    // branch.
    val customerData = props.customerData

    // If customerData is present, skip choosing customer.
    return if (customerData != null) {

      // An explicit PaymentCard or GiftCard type wins and passes props.cardData on as is, even
      // when it is null; only ArbitraryCard looks at the card's brand. For example, ArbitraryCard
      // with null cardData starts in ChoosingCardType.
      when (props.cardType) {
        AddCardOnFileProps.CardType.PaymentCard ->
          AddCardOnFileState.CollectingPaymentCardInfo(customerData, props.cardData)
        AddCardOnFileProps.CardType.GiftCard ->
          AddCardOnFileState.CollectingGiftCardInfo(customerData, props.cardData)
        AddCardOnFileProps.CardType.ArbitraryCard -> when (val cardData = props.cardData) {
          is CardData.SwipedOrDipped -> {
            // A swiped or dipped Square gift card passes its card data on to gift card collection.
            // Any other swiped or dipped card passes its card data on to payment card collection.
            if (cardData.card.brand == Card.Brand.SQUARE_GIFT_CARD) AddCardOnFileState.CollectingGiftCardInfo(customerData, cardData)
            else AddCardOnFileState.CollectingPaymentCardInfo(customerData, props.cardData)
          }
          is CardData.FromPaymentToken -> {
            // Card data from a payment token is routed by brand the same way as swiped or dipped
            // data: SQUARE_GIFT_CARD goes to gift card collection and every other brand goes to
            // payment card collection.
            if (cardData.card.brand == Card.Brand.SQUARE_GIFT_CARD) {
              AddCardOnFileState.CollectingGiftCardInfo(customerData, cardData)
            }
            else {
              AddCardOnFileState.CollectingPaymentCardInfo(customerData, cardData)
            }
          }
          else -> AddCardOnFileState.ChoosingCardType(customerData)
        }
      }
    } else {
      // Without customer data the flow begins at contact search, whatever card type or card data
      // the props hold.
      AddCardOnFileState.ChoosingCustomer()
    }
  }

  override fun render(
    renderProps: AddCardOnFileProps,
    renderState: AddCardOnFileState,
    context: RenderContext<AddCardOnFileProps, AddCardOnFileState, AddCardOnFileOutput>
  ): AddCardOnFileRendering {
    // The state alone picks which child runs. A child that is not rendered on a pass is stopped,
    // so moving to another state ends the previous child.
    return when (renderState) {
      is AddCardOnFileState.ChoosingCustomer -> {
        // The search is prefilled from getCustomerName, may create contacts only when the props
        // allow it, and accepts a new contact once at least one field is filled.
        val chooseCustomerRendering = context.renderChild(
          contactSearchWorkflow,
          LiteContactSearchProps(
            title = ResourceString(R.string.cof_seller_choose_customer),
            maybeCrmScopeType = renderProps.maybeCrmScopeType,
            canCreateContact = renderProps.allowCustomerCreation,
            newCustomerValidationType = ContactValidationType.REQUIRE_AT_LEAST_ONE_FIELD,
            defaultSearchState = LiteContactSearchProps.DefaultSearchState.RECENT_CONTACTS,
            initialSearchQuery = getCustomerName(renderProps),
            shouldHandleBuyerFacingRendering = renderProps.shouldHandleBuyerFacingRendering,
          ),
          key = CONTACT_SEARCH_WORKFLOW_KEY,
          handler = actionFactory::chooseCustomer
        )
        // For buyer-facing rendering the search becomes one layered screen on the requested POS
        // layer. Otherwise the search and its edit-customer rendering are returned separately, and
        // the edit rendering is null when the search has none.
        if (renderProps.shouldHandleBuyerFacingRendering) {
          AddCardOnFileRendering.CompositeRendering(
            chooseCustomerRendering.asLayeredScreen(renderProps.posLayeringToRenderTo)
          )
        } else {
          AddCardOnFileRendering.X2Rendering(
            liteContactSearchRendering = chooseCustomerRendering,
            editCustomerRendering = chooseCustomerRendering.editCustomerRendering?.asConstituentRendering()
          )
        }
      }
      is AddCardOnFileState.ChoosingCardType -> AddCardOnFileRendering.CompositeRendering(
        context.renderChild(
          chooseCardTypeWorkflow,
          Unit,
          key = CHOOSE_CARD_TYPE_WORKFLOW_KEY,
          handler = actionFactory::chooseCardType
        ).toPosLayer(renderProps.posLayeringToRenderTo)
      )
      is AddCardOnFileState.CollectingPaymentCardInfo -> {
        // Run as a keyed side effect, so this logs once per entry into this state, not on every
        // render pass.
        context.runningSideEffect("LOG_VIEW_ENTER_PAYMENT_CARD_DETAILS") {
          directoryViewAnalytics.logViewEnterCardDetails(
            renderState.customerData.token, renderProps.directoryEntryFlow
          )
        }
        // Payment card collection takes its card data from the props, not from the state.
        context.renderChild(
          collectPaymentCardInfoWorkflow,
          CollectPaymentCardInfoProps(
            renderState.customerData, renderProps.cardData, renderProps.posLayeringToRenderTo,
            renderProps.presentCardCollectionAsFullModal?.let {
              // presentCardCollectionAsFullModal is nullable: true gives FULL_SCREEN_MODAL, false
              // gives PARTIAL_SCREEN_MODAL, and null stays null when passed to the child.
              if (it)
                CollectPaymentMethodInfoModalMode.FULL_SCREEN_MODAL
              else
                CollectPaymentMethodInfoModalMode.PARTIAL_SCREEN_MODAL
            }, renderProps.directoryEntryFlow,
            shouldHandleBuyerFacingRendering = renderProps.shouldHandleBuyerFacingRendering
          ),
          key = COLLECT_PAYMENT_CARD_INFO_WORKFLOW_KEY,
          handler = actionFactory::collectPaymentCardInfo
        )
      }
      is AddCardOnFileState.CollectingGiftCardInfo -> {
        // This key differs from the payment-card side effect, so each collection state logs its
        // own entry.
        context.runningSideEffect("LOG_VIEW_ENTER_GIFT_CARD_DETAILS") {
          directoryViewAnalytics.logViewEnterCardDetails(
            renderState.customerData.token, renderProps.directoryEntryFlow
          )
        }
        // Gift card collection takes the card data held in the state, which is the value
        // initialState chose, such as the narrowed swiped card.
        context.renderChild(
          collectGiftCardInfoWorkflow,
          CollectGiftCardInfoProps(
            renderState.customerData,
            renderState.cardData, renderProps.posLayeringToRenderTo,
            renderProps.presentCardCollectionAsFullModal?.let {
              if (it)
                CollectPaymentMethodInfoModalMode.FULL_SCREEN_MODAL
              else
                CollectPaymentMethodInfoModalMode.PARTIAL_SCREEN_MODAL
            },
            shouldHandleBuyerFacingRendering = renderProps.shouldHandleBuyerFacingRendering
          ),
          key = COLLECT_GIFT_CARD_INFO_WORKFLOW_KEY,
          handler = actionFactory::collectGiftCardInfo
        )
      }
    }
  }

  /**
   * Resolves the customer name to use as the initial query for the contact search: the
   * customer's full name if present, otherwise the cardholder name of a swiped or dipped card
   * that is not a Square gift card, otherwise an empty string.
   */
  private fun getCustomerName(props: AddCardOnFileProps): String {
    // Example: with no customer and a swiped card that is not a gift card, the cardholder name
    // becomes the query. A swiped Square gift card, a token card or no card gives "".
    val customerNameMeansString = when {
      // The full name is used only when it is non-null and non-empty; exposed() turns it into a
      // plain String.
      !props.customerData?.fullName.isNullOrEmpty() -> props.customerData?.fullName?.exposed().orEmpty()
      props.cardData is CardData.SwipedOrDipped ->
        (props.cardData as CardData.SwipedOrDipped)
          .takeIf { it.card.brand != Card.Brand.SQUARE_GIFT_CARD }
          ?.card
          ?.cardholderName
          .orEmpty()
      else -> ""
    }
    return customerNameMeansString
  }

  /**
   * Returning null saves nothing, so a restored workflow gets its starting state from initialState
   * and the props again.
   */
  override fun snapshotState(state: AddCardOnFileState): Snapshot? = null

  companion object {

    /**
     * Each child has its own key. Rendering a child under the same key on later passes keeps that
     * child's state across renders.
     */
    const val CONTACT_SEARCH_WORKFLOW_KEY = "CHOOSE_CUSTOMER_FOR_ADD_COF"
    const val CHOOSE_CARD_TYPE_WORKFLOW_KEY = "CHOOSE_CARD_TYPE_FOR_ADD_COF"
    const val COLLECT_PAYMENT_CARD_INFO_WORKFLOW_KEY = "COLLECT_PAYMENT_CARD_INFO_FOR_ADD_COF"
    const val COLLECT_GIFT_CARD_INFO_WORKFLOW_KEY = "COLLECT_GIFT_CARD_INFO_FOR_ADD_COF"
  }
}
