/*
 * Builds a ViewCustomerProfileRunner on in-process servers, a test Flow rooted at Parent, and
 * objects that answer feature, permission and analytics calls from this class's own values; most
 * other dependencies come from none(). The constructor arguments choose which features are on,
 * which permissions the employee holds, the loyalty settings, and how the notes launcher is made
 * from the flow. openProfile creates the profile screen for a contact in a sale, builds a Mortar
 * scope holding its CrmScope and enters the runner into it. events records what the profile logs
 * to Eventstream v2.
 */
package com.squareup.ui.crm.flow

import com.squareup.analytics.Analytics
import com.squareup.coupon.CouponCartAdapter
import com.squareup.crm.analytics.RealCustomerProfileAnalytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.crm.RolodexEventLoader
import com.squareup.crm.cardonfile.add.AddCardOnFileLauncher
import com.squareup.crm.cardonfile.add.AddCardOnFileResult
import com.squareup.crm.models.common.CrmScopeType
import com.squareup.crm.models.customer.HoldsCustomer
import com.squareup.crm.customers.editor.EditCustomerFlow
import com.squareup.crm.permissions.DirectoryPermissionChecker
import com.squareup.crm.profile.legacy.DefaultViewCustomerConfiguration
import com.squareup.crm.profile.legacy.notes.CustomerNotesModifierLauncher
import com.squareup.crm.services.RolodexServiceHelper
import com.squareup.invoices.ClientInvoiceServiceHelper
import com.squareup.invoices.InvoicesCustomerLoader
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.messages.cdp.NoMessageAnalytics
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.EmployeePermissionEnforcer
import com.squareup.permissions.Permission
import com.squareup.personalinfo.PersonalInfoHelper
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.server.cardonfile.CardOnFileServer
import com.squareup.server.invoices.InvoiceServer
import com.squareup.server.loyalty.LoyaltyServer
import com.squareup.server.rolodex.RolodexServer
import com.squareup.settings.server.Features
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.viewcustomerwrapperworkflow.ExposedProfileActions
import com.squareup.x2.MaybeX2SellerScreenRunner
import flow.testFlow
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.parcelize.Parcelize
import shadow.flow.path.Path
import shadow.mortar.MortarScope

