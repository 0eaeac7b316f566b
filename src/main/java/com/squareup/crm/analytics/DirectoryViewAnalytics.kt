package com.squareup.crm.analytics

import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Filter
import com.squareup.protos.client.rolodex.ListContactsSortType

/**
 * Every method has an empty default body, so an implementation overrides only the events it
 * reports and any other call does nothing. Adding a method here therefore needs no change to
 * existing implementations.
 */
interface DirectoryViewAnalytics {

  /**
   * When user starts the merge loyalty account flow.
   */
  fun logViewMergeLoyaltyAccount(registerViewName: String?) {}

  /**
   * When user chooses to merge customers.
   */
  fun logViewMergeCustomersConfirmation(registerViewName: String?) {}

  /**
   * When the loyalty conflict view appears
   */
  fun logViewLoyaltyConflict(buyerContact: Contact?) {}

  /**
   * View the edit group screen.
   *
   * @param isSmartGroup True if the contact group is a smart group.
   */
  fun logViewGroupEdit(groupToken: String?, isSmartGroup: Boolean, entryFlow: DirectoryEntryFlow) {}

  fun logViewReminderModal(contact: Contact?) {}

  /**
   * @param cardEntryMethod The card entry method that was used.
   */
  fun logViewEnterEmail(
    contactToken: String?,
    cardEntryMethod: CardTender.Card.EntryMethod?,
    instrumentToken: String?,
    entryFlow: DirectoryEntryFlow?
  ) {
  }

  /**
   * @param cardEntryMethod The card entry method that was used.
   */
  fun logViewEnterPostalCode(
    contactToken: String?,
    cardEntryMethod: CardTender.Card.EntryMethod?,
    instrumentToken: String?,
    entryFlow: DirectoryEntryFlow?
  ) {
  }

  /**
   * Logs the result of authorizing a card.
   */
  fun logCardAuthorizationResult(
    contactToken: String?,
    isAuthorized: Boolean,
    entryFlow: String?,
    cardEntryMethod: CardTender.Card.EntryMethod?,
    instrumentToken: String?
  ) {
  }

  /**
   * When note adding modal is presented.
   */
  fun logViewNoteModal(contactToken: String, entryFlow: DirectoryEntryFlow?) {}

  fun logViewCustomerList() {}

  /**
   * View a customer's profile.
   *
   * @param contact the contact being viewed
   * @param entryFlow the DirectoryEntryFlow of the previous view
   */
  fun logViewCustomerProfile(contact: Contact?, entryFlow: DirectoryEntryFlow?) {}

  /**
   * A null list and an empty list are distinct inputs, and implementations decide how each is
   * logged.
   */
  fun logViewAppliedFilters(filters: List<Filter>?) {}

  /**
   * @param filter is the Filter being edited.
   */
  fun logViewEditFilters(filter: Filter?) {}

  fun logViewSelectFilter() {}

  fun logViewCustomerManagementSettings() {}

  fun logViewBulkEditSelection(
    multiSelectModeAnalyticsName: String,
    entryFlow: DirectoryEntryFlow
  ) {
  }

  /**
   * Only searchSort and flowToken are required. entryFlow, searchTotal and searchId may be null,
   * so implementations must handle a search with no total or id.
   */
  fun contactsSearchedViewedEvent(
    entryFlow: DirectoryEntryFlow?,
    searchSort: ListContactsSortType,
    searchTotal: Long?,
    searchId: String?,
    flowToken: String
  ) {
  }

  /** When user enters the house account charge flow. */
  fun logViewHouseAccountCardOnFileCharge(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  /**
   * The house account events all take non-null contact and account tokens, unlike most view events
   * here, so callers must hold both before logging.
   */
  fun logViewNoOutstandingBalance(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountInvoiceCreated(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountInvoiceScheduled(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountInvoiceSent(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountLocked(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountLockFailed(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountUnlocked(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  fun logViewHouseAccountUnlockFailed(
    contactToken: String,
    houseAccountId: String
  ) {
  }

  /**
   * Observe entering card details.
   */
  fun logViewEnterCardDetails(
    contactToken: String?,
    entryFlow: DirectoryEntryFlow?
  ) {
  }

  fun logViewEditContactDetails(editorAnalyticsDetails: ContactEditorAnalyticsDetails) {}

  fun logViewChooseCustomer(entryFlow: DirectoryEntryFlow?) {}
}
