/*
 * Tests two CRM contact-search pieces: the analytics events logged when a newly created contact is
 * added to a sale, and the props and rendering of the lite contact search. Events are captured by
 * an Analytics whose logEvent records into a list. Every other member goes to
 * allMethodsThrowUnsupportedOperation.
 */
package com.squareup.crm.analytics

import android.os.Parcel
import com.squareup.analytics.Analytics
import com.squareup.container.PosLayering
import com.squareup.crm.analytics.SelectedContactSearchDetails.SelectedContactOrigin.FROM_CONTACT_CREATION
import com.squareup.crm.customers.editor.EditCustomerRendering
import com.squareup.crm.customers.search.lite.LiteContactSearchProps
import com.squareup.crm.customers.search.lite.LiteContactSearchRendering
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.crm.models.customer.ContactValidationType
import com.squareup.eventstream.v2.AppEvent
import com.squareup.ui.model.resources.FixedText
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow.pos.legacy.LayerRendering
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactSearchTest {
  @Test fun aContactCreatedInSearchLogsAddedToSaleAndCreated() {
    val events = mutableListOf<AppEvent>()
    val analytics = object : Analytics by allMethodsThrowUnsupportedOperation<Analytics>() {
      override fun logEvent(event: AppEvent) {
        events += event
      }
    }
    RealContactSearchAnalytics(analytics)
      .contactAddedToSale(SelectedContactSearchDetails(FROM_CONTACT_CREATION, null, "coffee"))
    // Two events are expected in this order: the added-to-sale event, then a creating-contact
    // event for the same flow.
    assertEquals(
      listOf(
        "ContactAddedToSaleEvent(crm_register_add_to_sale_flow=contact_creation, crm_register_contact_token=, " +
          "crm_register_query_length=6)",
        "CreatingContactEvent(crm_register_add_to_sale_flow=contact_creation)"
      ),
      events.map { it.toString() }
    )
  }

  @Test fun propsSurviveAParcelAndTheEditorLayersGoOverTheSearch() {
    val props = LiteContactSearchProps(
      title = FixedText("Choose"), maybeCrmScopeType = CrmScopeType.ADD_CARD_TO_CUSTOMER, canCreateContact = true,
      newCustomerValidationType = ContactValidationType.REQUIRE_AT_LEAST_ONE_FIELD, initialSearchQuery = "Ann",
      searchPermissionConfig = LiteContactSearchProps.SearchPermissionsConfig(true, 7)
    )
    // The data position is reset to 0 after writing, so the CREATOR reads from the start of the
    // parcel.
    val parcel = Parcel.obtain().apply { props.writeToParcel(this, 0); setDataPosition(0) }
    assertEquals(props, LiteContactSearchProps.CREATOR.createFromParcel(parcel))

    val search = object : LayerRendering {}
    val editor = object : LayerRendering {}
    val layers = LiteContactSearchRendering(
      search, EditCustomerRendering.CompositeRendering(mapOf(PosLayering.CARD to editor))
    ).asLayeredScreen(PosLayering.CARD)
    // Where the editor has a layer at CARD, the result holds only the editor there; the search
    // rendering does not appear.
    assertEquals(mapOf(PosLayering.CARD to editor), layers)
  }
}