/** A customer's profile runner on stand-in servers, with what each job's test sets. */
class CrmTestParts(
  val features: Set<Features.Feature> = emptySet(),
  val permissions: Set<Permission> = emptySet(),
  val loyaltySettings: LoyaltySettings = none(),
  notesLauncherOn: (shadow.flow.Flow) -> CustomerNotesModifierLauncher = { none() }
) {
  // The key of the screen the profile opens from: the test flow starts on it, and openProfile
  // passes it as the new screen's parent.
  @Parcelize
  object Parent : RegisterTreeKey()

  val rolodex = RolodexServer()
  val loyalty = LoyaltyServer()
  val cardsOnFile = CardOnFileServer()
  // One flow is shared by the runner, the sub-flows and the file launchers, so all of them
  // navigate on the same flow.
  val flow = testFlow(Parent)
  // Placed after flow because property initializers run in declaration order and the launcher is
  // built from the flow.
  val notesLauncher = notesLauncherOn(flow)
  val sale = Sale()
  // isEnabled answers from the features set, and latest wraps that answer in a state flow that
  // never changes.
  val featureFlags = object : Features {
    override fun isEnabled(feature: Features.Feature) = feature in features
    override fun latest(feature: Features.Feature) = MutableStateFlow(isEnabled(feature))
  }

  /** The Eventstream v2 events that the profile logged. */
  val events = mutableListOf<AppEvent>()
  // Eventstream v1 events are dropped, while v2 events are kept in events.
  private val analytics = object : Analytics by none<Analytics>() {
    override fun logEvent(event: EventStreamEvent) = Unit
    override fun logEvent(event: AppEvent) {
      events += event
    }
  }
  // One employee with token "employee", holding only the permissions passed in; the enforcer, the
  // directory checker and the loyalty helper all consult this same object.
  private val employees = object : EmployeeManagement by none<EmployeeManagement>() {
    override val currentEmployeeToken = "employee"
    override fun hasPermission(permission: Permission) = permission in permissions
  }

  // Arguments go by position to ViewCustomerProfileRunner's constructor. The loyalty helper runs
  // on RxJava's trampoline scheduler, so its work completes on the calling thread.
  val runner = ViewCustomerProfileRunner(
    none(), RolodexServiceHelper(rolodex),
    LoyaltyServiceHelper(loyalty, Schedulers.trampoline(), employees, none(), featureFlags),
    RolodexEventLoader(), featureFlags, analytics, none(), flow, none(), PersonalInfoHelper(),
    PhoneNumberHelper { Locale.US }, none(), employees, EmployeePermissionEnforcer(employees),
    DirectoryPermissionChecker(employees), MaybeX2SellerScreenRunner.NoOpForProd(), BillHistoryFlow(flow),
    com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow(flow), MergeCustomersFlow(flow),
    InvoicesCustomerLoader(ClientInvoiceServiceHelper(InvoiceServer())), none(), DefaultViewCustomerConfiguration,
    ClientInvoiceServiceHelper(InvoiceServer()), none(), none(), none(), none(),
    object : EditCustomerFlow by none<EditCustomerFlow>() {
      // Edit results never emit, so the runner never sees an edit finish.
      override fun results() = Observable.never<EditCustomerFlow.Result>()
    },
    com.squareup.ui.crm.v2.flow.AdjustPointsFlow(flow), loyaltySettings, none(), none(),
    com.squareup.ui.crm.ChooseCustomerFlow(), com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier(),
    none(), NoMessageAnalytics, none(), RealCustomerProfileAnalytics(analytics), none(),
    object : com.squareup.crm.analytics.DirectoryViewAnalytics {}, none(), none(), none(), none(), notesLauncher,
    com.squareup.crm.profile.legacy.files.RealCustomerAddFileLauncher { flow },
    com.squareup.crm.profile.legacy.files.RealCustomerEditFileLauncher { flow }, none(), ContactPaymentMethodRequestHelper(cardsOnFile),
    CustomersAddCardOnFile(featureFlags, flow, object : AddCardOnFileLauncher by none<AddCardOnFileLauncher>() {
      // Add-card results complete without a value.
      override fun results() = emptyFlow<AddCardOnFileResult>()
    }, MaybeX2SellerScreenRunner.NoOpForProd())
  )

  /** Opens the profile of [contact] from a sale, with [couponCartAdapter], and enters its scope. */
  fun openProfile(contact: Contact, couponCartAdapter: CouponCartAdapter? = null): CrmScope {
    // The screen is made for a customer added to the sale in a transaction, with all profile
    // actions exposed.
    val screen = CrmScope.newViewCustomerCardScreen(
      Parent, CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION, sale, contact, null, couponCartAdapter, false,
      null, true, false, true, ExposedProfileActions.profileActionsAllExposed
    )
    // Throws ClassCastException if the screen's parent key is not a CrmScope.
    val crmScope = screen.parentKey as CrmScope
    // A root scope with a BundleServiceRunner; the child scope built below exposes crmScope as the
    // Path service and is built through the shadow builder's delegate.
    val root = mortar.MortarScope.buildRootScope()
      .withService(mortar.bundler.BundleServiceRunner.SERVICE_NAME, mortar.bundler.BundleServiceRunner())
    val scope = MortarScope.Builder(root).withService(Path.SERVICE_NAME, crmScope)
      .delegate.build("profile")
    // The runner is entered into the new scope before the CrmScope is returned, so tests call
    // openProfile before using the runner.
    runner.onEnterScope(MortarScope(scope))
    return crmScope
  }

  /** The sale that the profile adds its customer to. */
  class Sale : HoldsCustomer {
    override var customerContact: Contact? = null
    override val customerSummary: Cart.FeatureDetails.BuyerInfo? = null
    override val customerId get() = customerContact?.contact_token
    override fun hasCustomer() = customerContact != null
    override fun setCustomer(
      contact: Contact?,
      buyerInfo: Cart.FeatureDetails.BuyerInfo?,
      instrumentDetails: List<Cart.FeatureDetails.InstrumentDetails>?
    ) {
      customerContact = contact
    }
  }
}

/**
 * Each call site gets an instance of T from allMethodsThrowUnsupportedOperation; the reified type
 * lets T be inferred without passing a class argument.
 */
inline fun <reified T : Any> none(): T = allMethodsThrowUnsupportedOperation<T>()
