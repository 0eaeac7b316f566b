/*
 * Declares how to get the toolbar dialog actions for one of a contact's phone numbers or email
 * addresses. Both methods also take the CRM scope type and whether messaging is allowed, and
 * return the actions as a list.
 */
package com.squareup.ui.crm.contactmethod

import com.squareup.common.toolbar.dialog.model.ToolbarDialogAction
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.protos.client.rolodex.Contact

/** The actions offered for a customer's phone number or email address. */
interface ContactMethodDialogActions {
  /**
   * The phone number is passed apart from the contact, so the actions are for that one number.
   */
  fun getActionsForPhoneNumber(
    contact: Contact,
    phoneNumber: String,
    crmScopeType: CrmScopeType,
    canSendMessage: Boolean
  ): List<ToolbarDialogAction>

  fun getActionsForEmailAddress(
    contact: Contact,
    emailAddress: String,
    crmScopeType: CrmScopeType,
    canSendMessage: Boolean
  ): List<ToolbarDialogAction>
}
