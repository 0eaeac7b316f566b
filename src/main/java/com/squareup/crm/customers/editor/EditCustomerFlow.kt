package com.squareup.crm.customers.editor

import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.crm.models.customer.ContactValidationType
import com.squareup.protos.client.rolodex.Contact
import io.reactivex.Observable

/** Creates or edits a customer; the flow that asked reads the outcome by its key. */
interface EditCustomerFlow {
  fun showFirstScreen(
    resultKey: EditCustomerResultKey,
    type: EditCustomerType,
    validationType: ContactValidationType,
    crmScopeType: CrmScopeType,
    contact: Contact?,
    isForInvoice: Boolean,
    entryFlow: DirectoryEntryFlow?,
    isX2: Boolean
  )

  fun results(): Observable<Result>

  enum class EditCustomerResultKey { VIEW_CUSTOMER }

  enum class EditCustomerType { CREATE, EDIT }

  /** The outcome; [contact] is the saved customer, or null when the edit was abandoned. */
  data class Result(
    val editCustomerResultKey: EditCustomerResultKey,
    val editCustomerType: EditCustomerType,
    val contact: Contact?
  )
}
