package com.squareup.crm.cardonfile.add

import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader2.payment.Card

/**
 * The result of the workflow is only ever Success or Cancelled, so a when over it needs no else
 * branch. Success built without collected data holds all-null fields.
 */
sealed class AddCardOnFileOutput {
  /**
   * Represents the outcome of successfully adding a card to a customer.
   */
  data class Success(
    val customerToken: String,
    val card: Card,
    val collectedCustomerData: CollectedCustomerData = CollectedCustomerData()
  ) : AddCardOnFileOutput() {
    /**
     * Any additional customer data we may have while adding the card, such as the [Contact] to be
     * associated with the card.
     */
    data class CollectedCustomerData(
      val email: String? = null,
      val postalCode: String? = null,
      val phoneNumber: String? = null,
      val selectedContact: Contact? = null
    )
  }

  /**
   * Represents a cancellation of the request to add a card.
   */
  object Cancelled : AddCardOnFileOutput()
}
