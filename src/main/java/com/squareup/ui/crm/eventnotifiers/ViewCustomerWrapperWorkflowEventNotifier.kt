package com.squareup.ui.crm.eventnotifiers

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.protos.client.rolodex.Contact
import io.reactivex.Observable
import javax.inject.Inject

/** Tells the screen that wraps a customer's profile of the customer's changes and its closing. */
class ViewCustomerWrapperWorkflowEventNotifier @Inject constructor() {
  private val events = PublishRelay.create<Event>()

  fun events(): Observable<Event> = events

  fun notifyCustomerMaybeUpdated(contact: Contact) = events.accept(Event.CustomerMaybeUpdated(contact))

  fun notifyViewCustomerClosed() = events.accept(Event.ViewCustomerClosed)

  sealed class Event {
    data class CustomerMaybeUpdated(val contact: Contact) : Event()

    object ViewCustomerClosed : Event()
  }
}
