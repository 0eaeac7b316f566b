package com.squareup.crm.analytics

import com.squareup.protos.client.rolodex.ListContactsSortType

/** The events of searching for a contact and adding it to a sale. */
interface ContactSearchAnalytics {
  fun addCustomerTapped()

  fun contactsSearched()

  fun contactCreatedDuringCheckout(addToSaleFlow: String)

  fun contactAddedToSale(selectedContactSearchDetails: SelectedContactSearchDetails)

  fun contactRemovedFromCart(removeFromSaleFlow: String, removedContactToken: String)

  fun contactsSearchedViewedEvent(
    entryFlow: DirectoryEntryFlow?,
    searchSort: ListContactsSortType,
    searchTotal: Long?,
    searchId: String?,
    flowToken: String
  )

  fun contactSelected(contactToken: String?, searchRank: Long, searchId: String?, flowToken: String)
}

/** The search that a contact added to a sale came from. */
data class SelectedContactSearchDetails(
  val selectedContactOrigin: SelectedContactOrigin,
  val addedContactToken: String?,
  val searchQuery: String?
) {
  enum class SelectedContactOrigin(val flowName: String) {
    FROM_SEARCH_RESULTS("search_results"),
    FROM_CONTACT_CREATION("contact_creation")
  }
}

/** One contact search, for the events that it logs. */
data class ContactSearchAnalyticsDetails(
  val entryFlow: DirectoryEntryFlow?,
  val flowToken: String
)

/** One edit of a contact's details, for the events that it logs. */
data class ContactEditorAnalyticsDetails(
  val entryFlow: DirectoryEntryFlow?
)

enum class ActivityEventType { TRANSACTION, FEEDBACK, OTHER }

enum class ContactFieldType { PHONE_NUMBER, EMAIL }
