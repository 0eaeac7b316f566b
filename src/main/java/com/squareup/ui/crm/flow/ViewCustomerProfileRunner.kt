/*
 * Runs the customer profile screens inside a CRM scope. On scope entry it registers the event
 * loader, subscribes to card-on-file results and, behind a feature flag, to the file modal
 * results, then seeds the base contact from the path. Afterwards, user actions read and change the
 * shared cart customer (holdsCustomer), the current contact and the Flow history. How each action
 * navigates depends on the CrmScopeType carried by crmPath. A pending contact deletion is kept in
 * one field, so a newer delete or leaving the scope cancels it.
 */
package com.squareup.ui.crm.flow

import com.squareup.analytics.Analytics
import com.squareup.appointmentsapi.AppointmentLinkingHandler
import com.squareup.camerahelper.CameraHelper
import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.common.toolbar.legacy.ToolbarDialogBootstrapScreenFactory
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.Flows
import com.squareup.container.PosLayering
import com.squareup.crm.RolodexEventLoader
import com.squareup.crm.analytics.ContactSearchAnalytics
import com.squareup.crm.analytics.CustomerProfileAnalytics
import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.analytics.DirectoryViewAnalytics
import com.squareup.crm.cardonfile.add.AddCardOnFileOutput
import com.squareup.crm.cardonfile.remove.RemoveCardOnFileLauncher
import com.squareup.crm.customers.editor.EditCustomerFlow
import com.squareup.crm.full.profile.modals.files.CustomerAddFileProps
import com.squareup.crm.full.profile.modals.files.CustomerEditFileProps
import com.squareup.crm.models.common.CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_TRANSACTION
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_APPOINTMENT
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION_NO_REFUND
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_ORDER_HUB
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET
import com.squareup.crm.models.common.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_WAITLIST
import com.squareup.crm.models.common.CrmScopeType.X2_ORDERS_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION
import com.squareup.crm.models.common.CrmScopeType.X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION
import com.squareup.crm.models.common.inCustomersApplet
import com.squareup.crm.permissions.DirectoryPermissionChecker
import com.squareup.crm.profile.legacy.ViewCustomerConfiguration
import com.squareup.crm.profile.legacy.dialogs.MaskedFieldHelpDialogLauncher
import com.squareup.crm.profile.legacy.files.CustomerAddFileLauncher
import com.squareup.crm.profile.legacy.files.CustomerEditFileLauncher
import com.squareup.crm.profile.legacy.houseaccount.CustomerHouseAccountActionLauncher
import com.squareup.crm.profile.legacy.notes.CustomerNotesModifierLauncher
import com.squareup.crm.profileattachments.ProfileAttachmentsLauncher
import com.squareup.crm.services.RolodexServiceHelper
import com.squareup.dagger.SingleIn
import com.squareup.invoices.ClientInvoiceServiceHelper
import com.squareup.invoices.InvoicesCustomerLoader
import com.squareup.invoices.applet.detail.InvoiceDetailGateway
import com.squareup.invoicing.analytics.InvoicesCdpLogger
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.messages.cdp.MessagesAnalytics
import com.squareup.messages.cdp.MessagesReferralApplet
import com.squareup.messages.cdp.clicks.CustomersMenuAction
import com.squareup.messages.ui.conversation.ConversationProps
import com.squareup.messages.ui.conversation.ConversationSelection
import com.squareup.messages.ui.conversation.legacy.ConversationBootstrapScreenFactory
import com.squareup.onboarding.OnboardingDiverter
import com.squareup.orderentry.LegacyOrderEntryAppletGateway
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.EmployeePermissionEnforcer
import com.squareup.personalinfo.PersonalInfoHelper
import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.client.dialogue.Conversation
import com.squareup.protos.client.rolodex.Attachment
import com.squareup.protos.client.rolodex.Contact
import com.squareup.queue.Tasks
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE
import com.squareup.settings.server.Features.Feature.CRM_USE_MARKET_CARD_ON_FILE
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.crm.ChooseCustomerFlow
import com.squareup.ui.crm.cards.CustomerActivityScreen
import com.squareup.ui.crm.cards.SendMessageScreen
import com.squareup.ui.crm.contactmethod.ContactMethodDialogActions
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier
import com.squareup.ui.crm.flow.CustomersAddCardOnFile.CustomersAddCardOnFileOutput.FlowOutput
import com.squareup.ui.crm.flow.CustomersAddCardOnFile.CustomersAddCardOnFileOutput.WorkflowOutput
import com.squareup.ui.crm.v2.CustomersAppletDetailScreen
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen
import com.squareup.ui.crm.v2.FailedContactDeletionScreen
import com.squareup.ui.crm.v2.ViewCustomerCardScreen
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.Preconditions
import com.squareup.util.Res
import com.squareup.x2.MaybeX2SellerScreenRunner
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.com.squareup.mortar.disposeOnExit
import shadow.flow.Direction.BACKWARD
import shadow.flow.Direction.REPLACE
import shadow.flow.Flow
import shadow.mortar.MortarScope

