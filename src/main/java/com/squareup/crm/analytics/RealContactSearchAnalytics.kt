/*
 * Turns contact search, selection and add-to-sale or remove-from-sale actions into analytics
 * events sent through the injected Analytics. Each public method builds one event from the private
 * sealed hierarchy below and passes it to logEvent. contactAddedToSale can log a second,
 * creating-contact event. Every event carries a fixed event-name string and a catalog name handed
 * to AppEvent. Most use the register catalog, while the two search-result events use separate view
 * and click catalogs. Nothing is stored between calls beyond the Analytics reference.
 */
package com.squareup.crm.analytics

import com.squareup.analytics.Analytics
import com.squareup.crm.analytics.SelectedContactSearchDetails.SelectedContactOrigin.FROM_CONTACT_CREATION
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import com.squareup.protos.client.rolodex.ListContactsSortType
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the ContactSearchAnalytics implementation in AppScope, so callers
 * inject the interface, not this class.
 */
@ContributesBinding(AppScope::class)
internal class RealContactSearchAnalytics @Inject constructor(
  private val analytics: Analytics,
) : ContactSearchAnalytics {

  /**
   * These strings are sent as event payload values, so changing one changes what reporting
   * receives.
   */
  companion object {
    // For v2 event catalogs
    private const val CATALOG_NAME = "crm_register"

    // Event names
    private const val CONTACT_SEARCHED_EVENT_NAME = "Customer Engagement: Search for Contact"
    private const val CONTACT_ADDED_TO_SALE_EVENT_NAME = "Customer Management: Add Customer to Sale"
    private const val CREATING_CONTACT_EVENT_NAME = "Customer Engagement: Create Contact"
    private const val REMOVE_CONTACT_EVENT_NAME = "Customer Management: Remove Customer from Sale"
    private const val ADD_CUSTOMER_TAPPED_EVENT_NAME = "Customer Management: Click Add Customer"
    private const val SEARCH_CONTACT_VIEW_RESULTS = "Search Contact: View Search Results"
    private const val SEARCH_CONTACT_SELECTED = "Search Contact: Click Contact"

    /**
     * These catalog names replace CATALOG_NAME only for the view-results and click-contact events.
     */
    private const val MOBILE_VIEW_EVENT = "mobile_view_event"
    private const val MOBILE_CLICK = "mobile_click"
  }

  override fun addCustomerTapped() {
    analytics.logEvent(
      SimpleContactSearchEvent.AddCustomerTappedEvent
    )
  }

  override fun contactsSearched() {
    analytics.logEvent(
      SimpleContactSearchEvent.ContactSearchedEvent
    )
  }

  override fun contactCreatedDuringCheckout(
    addToSaleFlow: String
  ) {
    analytics.logEvent(
      SimpleContactSearchEvent.CreatingContactEvent(
        crm_register_add_to_sale_flow = addToSaleFlow
      )
    )
  }

  /**
   * A null contact token is sent as an empty string, while a null query is sent as a null length
   * rather than zero. For example, the query "ann" logs a length of 3.
   */
  override fun contactAddedToSale(selectedContactSearchDetails: SelectedContactSearchDetails) {
    analytics.logEvent(
      SimpleContactSearchEvent.ContactAddedToSaleEvent(
        crm_register_add_to_sale_flow = selectedContactSearchDetails.selectedContactOrigin.flowName,
        crm_register_contact_token = selectedContactSearchDetails.addedContactToken.orEmpty(),
        crm_register_query_length = selectedContactSearchDetails.searchQuery?.length
      )
    )

    // Log creating contact event if applicable
    if (selectedContactSearchDetails.selectedContactOrigin == FROM_CONTACT_CREATION) {
      // A contact created and then added yields two events in this order: add-to-sale first, then
      // creating-contact, both carrying FROM_CONTACT_CREATION's flowName.
      contactCreatedDuringCheckout(
        addToSaleFlow = FROM_CONTACT_CREATION.flowName
      )
    }
  }

  override fun contactRemovedFromCart(
    removeFromSaleFlow: String,
    removedContactToken: String
  ) {
    analytics.logEvent(
      SimpleContactSearchEvent.RemoveContactEvent(
        crm_register_add_to_sale_flow = removeFromSaleFlow,
        crm_register_contact_token = removedContactToken
      )
    )
  }

  override fun contactsSearchedViewedEvent(
    entryFlow: DirectoryEntryFlow?,
    searchSort: ListContactsSortType,
    searchTotal: Long?,
    searchId: String?,
    flowToken: String
  ) {
    // A null entryFlow is sent as a null entry_flow. The sort type is sent as its enum constant
    // name, not its wire value.
    analytics.logEvent(
      SimpleContactSearchEvent.SearchContactViewResultsEvent(
        entry_flow = entryFlow?.getPathOrUnknown(),
        search_sort = searchSort.name,
        search_total = searchTotal,
        search_id = searchId,
        flow_token = flowToken
      )
    )
  }

  override fun contactSelected(
    contactToken: String?,
    searchRank: Long,
    searchId: String?,
    flowToken: String
  ) {
    // The contact token may be null and is passed through unchanged, unlike contactAddedToSale,
    // which replaces null with an empty string.
    analytics.logEvent(
      SimpleContactSearchEvent.SearchContactSelectedEvent(
        buyer_contact_token = contactToken,
        search_rank = searchRank,
        search_id = searchId,
        flow_token = flowToken
      )
    )
  }

  /**
   * Each subtype fixes crm_register_event, and catalog_name defaults to the register catalog
   * unless a subtype overrides it. Keeping the class private means only this class can create
   * these events.
   */
  private sealed class SimpleContactSearchEvent(
    val crm_register_event: String,
    val catalog_name: String = CATALOG_NAME
  ) : AppEvent(catalog_name) {

    object AddCustomerTappedEvent : SimpleContactSearchEvent(
      crm_register_event = ADD_CUSTOMER_TAPPED_EVENT_NAME
    )

    object ContactSearchedEvent : SimpleContactSearchEvent(
      crm_register_event = CONTACT_SEARCHED_EVENT_NAME
    )

    /**
     * The flow name comes from the selected contact's origin, and the query length stays nullable
     * so "no query" can be told apart from an empty query.
     */
    data class ContactAddedToSaleEvent(
      val crm_register_add_to_sale_flow: String,
      val crm_register_contact_token: String,
      val crm_register_query_length: Int?
    ) : SimpleContactSearchEvent(
      crm_register_event = CONTACT_ADDED_TO_SALE_EVENT_NAME
    )

    data class CreatingContactEvent(
      val crm_register_add_to_sale_flow: String,
    ) : SimpleContactSearchEvent(
      crm_register_event = CREATING_CONTACT_EVENT_NAME
    )

    data class RemoveContactEvent(
      val crm_register_add_to_sale_flow: String,
      val crm_register_contact_token: String
    ) : SimpleContactSearchEvent(
      crm_register_event = REMOVE_CONTACT_EVENT_NAME
    )

    /**
     * Reported under the view catalog rather than the register catalog.
     */
    data class SearchContactViewResultsEvent(
      val entry_flow: String?,
      val search_sort: String,
      val search_total: Long?,
      val search_id: String?,
      val flow_token: String,
    ) : SimpleContactSearchEvent(
      crm_register_event = SEARCH_CONTACT_VIEW_RESULTS,
      catalog_name = MOBILE_VIEW_EVENT
    )

    /**
     * Reported under the click catalog. search_rank is the contact's position as given by the
     * caller.
     */
    data class SearchContactSelectedEvent(
      val buyer_contact_token: String?,
      val search_rank: Long,
      val search_id: String?,
      val flow_token: String
    ) : SimpleContactSearchEvent(
      crm_register_event = SEARCH_CONTACT_SELECTED,
      catalog_name = MOBILE_CLICK
    )
  }
}
