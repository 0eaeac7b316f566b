/*
 * Lists the profile actions that can be logged. Each takes the contact, or only its token, plus
 * the detail that sets that action apart, such as the entry flow, activity type, clicked field or
 * payment method. Every contact and token argument is nullable, so a call can still be made
 * without one.
 */
package com.squareup.crm.analytics

import com.squareup.analytics.RegisterActionName
import com.squareup.protos.client.rolodex.Contact

/**
 * The events of a customer's profile. Every method has an empty default body, so an
 * implementation overrides only the events it reports.
 */
interface CustomerProfileAnalytics {
  fun logAddCard(contact: Contact?, entryFlow: DirectoryEntryFlow?) {}

  fun logAddFile(contact: Contact?, entryFlow: DirectoryEntryFlow?) {}

  /**
   * This one takes a token rather than a Contact, as do logEditNote and logAttributeHyperlink.
   */
  fun logAddNote(contactToken: String?, entryFlow: DirectoryEntryFlow?) {}

  fun logActivityClicked(contact: Contact?, eventType: ActivityEventType) {}

  fun logAttributeHyperlink(contactToken: String?, fieldType: ContactFieldType) {}

  /**
   * Takes the conflicting contact, as do the other loyalty-conflict events.
   */
  fun logCancelLoyaltyConflictOptions(conflictingContact: Contact?) {}

  fun logDeleteCustomer(contact: Contact?) {}

  fun logEditEventDetail(contact: Contact?) {}

  fun logEditNote(contactToken: String?) {}

  fun logEditPersonalInformation(contact: Contact?, entryFlow: DirectoryEntryFlow?) {}

  /**
   * The real implementation sends actionName.value.
   */
  fun logExposedProfileAction(contact: Contact?, actionName: RegisterActionName) {}

  fun logMergeConflictingLoyaltyCustomer(conflictingContact: Contact?) {}

  fun logMergeCustomer(contact: Contact?) {}

  fun logNewSaleForCustomer(contact: Contact?) {}

  fun logNoteReminderClicked(contact: Contact?) {}

  /**
   * The real implementation sends analyticsTag as the payment method's type.
   */
  fun logRemovePaymentMethod(contact: Contact?, paymentMethodToken: String?, analyticsTag: String?) {}

  fun logSendMessage(contact: Contact?) {}

  fun logViewConflictingLoyaltyCustomer(conflictingContact: Contact?) {}
}
