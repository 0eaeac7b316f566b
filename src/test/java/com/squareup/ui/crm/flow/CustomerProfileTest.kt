/*
 * Tests the CRM profile runner against a CrmTestParts fixture. It covers loading a contact by
 * token, the CrmScope surviving a parcel, adding the customer to the sale, deleting the customer,
 * the event logged when deletion is asked for, and the handling of empty and unknown tokens. The
 * loading-state and title streams are subscribed before openProfile, so their recorded values
 * cover the whole load.
 */
package com.squareup.ui.crm.flow

import android.os.Parcel
import com.google.gson.Gson
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.ERROR
import com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.LOADING
import com.squareup.ui.crm.flow.AbstractCrmScopeRunner.ContactLoadingState.VALID
import com.squareup.viewcustomerwrapperworkflow.ExposedProfileActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerProfileTest {
  private val ann = Contact.Builder().contact_token("ann").display_name("Ann Lee").build()

  @Test fun theProfileLoadsItsContactAndAddsOrDeletesIt() {
    val parts = CrmTestParts().apply { rolodex.add(ann) }
    // Subscribing before the profile opens lets the recorded values start with LOADING.
    val states = parts.runner.contactLoadingState().test()
    val titles = parts.runner.title().test()
    val crmScope = parts.openProfile(Contact.Builder().contact_token("ann").build())
    assertEquals(listOf(LOADING, VALID), states.values())
    assertEquals("Ann Lee", titles.values().last())

    // The parcel is rewound to position zero so that the read starts where the scope was written.
    val parcel = Parcel.obtain().apply { writeParcelable(crmScope, 0); setDataPosition(0) }
    val restored = parcel.readParcelable<CrmScope>(CrmScope::class.java.classLoader)!!
    assertEquals(crmScope.getName(), restored.getName())
    // The restored type shows the kind of scope that openProfile opens.
    assertEquals(CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION, restored.type)

    parts.runner.addThisCustomerToSale()
    assertEquals(ann, parts.sale.customerContact)
    // Deleting removes the contact from the rolodex and also takes it off the sale it was just
    // added to.
    parts.runner.deleteSingleCustomer()
    assertNull(parts.rolodex.contact("ann"))
    assertFalse(parts.sale.hasCustomer())
  }

  @Test fun askingToDeleteTheCustomerLogsItsProfileEvent() {
    val parts = CrmTestParts().apply { rolodex.add(ann) }
    parts.openProfile(ann)
    parts.runner.showDeleteSingleCustomerScreen()
    // The event is compared as Gson JSON, so the field names, their values and their order are all
    // part of the check.
    assertEquals(
      """{"crm_register_event":"Customer Profile: Delete Customer","crm_register_contact_token":"ann"}""",
      Gson().toJson(parts.events.last())
    )
  }

  @Test fun anEmptyTokenIsRefusedAndAnUnknownOneFails() {
    // An empty contact token makes the scope factory throw before any profile opens.
    assertThrows(IllegalArgumentException::class.java) {
      CrmScope.newViewCustomerCardScreen(
        CrmTestParts.Parent, CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD, null, Contact.Builder().contact_token("").build(),
        null, null, false, null, true, false, true, ExposedProfileActions.profileActionsAllExposed
      )
    }
    val parts = CrmTestParts()
    val states = parts.runner.contactLoadingState().test()
    // An unknown token still opens the profile, but the load ends in ERROR.
    parts.openProfile(Contact.Builder().contact_token("nobody").build())
    assertEquals(ERROR, states.values().last())
  }
}
