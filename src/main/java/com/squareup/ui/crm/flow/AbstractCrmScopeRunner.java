/*
 * Base runner for the CRM customer-profile scopes. On scope entry it reads the CrmScope key and
 * wires reactive pipelines: a new base contact triggers a fetch of the full contact and its
 * loyalty status, each loaded contact triggers a payment-method lookup, and results from child
 * flows and workflows feed back into those relays. The screens it serves read the resulting
 * observables and call its navigation methods, which push or pop screens on the Flow history.
 * Per-screen state such as the note, reminder, payment method to unlink, conversation token and
 * conflicting loyalty contact is kept in fields and read back by the shown screen. onEnterScope
 * must run first, because crmPath, holdsCustomer and couponCartAdapter are assigned there and many
 * methods read contact.getValue(), which is null until a contact has been loaded.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.CardOnFileActionEvent;
import com.squareup.api.ContactPaymentMethod;
import com.squareup.api.ContactPaymentMethodSummary;
import com.squareup.api.ContactPaymentMethodUtilsKt;
import com.squareup.api.items.Discount;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.appointmentsapi.AppointmentLinkingTarget;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.checkoutflow.analytics.CheckoutAnalytics;
import com.squareup.common.toolbar.dialog.ToolbarDialogProps;
import com.squareup.common.toolbar.dialog.model.ToolbarDialogAction;
import com.squareup.common.toolbar.legacy.ToolbarDialogBootstrapScreenFactory;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.Flows;
import com.squareup.container.Histories;
import com.squareup.container.PosLayering;
import com.squareup.container.layer.CardScreen;
import com.squareup.coupon.CouponCartAdapter;
import com.squareup.crm.analytics.ActivityEventType;
import com.squareup.crm.analytics.ContactFieldType;
import com.squareup.crm.analytics.CustomerProfileAnalytics;
import com.squareup.crm.analytics.DirectoryEntryFlow;
import com.squareup.crm.analytics.DirectoryViewAnalytics;
import com.squareup.crm.cardonfile.add.AddCardOnFileProps;
import com.squareup.crm.cardonfile.remove.RemoveCardOnFileLauncher;
import com.squareup.crm.cardonfile.remove.RemoveCardOnFileOutput;
import com.squareup.crm.cardonfile.remove.RemoveCardOnFileProps;
import com.squareup.crm.cardonfile.remove.RemoveCardOnFileResult;
import com.squareup.crm.customers.editor.EditCustomerFlow;
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput;
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowProps;
import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionProps;
import com.squareup.crm.models.common.CrmScopeType;
import com.squareup.crm.models.common.CrmScopeTypeKt;
import com.squareup.crm.models.customer.ContactValidationType;
import com.squareup.crm.models.customer.HoldsCustomer;
import com.squareup.crm.models.util.RolodexContactHelper;
import com.squareup.crm.permissions.DirectoryPermissionChecker;
import com.squareup.crm.profile.legacy.ViewCustomerConfiguration;
import com.squareup.crm.profile.legacy.appointments.CrmAppointmentsViewModel;
import com.squareup.crm.profile.legacy.dialogs.MaskedFieldHelpDialogLauncher;
import com.squareup.crm.profile.legacy.houseaccount.CustomerHouseAccountActionLauncher;
import com.squareup.crm.profile.legacy.notes.CustomerNotesModifierLauncher;
import com.squareup.crm.profileattachments.ProfileAttachmentsLauncher;
import com.squareup.crm.services.RolodexServiceHelper;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.invoices.applet.detail.InvoiceDetailGateway;
import com.squareup.invoicing.analytics.ClickViewSentInvoicesLink;
import com.squareup.invoicing.analytics.InvoicesCdpLogger;
import com.squareup.loyalty.LoyaltyRewardTier;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingStarter;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.EmployeePermissionEnforcer;
import com.squareup.permissions.Permission;
import com.squareup.personalinfo.PersonalInfoHelper;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.invoice.GetInvoiceResponse;
import com.squareup.protos.client.invoice.GetMetricsRequest;
import com.squareup.protos.client.invoice.GetMetricsResponse;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.client.invoice.MetricType;
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse;
import com.squareup.protos.client.loyalty.GetLoyaltyStatusForContactResponse;
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;
import com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.CustomerProfile;
import com.squareup.protos.client.rolodex.Event;
import com.squareup.protos.client.rolodex.GetContactResponse;
import com.squareup.protos.client.rolodex.Note;
import com.squareup.protos.client.rolodex.Reminder;
import com.squareup.protos.common.location.GlobalAddress;
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.ExpirationPolicy;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ChooseCustomerScreen;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AllAppointmentsScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.ConfirmRemovePaymentMethodDialog;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator;
import com.squareup.ui.crm.cards.CustomerInvoiceScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.RemovingPaymentMethodScreen;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.contactmethod.ContactMethodDialogActions;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.FailedContactDeletionScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.model.resources.TextModel;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.viewcustomerwrapperworkflow.ExposedProfileActions;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx2.RxConvertKt;

import org.threeten.bp.Instant;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

/**
 * Holds the base business logic shared by the various Crm screen scopes.
 */
