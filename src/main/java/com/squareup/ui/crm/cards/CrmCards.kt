/*
 * Declares the card screens of a customer's profile. Each is a key under InCrmScope built from a
 * parent RegisterTreeKey. Those marked @CardScreen show as cards, while the others, such as the
 * dialog and spinner screens, do not. Most screens nest an empty Component and a Runner. The
 * Runner declares show and close methods, and some close overloads hand a result back. Getters
 * return nullable values where the runner may hold nothing for the open screen.
 */
package com.squareup.ui.crm.cards

import com.squareup.api.ContactPaymentMethod
import com.squareup.api.items.Discount
import com.squareup.billhistory.model.BillHistory
import com.squareup.container.layer.CardScreen
import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.profile.legacy.appointments.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel
import com.squareup.datafetch.AbstractLoader.LoaderState
import com.squareup.protos.client.dialogue.Conversation
import com.squareup.protos.client.invoice.GetMetricsRequest
import com.squareup.protos.client.invoice.GetMetricsResponse
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Event
import com.squareup.protos.client.rolodex.Note
import com.squareup.protos.client.rolodex.Reminder
import com.squareup.receiving.SuccessOrFailure
import com.squareup.ui.crm.flow.InCrmScope
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.Res
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional
import org.threeten.bp.Instant

// The cards of a customer's profile. Each screen's Runner is what its view asks of the profile's
// runner; its Component is what the view is injected from.

@CardScreen
class AddCouponScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  /**
   * Component declares nothing here; it only names what the view is injected from.
   */
  interface Component
  interface Runner {
    fun showAddCouponScreen()
    /**
     * The overload accepts a nullable message, so the screen can also be opened with null.
     */
    fun showAddCouponScreen(message: String?)
    /**
     * Closing takes a nullable Discount, so the screen can close without a created voucher.
     */
    fun closeAddCouponScreen(createdVoucher: Discount?)
  }
}

@CardScreen
class AllAppointmentsScreen(parent: RegisterTreeKey, val type: Type) : InCrmScope(parent) {
  /**
   * Type records which list the screen was opened for, while the Runner serves both the past and
   * the upcoming lists.
   */
  enum class Type { PAST, UPCOMING }
  interface Component
  interface Runner {
    fun closeAllAppointmentsScreen()
    /**
     * Each list comes as an Observable, so the screen gets a new list on every emission, not a
     * single answer.
     */
    fun pastAppointments(): Observable<List<CrmAppointmentRowViewModel>>
    fun upcomingAppointments(): Observable<List<CrmAppointmentRowViewModel>>
    /**
     * An appointment is picked by its id together with its start time.
     */
    fun showAppointmentDetail(appointmentId: String, startTime: Instant)
    fun showCreateAppointment()
    fun showAllPastAppointmentsScreen()
    fun showAllUpcomingAppointmentsScreen()
  }
}

/**
 * Factory is an empty marker here; this class is not a screen key.
 */
class AllAppointmentsCoordinator {
  interface Factory
}

@CardScreen
class AllFrequentItemsScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showAllFrequentItemsScreen()
    fun closeAllFrequentItemsScreen()
  }
}

@CardScreen
class AllNotesScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showAllNotesScreen()
    fun closeAllNotesScreen()
  }
}

@CardScreen
class BillHistoryScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  /**
   * An empty Runner declares nothing that the view asks of the profile's runner.
   */
  interface Runner
}

/**
 * This dialog key has neither Component nor Runner and is not a card screen.
 */
class ConfirmRemovePaymentMethodDialog(parent: RegisterTreeKey) : InCrmScope(parent)

@CardScreen
class ConversationCardScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The token is nullable, so the view must cope with having no conversation to show.
     */
    fun getConversationTokenForConversationScreen(): String?
    fun showConversationScreen(conversationEvent: Event)
    fun closeConversationScreen()
  }
}

@CardScreen
class CreateNoteScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The directory entry flow is nullable, so a note can be started without one.
     */
    fun showCreateNoteScreen(dirFlow: DirectoryEntryFlow?)
    fun closeCreateNoteScreen()
    /**
     * This overload closes and hands back the contact as the note left it.
     */
    fun closeCreateNoteScreen(updatedContact: Contact)
    fun onCreateNoteScreenLoaded()
  }
}

@CardScreen
class CustomerActivityScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showCustomerActivityScreen()
    fun closeCustomerActivityScreen()
    fun showBillHistoryScreen(billHistory: BillHistory)
    /**
     * Bill history can be opened from a BillHistory already in hand or from a contact token and
     * names, all of which may be null.
     */
    fun showBillHistoryScreen(contactToken: String?, firstName: String?, lastName: String?)
  }
}

class CustomerInvoiceCoordinator {
  companion object {
    const val INVOICES_FIRST_PAGE_SIZE = 20
  }
}

@CardScreen
class CustomerInvoiceScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showCustomerInvoiceScreen()
    fun closeCustomerInvoiceScreen()
    fun showInvoiceReadOnlyScreen(invoice: InvoiceDisplayDetails)
    /**
     * Loaded invoices come keyed by String tokens, one Results value per emission.
     */
    fun invoiceResults(): Observable<LoaderState.Results<String, InvoiceDisplayDetails>>
    /**
     * Progress is wrapped in Optional so the stream can emit an empty value as well as a progress
     * value.
     */
    fun loadingInvoices(): Observable<Optional<LoaderState.Progress<String>>>
    fun setInvoiceLoaderToken(token: String?)
    /**
     * The start index is nullable, so a load can be asked for without one.
     */
    fun loadMoreInvoices(startIndex: Int?)
    /**
     * Metrics come as a single SuccessOrFailure value for the given contact, which the caller
     * matches on instead of handling a stream error.
     */
    fun getInvoiceMetrics(contact: Contact): Single<SuccessOrFailure<GetMetricsResponse>>
    fun getMetricQueries(): List<GetMetricsRequest.MetricQuery>
  }
}

