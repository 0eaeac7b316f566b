package com.squareup.ui.crm.flow

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.billhistory.model.BillHistory
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.activity.TransactionsHistoryRefundHelper
import com.squareup.ui.crm.cards.BillHistoryScreen
import com.squareup.ui.crm.cards.MergingCustomersScreen
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.mortar.BundlerAdapter
import shadow.flow.Flow

// The sub-flows of a customer's profile, each keeping what its screens show while they are open.

/** Shows a bill of the customer's history, or the list of them. */
@SingleIn(CrmScope::class)
class BillHistoryFlow @Inject constructor(private val flow: Flow) : BundlerAdapter(BillHistoryFlow::class.java.name) {
  var billHistory: BillHistory? = null
    private set
  var showIssueRefund = false
    private set

  fun showFirstScreen(parent: RegisterTreeKey, closeAllCards: Boolean, billHistory: BillHistory, showIssueRefund: Boolean) {
    this.billHistory = billHistory
    this.showIssueRefund = showIssueRefund
    flow.set(BillHistoryScreen(parent))
  }

  fun showFirstScreen(
    parent: RegisterTreeKey,
    closeAllCards: Boolean,
    showIssueRefund: Boolean,
    contactToken: String?,
    firstName: String?,
    lastName: String?
  ) {
    billHistory = null
    this.showIssueRefund = showIssueRefund
    flow.set(BillHistoryScreen(parent))
  }
}

/** Merges a customer with another, such as the one that holds the loyalty phone asked for. */
@SingleIn(CrmScope::class)
class MergeCustomersFlow @Inject constructor(private val flow: Flow) {
  private val results = PublishRelay.create<Contact>()
  var contacts: List<Contact> = emptyList()
    private set

  /** The merged contact, once the merge is done. */
  fun onResult(): Observable<Contact> = results

  fun showFirstScreen(parent: RegisterTreeKey, contact: Contact?) {
    contacts = listOfNotNull(contact)
    flow.set(ReviewCustomerForMergingScreen(parent))
  }

  fun showMergeProposalScreen(parent: RegisterTreeKey, contact: Contact?, conflictingContact: Contact?, phoneNumber: String?) {
    contacts = listOfNotNull(contact, conflictingContact)
    flow.set(MergingCustomersScreen(parent))
  }
}

/** The runner of the legacy screens that save a card to a customer. */
class AddCardOnFileFlow

/** Refunds from the bills of a customer's history. */
class RealCrmScopeTransactionsHistoryHelper @Inject constructor() : TransactionsHistoryRefundHelper

/** The runner of the flows that add a customer to a sale. */
class AddCustomerToSaleRunner

/** The runner of the flow that saves a card for an invoice being edited. */
class AddCardOnFileForEditInvoiceRunner

/** The runner of the flow that saves a card for a subscription. */
class AddCardOnFileForSubscriptionRunner

/** The runner of the card-on-file flow that the Reader SDK API starts. */
class ReaderSdkCrmRunner
