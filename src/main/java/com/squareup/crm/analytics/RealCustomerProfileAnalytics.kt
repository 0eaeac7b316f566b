/*
 * Turns each profile callback into one ProfileEvent and passes it to Analytics.logEvent through
 * log. Every event puts its action name in crm_register_event and carries a contact token, which
 * is null when no contact or token is given. The other fields are set only by the callbacks that
 * have that detail: entry flow, activity type, field type, action name, or payment method token
 * and type. Because ProfileEvent extends AppEvent with CATALOG_NAME, the catalog is fixed for all
 * of them.
 */
package com.squareup.crm.analytics

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import com.squareup.protos.client.rolodex.Contact
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Logs the events of a customer's profile to the crm_register catalog, each with its contact's token. */
@ContributesBinding(AppScope::class)
internal class RealCustomerProfileAnalytics @Inject constructor(
  private val analytics: Analytics,
) : CustomerProfileAnalytics {

  /**
   * The event names below are sent as crm_register_event; renaming one changes the name that
   * reaches analytics.
   */
  companion object {
    // For v2 event catalogs
    private const val CATALOG_NAME = "crm_register"

    // Event names
    private const val ADD_CARD = "Customer Profile: Add Card"
    private const val ADD_FILE = "Customer Profile: Add File"
    private const val ADD_NOTE = "Customer Profile: Add Note"
    /**
     * Sent together with crm_register_activity_type.
     */
    private const val ACTIVITY_CLICKED = "Customer Profile: Click Activity"
    /**
     * Sent together with crm_register_field_type.
     */
    private const val ATTRIBUTE_HYPERLINK = "Customer Profile: Click Contact Field"
    /**
     * Logs the conflicting contact's token, as do the merge and view loyalty-conflict events.
     */
    private const val CANCEL_LOYALTY_CONFLICT_OPTIONS = "Customer Profile: Cancel Loyalty Conflict Options"
    private const val DELETE_CUSTOMER = "Customer Profile: Delete Customer"
    private const val EDIT_EVENT_DETAIL = "Customer Profile: Edit Event Detail"
    private const val EDIT_NOTE = "Customer Profile: Edit Note"
    private const val EDIT_PERSONAL_INFORMATION = "Customer Profile: Edit Personal Information"
    /**
     * Sent together with crm_register_action_name.
     */
    private const val EXPOSED_PROFILE_ACTION = "Customer Profile: Click Profile Action"
    private const val MERGE_CONFLICTING_LOYALTY_CUSTOMER = "Customer Profile: Merge Conflicting Loyalty Customer"
    private const val MERGE_CUSTOMER = "Customer Profile: Merge Customer"
    private const val NEW_SALE_FOR_CUSTOMER = "Customer Profile: New Sale"
    private const val NOTE_REMINDER_CLICKED = "Customer Profile: Click Note Reminder"
    /**
     * Sent together with the payment method token and type fields.
     */
    private const val REMOVE_PAYMENT_METHOD = "Customer Profile: Remove Payment Method"
    private const val SEND_MESSAGE = "Customer Profile: Send Message"
    private const val VIEW_CONFLICTING_LOYALTY_CUSTOMER = "Customer Profile: View Conflicting Loyalty Customer"
  }

  /**
   * getPathOrUnknown maps CHECKOUT to "checkout" and UNKNOWN to "unknown"; a null entryFlow leaves
   * the field null.
   */
  override fun logAddCard(contact: Contact?, entryFlow: DirectoryEntryFlow?) =
    log(ProfileEvent(ADD_CARD, contact?.contact_token, entryFlow?.getPathOrUnknown()))

  override fun logAddFile(contact: Contact?, entryFlow: DirectoryEntryFlow?) =
    log(ProfileEvent(ADD_FILE, contact?.contact_token, entryFlow?.getPathOrUnknown()))

  /**
   * Takes the token as given; null stays null.
   */
  override fun logAddNote(contactToken: String?, entryFlow: DirectoryEntryFlow?) =
    log(ProfileEvent(ADD_NOTE, contactToken, entryFlow?.getPathOrUnknown()))

  /**
   * The activity type is sent by enum name, e.g. "TRANSACTION".
   */
  override fun logActivityClicked(contact: Contact?, eventType: ActivityEventType) =
    log(ProfileEvent(ACTIVITY_CLICKED, contact?.contact_token, crm_register_activity_type = eventType.name))

  /**
   * The field type is sent by enum name: "PHONE_NUMBER" or "EMAIL".
   */
  override fun logAttributeHyperlink(contactToken: String?, fieldType: ContactFieldType) =
    log(ProfileEvent(ATTRIBUTE_HYPERLINK, contactToken, crm_register_field_type = fieldType.name))

  override fun logCancelLoyaltyConflictOptions(conflictingContact: Contact?) =
    log(ProfileEvent(CANCEL_LOYALTY_CONFLICT_OPTIONS, conflictingContact?.contact_token))

  override fun logDeleteCustomer(contact: Contact?) = log(ProfileEvent(DELETE_CUSTOMER, contact?.contact_token))

  override fun logEditEventDetail(contact: Contact?) = log(ProfileEvent(EDIT_EVENT_DETAIL, contact?.contact_token))

  override fun logEditNote(contactToken: String?) = log(ProfileEvent(EDIT_NOTE, contactToken))

  /**
   * Maps the entry flow the same way as logAddCard.
   */
  override fun logEditPersonalInformation(contact: Contact?, entryFlow: DirectoryEntryFlow?) =
    log(ProfileEvent(EDIT_PERSONAL_INFORMATION, contact?.contact_token, entryFlow?.getPathOrUnknown()))

  /**
   * Unlike the enum-based fields, the action goes by actionName.value.
   */
  override fun logExposedProfileAction(contact: Contact?, actionName: RegisterActionName) =
    log(ProfileEvent(EXPOSED_PROFILE_ACTION, contact?.contact_token, crm_register_action_name = actionName.value))

  override fun logMergeConflictingLoyaltyCustomer(conflictingContact: Contact?) =
    log(ProfileEvent(MERGE_CONFLICTING_LOYALTY_CUSTOMER, conflictingContact?.contact_token))

  override fun logMergeCustomer(contact: Contact?) = log(ProfileEvent(MERGE_CUSTOMER, contact?.contact_token))

  override fun logNewSaleForCustomer(contact: Contact?) = log(ProfileEvent(NEW_SALE_FOR_CUSTOMER, contact?.contact_token))

  override fun logNoteReminderClicked(contact: Contact?) =
    log(ProfileEvent(NOTE_REMINDER_CLICKED, contact?.contact_token))

  /**
   * Either payment method argument may be null; each fills its own field.
   */
  override fun logRemovePaymentMethod(contact: Contact?, paymentMethodToken: String?, analyticsTag: String?) =
    log(
      ProfileEvent(
        REMOVE_PAYMENT_METHOD, contact?.contact_token,
        crm_register_payment_method_token = paymentMethodToken, crm_register_payment_method_type = analyticsTag
      )
    )

  override fun logSendMessage(contact: Contact?) = log(ProfileEvent(SEND_MESSAGE, contact?.contact_token))

  override fun logViewConflictingLoyaltyCustomer(conflictingContact: Contact?) =
    log(ProfileEvent(VIEW_CONFLICTING_LOYALTY_CUSTOMER, conflictingContact?.contact_token))

  /**
   * Every override ends here, so each call logs exactly one event.
   */
  private fun log(event: ProfileEvent) = analytics.logEvent(event)

  /** One profile event; the fields that an event doesn't use stay null and are not sent. */
  private data class ProfileEvent(
    val crm_register_event: String,
    val crm_register_contact_token: String?,
    val crm_register_entry_flow: String? = null,
    val crm_register_activity_type: String? = null,
    val crm_register_field_type: String? = null,
    val crm_register_action_name: String? = null,
    val crm_register_payment_method_token: String? = null,
    val crm_register_payment_method_type: String? = null
  ) : AppEvent(CATALOG_NAME)
}