/**
 * One instance exists per CrmScope; most injected dependencies go straight to
 * AbstractCrmScopeRunner, and only the ones this class calls itself are kept as private
 * properties.
 */
@SingleIn(CrmScope::class)
class ViewCustomerProfileRunner
@Inject
constructor(
  orderEntryAppletGateway: LegacyOrderEntryAppletGateway,
  rolodexServiceHelper: RolodexServiceHelper,
  loyaltyServiceHelper: LoyaltyServiceHelper,
  private val eventLoader: RolodexEventLoader,
  features: Features,
  analytics: Analytics,
  checkoutAnalytics: CheckoutAnalytics,
  flow: Flow,
  res: Res,
  personalInfoHelper: PersonalInfoHelper,
  phoneNumberHelper: PhoneNumberHelper,
  @Tasks queue: RetrofitQueue,
  employeeManagement: EmployeeManagement,
  employeePermissionEnforcer: EmployeePermissionEnforcer,
  directoryPermissionChecker: DirectoryPermissionChecker,
  maybeX2SellerScreenRunner: MaybeX2SellerScreenRunner,
  billHistoryFlow: BillHistoryFlow,
  manageCouponsAndRewardsFlow: ManageCouponsAndRewardsFlow,
  mergeCustomersFlow: MergeCustomersFlow,
  invoicesCustomerLoader: InvoicesCustomerLoader,
  invoiceDetailGateway: InvoiceDetailGateway,
  viewCustomerConfiguration: ViewCustomerConfiguration,
  clientInvoiceServiceHelper: ClientInvoiceServiceHelper,
  accountStatusSettings: AccountStatusSettings,
  onboardingDiverter: OnboardingDiverter,
  appointmentLinkingHandler: AppointmentLinkingHandler,
  posContainer: PosContainer,
  editCustomerFlow: EditCustomerFlow,
  adjustPointsFlow: AdjustPointsFlow,
  loyaltySettings: LoyaltySettings,
  profileAttachmentsLauncher: ProfileAttachmentsLauncher,
  cameraHelper: CameraHelper,
  chooseCustomerFlow: ChooseCustomerFlow,
  private val viewCustomerEventNotifier: ViewCustomerWrapperWorkflowEventNotifier,
  invoicesCdpLogger: InvoicesCdpLogger,
  private val messagesAnalytics: MessagesAnalytics,
  private val contactSearchAnalytics: ContactSearchAnalytics,
  private val customerProfileAnalytics: CustomerProfileAnalytics,
  contactMethodDialogActions: ContactMethodDialogActions,
  directoryViewAnalytics: DirectoryViewAnalytics,
  private val conversationScreenFactory: ConversationBootstrapScreenFactory,
  maskedFieldHelpDialogLauncher: MaskedFieldHelpDialogLauncher,
  toolbarDialogBootstrapScreenFactory: ToolbarDialogBootstrapScreenFactory,
  customerHouseAccountActionLauncher: CustomerHouseAccountActionLauncher,
  customerNotesModifierLauncher: CustomerNotesModifierLauncher,
  private val customerAddFileLauncher: CustomerAddFileLauncher,
  private val customerEditFileLauncher: CustomerEditFileLauncher,
  removeCardOnFileLauncher: RemoveCardOnFileLauncher,
  contactPaymentMethodRequestHelper: ContactPaymentMethodRequestHelper,
  customersAddCardOnFile: CustomersAddCardOnFile
) : AbstractCrmScopeRunner(
  rolodexServiceHelper,
  loyaltyServiceHelper,
  features,
  analytics,
  checkoutAnalytics,
  flow,
  res,
  personalInfoHelper,
  phoneNumberHelper,
  queue,
  employeeManagement,
  employeePermissionEnforcer,
  directoryPermissionChecker,
  billHistoryFlow,
  clientInvoiceServiceHelper,
  manageCouponsAndRewardsFlow,
  mergeCustomersFlow,
  accountStatusSettings,
  onboardingDiverter,
  viewCustomerConfiguration,
  invoicesCustomerLoader,
  invoiceDetailGateway,
  maybeX2SellerScreenRunner,
  appointmentLinkingHandler,
  posContainer,
  editCustomerFlow,
  adjustPointsFlow,
  loyaltySettings,
  profileAttachmentsLauncher,
  cameraHelper,
  chooseCustomerFlow,
  invoicesCdpLogger,
  customerProfileAnalytics,
  contactMethodDialogActions,
  directoryViewAnalytics,
  maskedFieldHelpDialogLauncher,
  toolbarDialogBootstrapScreenFactory,
  viewCustomerEventNotifier,
  customerHouseAccountActionLauncher,
  customerNotesModifierLauncher,
  removeCardOnFileLauncher,
  contactPaymentMethodRequestHelper,
  customersAddCardOnFile,
) {
  // Kept only for starting a sale from the Customers applet and for checking whether that is
  // possible.
  private val orderEntryAppletGateway = orderEntryAppletGateway
  // Holds the in-flight delete request; deleteSingleCustomer disposes it before starting another,
  // and onExitScope disposes it so no result arrives after the scope is gone.
  private var deleteContactDisposable: Disposable? = null

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)

    // With buyer profiles disabled, the method returns right after super, so no event loader is
    // registered, no result streams are subscribed and setBaseContact is never called for this
    // scope.
    if (features.isEnabled(Features.Feature.CRM_DISABLE_BUYER_PROFILE)) {
      return
    }

    // The loader joins the scope's lifecycle, which is why closeSendMessageScreen(conversation)
    // can refresh it later.
    scope.register(eventLoader)

    // Every card-on-file result is routed by its kind; the subscription is disposed when the scope
    // exits.
    scope.disposeOnExit(
        customersAddCardOnFile.onResult()
            .subscribe { output ->
              when (output) {
                is FlowOutput -> {
                  // Flow outputs also rewrite navigation history; workflow outputs only refresh
                  // the contact.
                  handleAddCardOnFileFlowOutput(scope, output)
                }

                is WorkflowOutput -> handleAddCardOnFileWorkflowOutput(scope, output)
              }
            }
    )

    // This second subscription to the same stream keeps only results flagged as market
    // card-on-file, maps them, and passes on only Success; the base contact is reset to a Contact
    // carrying just the customer token.
    if (features.isEnabled(CRM_USE_MARKET_CARD_ON_FILE)) {
      scope.disposeOnExit(
          customersAddCardOnFile.onResult()
              .filter { it.isMarketCardOnFileResult() }
              .map { it.toAddCardOnFileSuccess() }
              .ofType(AddCardOnFileOutput.Success::class.java)
              .subscribe { success ->
                val contact = Contact.Builder()
                    .contact_token(success.customerToken)
                    .build()
                setBaseContact(contact)
              }
      )
    }

    // The flag is read once here, so changing it later does not start or stop these collectors;
    // results are collected and discarded, and collection ends with the scope's coroutine scope.
    if (features.latest(CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE).value) {
      customerAddFileLauncher.results()
          .onEach { result ->
            // intentional no-op.
          }
          .launchIn(scope.asCoroutineScope())

      customerEditFileLauncher.results()
          .onEach { result ->
            // intentional no-op.
          }
          .launchIn(scope.asCoroutineScope())
    }

    // Runs after the subscriptions are in place, so results that follow seeding the base contact
    // are already observed.
    setBaseContact(crmPath.contact)
  }

  // Updates the shown contact and reloads its payment methods; unlike the flow variant, it leaves
  // the navigation history unchanged.
  private fun handleAddCardOnFileWorkflowOutput(
    scope: MortarScope,
    output: WorkflowOutput
  ) {
    setLoadedContact(output.contact)
    loadContactPaymentMethods(scope, output.contact)
  }

  // After refreshing the contact and its payment methods, it edits history backward with the
  // result's own history function.
  private fun handleAddCardOnFileFlowOutput(
    scope: MortarScope,
    output: FlowOutput
  ) {
    setLoadedContact(output.result.contact)
    loadContactPaymentMethods(scope, output.result.contact)
    // For the X2 post-transaction path while the post-transaction monitor is showing, the PIP
    // tender workflow restarter key is pushed onto the edited history; otherwise the edited
    // history is used unchanged.
    Flows.editHistory(
        flow,
        BACKWARD,
        output.result.historyFunc
    ) { history ->
      if (pathType == X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION &&
          x2SellerScreenRunner.isOnPostTransactionMonitor()
      ) {
        history.push(x2SellerScreenRunner.pipTenderWorkflowRestarter())
      } else {
        history
      }
    }
  }

  // The base class cleans up first, then any unfinished delete request is cancelled.
  override fun onExitScope() {
    super.onExitScope()
    deleteContactDisposable?.dispose()
  }

  // Outside the Customers applet and outside ADD_CUSTOMER_TO_SALE_IN_TRANSACTION, the X2
  // save-customer prompt is dismissed; the close then pops only the profile card.
  override fun goBackFromViewCustomer() {
    if (!inCustomersApplet() &&
        crmPath.type != ADD_CUSTOMER_TO_SALE_IN_TRANSACTION
    ) {
      x2SellerScreenRunner.dismissSaveCustomer()
    }
    closeReviewCustomerScreen(closeAllCards = false)
  }

  // Branches are tried top to bottom and only the first match runs, so the applet and order hub
  // types are handled before the generic card case; the close notification fires afterward
  // whichever branch ran.
  private fun closeReviewCustomerScreen(closeAllCards: Boolean) {
    when {
      crmPath.type == VIEW_CUSTOMER_PROFILE_IN_APPLET -> {
        Flows.goBackFrom(flow, ViewCustomerDetailScreen::class.java)
      }

      crmPath.type == VIEW_CUSTOMER_PROFILE_IN_ORDER_HUB -> {
        // The calculated key derives the new history from the current one by dropping the top
        // entry; for example, [Home, Orders, Detail] becomes [Home, Orders] and replaces the stack
        // with REPLACE direction.
        val calculatedKey = CalculatedKey("goBackFrom[ViewCustomerDetailScreen]") { oldHistory ->
          val newHistory =
            oldHistory.buildUpon().pop(1).build()
          Command.setHistory(newHistory, REPLACE)
        }
        flow.set(calculatedKey)
      }

      pathType != X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION -> {
        // closeAllCards true removes every card and card-over-sheet above; false only goes back
        // from the profile card, returning to the screen beneath it.
        if (closeAllCards) {
          Flows.closeCardsAndCardsOverSheet(flow, ViewCustomerCardScreen::class.java)
        } else {
          Flows.goBackFrom(flow, ViewCustomerCardScreen::class.java)
        }
      }

      pathType == VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD || pathType == VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET ->
        Flows.goBackFrom(flow, ViewCustomerCardScreen::class.java)
    }

    viewCustomerEventNotifier.notifyViewCustomerClosed()
  }

  // Puts the current contact in the cart with the other two arguments null, dismisses the X2
  // prompt and closes all cards, returning to the sale.
  override fun addThisCustomerToSale() {
    holdsCustomer.setCustomer(contact.value, null, null)
    x2SellerScreenRunner.dismissSaveCustomer()
    closeReviewCustomerScreen(closeAllCards = true)
  }

  override fun removeThisCustomer() {
    // Only valid outside the Customers applet, where a cart customer exists to remove.
    Preconditions.checkState(!inCustomersApplet())
    // The id is read before the cart is cleared so the analytics event names the removed customer;
    // it is an empty string when no id is held.
    val customerId = holdsCustomer.customerId.orEmpty()
    holdsCustomer.setCustomer(null, null, null)
    x2SellerScreenRunner.dismissSaveCustomer()
    contactSearchAnalytics.contactRemovedFromCart(
        "REMOVE_IN_PROFILE",
        customerId
    )
    // For the two edit types, X2 orders post-transaction and in-transaction no-refund, only the
    // profile card is popped so the caller's screen stays; every other type closes all cards.
    closeReviewCustomerScreen(
        closeAllCards =
          pathType != VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE &&
              pathType != VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE &&
              pathType != X2_ORDERS_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION &&
              pathType != VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION_NO_REFUND
    )
  }

  // True only when a customer is held and its id equals the token; a held customer with a
  // different id gives false.
  override fun isCustomerAddedToSale(contactToken: String): Boolean =
    holdsCustomer.hasCustomer() && contactToken == holdsCustomer.customerId

  override fun closeCustomerActivityScreen() {
    Flows.goBackFrom(flow, CustomerActivityScreen::class.java)
  }

  override fun closeSendMessageScreen() {
    // Clears the draft message so reopening the screen starts empty.
    sendMessageScreenMessage = null
    Flows.goBackFrom(flow, SendMessageScreen::class.java)
  }

  override fun closeSendMessageScreen(conversation: Conversation) {
    sendMessageScreenMessage = null
    // Reloads events after a message is sent, then leaves the send screen.
    eventLoader.refresh()
    Flows.goBackFrom(flow, SendMessageScreen::class.java)
  }

  override fun showLegacySendMessage() {
    customerProfileAnalytics.logSendMessage(crmPath.contact)
    // The cast requires crmPath to be a RegisterTreeKey, otherwise a ClassCastException is thrown.
    flow.set(SendMessageScreen(crmPath as RegisterTreeKey))
  }

  override fun showSendMessage() {
    // The !! operators require the path to carry a contact with a token; a null contact or token
    // throws before any navigation.
    messagesAnalytics.clickCustomersMenuAction(
        MessagesReferralApplet.Customers,
        CustomersMenuAction.SendMessage,
        crmPath.contact!!.contact_token
    )
    when {
      // Don't show the conversation from appointments or the waitlist
      pathType == VIEW_CUSTOMER_ADDED_TO_APPOINTMENT || pathType == VIEW_CUSTOMER_PROFILE_IN_WAITLIST ->
        Flows.goBackFrom(flow, ViewCustomerCardScreen::class.java)

      else -> flow.set(conversationScreenFactory.getBootstrapScreen(
          ConversationProps(
              ConversationSelection.CustomerTokenSelection(crmPath.contact!!.contact_token!!),
              crmPath.contact!!.display_name
          ),
          PosLayering.CARD_OVER_SHEET
      ))
    }
  }

  override fun showConflictingContact() {
    // The view is logged before the state check, so an invoice-detail path fails only after
    // logging; the conflicting contact opens in a read-only copy of this scope.
    customerProfileAnalytics.logViewConflictingLoyaltyCustomer(conflictingLoyaltyContact)
    Preconditions.checkState(crmPath.type != VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL)
    flow.set(CrmScope.newReadOnlyCrmScopeCopy(crmPath, conflictingLoyaltyContact))
  }

  override fun showMergeContacts() {
    // Passes the current contact value, which may be null, to the first merge screen.
    customerProfileAnalytics.logMergeCustomer(contact.value)
    mergeCustomersFlow.showFirstScreen(
        crmPath as RegisterTreeKey,
        contact.value
    )
  }

  override fun showProfileAttachmentsScreen() {
    // Requires a loaded contact; a null value throws NullPointerException.
    profileAttachmentsLauncher.showProfileAttachmentsScreen(contact.value!!)
  }

  override fun showUploadFileBottomSheet(entryPoint: DirectoryEntryFlow) {
    customerProfileAnalytics.logAddFile(contact.value, entryPoint)

    // The flag is read on each call here, unlike in onEnterScope; the market modal needs only the
    // contact token, while the legacy sheet takes the whole contact.
    if (features.latest(CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE).value) {
      customerAddFileLauncher.showFirstScreen(CustomerAddFileProps(
          contact.value!!.contact_token!!
      ))
    } else {
      profileAttachmentsLauncher.showUploadFileBottomSheet(
          contact.value!!
      )
    }
  }

  override fun showOverflowBottomSheet(
    contact: Contact,
    attachment: Attachment
  ) {
    profileAttachmentsLauncher.showOverflowBottomSheet(contact, attachment)
  }

  override fun showImagePreviewScreen(
    contact: Contact,
    attachment: Attachment
  ) {
    // The market modal is built from the attachment alone, so the contact argument is used only by
    // the legacy preview.
    if (features.latest(CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE).value) {
      customerEditFileLauncher.showFirstScreen(
          CustomerEditFileProps(
              attachment
          )
      )
    } else {
      profileAttachmentsLauncher.showImagePreviewScreen(contact, attachment)
    }
  }

  override fun newSaleWithCustomerFromApplet() {
    // Only valid inside the Customers applet; the customer is set before the order entry applet is
    // activated, so the sale opens with that customer.
    Preconditions.checkState(inCustomersApplet())
    // Update the cart with the current customer and jump to order entry.
    holdsCustomer.setCustomer(contact.value, null, null)
    orderEntryAppletGateway.activateApplet()
  }

  override fun canStartNewSaleWithCustomerFromApplet(): Boolean {
    // Reports whether an order entry applet exists to send the customer to.
    return orderEntryAppletGateway.hasOrderEntryApplet()
  }

  override fun showDeleteSingleCustomerScreen() {
    customerProfileAnalytics.logDeleteCustomer(contact.value)
    // Logs the delete intent, then shows the confirmation screen; the deletion itself runs in
    // deleteSingleCustomer.
    flow.set(DeleteSingleCustomerConfirmationScreen(crmPath as RegisterTreeKey))
  }

  override fun applyCouponToCartAndAddCustomer(
    contact: Contact,
    coupon: Coupon
  ) {
    // Nothing happens, not even logging, when no coupon cart adapter is present.
    couponCartAdapter?.let {
      it.apply(coupon)
      customerProfileAnalytics.logNewSaleForCustomer(contact)

      // In the applet a new sale starts; if this contact is already the cart customer, only the
      // profile card closes; otherwise the contact is added to the sale, which closes all cards.
      when {
        inCustomersApplet() -> newSaleWithCustomerFromApplet()
        isContactAddedToHoldsCustomer(contact) -> {
          x2SellerScreenRunner.dismissSaveCustomer()
          closeReviewCustomerScreen(closeAllCards = false)
        }

        else -> addThisCustomerToSale()
      }
    }
  }

  override fun deleteSingleCustomer() {
    deleteContactDisposable?.dispose()

    // Any earlier request is disposed first so only the latest delete can navigate; contact.value
    // must be non-null.
    deleteContactDisposable = rolodex.deleteContact(contact.value!!)
        .subscribe { result ->
          if (result is SuccessOrFailure.HandleSuccess) {
            // The null check on the token stops a missing token from matching a missing customer
            // id; the cart is cleared only when it holds this contact.
            if (holdsCustomer.hasCustomer() &&
                contactToken() != null &&
                contactToken() == holdsCustomer.customerId
            ) {
              holdsCustomer.setCustomer(null, null, null)
            }
            // The contact is cleared only after the cart check has used its token.
            contact = null

            // From the retail home applet the X2 prompt is dismissed and history is popped past
            // the confirmation and the profile card; otherwise it is popped past the confirmation
            // and the applet detail screen.
            if (pathType == VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET) {
              x2SellerScreenRunner.dismissSaveCustomer()
              Flows.goBackPast(
                  flow,
                  DeleteSingleCustomerConfirmationScreen::class.java,
                  ViewCustomerCardScreen::class.java
              )
            } else {
              Flows.goBackPast(
                  flow,
                  DeleteSingleCustomerConfirmationScreen::class.java,
                  CustomersAppletDetailScreen::class.java
              )
            }
          } else if (result is SuccessOrFailure.ShowFailure) {
            // Any result that is neither HandleSuccess nor ShowFailure is ignored.
            flow.set(FailedContactDeletionScreen(crmPath as RegisterTreeKey))
          }
        }
  }

  override fun cancelDeleteSingleCustomer() {
    // Pops only the confirmation screen, leaving the profile shown.
    Flows.goBackPast(flow, DeleteSingleCustomerConfirmationScreen::class.java)
  }

  override fun scopeSupportsProfileAttachments(): Boolean =
    inCustomersApplet() || crmPath.type == VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL

  override fun showTransferLoyaltyAccount(
    sourceContact: Contact,
    targetContact: Contact
  ) {
    // The new card is built from the current path and type, with the target contact passed before
    // the source.
    val screen = CrmScope.newTransferLoyaltyCustomerCard(
        crmPath,
        crmPath.type,
        targetContact,
        sourceContact
    )
    flow.set(screen)
  }

  // Applet membership is decided only by the path's scope type.
  private fun inCustomersApplet(): Boolean = crmPath.type.inCustomersApplet()
}
