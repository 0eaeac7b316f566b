package com.squareup.crm.cardonfile.add

import com.squareup.Pan
import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader2.payment.Card
import com.squareup.util.Secret
import com.squareup.util.redacted
import com.squareup.workflow1.Workflow

/** Adds a card on file to a customer, choosing the customer first when none is given. */
interface AddCardOnFileWorkflow : Workflow<AddCardOnFileProps, AddCardOnFileOutput, AddCardOnFileRendering>

/** The customer that a card is added to. */
data class CustomerData(
  val token: String,
  val fullName: Secret<String>? = null,
  val email: String? = null
) {
  constructor(contact: Contact) : this(
    contact.contact_token!!, contact.display_name?.let(::redacted), contact.profile?.email_address
  )
}

/** A card that is already at hand when the flow starts, or one being typed in. */
sealed class CardData {
  data class SwipedOrDipped(val card: Card) : CardData()

  data class FromPaymentToken(val card: Card, val paymentToken: String) : CardData()

  data class ManuallyEntered(val pan: Pan) : CardData()
}

sealed class AddCardOnFileState {
  class ChoosingCustomer : AddCardOnFileState()

  data class ChoosingCardType(val customerData: CustomerData) : AddCardOnFileState()

  data class CollectingPaymentCardInfo(
    val customerData: CustomerData,
    val cardData: CardData?
  ) : AddCardOnFileState()

  data class CollectingGiftCardInfo(
    val customerData: CustomerData,
    val cardData: CardData? = null
  ) : AddCardOnFileState()
}
