/*
 * Loads a contact's cards through CardOnFileService, maps each one to a CardOnFile payment method
 * and hands the summary to the observer. The subscription is disposed when the given Mortar scope
 * exits. The contact-based entry point only takes the contact's token and goes the same way.
 */
package com.squareup.ui.crm.flow

import com.squareup.api.ContactPaymentCardData
import com.squareup.api.ContactPaymentMethod
import com.squareup.api.ContactPaymentMethodSummary
import com.squareup.protos.client.rolodex.Contact
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.cardonfile.CardOnFileService
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope

/** Loads a customer's payment methods for the profile, while its scope lasts. */
class ContactPaymentMethodRequestHelper @Inject constructor(private val cardsOnFile: CardOnFileService) {
  fun retrievePaymentMethodFromPublicAPI(
    scope: MortarScope,
    contactToken: String,
    observer: ContactPaymentMethodObserver
  ) {
    // disposeOnExit ties the subscription to the scope, so a response that arrives after the scope
    // ends does not reach the observer.
    MortarScopes.disposeOnExit(scope, cardsOnFile.listCards(contactToken).successOrFailure().subscribe { result ->
      val cards = (result as? SuccessOrFailure.HandleSuccess)?.response.orEmpty()
      observer.onPaymentMethodsLoaded(ContactPaymentMethodSummary(cards.map {
        // Each card's id is force-unwrapped, so a card without an id throws inside the subscriber.
        ContactPaymentMethod.CardOnFile(
          ContactPaymentCardData(it.brand, it.lastFourDigits, it.expirationMonth, it.expirationYear, it.cardholderName),
          it.id!!
        )
      }))
    })
  }

  /**
   * The contact's token is force-unwrapped, so a contact without one throws before any request is
   * made.
   */
  fun retrievePaymentMethodFromInternalSource(scope: MortarScope, contact: Contact, observer: ContactPaymentMethodObserver) =
    retrievePaymentMethodFromPublicAPI(scope, contact.contact_token!!, observer)

  interface ContactPaymentMethodObserver {
    fun onPaymentMethodsLoaded(summary: ContactPaymentMethodSummary)
  }
}
