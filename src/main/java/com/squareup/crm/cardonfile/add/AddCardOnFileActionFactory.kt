/*
 * Builds the WorkflowActions that move an add-card-on-file flow between its steps: choosing a
 * customer, choosing a card type, and collecting payment or gift card info. The flow ends with a
 * Success or a Cancelled output. Each action reads the props and state through its Updater.
 * chooseCardType and succeed need the state of the step they serve and throw otherwise. Backing
 * out of a card step returns to customer choice, unless the scope ties the flow to one customer.
 */
package com.squareup.crm.cardonfile.add

import com.squareup.crm.cardonfile.add.AddCardOnFileOutput.Success.CollectedCustomerData
import com.squareup.crm.cardonfile.add.AddCardOnFileProps.CardType
import com.squareup.crm.cardonfile.add.AddCardOnFileState.ChoosingCardType
import com.squareup.crm.cardonfile.add.AddCardOnFileState.ChoosingCustomer
import com.squareup.crm.cardonfile.add.AddCardOnFileState.CollectingGiftCardInfo
import com.squareup.crm.cardonfile.add.AddCardOnFileState.CollectingPaymentCardInfo
import com.squareup.crm.cardonfile.choosetype.ChooseCardTypeOutput
import com.squareup.crm.cardonfile.collect.giftcard.CollectGiftCardInfoOutput
import com.squareup.crm.cardonfile.collect.paymentcard.CollectPaymentCardInfoOutput
import com.squareup.crm.customers.search.lite.LiteContactSearchOutput
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.sdk.reader2.payment.Card
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import javax.inject.Inject

/**
 * These aliases shorten the action and Updater extension signatures below.
 */
private typealias Action = WorkflowAction<AddCardOnFileProps, AddCardOnFileState, AddCardOnFileOutput>
private typealias Updater = WorkflowAction<AddCardOnFileProps, AddCardOnFileState, AddCardOnFileOutput>.Updater

/** The steps of [RealAddCardOnFileWorkflow] that its children's outputs take. */
class AddCardOnFileActionFactory @Inject constructor() {
  /** A chosen customer goes on to the card of the props' kind, as when the props name one. */
  fun chooseCustomer(output: LiteContactSearchOutput): Action = action("chooseCustomer") {
    when (output) {
      // Cancelling the search ends the whole flow.
      LiteContactSearchOutput.Canceled -> setOutput(AddCardOnFileOutput.Cancelled)
      is LiteContactSearchOutput.ContactSelected -> {
        val customer = CustomerData(output.contact)
        // Only swiped, dipped or payment-token data has a known card; any other card data leaves
        // the card null.
        val card = when (val cardData = props.cardData) {
          is CardData.SwipedOrDipped -> cardData.card
          is CardData.FromPaymentToken -> cardData.card
          else -> null
        }
        // The props' card type decides first, then a known card's brand, then the user. For
        // example, with no card type and a swiped SQUARE_GIFT_CARD, the flow goes to gift card
        // info. With no card type and no card, it goes to ChoosingCardType.
        state = when {
          props.cardType == CardType.PaymentCard -> CollectingPaymentCardInfo(customer, props.cardData)
          props.cardType == CardType.GiftCard -> CollectingGiftCardInfo(customer, props.cardData)
          card == null -> ChoosingCardType(customer)
          card.brand == Card.Brand.SQUARE_GIFT_CARD -> CollectingGiftCardInfo(customer, props.cardData)
          else -> CollectingPaymentCardInfo(customer, props.cardData)
        }
      }
    }
  }

  fun chooseCardType(output: ChooseCardTypeOutput): Action = action("chooseCardType") {
    // Throws ClassCastException if the state is not ChoosingCardType.
    val customer = (state as ChoosingCardType).customerData
    when (output) {
      // A card type picked here starts with no card data, unlike one taken from the props.
      ChooseCardTypeOutput.PaymentCard -> state = CollectingPaymentCardInfo(customer, null)
      ChooseCardTypeOutput.GiftCard -> state = CollectingGiftCardInfo(customer)
      ChooseCardTypeOutput.Back -> back()
    }
  }

  fun collectPaymentCardInfo(output: CollectPaymentCardInfoOutput): Action = action("collectPaymentCardInfo") {
    when (output) {
      is CollectPaymentCardInfoOutput.Success ->
        succeed(output.card, CollectedCustomerData(email = output.email, postalCode = output.postalCode))
      // Cancelling card info goes back to the customer step, not straight out.
      CollectPaymentCardInfoOutput.Cancelled -> back()
    }
  }

  fun collectGiftCardInfo(output: CollectGiftCardInfoOutput): Action = action("collectGiftCardInfo") {
    when (output) {
      is CollectGiftCardInfoOutput.Success -> succeed(output.card, CollectedCustomerData(email = output.email))
      CollectGiftCardInfoOutput.Cancelled -> back()
    }
  }

  private fun Updater.succeed(card: Card, data: CollectedCustomerData) {
    // Both card-info states carry the customer; any other state throws IllegalStateException.
    val customer = when (val s = state) {
      is CollectingPaymentCardInfo -> s.customerData
      is CollectingGiftCardInfo -> s.customerData
      else -> error("No card is collected in $s")
    }
    // The gift card path fills only the email of the collected data.
    setOutput(AddCardOnFileOutput.Success(customer.token, card, data))
  }

  /**
   * Back to choosing the customer; the search starts at the name of the one given, if any. A flow
   * that the API started for its customer ([CrmScopeType.ADD_CARD_TO_CUSTOMER]) has no other
   * customer to choose: it ends, cancelled.
   */
  private fun Updater.back() {
    // The customer chosen before is dropped; choosing again reapplies chooseCustomer's card rules.
    if (props.maybeCrmScopeType == CrmScopeType.ADD_CARD_TO_CUSTOMER) setOutput(AddCardOnFileOutput.Cancelled)
    else state = ChoosingCustomer()
  }
}