public abstract class AbstractCrmScopeRunner extends CrmScope.BaseRunner
    implements
    ViewCustomerCoordinator.Runner,
    CustomerActivityScreen.Runner,
    CreateNoteScreen.Runner,
    AllNotesScreen.Runner,
    ViewNoteScreen.Runner,
    AllFrequentItemsScreen.Runner,
    SendMessageScreen.Runner,
    ConversationCardScreen.Runner,
    AddCouponScreen.Runner,
    ReminderScreen.Runner,
    AllAppointmentsScreen.Runner,
    CustomerInvoiceScreen.Runner,
    UpdateLoyaltyPhoneScreen.Runner,
    UpdateLoyaltyPhoneConflictDialogScreen.Runner,
    DeleteSingleCustomerConfirmationScreen.Runner,
    RemovingPaymentMethodScreen.Runner,
    LoyaltySectionBottomDialogScreen.Runner,
    ConfirmSendLoyaltyStatusDialogScreen.Runner,
    SeeAllRewardTiersScreen.Runner,
    ExpiringPointsScreen.Runner,
    DeleteLoyaltyAccountConfirmationScreen.Runner,
    DeletingLoyaltyAccountScreen.Runner,
    TransferringLoyaltyAccountScreen.Runner,
    AllCouponsAndRewardsScreen.Runner,
    FailedContactDeletionScreen.Runner,
    ContactPaymentMethodRequestHelper.ContactPaymentMethodObserver {

  /**
   * Built once with no fields set and shared. getLoyaltyAccountMapping emits it when the loyalty
   * status carries no loyalty account, so subscribers always receive a non-null mapping.
   */
  protected static final LoyaltyAccountMapping EMPTY_LOYALTY_ACCOUNT_MAPPING =
      new LoyaltyAccountMapping.Builder().build();

  protected final RolodexServiceHelper rolodex;
  protected final LoyaltyServiceHelper loyalty;
  protected final Features features;
  protected final Analytics analytics;
  protected final CheckoutAnalytics checkoutAnalytics;
  protected final Flow flow;
  protected final Res res;
  private final PersonalInfoHelper personalInfoHelper;
  private final PhoneNumberHelper phoneHelper;
  private final RetrofitQueue retrofitQueue;
  private final EmployeeManagement employeeManagement;
  protected final EmployeePermissionEnforcer employeePermissionEnforcer;
  protected final DirectoryPermissionChecker directoryPermissionChecker;
  private final BillHistoryFlow billHistoryFlow;
  private final ManageCouponsAndRewardsFlow manageCouponFlow;
  protected final MergeCustomersFlow mergeCustomersFlow;
  private final ClientInvoiceServiceHelper invoiceService;
  private final AccountStatusSettings accountStatusSettings;
  private final OnboardingDiverter onboardingDiverter;
  protected final ViewCustomerConfiguration viewCustomerConfiguration;
  protected final InvoicesCustomerLoader invoicesCustomerLoader;
  private final InvoiceDetailGateway invoiceDetailGateway;
  protected final MaybeX2SellerScreenRunner x2SellerScreenRunner;
  private final AppointmentLinkingHandler appointmentLinkingHandler;
  private final PosContainer mainContainer;
  protected final EditCustomerFlow editCustomerFlow;
  private final AdjustPointsFlow adjustPointsFlow;
  protected final LoyaltySettings loyaltySettings;
  protected final ProfileAttachmentsLauncher profileAttachmentsLauncher;
  protected final CameraHelper cameraHelper;
  protected final ChooseCustomerFlow chooseCustomerFlow;
  private final InvoicesCdpLogger invoicesCdpLogger;
  private final CustomerProfileAnalytics customerProfileAnalytics;
  private final ContactMethodDialogActions contactMethodDialogActions;
  private final DirectoryViewAnalytics viewAnalytics;
  private final MaskedFieldHelpDialogLauncher maskedFieldHelpDialogLauncher;
  private final ToolbarDialogBootstrapScreenFactory toolbarDialogBootstrapScreenFactory;
  private final ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier;
  private final CustomerHouseAccountActionLauncher customerHouseAccountActionLauncher;
  private final CustomerNotesModifierLauncher customerNotesModifierLauncher;
  private final RemoveCardOnFileLauncher removeCardOnFileLauncher;
  private final ContactPaymentMethodRequestHelper contactPaymentMethodRequestHelper;

  /**
   * The scope key, cast and assigned in onEnterScope. It is null before that, so every method that
   * reads its type, flags or exposed actions must run after scope entry.
   */
  protected CrmScope crmPath;

  /**
   * Taken from the scope key. updateMaybeHoldsCustomers writes each newly loaded contact back into
   * it, but only when the contact's token matches the customer it already holds.
   */
  protected HoldsCustomer holdsCustomer;

  /**
   * Taken from the scope key and possibly null. rewardTierClicked and unredeemRewardTier return
   * immediately when it is null, so reward redemption does nothing in scopes without a cart.
   */
  protected CouponCartAdapter couponCartAdapter;

  /**
   * Registered with the Mortar scope in onEnterScope. Its cancel stream drives
   * cancelAddCardOnFile, and showSaveCardToCustomerScreenV2 starts the add-card flow through it.
   */
  protected final CustomersAddCardOnFile customersAddCardOnFile;

  /**
   * Only stores the injected collaborators. No subscription, navigation or network call starts
   * until onEnterScope runs.
   */
  protected AbstractCrmScopeRunner(RolodexServiceHelper rolodex,
      LoyaltyServiceHelper loyalty,
      Features features,
      Analytics analytics,
      CheckoutAnalytics checkoutAnalytics,
      Flow flow,
      Res res,
      PersonalInfoHelper personalInfoHelper,
      PhoneNumberHelper phoneHelper,
      RetrofitQueue retrofitQueue,
      EmployeeManagement employeeManagement,
      EmployeePermissionEnforcer employeePermissionEnforcer,
      DirectoryPermissionChecker directoryPermissionChecker,
      BillHistoryFlow billHistoryFlow,
      ClientInvoiceServiceHelper invoiceService,
      ManageCouponsAndRewardsFlow manageCouponFlow,
      MergeCustomersFlow mergeCustomersFlow,
      AccountStatusSettings accountStatusSettings,
      OnboardingDiverter onboardingDiverter,
      ViewCustomerConfiguration viewCustomerConfiguration,
      InvoicesCustomerLoader invoicesCustomerLoader,
      InvoiceDetailGateway invoiceDetailGateway,
      MaybeX2SellerScreenRunner x2SellerScreenRunner,
      AppointmentLinkingHandler appointmentLinkingHandler,
      PosContainer mainContainer,
      EditCustomerFlow editCustomerFlow,
      AdjustPointsFlow adjustPointsFlow,
      LoyaltySettings loyaltySettings,
      ProfileAttachmentsLauncher profileAttachmentsLauncher,
      CameraHelper cameraHelper,
      ChooseCustomerFlow chooseCustomerFlow,
      InvoicesCdpLogger invoicesCdpLogger,
      CustomerProfileAnalytics customerProfileAnalytics,
      ContactMethodDialogActions contactMethodDialogActions,
      DirectoryViewAnalytics viewAnalytics,
      MaskedFieldHelpDialogLauncher maskedFieldHelpDialogLauncher,
      ToolbarDialogBootstrapScreenFactory toolbarDialogBootstrapScreenFactory,
      ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier,
      CustomerHouseAccountActionLauncher customerHouseAccountActionLauncher,
      CustomerNotesModifierLauncher customerNotesModifierLauncher,
      RemoveCardOnFileLauncher removeCardOnFileLauncher,
      ContactPaymentMethodRequestHelper contactPaymentMethodRequestHelper,
      CustomersAddCardOnFile customersAddCardOnFile) {
    this.rolodex = rolodex;
    this.loyalty = loyalty;
    this.features = features;
    this.analytics = analytics;
    this.checkoutAnalytics = checkoutAnalytics;
    this.flow = flow;
    this.res = res;
    this.personalInfoHelper = personalInfoHelper;
    this.phoneHelper = phoneHelper;
    this.retrofitQueue = retrofitQueue;
    this.employeeManagement = employeeManagement;
    this.employeePermissionEnforcer = employeePermissionEnforcer;
    this.directoryPermissionChecker = directoryPermissionChecker;
    this.billHistoryFlow = billHistoryFlow;
    this.manageCouponFlow = manageCouponFlow;
    this.mergeCustomersFlow = mergeCustomersFlow;
    this.invoiceService = invoiceService;
    this.accountStatusSettings = accountStatusSettings;
    this.onboardingDiverter = onboardingDiverter;
    this.viewCustomerConfiguration = viewCustomerConfiguration;
    this.invoicesCustomerLoader = invoicesCustomerLoader;
    this.invoiceDetailGateway = invoiceDetailGateway;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
    this.appointmentLinkingHandler = appointmentLinkingHandler;
    this.mainContainer = mainContainer;
    this.editCustomerFlow = editCustomerFlow;
    this.adjustPointsFlow = adjustPointsFlow;
    this.loyaltySettings = loyaltySettings;
    this.profileAttachmentsLauncher = profileAttachmentsLauncher;
    this.cameraHelper = cameraHelper;
    this.chooseCustomerFlow = chooseCustomerFlow;
    this.invoicesCdpLogger = invoicesCdpLogger;
    this.customerProfileAnalytics = customerProfileAnalytics;
    this.contactMethodDialogActions = contactMethodDialogActions;
    this.viewAnalytics = viewAnalytics;
    this.maskedFieldHelpDialogLauncher = maskedFieldHelpDialogLauncher;
    this.toolbarDialogBootstrapScreenFactory = toolbarDialogBootstrapScreenFactory;
    this.viewCustomerEventNotifier = viewCustomerEventNotifier;
    this.customerHouseAccountActionLauncher = customerHouseAccountActionLauncher;
    this.customerNotesModifierLauncher = customerNotesModifierLauncher;
    this.removeCardOnFileLauncher = removeCardOnFileLauncher;
    this.contactPaymentMethodRequestHelper = contactPaymentMethodRequestHelper;
    this.customersAddCardOnFile = customersAddCardOnFile;
  }

  @CallSuper
  @Override public void onEnterScope(MortarScope scope) {
    // The cast assumes this runner is only entered under a CrmScope key; any other key type throws
    // ClassCastException here, before any pipeline is wired.
    crmPath = (CrmScope) RegisterTreeKey.get(scope);

    holdsCustomer = crmPath.holdsCustomer;

    couponCartAdapter = crmPath.couponCartAdapter;

    // Registering these with the scope gives them the scope's enter and exit callbacks, so the
    // invoice loader and the add-card helper live exactly as long as this runner's scope.
    scope.register(invoicesCustomerLoader);
    scope.register(customersAddCardOnFile);

    // Registering the three flows with the bundle service lets each save and restore its own state
    // with the scope's bundle. This runner's onLoad and onSave are empty, so state kept in its own
    // fields is not persisted.
    BundleService.getBundleService(scope).register(billHistoryFlow);
    BundleService.getBundleService(scope).register(manageCouponFlow);
    BundleService.getBundleService(scope).register(adjustPointsFlow);

    x2SellerScreenRunner.enteringSaveCustomer();

    // Load the full contact whenever the base contact changes
    MortarScopes.disposeOnExit(scope,
        baseContact
            .map(c -> c.contact_token)
            .switchMapSingle(token ->
                getContactFromRolodex(token)
                    .doOnSubscribe(disposable -> contactLoadingState.accept(ContactLoadingState.LOADING)))
            .subscribe(resp -> resp.handle(
                success -> {
                  // switchMapSingle drops an earlier token's response once a newer base contact
                  // arrives, so only the latest fetch reaches this handler. The contact is
                  // published before the state turns VALID, so a subscriber reacting to VALID
                  // already finds contact.getValue() set.
                  setLoadedContact(success.contact);
                  contactLoadingState.accept(ContactLoadingState.VALID);
                },
                error -> contactLoadingState.accept(ContactLoadingState.ERROR)
            )));

    // Request the loyalty status whenever the base contact changes
    MortarScopes.disposeOnExit(scope,
        baseContact.map(c -> c.contact_token).subscribe(requestGetLoyaltyStatus));

    // Each token pushed into requestGetLoyaltyStatus starts a new status request and cancels any
    // request still running. The relay has no distinctUntilChanged, so re-pushing the same token,
    // as requestGetLoyaltyStatus() does, fetches again. The loading state goes back to LOADING on
    // every new subscription.
    MortarScopes.disposeOnExit(scope,
        requestGetLoyaltyStatus
            .switchMap(token -> loyalty.getLoyaltyStatusForContactToken(token)
                .toObservable()
                .doOnSubscribe(disposable -> loyaltyLoadingState.accept(ContactLoadingState.LOADING)))
            .subscribe(response -> response.handle(
                success -> {
                  // As with the contact, the status is published before the state is marked VALID,
                  // so readers of loyaltyStatus.getValue() see the fresh response once VALID is
                  // observed.
                  loyaltyStatus.accept(success);
                  loyaltyLoadingState.accept(ContactLoadingState.VALID);
                },
                error -> loyaltyLoadingState.accept(ContactLoadingState.ERROR)
            )));

    // Runs on every contact emission, including local edits published through setLoadedContact,
    // such as a note change. Payment methods are therefore reloaded after every contact update,
    // not only after server fetches.
    MortarScopes.disposeOnExit(scope, contact.subscribe(c -> loadContactPaymentMethods(scope, c)));

    // Only edits started from the view-customer screen with the EDIT type are handled. A result
    // without a contact still navigates back; a result with one is published as the loaded contact
    // first, so the profile shows the edit on return.
    MortarScopes.disposeOnExit(scope, editCustomerFlow.results()
        .filter(result -> result.getEditCustomerResultKey() == EditCustomerFlow.EditCustomerResultKey.VIEW_CUSTOMER)
        .filter(result -> result.getEditCustomerType() == EditCustomerFlow.EditCustomerType.EDIT)
        .subscribe(result -> {
          if (result.getContact() != null) setLoadedContact(result.getContact());
          Flows.editHistory(flow, Direction.BACKWARD);
        })
    );

    // Managing coupons or rewards can change points and rewards, so any result from that flow
    // refreshes the loyalty status using the last requested token.
    MortarScopes.disposeOnExit(scope, manageCouponFlow.onResult()
        .subscribe(unit -> {
          requestGetLoyaltyStatus();
        }));

    // withLatestFrom pairs each adjust-points result with the current contact and drops results
    // that arrive before any contact has been loaded. The loyalty status is re-requested, and the
    // contact is pushed into holdsCustomer, which also notifies listeners.
    MortarScopes.disposeOnExit(scope, adjustPointsFlow.onResult()
        .withLatestFrom(contact, (unit, c) -> c)
        .subscribe(updatedContact -> {
          requestGetLoyaltyStatus();
          updateMaybeHoldsCustomers(updatedContact);
        }));

    // A merge result replaces the base contact, which restarts both the full contact fetch and the
    // loyalty status request for the merged contact's token.
    MortarScopes.disposeOnExit(scope, mergeCustomersFlow.onResult()
        .subscribe(this::setBaseContact));

    // A cancel from the add-card flow goes through cancelAddCardOnFile, which decides from the
    // feature flag and scope type whether anything else needs to be cancelled or popped.
    MortarScopes.disposeOnExit(scope, customersAddCardOnFile.onCancel().subscribe(unit -> {
      cancelAddCardOnFile();
    }));

    // Sets the first page size before any token is given to the loader, so the first page
    // requested for the contact uses the size the invoice list coordinator expects.
    invoicesCustomerLoader.setDefaultPageSize(CustomerInvoiceCoordinator.INVOICES_FIRST_PAGE_SIZE);

    MortarScopes.disposeOnExit(scope,
        currentInvoiceId.distinctUntilChanged()
            .<Optional<InvoiceDisplayDetails>>switchMapSingle(s -> {
              // An empty id clears the current invoice, otherwise the invoice is fetched by id.
              if (s.isEmpty()) {
                // switchMapSingle cancels a pending fetch when a new id arrives, and
                // distinctUntilChanged keeps a repeated id from fetching again. A failed fetch, or
                // a success without an invoice, also yields Optional.empty(), so currentInvoice
                // only ever holds the latest invoice or nothing.
                return Single.just(Optional.empty());
              }
              return invoiceService.get(s).map(resp -> resp instanceof SuccessOrFailure.HandleSuccess
                  ? Optional.ofNullable(((GetInvoiceResponse) ((SuccessOrFailure.HandleSuccess<GetInvoiceResponse>) resp).getResponse()).invoice)
                  : Optional.empty());
            })
            .subscribe(currentInvoice)
    );

    // Only transfer-loyalty results are handled, and only a ContactChosen result acts. The
    // currently loaded contact is the transfer source and the chosen contact is the target.
    // Results that arrive before any contact has loaded are dropped by withLatestFrom.
    MortarScopes.disposeOnExit(scope, chooseCustomerFlow.getResults()
        .filter(t -> t.getChooseCustomerResultKey() == ChooseCustomerFlow.ChooseCustomerResultKey.TRANSFER_LOYALTY)
        .withLatestFrom(contact, Pair::new)
        .subscribe(result -> {
          if (result.getFirst() instanceof ChooseCustomerFlow.Result.ContactChosen) {
            showTransferLoyaltyAccount(result.getSecond(), ((ChooseCustomerFlow.Result.ContactChosen) result.getFirst()).getContact());
          }
        }));

    // Feature flags here are read once at scope entry. Enabling a flag later does not add the
    // subscription until the scope is entered again.
    if (features.isEnabled(Feature.CUSTOMER_INVOICE_LINKING)) {
      // Keep the invoice loader pointed at the current contact
      MortarScopes.disposeOnExit(scope,
          contact.map(c -> c.contact_token).subscribe(this::setInvoiceLoaderToken));
    }

    // Removal results are accepted only when they carry the customer-profile key and a Success
    // output, so removals started elsewhere and cancelled or failed removals never reach
    // successRemoveCardOnFile.
    if (features.isEnabled(Feature.CRM_USE_MARKET_CARD_ON_FILE)) {
      MortarScopes.disposeOnExit(
          scope,
          RxConvertKt.asObservable(removeCardOnFileLauncher.results(), EmptyCoroutineContext.INSTANCE)
              // Only handle removals started from the customer profile.
              .filter(result -> result.getRemoveCardOnFileResultKey() == RemoveCardOnFileResult.RemoveCardOnFileResultKey.CUSTOMER_PROFILE)
              .filter(result -> result.getWorkflowOutput() instanceof RemoveCardOnFileOutput.Success)
              .subscribe(result -> successRemoveCardOnFile()));
    }

    // The flag value is read once, when the scope is entered. Only NotesUpdatedResult outputs pass
    // the filter and are applied to the loaded contact by
    // handleCustomerNoteModifierWorkflowOutput.
    if (((boolean) features.latest(Feature.CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE).getValue())) {
      MortarScopes.disposeOnExit(
          scope,
          RxConvertKt.asObservable(customerNotesModifierLauncher.results(), EmptyCoroutineContext.INSTANCE)
              .filter(result -> result instanceof CustomerNotesModifierWorkflowOutput.NotesUpdatedResult)
              .subscribe(result ->
                      handleCustomerNoteModifierWorkflowOutput((CustomerNotesModifierWorkflowOutput.NotesUpdatedResult) result))
      );
    }
  }

  @Override public void onLoad(Bundle savedInstanceState) {

  }

  @Override public void onSave(Bundle outState) {

  }

  @CallSuper
  @Override public void onExitScope() {
    // Only these two disposables are released here; every other subscription was tied to the scope
    // with MortarScopes.disposeOnExit. Overrides must call super because of @CallSuper, or an
    // in-flight unlink or reward call would outlive the scope.
    unlinkInstrumentDisposables.dispose();
    redeemRewardTierRpcDisposables.dispose();
  }

  @NonNull @Override public CouponCartAdapter getCouponCartAdapter() {
    return couponCartAdapter;
  }

  // Sets the starting contact of the screen; the full contact is then loaded from its token.
  protected void setBaseContact(Contact baseContact) {
    // Pushing a contact into baseContact starts both the full contact fetch and the loyalty status
    // request for its token, and feeds title() at once so the name shows before the fetch
    // completes.
    this.baseContact.accept(baseContact);
  }

  // Call this with a contact that was loaded from or updated on the server.
  protected void setLoadedContact(Contact loadedContact) {
    // Publishes the contact without a server round trip, then syncs holdsCustomer. Because the
    // contact relay feeds the payment-method subscription, this also reloads payment methods.
    contact.accept(loadedContact);
    updateMaybeHoldsCustomers(loadedContact);
  }

  protected void setBaseAndLoadedContact(Contact baseAndLoadedContact) {
    // The loyalty request reuses the last token pushed into requestGetLoyaltyStatus, not
    // necessarily this contact's token. A base contact must have been set before, because RxRelay
    // rejects the null value that an empty relay returns.
    setLoadedContact(baseAndLoadedContact);
    requestGetLoyaltyStatus();
  }

  /**
   *  Refreshes the contact used in this scope by fetching it from the server again.
   */
  protected void requestGetContact() {
    // Re-emits the current base contact. No distinctUntilChanged sits between this relay and the
    // fetch, so the same token is fetched again and the loading state cycles through LOADING. It
    // requires a base contact to have been set, as relays reject null.
    baseContact.accept(baseContact.getValue());
  }

  protected void requestGetLoyaltyStatus() {
    // Replays the last requested token to refetch loyalty status. It needs a token to have been
    // pushed earlier; with an empty relay getValue() is null and accept throws.
    requestGetLoyaltyStatus.accept(requestGetLoyaltyStatus.getValue());
  }

  protected void loadContactPaymentMethods(MortarScope scope, Contact c) {
    // The flag is read on each call, so a change takes effect on the next contact emission. Either
    // source reports back through this runner's onPaymentMethodsLoaded, which fills
    // paymentMethods.
    if (((boolean) features.latest(Feature.CRM_USE_GIFT_CARDS_API_IN_POS).getValue())) {
      contactPaymentMethodRequestHelper.retrievePaymentMethodFromPublicAPI(scope, c.contact_token, this);
    } else {
      contactPaymentMethodRequestHelper.retrievePaymentMethodFromInternalSource(scope, c, this);
    }
  }

  @NonNull
  protected String contactToken() {
    // Throws NullPointerException if no contact has been loaded yet, because the relay's value is
    // null until the first setLoadedContact.
    return contact.getValue().contact_token;
  }

  @NonNull @Override public Observable<Contact> contactForViewCustomerScreen() {
    // distinctUntilChanged uses equals, so refetching an unchanged contact, for example through
    // requestGetContact, does not re-render the profile.
    return contact.distinctUntilChanged();
  }

  @NonNull @Override
  public Observable<ContactPaymentMethodSummary> paymentMethodsForViewCustomerScreen() {
    return paymentMethods.distinctUntilChanged();
  }

  @NonNull @Override public Observable<ContactLoadingState> contactLoadingState() {
    // combineLatest needs one value from each relay. All three have initial values, so it emits
    // LOADING right away. Example: contact VALID, loyalty ERROR, not redeeming gives VALID, so a
    // loyalty failure never blocks the profile. Contact ERROR with loyalty VALID gives ERROR.
    // Contact VALID with loyalty LOADING, or any reward redemption in progress, gives LOADING.
    Observable<ContactLoadingState> overallLoadingState = Observable.combineLatest(
        contactLoadingState.distinctUntilChanged(),
        loyaltyLoadingState.distinctUntilChanged(),
        busyWithRedeemRewardTierRpc.distinctUntilChanged(),
        (contactLoadingState, loyaltyLoadingState, redeemRewardBusy) ->
            new Triple<>(contactLoadingState, loyaltyLoadingState, redeemRewardBusy))
        .map(triple -> {
          ContactLoadingState us = triple.getFirst();
          ContactLoadingState loyalty = triple.getSecond();
          boolean isRedeemingReward = triple.getThird();

          // Always wait on us
          if ((us == ContactLoadingState.UNINITIALIZED) || (us == ContactLoadingState.LOADING)) {
            return ContactLoadingState.LOADING;
          }

          // Also wait for the loyalty status and any reward redemption in progress.
          if ((loyalty == ContactLoadingState.UNINITIALIZED) || (loyalty == ContactLoadingState.LOADING) || isRedeemingReward) {
            return ContactLoadingState.LOADING;
          }

          // We've got both things
          if (us == ContactLoadingState.VALID) {
            return ContactLoadingState.VALID;
          }

          return ContactLoadingState.ERROR;
        });
    return overallLoadingState.distinctUntilChanged();
  }

  @NonNull @Override public Observable<String> title() {
    // Merging the base and loaded contacts shows a name from the base contact before the full
    // fetch finishes. startWith("") gives subscribers a value before any contact exists, and
    // distinctUntilChanged hides the repeat when both carry the same name.
    return Observable.merge(baseContact, contact)
        .map(c -> RolodexContactHelper.getFullName(c, res))
        .distinctUntilChanged()
        .startWith("");
  }

  @NonNull @Override public Observable<GetLoyaltyStatusForContactResponse> loyaltyStatus() {
    return loyaltyStatus.distinctUntilChanged();
  }

  @NonNull @Override public Observable<ContactLoadingState> loyaltyLoadingState() {
    return loyaltyLoadingState.distinctUntilChanged();
  }

  private Single<SuccessOrFailure<GetContactResponse>> getContactFromRolodex(String getToken) {
    // Attachment data is requested only when the attachments section would be shown, and email
    // marketing opt-in data only when that feature is enabled, so the request matches what the
    // profile can display.
    return rolodex.getContact(getToken, showProfileAttachmentsSection(),
        features.isEnabled(Feature.CRM_CAN_USE_EMAIL_MARKETING_OPTIN));
  }

  protected void cancelAddCardOnFile() {
    // With the market card-on-file feature enabled, this method does nothing. Otherwise it cancels
    // the save-card step on the seller screen runner and, except in the post-transaction save-card
    // scope, pops the save-card screen. In the post-transaction scope only the cancel is sent.
    if (!features.isEnabled(Feature.CRM_USE_MARKET_CARD_ON_FILE)) {
      // Tell X2 to cancel.
      x2SellerScreenRunner.cancelSaveCard();
    }

    // Outside of the X2 post-transaction flow, leave the save card screen.
    if (getPathType() != CrmScopeType.X2_SAVE_CARD_POST_TRANSACTION
        && !features.isEnabled(Feature.CRM_USE_MARKET_CARD_ON_FILE)) {
      Flows.goBackFrom(flow, CustomerSaveCardScreen.class);
    }
  }

  // If the updated contact is the customer held by holdsCustomer, then update holdsCustomer
  // with the new object and notify listeners.
  //
  // Noop if there is no customer attached.
  private void updateMaybeHoldsCustomers(Contact updatedContact) {
    // The null arguments replace whatever else holdsCustomer stored alongside the customer.
    // Listeners are notified only when the token matches, so updates to some other contact leave
    // holdsCustomer untouched.
    if (isContactAddedToHoldsCustomer(updatedContact)) {
      holdsCustomer.setCustomer(updatedContact, null, null);
      viewCustomerEventNotifier.notifyCustomerMaybeUpdated(updatedContact);
    }
  }

  protected boolean isContactAddedToHoldsCustomer(Contact updatedContact) {
    // False when no customer is held, or when the contact has no token, so a contact without a
    // token never matches.
    return holdsCustomer.hasCustomer() && updatedContact.contact_token != null
        && updatedContact.contact_token.equals(holdsCustomer.getCustomerId());
  }

  //////////////////////////////////////////////////////////////////////

  @Override public CrmScopeType getPathType() {
    // Reads the scope key's type. Many branches in this class, such as add-card layering, transfer
    // cleanup and send-message visibility, depend on this value.
    return crmPath.type;
  }

  @Override public Contact getCurrentContact() {
    return contact.getValue();
  }

  @Override public boolean shouldShowIssueRefundOnBillHistory() {
    return crmPath.showIssueRefundOnBillHistory;
  }

  //////////////////////////////////////////////////////////////////////
  // Unlink instruments

  @Nullable
  private ContactPaymentMethod paymentMethodToUnlink = null;

  /**
   * The field is set by showConfirmUnlinkPaymentMethodDialog and cleared only by
   * successRemoveCardOnFile. The confirmation dialog and the removal flow read the choice back
   * through these getters.
   */
  @Nullable @Override public ContactPaymentMethod getPaymentMethodToUnlink() {
    return paymentMethodToUnlink;
  }

  @Override
  public String getContactTokenForUnlinkInstrumentDialog() {
    return contactToken();
  }

  @Override
  public ContactPaymentMethod getPaymentMethodForUnlinkInstrumentDialog() {
    return paymentMethodToUnlink;
  }

  @Override public Res getCurrentRes() {
    return res;
  }

  @Override
  public void successRemoveCardOnFile() {
    // The null check turns a second success report into a no-op. The contact is refetched so the
    // removed method disappears from the profile. Only card-on-file removals are logged, using the
    // token captured before the field is cleared.
    if (paymentMethodToUnlink == null) return;
    requestGetContact();

    if (paymentMethodToUnlink instanceof ContactPaymentMethod.CardOnFile) {
      analytics.logEvent(new CardOnFileActionEvent(
          RegisterActionName.CARD_ON_FILE_REMOVE_CARD,
          contactToken(),
          paymentMethodToUnlink.getPaymentMethodToken()));
    }

    paymentMethodToUnlink = null;
  }

  /**
   * Disposed in onExitScope and when an add-card flow starts, so an unlink still in progress is
   * dropped if the user switches to adding a card.
   */
  protected Disposable unlinkInstrumentDisposables = Disposables.empty();

  @Override public void closeRemovingCardOnFileScreen() {
    Flows.goBackFrom(flow, RemovingPaymentMethodScreen.class);
  }

  @Override public void showConfirmUnlinkPaymentMethodDialog(ContactPaymentMethod cardPaymentMethod) {
    // The method is stored before navigating so that the dialog or removal screen can read it
    // back. Cards on file use the removal workflow when the market feature is on; any other
    // payment method, or any method with the feature off, goes to the confirmation dialog.
    paymentMethodToUnlink = cardPaymentMethod;
    customerProfileAnalytics.logRemovePaymentMethod(
        contact.getValue(),
        cardPaymentMethod.getPaymentMethodToken(),
        cardPaymentMethod.getAnalyticsTag());

    // Cards on file are removed through the market workflow when it is enabled,
    // everything else through the confirmation dialog.
    if (features.isEnabled(Feature.CRM_USE_MARKET_CARD_ON_FILE)
        && cardPaymentMethod instanceof ContactPaymentMethod.CardOnFile) {
      removeCardOnFileLauncher.showFirstScreen(createRemoveCardOnFileProps(cardPaymentMethod),
          RemoveCardOnFileResult.RemoveCardOnFileResultKey.CUSTOMER_PROFILE);
    } else {
      flow.set(new ConfirmRemovePaymentMethodDialog(crmPath));
    }
  }

  @Override public void unlinkPaymentMethodConfirmClicked(ContactPaymentMethod cardPaymentMethod) {
    // Pops back past the confirmation dialog and adds the removing screen, so Back from the
    // removing screen does not return to the dialog. The method being removed is the one stored in
    // paymentMethodToUnlink.
    Flows.goBackPastAndAdd(flow, new RemovingPaymentMethodScreen(crmPath),
        ConfirmRemovePaymentMethodDialog.class);
  }

  //////////////////////////////////////////////////////////////////////
  // Add payment method

  private final BehaviorRelay<Contact> baseContact = BehaviorRelay.create();
  /**
   * The latest full contact, from a server fetch or a local edit. getValue() is null until the
   * first load, which is why many getters here require a loaded contact.
   */
  protected BehaviorRelay<Contact> contact = BehaviorRelay.create();
  /**
   * Holds the last successful loyalty status response. Getters such as getLoyaltyAccountToken and
   * getFormattedLoyaltyPhoneNumber dereference its loyalty_account and assume a status with an
   * account has already arrived.
   */
  protected BehaviorRelay<GetLoyaltyStatusForContactResponse> loyaltyStatus = BehaviorRelay.create();
  /**
   * Filled only by onPaymentMethodsLoaded and read by the view-customer screen through a
   * distinctUntilChanged stream.
   */
  protected BehaviorRelay<ContactPaymentMethodSummary> paymentMethods = BehaviorRelay.create();
  /**
   * Keeps the last contact token asked for, so requestGetLoyaltyStatus() can replay it and trigger
   * a refetch without knowing the token.
   */
  private BehaviorRelay<String> requestGetLoyaltyStatus = BehaviorRelay.create();

  /**
   * Both relays start as UNINITIALIZED and are moved to LOADING, VALID or ERROR by the fetch
   * pipelines; contactLoadingState() combines them for the screen.
   */
  protected final BehaviorRelay<ContactLoadingState> contactLoadingState =
      BehaviorRelay.createDefault(ContactLoadingState.UNINITIALIZED);
  protected final BehaviorRelay<ContactLoadingState> loyaltyLoadingState =
      BehaviorRelay.createDefault(ContactLoadingState.UNINITIALIZED);

  @Override public void showSaveCardToCustomerScreenV2(DirectoryEntryFlow dirFlow) {
    // Adding a card needs the account to accept cards. Invoice and estimate edit scopes open the
    // add-card flow directly; other scopes first pass a permission check, and the profile applet
    // shows the flow on the card layer. If cards are not accepted, onboarding is offered when the
    // diverter asks for it, otherwise nothing happens.
    Preconditions.checkState(contact != null);
    customerProfileAnalytics.logAddCard(contact.getValue(), dirFlow);
    if (accountStatusSettings.getOnboardingSettings().acceptsCards()) {
      unlinkInstrumentDisposables.dispose(); // Revert any unlinking in progress, if we have changed our mind.
      if (crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE ||
          crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE) {
        customersAddCardOnFile.showAddCardOnFile(
            contact.getValue(),
            dirFlow,
            getPathType()
        );
      } else {
        directoryPermissionChecker.runWhenAccessGranted(
            Permission.CUSTOMER_PAYMENTONFILE_CREATE,
            Permission.CARD_ON_FILE,
            () -> customersAddCardOnFile.showAddCardOnFile(
                contact.getValue(),
                dirFlow,
                getPathType(),
                crmPath.type == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET ? PosLayering.CARD : AddCardOnFileProps.DEFAULT_ADD_COF_POS_LAYERING
            )
        );
      }
    } else if (onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(OnboardingStarter.ActivationLaunchMode.PROMPT);
    }
  }

  // Applies note changes made in the notes modifier workflow to the loaded contact.
  private void handleCustomerNoteModifierWorkflowOutput(CustomerNotesModifierWorkflowOutput.NotesUpdatedResult result) {
    // Applies the note change to the current contact locally, with no refetch. A deleted note must
    // carry a note token, or requireNonNull throws. Outputs of any other subtype leave the contact
    // as it is.
    if (result instanceof CustomerNotesModifierWorkflowOutput.NotesUpdatedResult.NoteAddedOrEdited) {
      final Note note = ((CustomerNotesModifierWorkflowOutput.NotesUpdatedResult.NoteAddedOrEdited) result).getNote();
      final Contact updatedContact = RolodexContactHelper.withUpdatedNote(getCurrentContact(), note);
      setLoadedContact(updatedContact);
    } else if (result instanceof CustomerNotesModifierWorkflowOutput.NotesUpdatedResult.NoteDeleted) {
      final Note note = ((CustomerNotesModifierWorkflowOutput.NotesUpdatedResult.NoteDeleted) result).getNote();
      final Contact updatedContact = RolodexContactHelper.withRemovedNote(getCurrentContact(), Objects.requireNonNull(note.note_token));
      setLoadedContact(updatedContact);
    }
  }

  //////////////////////////////////////////////////////////////////////
  // Customer activity (transactions, invoices, loyalty adjustments, etc.)

  @Override public void showCustomerActivityScreen() {
    // Logs the open against the current contact before pushing the activity screen; the contact
    // must already be loaded.
    customerProfileAnalytics.logEditEventDetail(contact.getValue());
    flow.set(new CustomerActivityScreen(crmPath));
  }

  //////////////////////////////////////////////////////////////////////
  // Appointments

  @Override public void closeAllAppointmentsScreen() {
    Flows.goBackFrom(flow, AllAppointmentsScreen.class);
  }

  @Override
  public Observable<List<CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel>> pastAppointments() {
    // Both appointment lists are looked up by the current contact's token when subscribed, so they
    // need a loaded contact.
    return viewCustomerConfiguration.getCrmAppointmentsDataRenderer().getAllPastAppointmentData(contactToken());
  }

  @Override
  public Observable<List<CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel>> upcomingAppointments() {
    return viewCustomerConfiguration.getCrmAppointmentsDataRenderer().getAllUpcomingAppointmentData(contactToken());
  }

  @Override public void showAppointmentDetail(String appointmentId, Instant startTime) {
    // Dismisses the save-customer screen, hands the appointment to the linking handler, then
    // resets the main container's history. Both appointment methods keep this order.
    x2SellerScreenRunner.dismissSaveCustomer();
    appointmentLinkingHandler.handle(new AppointmentLinkingTarget.ViewAppointmentTarget(appointmentId, startTime));
    mainContainer.resetHistory();
  }

  @Override public void showCreateAppointment() {
    x2SellerScreenRunner.dismissSaveCustomer();
    CustomerProfile profile = contact.getValue().profile;
    // A contact without a profile gives a null address, so the appointment is created with no
    // address rather than failing.
    GlobalAddress address = profile != null ? profile.address : null;
    appointmentLinkingHandler.handle(new AppointmentLinkingTarget.CreateAppointmentForCustomerTarget(
        contactToken(), contact.getValue().display_name, address));
    mainContainer.resetHistory();
  }

  @Override public void showAllPastAppointmentsScreen() {
    // Both list screens use the same screen class; the type argument decides whether past or
    // upcoming appointments are shown.
    flow.set(new AllAppointmentsScreen(crmPath, AllAppointmentsScreen.Type.PAST));
  }

  @Override public void showAllUpcomingAppointmentsScreen() {
    flow.set(new AllAppointmentsScreen(crmPath, AllAppointmentsScreen.Type.UPCOMING));
  }

  //////////////////////////////////////////////////////////////////////
  // Loyalty stuff
  @Nullable protected String sendMessageScreenMessage;

  @Override public void showLoyaltySectionDropDown() {
    flow.set(new LoyaltySectionBottomDialogScreen(crmPath));
  }

  @Override public void dismissLoyaltySectionDropDown() {
    Flows.goBackFrom(flow, LoyaltySectionBottomDialogScreen.class);
  }

  @Override public void showDeleteLoyaltyAccount() {
    flow.set(new DeleteLoyaltyAccountConfirmationScreen(crmPath));
  }

  @Override public void deleteLoyaltyAccount() {
    Flows.goBackPastAndAdd(flow, new DeletingLoyaltyAccountScreen(crmPath),
        DeleteLoyaltyAccountConfirmationScreen.class);
  }

  @Override public void closeDeletingLoyaltyAccountScreen() {
    Flows.goBackFrom(flow, DeletingLoyaltyAccountScreen.class);
  }

  @Override public void cancelDeleteLoyaltyAccount() {
    Flows.goBackPast(flow, DeleteLoyaltyAccountConfirmationScreen.class);
  }

  @Override public String getDeleteLoyaltyAccountConfirmationText() {
    // The SMS-warning text is chosen when deletion sends an SMS. The phone number comes from the
    // first phone mapping and is empty when there is none. This needs a loyalty status with an
    // account, or the mapping lookup throws.
    return res.phrase(features.isEnabled(Feature.LOYALTY_DELETE_WILL_SEND_SMS) ?
            R.string.crm_loyalty_delete_account_body_sms_warning : R.string.crm_loyalty_delete_account_body)
            .put("phone_number", getFormattedLoyaltyPhoneNumber())
            .format()
            .toString();
  }

  @Override public String getDeleteProfileConfirmationText() {
    return res.getString(features.isEnabled(Feature.LOYALTY_DELETE_WILL_SEND_SMS) ?
        R.string.crm_confirm_customer_deletion_one_details_loyalty_sms : R.string.crm_confirm_customer_deletion_one_details);
  }

  @Override public String getLoyaltyAccountToken() {
    // Needs a loyalty status with an account; it throws NullPointerException while the status is
    // unloaded or the contact has no loyalty account.
    return loyaltyStatus.getValue().loyalty_account.loyalty_account_token;
  }

  @Override public void onDeletingLoyaltyAccountSuccess() {
    // Need this to update loyalty account status
    requestGetLoyaltyStatus();
  }

  @Override public void transferLoyaltyAccount() {
    // Pops back past the customer chooser and adds the transferring screen, so Back does not
    // return to the chooser.
    Flows.goBackPastAndAdd(flow, new TransferringLoyaltyAccountScreen(crmPath),
        ChooseCustomerScreen.class);
  }

  @Override public String getSourceLoyaltyAccountToken() {
    // The source contact comes from the scope key, not from the loaded contact. It is null when
    // this scope was not opened for a transfer, which isForTransferringLoyalty checks.
    Contact sourceContactToTransferLoyaltyFrom = crmPath.maybeSourceContactToTransferFrom;
    return RolodexContactHelper.getLoyaltyTokenForContact(sourceContactToTransferLoyaltyFrom);
  }

  @Override public String transferLoyaltyTargetContactToken() {
    // Reads the token of the contact held in the scope key, which is the transfer target, not the
    // contact held in the contact relay.
    return crmPath.contact.contact_token;
  }

  @Override public void showTransferLoyaltyAccount(Contact source, Contact targetContact) {
  }

  @Override public void closeTransferringLoyaltyAccountScreen(boolean transferred) {
    // Nothing happens when no transfer took place. In add-to-sale scopes the history is edited in
    // place, popping the transferring screen, a view-customer card and the chooser; the four
    // split-ticket types pop one more view-customer card. Other scopes go back past the transfer
    // screens and the customer detail screen.
    if (transferred) {
      if (CrmScopeTypeKt.inAddCustomerToSale(crmPath.type)) {
        Flows.editHistory(flow, Direction.REPLACE, h -> {
          Histories.popLastScreen(h, TransferringLoyaltyAccountScreen.class);
          Histories.popLastScreen(h, ViewCustomerCardScreen.class);
          Histories.popLastScreen(h, ChooseCustomerScreen.class);

          if (crmPath.type == CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET
              || crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET
              || crmPath.type == CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET_NO_REFUND
              || crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET_NO_REFUND) {
            Histories.popLastScreen(h, ViewCustomerCardScreen.class);
          }
          return h;
        });

      } else {
        Flows.goBackPast(flow, TransferringLoyaltyAccountScreen.class, ViewCustomerCardScreen.class,
            ChooseCustomerScreen.class, ViewCustomerDetailScreen.class);
      }
    }
  }

  @Override public void showChooseContactForTransfer() {
    // Starts the chooser with the transfer-loyalty key. The chosen contact returns through the
    // chooseCustomerFlow subscription made in onEnterScope, which calls showTransferLoyaltyAccount
    // with the current contact as source.
    flow.set(
        ChooseCustomerFlow.start(
            crmPath, ChooseCustomerFlow.ChooseCustomerResultKey.TRANSFER_LOYALTY,
            R.string.crm_loyalty_transfer_account_overflow, null, null, false, true, false));
  }

  @Override public void showSendLoyaltyStatusScreen() {
    flow.set(new ConfirmSendLoyaltyStatusDialogScreen(crmPath));
  }

  @Override
  public String getConfirmSendLoyaltyStatusCopy() {
    // The phone number is formatted from the first phone mapping, or is empty when there is none,
    // before it is placed into the copy.
    String phone = getFormattedLoyaltyPhoneNumber();
    return Phrase.from(res.getString(R.string.crm_loyalty_program_section_send_status_body))
        .put("phone", phone)
        .format()
        .toString();
  }

  @Override
  public boolean isForTransferringLoyalty() {
    // True only when the scope key carries a source contact, meaning this scope was opened for a
    // loyalty transfer.
    return crmPath.maybeSourceContactToTransferFrom != null;
  }

  @Override public boolean shouldShowTransferLoyaltyAction() {
    return crmPath.exposedProfileActions.exposeTransferLoyalty;
  }

  @Override public void confirmSendLoyaltyStatus() {
    // Only the first phone mapping is used, and the loop stops after queueing one task. No task is
    // queued when the account has no phone mapping. The task goes to the retrofit queue, so the
    // send runs later rather than inside this call.
    for (LoyaltyAccountMapping m : loyaltyStatus.getValue().loyalty_account.mappings) {
      if (m.type == LoyaltyAccountMapping.Type.TYPE_PHONE) {
        retrofitQueue.add(new SendBuyerLoyaltyStatusTask.Builder()
            .phoneToken(m.id)
            .employeeToken(employeeManagement.getCurrentEmployeeToken())
            .build());
        break;
      }
    }
  }

  @Override public void enterAdjustPointsFlow() {
    // The status is read when permission is granted, not when the flow is requested, so the
    // adjust-points flow gets the latest status.
    employeePermissionEnforcer.runWhenAccessGranted(Permission.UPDATE_LOYALTY,
        new EmployeePermissionEnforcer.When() {
          @Override public void success() {
            adjustPointsFlow.showFirstScreen(loyaltyStatus.getValue());
          }
        });
  }

  @Override public void showAddCouponScreen() {
    showAddCouponScreen(null);
  }

  @Override public void showAddCouponScreen(String message) {
    // The message is stored for getMessageForSendMessageScreen. The no-argument overload passes
    // null, which clears any earlier message.
    sendMessageScreenMessage = message;
    flow.set(new AddCouponScreen(crmPath));
  }

  @Override public void closeAddCouponScreen(Discount createdVoucher) {
    Flows.goBackFrom(flow, AddCouponScreen.class);
  }

  @Override public void showManageCouponsAndRewardsScreen() {
    // Like enterAdjustPointsFlow, the loyalty status snapshot is taken inside the permission
    // callback. The flow's result refreshes loyalty status through the subscription made in
    // onEnterScope.
    employeePermissionEnforcer.runWhenAccessGranted(Permission.UPDATE_LOYALTY,
        new EmployeePermissionEnforcer.When() {
          @Override public void success() {
            manageCouponFlow.showFirstScreen(loyaltyStatus.getValue());
          }
        });
  }

  //////////////////////////////////////////////////////////////////////
  // Coupons and rewards

  @Override public void showAllCouponsAndRewardsScreen() {
    flow.set(new AllCouponsAndRewardsScreen(crmPath));
  }

  @Override public void closeAllCouponsAndRewardsScreen() {
    Flows.goBackFrom(flow, AllCouponsAndRewardsScreen.class);
  }

  //////////////////////////////////////////////////////////////////////
  // Conversation

  @Nullable private String tokenForConversationScreen = null;

  /**
   * Null unless a conversation was opened with showConversationScreen and not yet closed.
   */
  @Override public String getConversationTokenForConversationScreen() {
    return tokenForConversationScreen;
  }

  @Override public void showConversationScreen(Event conversationEvent) {
    ActivityEventType activityEventType;
    // Maps the event type to an analytics category. Example: a LOYALTY_REWARD event is logged as
    // TRANSACTION, a FEEDBACK_CONVERSATION as FEEDBACK, and any other type as OTHER.
    switch (conversationEvent.type) {
      case PAYMENT:
      case LOYALTY_ADJUSTMENT:
      case LOYALTY_REWARD:
        activityEventType = ActivityEventType.TRANSACTION;
        break;
      case FEEDBACK_CONVERSATION:
        activityEventType = ActivityEventType.FEEDBACK;
        break;
      default:
        activityEventType = ActivityEventType.OTHER;
    }
    customerProfileAnalytics.logActivityClicked(contact.getValue(), activityEventType);
    // The token is stored before the screen is pushed, so the conversation screen can read it as
    // soon as it starts.
    tokenForConversationScreen = conversationEvent.event_token;
    flow.set(new ConversationCardScreen(crmPath));
  }

  @Override public void closeConversationScreen() {
    // Clearing the token before popping means a later getter call returns null instead of the
    // closed conversation.
    tokenForConversationScreen = null;
    Flows.goBackFrom(flow, ConversationCardScreen.class);
  }

  //////////////////////////////////////////////////////////////////////
  // Send message stuff

  @Override public String getMessageForSendMessageScreen() {
    // Returns the message stored by showAddCouponScreen, which is null after the no-argument
    // overload.
    return sendMessageScreenMessage;
  }

  @Override
  public void showLegacySendMessage() {
    throw new UnsupportedOperationException();
  }

  @Override public void showSendMessage() {
    throw new UnsupportedOperationException();
  }

  /**
   * The reminder under edit. It is set by showReminderScreen and closeReminderScreen(Reminder),
   * and cleared when a note or create-note screen closes.
   */
  protected Reminder reminder = null;

  @Override public Reminder getReminder() {
    return reminder;
  }

  @Override
  public void showReminderScreen(Reminder reminder) {
    // The reminder is stored before the screen is pushed so the screen can read it through
    // getReminder.
    customerProfileAnalytics.logNoteReminderClicked(contact.getValue());
    this.reminder = reminder;
    flow.set(new ReminderScreen(crmPath));
  }

  @Override public void closeReminderScreen() {
    Flows.goBackFrom(flow, ReminderScreen.class);
  }

  @Override public void closeReminderScreen(Reminder reminder) {
    // When a note is being viewed, a copy with the new reminder replaces it so the note screen
    // shows the change. A null reminder clears the note's reminder. The reminder field is also
    // updated for the create-note path, where no note is stored.
    if (noteForViewNoteScreen != null) {
      noteForViewNoteScreen = noteForViewNoteScreen.newBuilder()
          .reminder(reminder)
          .build();
    }
    this.reminder = reminder;
    Flows.goBackFrom(flow, ReminderScreen.class);
  }

  //////////////////////////////////////////////////////////////////////
  // Bill history

  @Override public void showBillHistoryScreen(BillHistory billHistory) {
    // Both overloads pass the scope's refund flag so the bill history screen shows or hides the
    // refund action to match this scope.
    billHistoryFlow.showFirstScreen(crmPath, false, billHistory,
        crmPath.showIssueRefundOnBillHistory);
  }

  @Override public void showBillHistoryScreen(String contactToken, String firstName,
      String lastName) {
    // This overload looks the bills up by contact token and name and logs a transaction activity
    // click first; the other overload opens an existing bill without logging.
    customerProfileAnalytics.logActivityClicked(contact.getValue(), ActivityEventType.TRANSACTION);
    billHistoryFlow.showFirstScreen(crmPath, false, crmPath.showIssueRefundOnBillHistory,
        contactToken, firstName, lastName);
  }

  //////////////////////////////////////////////////////////////////////
  // Update loyalty account

  @Override
  public void showUpdateLoyaltyPhoneScreen() {
    // The phone editor opens only after the loyalty update permission is granted.
    employeePermissionEnforcer.runWhenAccessGranted(Permission.UPDATE_LOYALTY,
        new EmployeePermissionEnforcer.When() {
          @Override public void success() {
            flow.set(new UpdateLoyaltyPhoneScreen(crmPath));
          }
        });
  }

  @Override public void closeUpdateLoyaltyPhoneScreen() {
    // Runs after a successful create or update as well as on cancel, so the loyalty status is
    // always refetched after the phone editor closes.
    Flows.goBackFrom(flow, UpdateLoyaltyPhoneScreen.class);
    // The loyalty status may have changed.
    requestGetLoyaltyStatus();
  }

  @Override
  public void saveLoyaltyPhone(String phoneNumber) {
    // The new phone mapping carries only the raw number; the server resolves it. Whether an
    // account exists decides between creating a loyalty account and updating its first mapping.
    final LoyaltyAccountMapping loyaltyAccountMapping =
        new LoyaltyAccountMapping.Builder().type(LoyaltyAccountMapping.Type.TYPE_PHONE)
            .raw_id(phoneNumber).build();

    // Both branches flip saveLoyaltyPhoneInProgress to true on subscribe and back to false on
    // success or error. The error flag is set true only for failures without a usable conflict.
    if (!LoyaltyServiceHelper.hasLoyaltyAccount(loyaltyStatus.getValue())) {
      loyalty.createLoyaltyAccount(loyaltyAccountMapping, contactToken())
          .toObservable()
          .doOnSubscribe(
              disposable -> saveLoyaltyPhoneInProgress.accept(true))
          .doOnTerminate(
              () -> saveLoyaltyPhoneInProgress.accept(false))
          .subscribe(result -> result.handle(
              success -> {
                // A successful create can still report conflicts. The first conflicting contact
                // and the entered number are kept for the conflict dialog and a later merge
                // proposal; otherwise the editor closes.
                if (!success.conflicting_contacts.isEmpty()) {
                  conflictingLoyaltyContact = success.conflicting_contacts.get(0);
                  conflictingLoyaltyPhoneNumber = phoneNumber;
                  showUpdateLoyaltyPhoneConflictDialog(phoneNumber, conflictingLoyaltyContact);
                } else {
                  closeUpdateLoyaltyPhoneScreen();
                }
                updateLoyaltyPhoneError.accept(false);
              },
              failure -> updateLoyaltyPhoneError.accept(true)));
    } else {
      // Updating edits the first mapping of the account, whatever its type.
      final String loyaltyAccountMappingToken =
          loyaltyStatus.getValue().loyalty_account.mappings.get(0).loyalty_account_mapping_token;
      loyalty.updateLoyaltyAccountMappings(loyaltyAccountMappingToken, loyaltyAccountMapping)
          .toObservable()
          .doOnSubscribe(
              disposable -> saveLoyaltyPhoneInProgress.accept(true))
          .doOnTerminate(
              () -> saveLoyaltyPhoneInProgress.accept(false))
          .subscribe(result -> result.handle(
              success -> {
                closeUpdateLoyaltyPhoneScreen();
                updateLoyaltyPhoneError.accept(false);
              },
              fail -> {
                // On failure the response body may still list conflicts. Only a first conflict
                // with a non-blank contact token opens the conflict dialog, using the raw value of
                // the first error as the phone number; a missing body or any other failure sets
                // the error flag.
                UpdateLoyaltyAccountMappingResponse errResp = result.getOkayResponse();
                if (errResp != null
                    && !errResp.conflicting_contacts.isEmpty()
                    && !Strings.isBlank(errResp.conflicting_contacts.get(0).contact_token)) {
                  conflictingLoyaltyContact = errResp.conflicting_contacts.get(0);
                  conflictingLoyaltyPhoneNumber = errResp.errors.get(0).raw_value;
                  showUpdateLoyaltyPhoneConflictDialog(conflictingLoyaltyPhoneNumber, conflictingLoyaltyContact);
                  updateLoyaltyPhoneError.accept(false);
                } else {
                  updateLoyaltyPhoneError.accept(true);
                }
              }));
    }
  }

  @Override public void showUpdateLoyaltyPhoneConflictDialog(String phoneNumber,
      Contact conflictingContact) {
    // Stores the conflict for later merge or cancel, then replaces the phone editor with the
    // dialog so Back skips the editor.
    conflictingLoyaltyPhoneNumber = phoneNumber;
    conflictingLoyaltyContact = conflictingContact;
    viewAnalytics.logViewLoyaltyConflict(conflictingContact);

    Flows.goBackPastAndAdd(
        flow,
        Direction.REPLACE,
        new UpdateLoyaltyPhoneConflictDialogScreen(crmPath),
        UpdateLoyaltyPhoneScreen.class);
  }

  /**
   * true shows the save error on the phone editor; each attempt's outcome resets it.
   */
  @NonNull
  protected BehaviorRelay<Boolean> updateLoyaltyPhoneError = BehaviorRelay.create();

  @Override public Observable<Boolean> onUpdateLoyaltyError() {
    return updateLoyaltyPhoneError.distinctUntilChanged();
  }


  /**
   * true while a create or update call is in progress; the phone editor reads it through a
   * distinctUntilChanged stream.
   */
  protected BehaviorRelay<Boolean> saveLoyaltyPhoneInProgress = BehaviorRelay.create();

  @Override public Observable<Boolean> saveLoyaltyPhoneInProgress() {
    return saveLoyaltyPhoneInProgress.distinctUntilChanged();
  }

  /**
   * Set when a save finds a conflicting contact. showLoyaltyMergeProposal and
   * cancelUpdateLoyaltyPhoneConflictScreen read these values.
   */
  protected Contact conflictingLoyaltyContact;
  protected String conflictingLoyaltyPhoneNumber;

  @Nullable
  @Override public String getDefaultLoyaltyPhoneNumberForNewAccount() {
    // Suggests the profile phone only when the contact has a profile and the contact-info read
    // permission is granted; otherwise null, leaving the field empty.
    boolean canReadContactInfo =
        directoryPermissionChecker.isExperimentalPermissionGranted(Permission.CUSTOMER_CONTACT_INFO_READ);

    final String defaultPhoneNumber;
    if (contact.getValue().profile != null && canReadContactInfo) {
      defaultPhoneNumber = contact.getValue().profile.phone_number;
    } else {
      defaultPhoneNumber = null;
    }

    return defaultPhoneNumber;
  }

  @Override public Observable<LoyaltyAccountMapping> getLoyaltyAccountMapping() {
    // Emits for each loyalty status. The first mapping is returned whatever its type, so an
    // account is assumed to have at least one mapping; a status without an account emits the
    // shared empty mapping.
    return loyaltyStatus.map(lyStatus -> {
      if (lyStatus.loyalty_account == null) {
        return EMPTY_LOYALTY_ACCOUNT_MAPPING;
      }

      return lyStatus.loyalty_account.mappings.get(0);
    });
  }

  @Override public void showLoyaltyMergeProposal() {
    // Proposes merging the loaded contact with the stored conflicting contact under the
    // conflicting phone number.
    customerProfileAnalytics.logMergeConflictingLoyaltyCustomer(conflictingLoyaltyContact);
    mergeCustomersFlow.showMergeProposalScreen(crmPath, contact.getValue(),
        conflictingLoyaltyContact, conflictingLoyaltyPhoneNumber);
  }

  @Override public void cancelUpdateLoyaltyPhoneConflictScreen() {
    // Pops both the conflict dialog and the phone editor, returning to the profile.
    customerProfileAnalytics.logCancelLoyaltyConflictOptions(conflictingLoyaltyContact);
    Flows.goBackPast(flow, UpdateLoyaltyPhoneScreen.class,
        UpdateLoyaltyPhoneConflictDialogScreen.class);
  }

  @Override public String getConflictingPhoneNumber() {
    // An empty string stands for no conflict so callers never receive null.
    return conflictingLoyaltyPhoneNumber == null ? "" : conflictingLoyaltyPhoneNumber;
  }

  @Override public void rewardTierClicked(LoyaltyRewardTier tier) {
    // Goes back past the tier list, then sets the busy flag, which holds contactLoadingState() at
    // LOADING. Any previous redeem or return call is disposed first. Points are redeemed against
    // the phone token of the first loyalty status entry. On success the busy flag is left set for
    // applyCouponToCartAndAddCustomer; on error it is cleared.
    if (couponCartAdapter == null) return;
    Flows.goBackPast(flow, SeeAllRewardTiersScreen.class);

    busyWithRedeemRewardTierRpc.accept(true);

    redeemRewardTierRpcDisposables.dispose();
    redeemRewardTierRpcDisposables = loyalty.redeemPoints(
        tier.getCouponDefinitionToken(),
        loyaltyStatus.getValue().loyalty_status.get(0).customer_identifier.phone_token,
        null
    ).subscribe(success -> success.handle(
        resp -> {
          applyCouponToCartAndAddCustomer(contact.getValue(), resp.coupon);
        },
        err -> {
          busyWithRedeemRewardTierRpc.accept(false);
        }
    ));
  }

  /**
   * Receives the coupon returned by a successful redemption together with the current contact; the
   * busy flag is still true when this is called.
   */
  protected abstract void applyCouponToCartAndAddCustomer(Contact c, Coupon coupon);

  @Override
  public void unredeemRewardTier(LoyaltyRewardTier tier) {
    // Returns the first coupon of this tier found in the cart. When none exists it returns after
    // leaving the tier list, and the busy flag is never set.
    if (couponCartAdapter == null) return;
    Flows.goBackPast(flow, SeeAllRewardTiersScreen.class);
    List<String> couponTokens =
        couponCartAdapter.getAllAddedCouponTokens(tier.getCouponDefinitionToken());
    if (couponTokens.isEmpty()) {
      return;
    }
    final String couponToken = couponTokens.get(0);
    busyWithRedeemRewardTierRpc.accept(true);
    redeemRewardTierRpcDisposables.dispose();
    redeemRewardTierRpcDisposables =
        loyalty.returnReward(couponToken)
        .successOrFailure()
        .subscribe(result -> {
          // The coupon is removed whether or not the return succeeded; the second argument passes
          // !success. Loyalty status is refetched only on success, and the busy flag is cleared in
          // both cases.
          boolean success = result instanceof SuccessOrFailure.HandleSuccess;
          couponCartAdapter.removeCoupon(couponToken, !success);
          if (success) {
            requestGetLoyaltyStatus();
          }
          busyWithRedeemRewardTierRpc.accept(false);
        });
  }

  /**
   * Starts false. It feeds contactLoadingState(), so a reward redemption shows the profile as
   * loading.
   */
  private final BehaviorRelay<Boolean> busyWithRedeemRewardTierRpc = BehaviorRelay.createDefault(false);

  // The in-flight reward redemption or return call.
  protected Disposable redeemRewardTierRpcDisposables = Disposables.empty();

  //////////////////////////////////////////////////////////////////////
  // Profile attachments

  @Override public boolean showProfileAttachmentsSection() {
    // All three must hold: the scope supports attachments, the launcher is enabled and a camera or
    // gallery is available. The same result decides whether the contact fetch requests attachment
    // data.
    return scopeSupportsProfileAttachments() && profileAttachmentsLauncher.getEnabled()
        && cameraHelper.isCameraOrGalleryAvailable();
  }

  //////////////////////////////////////////////////////////////////////
  // See all rewards

  @Override public void seeAllRewardTiersClicked() {
    flow.set(new SeeAllRewardTiersScreen(crmPath));
  }

  @Override public void cancelSeeAllRewardTiersScreen() {
    Flows.goBackFrom(flow, SeeAllRewardTiersScreen.class);
  }

  //////////////////////////////////////////////////////////////////////
  // Update customer

  @Override public void showUpdateCustomerV2(DirectoryEntryFlow dirFlow) {
    // Invoice and estimate edit scopes mark the edit as for an invoice. The result returns through
    // the editCustomerFlow subscription in onEnterScope, which handles only VIEW_CUSTOMER results
    // of type EDIT.
    customerProfileAnalytics.logEditPersonalInformation(contact.getValue(), dirFlow);

    boolean isForInvoice = crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE ||
        crmPath.type == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE;

    editCustomerFlow.showFirstScreen(EditCustomerFlow.EditCustomerResultKey.VIEW_CUSTOMER,
        EditCustomerFlow.EditCustomerType.EDIT,
        ContactValidationType.REQUIRE_AT_LEAST_ONE_FIELD,
        crmPath.type, contact.getValue(), isForInvoice, dirFlow, false);
  }

  @Override public Single<SuccessOrFailure<GetMetricsResponse>> getInvoiceMetrics(Contact contact) {
    // Uses the contact argument's token, not the loaded contact, with the paid, outstanding and
    // draft queries from getMetricQueries.
    return invoiceService.getMetrics(contact.contact_token, getMetricQueries());
  }

  //////////////////////////////////////////////////////////////////////
  // Invoices

  private final BehaviorRelay<Optional<InvoiceDisplayDetails>> currentInvoice =
      BehaviorRelay.createDefault(Optional.empty());
  /**
   * Has no initial value, so the invoice pipeline stays idle until an id arrives; an empty id
   * clears currentInvoice.
   */
  private final BehaviorRelay<String> currentInvoiceId = BehaviorRelay.create();

  @Override public void showCustomerInvoiceScreen() {
    // These invoice methods throw IllegalStateException when invoice linking is disabled, matching
    // the gate on the loader token subscription in onEnterScope.
    Preconditions.checkState(features.isEnabled(Feature.CUSTOMER_INVOICE_LINKING));
    invoicesCdpLogger.logInvoicesClickEvent(new ClickViewSentInvoicesLink());
    flow.set(new CustomerInvoiceScreen(crmPath));
  }

  @Override public void closeCustomerInvoiceScreen() {
    Preconditions.checkState(features.isEnabled(Feature.CUSTOMER_INVOICE_LINKING));
    Flows.goBackFrom(flow, CustomerInvoiceScreen.class);
  }

  @Override public void showInvoiceReadOnlyScreen(InvoiceDisplayDetails invoice) {
    Preconditions.checkState(features.isEnabled(Feature.CUSTOMER_INVOICE_LINKING));
    invoiceDetailGateway.showReadOnlyScreen(invoice, crmPath);
  }

  @Override public Observable<AbstractLoader.LoaderState.Results<String, InvoiceDisplayDetails>> invoiceResults() {
    // Loader results follow the token set through setInvoiceLoaderToken, which onEnterScope
    // updates on every contact emission when linking is enabled.
    return invoicesCustomerLoader.results();
  }

  @Override public Observable<Optional<AbstractLoader.LoaderState.Progress<String>>> loadingInvoices() {
    return invoicesCustomerLoader.progress();
  }

  @Override
  public void setInvoiceLoaderToken(String token) {
    invoicesCustomerLoader.setContactToken(token);
  }

  @Override
  public void loadMoreInvoices(Integer startIndex) {
    invoicesCustomerLoader.loadMore(startIndex);
  }

  @Override public List<GetMetricsRequest.MetricQuery> getMetricQueries() {
    // A new mutable list is built on each call, holding paid, outstanding and draft money queries
    // in that order.
    List<GetMetricsRequest.MetricQuery> queries = new ArrayList<>();
    queries.add(new GetMetricsRequest.MetricQuery.Builder().metric_type(MetricType.PAID_MONEY).build());
    queries.add(new GetMetricsRequest.MetricQuery.Builder().metric_type(MetricType.OUTSTANDING_MONEY).build());
    queries.add(new GetMetricsRequest.MetricQuery.Builder().metric_type(MetricType.DRAFT_MONEY).build());
    return queries;
  }

  //////////////////////////////////////////////////////////////////////
  // Notes

  protected Note noteForViewNoteScreen = null;

  @Override public Note getNoteForViewNoteScreen() {
    return noteForViewNoteScreen;
  }

  @Override public void showViewNoteScreen(Note note) {
    // The note is stored before either branch. The modal branch reports back through the notes
    // workflow subscription, which is registered only if the same flag was true at scope entry.
    // The legacy branch logs and pushes the view-note screen.
    noteForViewNoteScreen = note;
    if (((boolean) features.latest(Feature.CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE).getValue())) {
      customerNotesModifierLauncher.showFirstScreen(
          new CustomerNotesModifierWorkflowProps(
              contact.getValue().contact_token,
              CrmScopeTypeKt.toDirectoryEntryFlow(crmPath.type),
              new CustomerNotesModifierWorkflowProps.NoteModalType.EditNote(note)
          )
      );
    } else {
      customerProfileAnalytics.logEditNote(contact.getValue().contact_token);
      flow.set(new ViewNoteScreen(crmPath));
    }
  }

  @Override public void closeViewNoteScreen() {
    // Clears both the note and the reminder before popping, so the next note screen starts without
    // stale state.
    noteForViewNoteScreen = null;
    reminder = null;
    Flows.goBackFrom(flow, ViewNoteScreen.class);
  }

  @Override public void closeViewNoteScreen(Note updatedNote) {
    reminder = null;
    Contact updatedContact;
    // A null note means the note was deleted; its token is taken from the stored note, so the
    // contact is computed before the stored note is cleared. The result is published locally,
    // without a refetch.
    if (updatedNote != null) {
      updatedContact = RolodexContactHelper.withUpdatedNote(contact.getValue(), updatedNote);
    } else {
      updatedContact =
          RolodexContactHelper.withRemovedNote(contact.getValue(), noteForViewNoteScreen.note_token);
    }
    noteForViewNoteScreen = null;
    setLoadedContact(updatedContact);
    Flows.goBackFrom(flow, ViewNoteScreen.class);
  }

  @Override
  public void showAllNotesScreen() {
    flow.set(new AllNotesScreen(crmPath));
  }

  @Override
  public void closeAllNotesScreen() {
    Flows.goBackFrom(flow, AllNotesScreen.class);
  }

  @Override
  public void showCreateNoteScreen(DirectoryEntryFlow dirFlow) {
    // With market modals the notes workflow opens in create mode; otherwise the legacy create
    // screen is pushed after logging. The flag is read on each call.
    if (((boolean) features.latest(Feature.CRM_CAN_USE_MARKET_MODALS_FOR_PROFILE).getValue())) {
      customerNotesModifierLauncher.showFirstScreen(
          new CustomerNotesModifierWorkflowProps(
              contact.getValue().contact_token,
              CrmScopeTypeKt.toDirectoryEntryFlow(crmPath.type),
              CustomerNotesModifierWorkflowProps.NoteModalType.CreateNote.INSTANCE
          )
      );
    } else {
      customerProfileAnalytics.logAddNote(contact.getValue().contact_token, dirFlow);
      flow.set(new CreateNoteScreen(crmPath));
    }
  }

  @Override
  public void closeCreateNoteScreen() {
    reminder = null;
    Flows.goBackFrom(flow, CreateNoteScreen.class);
  }

  @Override
  public void closeCreateNoteScreen(Contact updatedContact) {
    reminder = null;
    // Pops first, then publishes the contact, which also syncs holdsCustomer and reloads payment
    // methods.
    Flows.goBackFrom(flow, CreateNoteScreen.class);
    setLoadedContact(updatedContact);
  }

  //////////////////////////////////////////////////////////////////////
  // Frequent items

  @Override public void showAllFrequentItemsScreen() {
    flow.set(new AllFrequentItemsScreen(crmPath));
  }

  @Override public void closeAllFrequentItemsScreen() {
    Flows.goBackFrom(flow, AllFrequentItemsScreen.class);
  }

  //////////////////////////////////////////////////////////////////////
  // Point Expiration

  @Override public void viewExpiringPoints() {
    flow.set(new ExpiringPointsScreen(crmPath));
  }

  @Override public boolean canViewExpiringPoints() {
    // Both the expiring-points feature and an expiration policy are needed; without a policy the
    // disclosure text cannot be built.
    return features.isEnabled(Feature.LOYALTY_EXPIRE_POINTS)
        && loyaltySettings.getExpirationPolicy() != null;
  }

  @Override public void closeExpiringPointsScreen() {
    Flows.goBackFrom(flow, ExpiringPointsScreen.class);
  }

  @Override
  public Observable<ExpiringPointsScreen.ScreenData> expiringPointsScreenData() {
    // Each subscription makes a new request for the loaded loyalty account, starting with the
    // loading state. Success with deadlines and a policy shows the formatted policy; success
    // without either shows the empty message; failure shows an error naming the plural points
    // term.
    return loyalty.getExpiringPoints(getLoyaltyAccountToken())
        .toObservable()
        .map(resp -> {
          if (resp instanceof SuccessOrFailure.HandleSuccess) {
            final GetExpiringPointsStatusResponse expiringPointsResponse =
                ((SuccessOrFailure.HandleSuccess<GetExpiringPointsStatusResponse>) resp).getResponse();
            ExpirationPolicy expirationPolicy = loyaltySettings.getExpirationPolicy();
            if (expiringPointsResponse.upcoming_deadlines.size() > 0 && expirationPolicy != null) {
              String disclosureText = ExpirationFormatHelper.formatExpirationPolicy(
                  expirationPolicy,
                  loyaltySettings.pointsTerms().getPlural(),
                  res.getResources()
              );
              return new ExpiringPointsScreen.ScreenData(expiringPointsResponse.upcoming_deadlines,
                  disclosureText,
                  false,
                  null);
            } else {
              return new ExpiringPointsScreen.ScreenData(expiringPointsResponse.upcoming_deadlines,
                  res.getString(R.string.crm_loyalty_program_section_view_expiring_points_empty),
                  false,
                  null);
            }
          } else {
            return ExpiringPointsScreen.ScreenData.forError(
                res.phrase(R.string.crm_loyalty_program_section_view_expiring_points_error)
                    .put("points_terminology", loyaltySettings.pointsTerms().getPlural())
                    .format()
                    .toString());
          }
        })
        .startWith(ExpiringPointsScreen.ScreenData.forLoading());
  }

  //////////////////////////////////////////////////////////////////////
  // Help dialog for masked field
  @Override public void showFieldHelpDialog(TextModel<CharSequence> title,
      TextModel<CharSequence> description, String fieldName) {
    maskedFieldHelpDialogLauncher.launchHelpDialogForMaskedField(title, description, fieldName);
  }

  //////////////////////////////////////////////////////////////////////
  // House account
  @Override public void showCustomerHouseAccountAction(@NonNull CustomerHouseAccountActionProps props) {
    customerHouseAccountActionLauncher.launchAction(props);
  }

  //////////////////////////////////////////////////////////////////////
  // View Customer
  @Override public boolean showRemoveCustomerFromSale() {
    return crmPath.exposedProfileActions.exposeRemoveCustomer;
  }

  @Override public void showProfileAttachmentsScreen() {
    throw new UnsupportedOperationException();
  }

  @Override public void showUploadFileBottomSheet(DirectoryEntryFlow dirFlow) {
    customerProfileAnalytics.logAddFile(contact.getValue(), dirFlow);
    throw new UnsupportedOperationException();
  }

  @Override public void removeThisCustomer() {
    throw new UnsupportedOperationException();
  }

  @Override public boolean isCustomerAddedToSale(String contactToken) {
    throw new UnsupportedOperationException();
  }

  @Override public void newSaleWithCustomerFromApplet() {
    throw new UnsupportedOperationException();
  }

  @Override public boolean canStartNewSaleWithCustomerFromApplet() {
    return false;
  }

  @Override public boolean isViewCustomerReadOnly() {
    return crmPath.readOnly;
  }

  @Override public boolean canAddCardOnFileToCustomer() {
    return crmPath.allowAddCardOnFile;
  }

  // Visible on non-card screens, and on card screens for appointments, class bookings and waitlists.
  @Override public boolean isSendMessageActionVisible() {
    // Visible when the top of the history is a container key that is not a card screen. On a card
    // screen it is visible only for the appointment, class booking and waitlist scope types.
    // Example: a card screen in the profile applet scope gives false.
    Object top = flow.getHistory().top();
    return top instanceof ContainerTreeKey
        && (!com.squareup.util.Objects.isAnnotated(top, CardScreen.class)
        || getPathType() == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_APPOINTMENT
        || getPathType() == CrmScopeType.VIEW_CUSTOMER_ADDED_TO_CLASS_BOOKING
        || getPathType() == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_WAITLIST);
  }

  @Override public void showBlockCustomerFromBookingScreen() {
  }

  //////////////////////////////////////////////////////////////////////
  // Exposed Profile Actions
  @Override public boolean delegateCustomerEditingToParent() {
    return crmPath.delegateCustomerEditingToParent;
  }

  @Override public ExposedProfileActions getExposedProfileActions() {
    return crmPath.exposedProfileActions;
  }

  /**
   * Called when the user clicks a linked phone number or email address. Shows a dialog with
   * the actions the user may perform for the given phone number or email address.
   */
  @Override public void showToolbarDialogForProfileLinkClick(ProfileLineRow.ProfileLineRowLink profileLineRowLink) {
    // The contact must be loaded before a link click. Phone and email links get their own action
    // lists and analytics field type; any other link type throws IllegalArgumentException. The
    // dialog mode comes from the link itself.
    final Contact nonNullContact = Objects.requireNonNull(contact.getValue(),
        "Expecting a contact to exist by the time we receive a link click from the UI.");
    final List<ToolbarDialogAction> modalActions;
    if (profileLineRowLink instanceof ProfileLineRow.ProfileLineRowLink.PhoneProfileLineRowLink) {
      modalActions = contactMethodDialogActions.getActionsForPhoneNumber(
          Objects.requireNonNull(nonNullContact),
          ((ProfileLineRow.ProfileLineRowLink.PhoneProfileLineRowLink) profileLineRowLink).getPhoneNumber(),
          getPathType(),
          crmPath.exposedProfileActions.exposeSendSmsMessage
      );
      customerProfileAnalytics.logAttributeHyperlink(nonNullContact.contact_token, ContactFieldType.PHONE_NUMBER);
    } else if (profileLineRowLink instanceof ProfileLineRow.ProfileLineRowLink.EmailProfileLineRowLink) {
      modalActions = contactMethodDialogActions.getActionsForEmailAddress(
          Objects.requireNonNull(nonNullContact),
          ((ProfileLineRow.ProfileLineRowLink.EmailProfileLineRowLink) profileLineRowLink).getEmailAddress(),
          getPathType(),
          crmPath.exposedProfileActions.exposeSendEmailMessage
      );
      customerProfileAnalytics.logAttributeHyperlink(nonNullContact.contact_token, ContactFieldType.EMAIL);
    } else {
      throw new IllegalArgumentException(
          "showToolbarDialogForProfileLinkClick can't row link type: " + profileLineRowLink);
    }
    final ToolbarDialogProps props = new ToolbarDialogProps(
        profileLineRowLink.getMode(),
        modalActions
    );
    flow.set(toolbarDialogBootstrapScreenFactory.getBootstrapScreen(props));
  }

  private String getFormattedLoyaltyPhoneNumber() {
    // Formats the first phone mapping's raw id, or returns an empty string when there is none; it
    // throws if the status has no loyalty account.
    for (LoyaltyAccountMapping m : loyaltyStatus.getValue().loyalty_account.mappings) {
      if (m.type == LoyaltyAccountMapping.Type.TYPE_PHONE) {
        return phoneHelper.format(m.raw_id);
      }
    }

    return "";
  }

  //////////////////////////////////////////////////////////////////////
  // Failed contact deletion

  @Override public void confirmContactDeletionFailure() {
    // Goes back past the failure screen once the user acknowledges it.
    Flows.goBackPast(flow, FailedContactDeletionScreen.class);
  }

  @Override
  public String getContactDeletionErrorMessage() {
    return res.getString(R.string.crm_contact_deleting_error);
  }

  //////////////////////////////////////////////////////////////////////
  // Analytics
  @Override
  public void onViewNoteScreenLoaded() {
    viewAnalytics.logViewNoteModal(contact.getValue().contact_token,
        CrmScopeTypeKt.toDirectoryEntryFlow(crmPath.type));
  }

  @Override
  public void onCreateNoteScreenLoaded() {
    viewAnalytics.logViewNoteModal(contact.getValue().contact_token,
        CrmScopeTypeKt.toDirectoryEntryFlow(crmPath.type));
  }

  @Override
  public void onNoteReminderScreenLoaded() {
    viewAnalytics.logViewReminderModal(contact.getValue());
  }

  @Override
  public void onCustomerProfileContactLoaded(Contact contact) {
    // Logs the contact passed in, which may differ from the contact relay's value, with the entry
    // flow derived from the scope type.
    viewAnalytics.logViewCustomerProfile(contact, CrmScopeTypeKt.toDirectoryEntryFlow(crmPath.type));
  }

  @Override
  public void onExposedProfileActionClicked(ViewCustomerCoordinator.ExposedAction action) {
    customerProfileAnalytics.logExposedProfileAction(
        contact.getValue(), action.registerActionName);
  }

  //////////////////////////////////////////////////////////////////////
  // Contact Payment Methods

  @Override
  public void onPaymentMethodsLoaded(ContactPaymentMethodSummary summary) {
    // The payment-method helper calls this after each retrieval started by
    // loadContactPaymentMethods.
    paymentMethods.accept(summary);
  }

  private RemoveCardOnFileProps createRemoveCardOnFileProps(ContactPaymentMethod paymentMethod) {
    // Only cards on file can be converted for the removal workflow; any other method throws
    // IllegalArgumentException before props are built. The props pair the converted card with the
    // loaded contact's token.
    if (!(paymentMethod instanceof ContactPaymentMethod.CardOnFile)) {
      throw new IllegalArgumentException("Expected to delete regular or gift card from profile, but got "
          + paymentMethod.getClass().getSimpleName());
    }

    return RemoveCardOnFileProps.createProps(
        ContactPaymentMethodUtilsKt.toV2Card(
            ((ContactPaymentMethod.CardOnFile) paymentMethod).getContactPaymentCardData(),
            paymentMethod.getPaymentMethodToken()
        ),
        contact.getValue().contact_token);
  }

  //////////////////////////////////////////////////////////////////////
  // Abstract Inner Business Transactions

  abstract boolean scopeSupportsProfileAttachments();

  /**
   * Only contactLoadingState() folds these into one screen state, in which a loyalty ERROR does
   * not override a VALID contact.
   */
  public enum ContactLoadingState {
    // UNINITIALIZED == not yet attached
    // LOADING = attached but a contact get call has not yet succeeded
    // VALID = contact completely loaded
    UNINITIALIZED, LOADING, VALID, ERROR
  }
}