@CardScreen
class CustomerSaveCardScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

@CardScreen
class DeletingLoyaltyAccountScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun closeDeletingLoyaltyAccountScreen()
    /**
     * The token is nullable, so the deleting screen may have no loyalty account to act on.
     */
    fun getLoyaltyAccountToken(): String?
    fun onDeletingLoyaltyAccountSuccess()
  }
}

/**
 * A spinner key that is not a card screen; both its interfaces are empty.
 */
class DippedCardSpinnerScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

class MergingCustomersScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

@CardScreen
class ReminderScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The reminder is nullable, and showReminderScreen accepts null as well.
     */
    fun getReminder(): Reminder?
    fun showReminderScreen(reminder: Reminder?)
    fun closeReminderScreen()
    /**
     * This overload closes and hands back the reminder, which may be null.
     */
    fun closeReminderScreen(reminder: Reminder?)
    fun onNoteReminderScreenLoaded()
  }
}

class RemovingPaymentMethodScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The payment method and contact token are nullable, so the view must handle a screen opened
     * without them.
     */
    fun getPaymentMethodToUnlink(): ContactPaymentMethod?
    fun getContactTokenForUnlinkInstrumentDialog(): String?
    fun getPaymentMethodForUnlinkInstrumentDialog(): ContactPaymentMethod?
    fun getCurrentRes(): Res
    /**
     * getCurrentRes gives the view the Res to format its text with.
     */
    fun successRemoveCardOnFile()
    fun closeRemovingCardOnFileScreen()
    /**
     * The confirm dialog and the confirm click take the same ContactPaymentMethod, so the card the
     * dialog shows is the one passed on.
     */
    fun showConfirmUnlinkPaymentMethodDialog(cardPaymentMethod: ContactPaymentMethod)
    fun unlinkPaymentMethodConfirmClicked(cardPaymentMethod: ContactPaymentMethod)
  }
}

@CardScreen
class ReviewCustomerForMergingScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

class SaveCardCustomerEmailScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

class SaveCardSpinnerScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

class SaveCardVerifyPostalCodeScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner
}

@CardScreen
class SendMessageScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The message is nullable, so the send screen may open without a prepared message.
     */
    fun getMessageForSendMessageScreen(): String?
    fun showLegacySendMessage()
    fun showSendMessage()
    fun closeSendMessageScreen()
    /**
     * This overload closes and hands back the Conversation.
     */
    fun closeSendMessageScreen(conversation: Conversation)
  }
}

class TransferringLoyaltyAccountScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun transferLoyaltyAccount()
    /**
     * Both the source and target loyalty tokens are nullable, so a transfer screen may lack one of
     * them.
     */
    fun getSourceLoyaltyAccountToken(): String?
    fun transferLoyaltyTargetContactToken(): String?
    fun closeTransferringLoyaltyAccountScreen(transferred: Boolean)
    /**
     * Tells the screen whether it was opened to transfer loyalty.
     */
    fun isForTransferringLoyalty(): Boolean
    fun showChooseContactForTransfer()
    /**
     * Takes both contacts, so the source and the target are known before the transfer screen
     * shows.
     */
    fun showTransferLoyaltyAccount(sourceContact: Contact, targetContact: Contact)
  }
}

class UpdateLoyaltyPhoneConflictDialogScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The dialog is opened with a nullable phone number and contact, but getConflictingPhoneNumber
     * returns a non-null String.
     */
    fun showUpdateLoyaltyPhoneConflictDialog(phoneNumber: String?, conflictingContact: Contact?)
    fun showLoyaltyMergeProposal()
    fun cancelUpdateLoyaltyPhoneConflictScreen()
    fun getConflictingPhoneNumber(): String
    fun showConflictingContact()
  }
}

@CardScreen
class UpdateLoyaltyPhoneScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    fun showUpdateLoyaltyPhoneScreen()
    fun closeUpdateLoyaltyPhoneScreen()
    fun saveLoyaltyPhone(phoneNumber: String)
    /**
     * Error and in-progress states come as Boolean streams that the view follows while it is
     * shown.
     */
    fun onUpdateLoyaltyError(): Observable<Boolean>
    fun saveLoyaltyPhoneInProgress(): Observable<Boolean>
    /**
     * The default number is nullable, so a new account's phone field may start empty.
     */
    fun getDefaultLoyaltyPhoneNumberForNewAccount(): String?
    fun getLoyaltyAccountMapping(): Observable<LoyaltyAccountMapping>
  }
}

@CardScreen
class ViewNoteScreen(parent: RegisterTreeKey) : InCrmScope(parent) {
  interface Component
  interface Runner {
    /**
     * The note getter is nullable, while showViewNoteScreen needs a non-null Note.
     */
    fun getNoteForViewNoteScreen(): Note?
    fun showViewNoteScreen(note: Note)
    fun closeViewNoteScreen()
    /**
     * Closing takes a nullable Note.
     */
    fun closeViewNoteScreen(updatedNote: Note?)
    fun onViewNoteScreenLoaded()
  }
}
