/*
 * Builds the navigation key for customer-management flows. Static factories create a CrmScope
 * whose CrmScopeType, customer holder, contact and flags describe the flow, then wrap it in the
 * first screen to show: a customer card, a chooser, a save-card screen or a card-on-file bootstrap
 * screen. When the scope is entered, ComponentFactory switches on the type and asks a matching
 * parent Dagger component for a subcomponent. That subcomponent's modules bind each screen's
 * Runner to a shared runner or flow object. register() then hands the subcomponent's BaseRunner to
 * the bundle service. Only part of the key is parceled, so a restored scope keeps its type,
 * contact and display flags but loses the holder, card data and coupon adapter.
 */
package com.squareup.ui.crm.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.checkoutflow.AllowedInCheckoutFlowScope;
import com.squareup.container.BootstrapTreeKey;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.coupon.CouponCartAdapter;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.crm.RolodexLoaders;
import com.squareup.crm.RolodexRecentContactLoader;
import com.squareup.crm.models.card.SaveCardData;
import com.squareup.crm.models.common.CrmScopeType;
import com.squareup.crm.models.common.CrmScopeTypeKt;
import com.squareup.crm.models.customer.HoldsCustomer;
import com.squareup.crm.models.util.RolodexContactHelper;
import com.squareup.dagger.Components;
import com.squareup.dagger.SingleIn;
import com.squareup.invoices.applet.detail.InvoiceDetailWorkflowRunner;
import com.squareup.papersignature.PaperSignature;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.ui.WithComponent;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.IssueRefundScope;
import com.squareup.ui.activity.SelectGiftReceiptTenderScreen;
import com.squareup.ui.activity.SelectReceiptTenderScreen;
import com.squareup.ui.activity.SelectRefundTenderScreen;
import com.squareup.ui.activity.TransactionsHistoryRefundHelper;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyersubs.AddCardOnFileForSubscriptionBootstrapScreen;
import com.squareup.ui.crm.ChooseCustomerScope;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AllAppointmentsCoordinator;
import com.squareup.ui.crm.cards.AllAppointmentsScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator;
import com.squareup.ui.crm.cards.CustomerInvoiceScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.MergingCustomersScreen;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.RemovingPaymentMethodScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.v2.ChooseCustomer2ScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveScreenV2;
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
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.invoice.AddCardOnFileForEditInvoiceBootstrapScreen;
import com.squareup.ui.main.CrmScopeApiCardOnFileParentComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.ProtosPure;
import com.squareup.viewcustomerwrapperworkflow.ExposedProfileActions;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;
import shadow.mortar.bundler.Bundler;

/**
 * Component creation goes through ComponentFactory below. Each CrmScopeType that reaches it must
 * have a case there and a matching parent component in the enclosing scope; types with no case hit
 * the default branch and throw.
 */
@WithComponent.FromFactory(CrmScope.ComponentFactory.class) public final class CrmScope extends
    RegisterTreeKey implements RegistersInScope, PaymentExempt,
    AllowedInCheckoutFlowScope {

  /** Only the fields written in doWriteToParcel are restored; the rest come back null. */
  public static final Parcelable.Creator<CrmScope> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        // Values are read in exactly the order doWriteToParcel writes them: parent key, type name,
        // encoded contact, three flags, then five profile-action flags. Changing either side alone
        // shifts every later read.
        RegisterTreeKey parent =
            (RegisterTreeKey) parcel.readParcelable(CrmScope.class.getClassLoader());
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no constant.
        // Renaming a CrmScopeType constant therefore breaks restoring keys saved under the old
        // name.
        CrmScopeType type = CrmScopeType.valueOf(parcel.readString());
        Contact contact = ProtosPure.decodeOrNull(Contact.ADAPTER, parcel.createByteArray());
        // Booleans travel as ints, and only 1 reads back as true, matching the 1 or 0 written on
        // the other side.
        boolean readOnly = parcel.readInt() == 1;
        boolean delegateCustomerEditingToParent = parcel.readInt() == 1;
        boolean showIssueRefundOnBillHistory = parcel.readInt() == 1;
        // The five ints are passed positionally in the order they were written: add to sale,
        // remove customer, send email, send SMS, transfer loyalty.
        ExposedProfileActions exposedProfileActions = new ExposedProfileActions(
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readInt() == 1);
        // These eleven arguments select the constructor that forces allowAddCardOnFile to true, so
        // a restored scope always allows it. Because the transfer source is null here, getName of
        // a restored transfer scope loses its /TransferLoyalty/ segment.
        return new CrmScope(
            parent,
            type,
            null,
            contact,
            null,
            null,
            readOnly,
            null,
            delegateCustomerEditingToParent,
            showIssueRefundOnBillHistory,
            exposedProfileActions);
      });

  /** Parent key of this scope. */
  public final RegisterTreeKey parentPath;
  /**
   * Drives ComponentFactory's choice of subcomponent and is parceled by name.
   * newReadOnlyCrmScopeCopy and newTransferLoyaltyCustomerCard may replace it with
   * VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD.
   */
  public final CrmScopeType type;

  /**
   * The source content that originated the current Crm screen flow.
   * It is used as the data holder and spread in all subsequent screens and runners in the scope.
   */
  public final HoldsCustomer holdsCustomer;

  /** Set once a contact has been selected. Also used to transfer loyalty account */
  public final Contact contact;

  /**
   * Non-null only when a save-card factory or newViewCustomerCardScreen supplies it, or when a
   * copy factory carries it over from an existing scope. It is not parceled.
   */
  public final SaveCardData saveCardData;
  /**
   * Supplied by the transaction and applet factories and carried over by the copy factories. It is
   * null in the split-ticket, post-transaction, card-on-file and API flows, and after a parcel
   * restore.
   */
  public final CouponCartAdapter couponCartAdapter;
  /**
   * True from newReadOnlyCrmScopeCopy, from a newViewCustomerCardScreen caller, or when restored
   * from a parcel; every other factory passes false.
   */
  public final boolean readOnly;
  /**
   * Set only by newTransferLoyaltyCustomerCard and newViewCustomerCardScreen. When it is non-null
   * and contact is set, getName inserts a /TransferLoyalty/ segment. It is not parceled.
   */
  public final Contact maybeSourceContactToTransferFrom;
  /**
   * Can be false only through newViewCustomerCardScreen, the single caller of the twelve-argument
   * constructor. Every other path, parcel restore included, yields true.
   */
  public final boolean allowAddCardOnFile;
  /**
   * Every factory except newViewCustomerCardScreen passes false; the value survives parceling.
   */
  public final boolean delegateCustomerEditingToParent;
  /**
   * False from the view branch of firstPostTransactionCrmScreen or when a
   * newViewCustomerCardScreen caller passes false; true from every other factory. The value is
   * parceled.
   */
  public final boolean showIssueRefundOnBillHistory;
  /**
   * Every factory except newViewCustomerCardScreen passes the profileActionsAllExposed preset. Its
   * five flags are parceled one int each.
   */
  public final ExposedProfileActions exposedProfileActions;

  /*** Add or view customer workflow objects ***/

  public static InCrmScope forAddingCustomerInSplitTicketScreen(
      RegisterTreeKey parent,
      HoldsCustomer holdsCustomer,
      CrmScopeType type) {
    // No contact is known yet, so the flow starts at the customer chooser. The type comes from the
    // caller and must be one ComponentFactory handles.
    CrmScope scope =
        new CrmScope(
            parent,
            type,
            holdsCustomer,
            null,
            null,
            null,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new ChooseCustomer2ScreenV2(scope);
  }

  /**
   * The contact is derived from holdsCustomer and is null when the holder has no customer; the
   * card screen is returned either way.
   */
  public static InCrmScope forViewingCustomerInSplitTicketScreen(
      RegisterTreeKey parent,
      HoldsCustomer holdsCustomer,
      CrmScopeType type) {
    CrmScope scope = new CrmScope(
        parent,
        type,
        holdsCustomer,
        getBaseContactFromHoldsCustomer(holdsCustomer),
        null,
        null,
        false,
        null,
        false,
        true,
        ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerCardScreen(scope);
  }

  /**
   * Derives the contact from the transaction and delegates with isTransactionNoRefund false, so
   * the result uses one of the two refund-capable in-transaction types.
   */
  public static InCrmScope newViewInTransactionCrmScreen(
      RegisterTreeKey parent,
      Transaction transaction,
      CouponCartAdapter couponCartAdapter) {
    return newViewInTransactionCrmScreen(
        parent,
        getBaseContactFromHoldsCustomer(transaction),
        transaction,
        couponCartAdapter,
        false);
  }

  /**
   * The only factory that lets the caller set every field, including allowAddCardOnFile, the
   * transfer source and the exposed actions.
   */
  public static InCrmScope newViewCustomerCardScreen(
      RegisterTreeKey parent,
      CrmScopeType crmScopeType,
      HoldsCustomer holdsCustomer,
      Contact contact,
      SaveCardData saveCardData,
      CouponCartAdapter couponCartAdapter,
      Boolean readonly,
      Contact maybeSourceContact,
      boolean allowAddCardOnFile,
      boolean delegateCustomerEditingToParent,
      boolean showIssueRefundOnBillHistory,
      ExposedProfileActions exposedProfileActions) {

    // The contact itself must be non-null, because its token field is read directly. readonly is
    // unboxed into a boolean parameter, so a null Boolean throws as well.
    if (contact.contact_token == null || contact.contact_token.isEmpty()) {
      throw new IllegalArgumentException(
          "provided contact must have at least a non-empty contact_token");
    }

    CrmScope scope = new CrmScope(
        parent,
        crmScopeType,
        holdsCustomer,
        contact,
        saveCardData,
        couponCartAdapter,
        readonly,
        maybeSourceContact,
        allowAddCardOnFile,
        delegateCustomerEditingToParent,
        showIssueRefundOnBillHistory,
        exposedProfileActions);
    return new ViewCustomerCardScreen(scope);
  }

  public static InCrmScope newViewInTransactionCrmScreen(
      RegisterTreeKey parent,
      Contact contact,
      Transaction transaction,
      CouponCartAdapter couponCartAdapter,
      Boolean isTransactionNoRefund) {
    CrmScopeType scopeType;

    // Two facts pick one of four types. For example, isTransactionNoRefund true with a customer
    // already on the transaction gives VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION_NO_REFUND. False
    // with no customer gives ADD_CUSTOMER_TO_SALE_IN_TRANSACTION. The Boolean is unboxed, so it
    // must be non-null.
    if (isTransactionNoRefund) {
      scopeType = transaction.hasCustomer()
          ? CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION_NO_REFUND
          : CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_TRANSACTION_NO_REFUND;
    } else {
      scopeType = transaction.hasCustomer()
          ? CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION
          : CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_TRANSACTION;
    }

    // The ADD types open the customer card too, not the chooser. Through the three-argument
    // overload the contact is null when the transaction has no customer.
    final CrmScope scope =
        new CrmScope(
            parent,
            scopeType,
            transaction,
            contact,
            null,
            couponCartAdapter,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerCardScreen(scope);
  }

  /**
   * Start {@link CrmScopeType#ADD_CUSTOMER_TO_SALE_POST_TRANSACTION} or
   * {@link CrmScopeType#VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION} flow.
   */
  public static InCrmScope firstPostTransactionCrmScreen(
      RegisterTreeKey parent,
      PaymentReceipt receipt) {
    // The payment taken from the receipt serves as the holder, and its hasCustomer result decides
    // between viewing and adding.
    HoldsCustomer holdsCustomer = receipt.getPayment();
    if (holdsCustomer.hasCustomer()) {
      // This branch is the only factory path that fixes showIssueRefundOnBillHistory to false.
      final CrmScope scope = new CrmScope(
          parent,
          CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION,
          holdsCustomer,
          getBaseContactFromHoldsCustomer(holdsCustomer),
          null,
          null,
          false,
          null,
          false,
          false,
          ExposedProfileActions.profileActionsAllExposed);
      return new ViewCustomerCardScreen(scope);
    } else {
      final CrmScope scope =
          new CrmScope(
              parent,
              CrmScopeType.ADD_CUSTOMER_TO_SALE_POST_TRANSACTION,
              holdsCustomer,
              null,
              null,
              null,
              false,
              null,
              false,
              true,
              ExposedProfileActions.profileActionsAllExposed);
      return new ChooseCustomer2ScreenV2(scope);
    }
  }

  /**
   * Start a {@link CrmScopeType#SAVE_CARD_POST_TRANSACTION} flow.
   */
  public static RegisterTreeKey firstPostTransactionAddCardScreen(
      RegisterTreeKey parent,
      HoldsCustomer transaction,
      SaveCardData saveCardData) {
    // The scope is built before the branch, so contact stays null even when the transaction
    // already has a customer; only the first screen differs.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.SAVE_CARD_POST_TRANSACTION,
            transaction,
            null,
            saveCardData,
            null,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    // An existing customer goes straight to saving the card; otherwise the user first picks a
    // customer to save it to.
    if (transaction.hasCustomer()) {
      return new CustomerSaveCardScreen(scope);
    } else {
      return new ChooseCustomerToSaveScreenV2(scope);
    }
  }

  /**
   * Start {@link CrmScopeType#X2_SAVE_CARD_POST_TRANSACTION} flow.
   */
  public static RegisterTreeKey firstX2PostTransactionAddCardScreen(
      RegisterTreeKey parent,
      HoldsCustomer transaction,
      SaveCardData saveCardData) {
    // Mirrors firstPostTransactionAddCardScreen with the X2 type. ComponentFactory sends both
    // types to the same addCustomerToSaleTicket subcomponent.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.X2_SAVE_CARD_POST_TRANSACTION,
            transaction,
            null,
            saveCardData,
            null,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    if (transaction.hasCustomer()) {
      return new CustomerSaveCardScreen(scope);
    } else {
      return new ChooseCustomerToSaveScreenV2(scope);
    }
  }

  /**
   * Start {@link CrmScopeType#X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION} or
   * {@link CrmScopeType#X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION} flow.
   */
  public static InCrmScope firstX2PostTransactionCrmScreen(
      RegisterTreeKey parent,
      HoldsCustomer holdsCustomer) {
    // The view branch derives the contact from the holder. Unlike firstPostTransactionCrmScreen,
    // it keeps showIssueRefundOnBillHistory true.
    if (holdsCustomer.hasCustomer()) {
      CrmScope scope =
          new CrmScope(
              parent,
              CrmScopeType.X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION,
              holdsCustomer,
              getBaseContactFromHoldsCustomer(holdsCustomer),
              null,
              null,
              false,
              null,
              false,
              true,
              ExposedProfileActions.profileActionsAllExposed);
      return new ViewCustomerCardScreen(scope);
    } else {
      CrmScope scope =
          new CrmScope(
              parent,
              CrmScopeType.X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION,
              holdsCustomer,
              null,
              null,
              null,
              false,
              null,
              false,
              true,
              ExposedProfileActions.profileActionsAllExposed);
      return new ChooseCustomer2ScreenV2(scope);
    }
  }

  /*** Invoice flows ***/

  public static RegisterTreeKey forInvoiceCustomerInDetail(
      RegisterTreeKey parent,
      Contact contact,
      Transaction transaction,
      CouponCartAdapter couponCartAdapter) {
    // The transaction is the holder while the contact is supplied separately. ComponentFactory
    // builds this type with BaseViewCustomerProfileModule, which binds no refund helper.
    final CrmScope scope = new CrmScope(parent,
        CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL,
        transaction,
        contact,
        null,
        couponCartAdapter,
        false,
        null,
        false,
        true,
        ExposedProfileActions.profileActionsAllExposed);

    return new ViewCustomerCardScreen(scope);
  }

  /**
   * Start dedicated {@link CrmScopeType#VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE}
   * or {@link CrmScopeType#VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE} flow.
   */
  public static RegisterTreeKey forInvoiceLikeInEditViewCustomer(
      RegisterTreeKey parent,
      HoldsCustomer holdsCustomer,
      boolean isEstimate) {

    // isEstimate only picks the type. Both types are served by
    // ParentViewCustomerFromServicesComponent.viewCustomer.
    CrmScopeType crmScopeType = isEstimate
        ? CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE
        : CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE;

    CrmScope scope = new CrmScope(
        parent,
        crmScopeType,
        holdsCustomer,
        getBaseContactFromHoldsCustomer(holdsCustomer),
        null,
        null,
        false,
        null,
        false,
        true,
        ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerCardScreen(scope);
  }

  public static BootstrapTreeKey forEditInvoiceAddCardOnFile(
      RegisterTreeKey parent,
      Contact contact) {
    // Card-on-file flows have no holder: holdsCustomer is null and the contact receiving the card
    // is set directly. The result is a bootstrap key rather than an InCrmScope.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.ADD_CARD_ON_FILE_EDIT_INVOICE,
            null,
            contact,
            null,
            null,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new AddCardOnFileForEditInvoiceBootstrapScreen(scope);
  }

  public static BootstrapTreeKey forSubscriptionAddCardOnFile(RegisterTreeKey parent,
      Contact contact) {
    // Same shape as forEditInvoiceAddCardOnFile. Its type routes to a subcomponent whose
    // BaseRunner is AddCardOnFileForSubscriptionRunner.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.ADD_CARD_ON_FILE_SUBSCRIPTION,
            null,
            contact,
            null,
            null,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new AddCardOnFileForSubscriptionBootstrapScreen(scope);
  }

  /** Customers applet starting point. **/
  public static RegisterTreeKey newViewCustomerDetailScreenInAppletV2(
      RegisterTreeKey parent,
      Contact customerContact,
      Transaction transaction,
      CouponCartAdapter couponCartAdapter) {

    // Opens the detail screen. ComponentFactory serves this type and
    // VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD from the same applet subcomponent, so switching between
    // them in newReadOnlyCrmScopeCopy keeps the same kind of component.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET,
            transaction,
            customerContact,
            null,
            couponCartAdapter,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerDetailScreen(scope);
  }

  public static RegisterTreeKey newViewCustomerDetailScreenInOrderHubApplet(
      RegisterTreeKey parent,
      Contact contact) {
    // Has no holder or coupon adapter. Its subcomponent carries only the event-loader scope among
    // the loader scopes and binds no refund helper.
    CrmScope scope = new CrmScope(
        parent,
        CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_ORDER_HUB,
        null,
        contact,
        null,
        null,
        false,
        null,
        false,
        true,
        ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerDetailScreen(scope);
  }

  /** Move to the new customer profile screen for retail home applet from scratch */
  public static RegisterTreeKey newViewCustomerCardScreenInRetailHomeApplet(
      RegisterTreeKey parent,
      Contact customerContact,
      Transaction transaction,
      CouponCartAdapter couponCartAdapter) {

    // Opens the card screen, not the detail screen, and is served by
    // ParentRetailHomeAppletScopeComponent.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET,
            transaction,
            customerContact,
            null,
            couponCartAdapter,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);

    return new ViewCustomerCardScreen(scope);
  }

  /**
   * Move to the new customer profile screen directly from the customer list screen, in the
   * Customers Applet.
   */
  public static InCrmScope newViewCustomerCardScreenInApplet(
      RegisterTreeKey parent,
      Contact customerContact,
      Transaction transaction,
      CouponCartAdapter couponCartAdapter) {

    // Uses VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD, the same type newReadOnlyCrmScopeCopy and
    // newTransferLoyaltyCustomerCard fall back to.
    CrmScope scope =
        new CrmScope(
            parent,
            CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD,
            transaction,
            customerContact,
            null,
            couponCartAdapter,
            false,
            null,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerCardScreen(scope);
  }

  /**
   * Start an API initiated {@link CrmScopeType#ADD_CARD_TO_CUSTOMER} flow
   */
  public static CrmScope newApiCrmScope(RegisterTreeKey parent, Contact attachingContact) {
    // Returns the bare scope rather than a screen, so the caller picks the first screen.
    // ComponentFactory builds its component with ApiCardOnFileBootstrapModule, which binds
    // BaseRunner to ReaderSdkCrmRunner.
    return new CrmScope(
        parent,
        CrmScopeType.ADD_CARD_TO_CUSTOMER,
        null,
        attachingContact,
        null,
        null,
        false,
        null,
        false,
        true,
        ExposedProfileActions.profileActionsAllExposed);
  }

  public static RegisterTreeKey newReadOnlyCrmScopeCopy(CrmScope scope, Contact contact) {
    // Builds a read-only twin, possibly for a different contact. VIEW_CUSTOMER_PROFILE_IN_APPLET
    // becomes its _CARD type and other types pass through. Holder, card data and coupon adapter
    // are carried over, while the transfer source, delegation flag, refund flag and exposed
    // actions are reset.
    CrmScope readOnlyScope = new CrmScope(
        scope.parentPath,
        scope.type == CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET
            ? CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD
            : scope.type,
        scope.holdsCustomer,
        contact,
        scope.saveCardData,
        scope.couponCartAdapter,
        true,
        null,
        false,
        true,
        ExposedProfileActions.profileActionsAllExposed);

    return new ViewCustomerCardScreen(readOnlyScope);
  }

  public static RegisterTreeKey newTransferLoyaltyCustomerCard(
      CrmScope currentScope,
      CrmScopeType type,
      Contact destinationContact,
      Contact maybeSourceContact
  ) {

    // Any type for which CrmScopeTypeKt.inAddCustomerToSale returns false is replaced by
    // VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD. ComponentFactory then serves it from
    // ParentCustomersAppletComponent, whatever the original type was.
    CrmScopeType sanitizedType =
        !CrmScopeTypeKt.inAddCustomerToSale(type)
            ? CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD
            : type;

    // Setting the source contact makes getName return a name with /TransferLoyalty/ followed by
    // the destination token. That name differs from a plain card for the same contact.
    final CrmScope scope =
        new CrmScope(
            currentScope.parentPath,
            sanitizedType,
            currentScope.holdsCustomer,
            destinationContact,
            currentScope.saveCardData,
            currentScope.couponCartAdapter,
            false,
            maybeSourceContact,
            false,
            true,
            ExposedProfileActions.profileActionsAllExposed);
    return new ViewCustomerCardScreen(scope);
  }

  /**
   * The full constructor, used only by newViewCustomerCardScreen; it stores each argument as
   * given.
   */
  private CrmScope(RegisterTreeKey parent, CrmScopeType type, HoldsCustomer holdsCustomer,
      Contact contact, SaveCardData saveCardData, CouponCartAdapter couponCartAdapter,
      boolean readOnly, Contact maybeSourceContact, boolean allowAddCardOnFile,
      boolean delegateCustomerEditingToParent, boolean showIssueRefundOnBillHistory,
      ExposedProfileActions exposedProfileActions) {
    this.parentPath = parent;
    this.type = type;
    this.holdsCustomer = holdsCustomer;
    this.contact = contact;
    this.saveCardData = saveCardData;
    this.couponCartAdapter = couponCartAdapter;
    this.readOnly = readOnly;
    this.maybeSourceContactToTransferFrom = maybeSourceContact;
    this.allowAddCardOnFile = allowAddCardOnFile;
    this.delegateCustomerEditingToParent = delegateCustomerEditingToParent;
    this.showIssueRefundOnBillHistory = showIssueRefundOnBillHistory;
    this.exposedProfileActions = exposedProfileActions;
  }

  // Same as above with allowAddCardOnFile always true.
  private CrmScope(RegisterTreeKey parent, CrmScopeType type, HoldsCustomer holdsCustomer,
      Contact contact, SaveCardData saveCardData, CouponCartAdapter couponCartAdapter,
      boolean readOnly, Contact maybeSourceContact, boolean delegateCustomerEditingToParent,
      boolean showIssueRefundOnBillHistory, ExposedProfileActions exposedProfileActions) {
    this.parentPath = parent;
    this.type = type;
    this.holdsCustomer = holdsCustomer;
    this.contact = contact;
    this.saveCardData = saveCardData;
    this.couponCartAdapter = couponCartAdapter;
    this.readOnly = readOnly;
    this.maybeSourceContactToTransferFrom = maybeSourceContact;
    this.allowAddCardOnFile = true;
    this.delegateCustomerEditingToParent = delegateCustomerEditingToParent;
    this.showIssueRefundOnBillHistory = showIssueRefundOnBillHistory;
    this.exposedProfileActions = exposedProfileActions;
  }

  /**
   * The subcomponent built by ComponentFactory must implement BaseComponent. Its BaseRunner is
   * registered with the scope's BundleService, so the runner takes part in that service's save and
   * restore.
   */
  @Override public void register(MortarScope scope) {
    BaseComponent component = Components.component(scope, BaseComponent.class);
    BundleService.getBundleService(scope).register(component.baseRunner());
  }

  /**
   * Links this key to the key it was created under; the copy factories reuse this parentPath for
   * the keys they build.
   */
  @Override public Object getParentKey() {
    return parentPath;
  }

  /**
   * Returns null when the holder has no customer, which leaves the contact unset in factories that
   * call this.
   */
  private static Contact getBaseContactFromHoldsCustomer(HoldsCustomer holdsCustomer) {
    if (!holdsCustomer.hasCustomer()) {
      return null;
    }

    // A full contact is preferred. Otherwise the customer summary is converted with
    // RolodexContactHelper, so a Contact is returned whenever a customer exists.
    return holdsCustomer.getCustomerContact() != null ? holdsCustomer.getCustomerContact()
        : RolodexContactHelper.toContact(holdsCustomer.getCustomerSummary());
  }

  /**
   * Writes only what CREATOR reads back. The holder, card data, coupon adapter, transfer source
   * and allowAddCardOnFile are not written and do not survive a parcel round trip.
   */
  @Override public void doWriteToParcel(Parcel outParcel, int flags) {
    outParcel.writeParcelable(parentPath, flags);
    outParcel.writeString(type.name());
    // The contact goes out as encoded proto bytes, and CREATOR decodes them with the matching
    // ProtosPure helper.
    outParcel.writeByteArray(ProtosPure.encodeOrNull(contact));
    outParcel.writeInt(readOnly ? 1 : 0);
    outParcel.writeInt(delegateCustomerEditingToParent ? 1 : 0);
    outParcel.writeInt(showIssueRefundOnBillHistory ? 1 : 0);
    // The five action flags go out in a fixed order, which CREATOR passes positionally to the
    // ExposedProfileActions constructor.
    outParcel.writeInt(exposedProfileActions.exposeAddToSale ? 1 : 0);
    outParcel.writeInt(exposedProfileActions.exposeRemoveCustomer ? 1 : 0);
    outParcel.writeInt(exposedProfileActions.exposeSendEmailMessage ? 1 : 0);
    outParcel.writeInt(exposedProfileActions.exposeSendSmsMessage ? 1 : 0);
    outParcel.writeInt(exposedProfileActions.exposeTransferLoyalty ? 1 : 0);
  }

  /**
   * The contact token makes names differ between contacts. With token abc the name is
   * super.getName() + "/abc"; with a transfer source set it is super.getName() +
   * "/TransferLoyalty/abc". Without a contact, the base name is used.
   */
  @Override public String getName() {
    if (contact != null) {
      if (maybeSourceContactToTransferFrom != null) {
        return super.getName() + "/TransferLoyalty/" + contact.contact_token;
      }

      return super.getName() + "/" + contact.contact_token;
    }

    return super.getName();
  }

  /**
   * Each subcomponent declared in this file extends this interface, so register() can fetch a
   * runner whichever flow built the component.
   */
  public interface BaseComponent {
    BaseRunner baseRunner();
  }

  /**
   * Base for the runner each flow binds as its bundler.
   */
  public static abstract class BaseRunner implements Bundler {
    /**
     * The key is the runtime class name, so two runners of the same class would share one bundle
     * key.
     */
    @Override public String getMortarBundleKey() {
      return getClass().getName();
    }

    /**
     * No-op here; subclasses override it when leaving the scope needs work.
     */
    @Override public void onExitScope() {
    }
  }

  /**
   * Order-entry add component. Besides the full profile screens, it exposes the two chooser screen
   * components and carries the recent-contact, event and contact loader scope annotations.
   */
  @RolodexRecentContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @RolodexContactLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = AddInTransModule.class)
  public interface AddInTransC
      extends CustomerProfileComponent, InvoiceDetailWorkflowRunner.ParentComponent {
    ChooseCustomer2ScreenV2.Component chooseCustomer2ScreenV2();

    ChooseCustomerToSaveScreenV2.Component chooseCustomerToSaveCardScreenV2();
  }

  /**
   * Like AddInTransC but built on CustomerProfileNoRefundComponent, so it inherits neither
   * IssueRefundScope.ParentComponent nor InvoiceDetailWorkflowRunner.ParentComponent.
   */
  @RolodexRecentContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @RolodexContactLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = AddInTransModule.class)
  public interface AddInTransNoRefundC
      extends CustomerProfileNoRefundComponent {

    ChooseCustomer2ScreenV2.Component chooseCustomer2ScreenV2();

    ChooseCustomerToSaveScreenV2.Component chooseCustomerToSaveCardScreenV2();
  }

  /**
   * Serves invoice and estimate add types. It binds the same runners as the sale flows but exposes
   * no chooser screen components.
   */
  @RolodexRecentContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @RolodexContactLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = AddToHoldsCustomerModule.class)
  public interface AddToHoldsCustomerC extends CustomerProfileComponent {

  }

  /**
   * Carries only the event-loader scope among the loader annotations, and its module binds no
   * refund helper.
   */
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileModule.class)
  public interface ViewInOrderHubC extends CustomerProfileComponent {
  }

  /**
   * Narrow component for adding a card from invoice editing. It exposes only the card-reading and
   * save-card screens plus the runner bound as BaseRunner.
   */
  @SingleIn(CrmScope.class)
  @Subcomponent(modules = AddCardOnFileForEditInvoiceModule.class)
  public interface AddCardOnFileForEditInvoiceComponent extends BaseComponent {

    AddCardOnFileForEditInvoiceRunner getAddCardOnFileForEditInvoiceRunner();

    DippedCardSpinnerScreen.Component dippedCardSpinnerScreen();

    SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen();

    CustomerSaveCardScreen.Component customerSaveCardScreen();

    SaveCardSpinnerScreen.Component saveCardSpinnerScreen();

    SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen();
  }

  /**
   * Same screen set as the edit-invoice variant, paired with the subscription runner.
   */
  @SingleIn(CrmScope.class)
  @Subcomponent(modules = AddCardOnFileForSubscriptionModule.class)
  public interface AddCardOnFileForSubscriptionComponent extends BaseComponent {

    AddCardOnFileForSubscriptionRunner getAddCardOnFileForSubscriptionRunner();

    DippedCardSpinnerScreen.Component dippedCardSpinnerScreen();

    SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen();

    CustomerSaveCardScreen.Component customerSaveCardScreen();

    SaveCardSpinnerScreen.Component saveCardSpinnerScreen();

    SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen();
  }

  /**
   * Built with BaseViewCustomerProfileModule, so TransactionsHistoryRefundHelper is not bound
   * here.
   */
  @RolodexContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileModule.class)
  public interface ViewInInvoiceOnDetailC extends CustomerProfileComponent,
      InvoiceDetailWorkflowRunner.ParentComponent {
  }

  /**
   * Uses the refund-helper module, so screens opened from the Customers applet can inject
   * TransactionsHistoryRefundHelper.
   */
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileWithRefundHelperModule.class)
  public interface ViewInAppletC extends CustomerProfileComponent,
      InvoiceDetailWorkflowRunner.ParentComponent {
  }

  /**
   * Same supertypes as ViewInAppletC but without the refund-helper binding and without the
   * contact-loader scope.
   */
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileModule.class)
  public interface ViewInRetailDetailC
      extends CustomerProfileComponent, InvoiceDetailWorkflowRunner.ParentComponent {
  }

  /**
   * In-transaction view component with refund support. ComponentFactory sends both the ADD and
   * VIEW in-transaction types here.
   */
  @RolodexContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileWithRefundHelperModule.class)
  public interface ViewInTransC
      extends CustomerProfileComponent, InvoiceDetailWorkflowRunner.ParentComponent {
  }

  /**
   * Its two supertypes together match CustomerProfileComponent, so
   * IssueRefundScope.ParentComponent is inherited, while its module binds no refund helper.
   */
  @RolodexContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileModule.class)
  public interface ViewInTransNoRefundC
      extends CustomerProfileNoRefundComponent, SharedCustomerProfileComponent {
  }

  /**
   * Shared by the appointment, class booking, edit-invoice, edit-estimate, messages and waitlist
   * view types.
   */
  @RolodexContactLoader.SharedScope
  @RolodexEventLoader.SharedScope
  @SingleIn(CrmScope.class)
  @PaperSignature.SharedScope
  @Subcomponent(modules = BaseViewCustomerProfileWithRefundHelperModule.class)
  public interface ViewCustomerFromServicesComponent extends CustomerProfileComponent,
      InvoiceDetailWorkflowRunner.ParentComponent {
  }

  /**
   * Combines the two modules the API card-on-file flow needs; WithBinds maps BaseRunner to
   * ReaderSdkCrmRunner.
   */
  @SingleIn(CrmScope.class)
  @Subcomponent(modules = {
      ApiCardOnFileBootstrapModule.class, ApiCardOnFileBootstrapModule.WithBinds.class
  })
  public interface ApiCardOnFileBootstrapComponent extends BaseComponent {
    // Exposes the runner that WithBinds binds as BaseRunner to callers that hold this component.
    ReaderSdkCrmRunner getReaderSdkCrmRunner();

    SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen();

    CustomerSaveCardScreen.Component customerSaveCardScreen();

    DippedCardSpinnerScreen.Component dippedCardSpinnerScreen();

    SaveCardSpinnerScreen.Component saveCardSpinnerScreen();

    SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen();
  }

  /**
   * The Parent interfaces below are contracts that the enclosing scope's component implements.
   * ComponentFactory finds them with componentInParent, and each method builds one subcomponent
   * from a fresh module instance.
   */
  public interface ParentViewCustomerFromServicesComponent {
    AddToHoldsCustomerC addCustomerToInvoice(AddToHoldsCustomerModule module);

    ViewCustomerFromServicesComponent viewCustomer(
        BaseViewCustomerProfileWithRefundHelperModule module);
  }

  /**
   * Looked up only for VIEW_CUSTOMER_PROFILE_IN_ORDER_HUB.
   */
  public interface ParentOrderHubAppletScopeComponent {
    ViewInOrderHubC viewCustomerFromOrderHubAppletScope(BaseViewCustomerProfileModule module);
  }

  public interface ParentRetailHomeAppletScopeComponent {
    ViewInRetailDetailC viewCustomerFromRetailHomeAppletScope(BaseViewCustomerProfileModule module);
  }

  public interface ParentInvoicesAppletScopeComponent {
    ViewInInvoiceOnDetailC viewCustomerFromInvoicesAppletScope(BaseViewCustomerProfileModule
        module);
  }

  /**
   * Looked up for both applet view types, including the type the copy and transfer factories fall
   * back to.
   */
  public interface ParentCustomersAppletComponent {
    ViewInAppletC viewCustomerProfileInApplet(BaseViewCustomerProfileWithRefundHelperModule module);
  }

  /**
   * Mirrors ParentOrderEntryComponent with the same method names but returns the no-refund
   * subcomponents.
   */
  public interface ParentOrderEntryNoRefundComponent {
    AddInTransNoRefundC addCustomerToSaleTicket(AddInTransModule module);

    ViewInTransNoRefundC viewCustomerAddedToSale(BaseViewCustomerProfileModule module);
  }

  /**
   * Serves the refund-capable order-entry types, both add and view.
   */
  public interface ParentOrderEntryComponent {
    AddInTransC addCustomerToSaleTicket(AddInTransModule module);

    ViewInTransC viewCustomerAddedToSale(BaseViewCustomerProfileWithRefundHelperModule module);
  }

  public interface ParentAddCardOnFileForEditInvoiceComponent {
    AddCardOnFileForEditInvoiceComponent addCardOnFileForEditInvoice(
        AddCardOnFileForEditInvoiceModule module);
  }

  public interface ParentAddCardOnFileForSubscriptionComponent {
    AddCardOnFileForSubscriptionComponent addCardOnFileForSubscription(
        AddCardOnFileForSubscriptionModule module);
  }

  /**
   * Both runner types resolve to BillHistoryFlow, so the activity card presenter and the bill
   * history screen use the same flow type.
   */
  @Module public static abstract class BillHistoryModule {
    @Binds
    abstract AbstractActivityCardPresenter.Runner provideAbstractBillHistoryRunner(
        BillHistoryFlow billHistoryFlow);

    @Binds abstract BillHistoryScreen.Runner provideBillHistoryRunner(BillHistoryFlow runner);
  }

  /**
   * Bindings for viewing an existing customer. Most screen Runners map to
   * ViewCustomerProfileRunner; save-card screens go to AddCardOnFileFlow, coupons to
   * ManageCouponsAndRewardsFlow, merging to MergeCustomersFlow and loyalty points to
   * AdjustPointsFlow.
   */
  @Module(includes = {
      BaseViewCustomerProfileModule.WithBinds.class,
      BillHistoryModule.class,
      RolodexLoaders.EventLoaderModule.class
  }) public static class BaseViewCustomerProfileModule {
    @Module public abstract class WithBinds {

      @Binds abstract AddCouponScreen.Runner provideAddCouponRunner(ViewCustomerProfileRunner runner);

      @Binds
      abstract AllAppointmentsScreen.Runner provideAllAppointmentsScreenRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract AllCouponsAndRewardsScreen.Runner provideAllCouponsAndRewardsScreenRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract AllNotesScreen.Runner provideAllNotesScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract AllFrequentItemsScreen.Runner provideAllFrequentItemsScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      /**
       * Decides which object register() hands to the bundle service in view flows.
       */
      @Binds abstract BaseRunner provideBaseRunner(ViewCustomerProfileRunner runner);

      @Binds
      abstract ConfirmSendLoyaltyStatusDialogScreen.Runner
      provideConfirmSendLoyaltyStatusDialogScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract ConversationCardScreen.Runner provideConversationRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract CreateNoteScreen.Runner provideCreateNoteScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract CustomerActivityScreen.Runner provideCustomerActivityScreenRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract CustomerSaveCardScreen.Runner provideCustomerSaveCardScreenRunner(
          AddCardOnFileFlow addCardOnFileContactRunner);

      @Binds
      abstract DeleteLoyaltyAccountConfirmationScreen.Runner provideDeleteLoyaltyAccountRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract DeletingLoyaltyAccountScreen.Runner provideDeletingLoyaltyAccountRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract DeleteSingleCustomerConfirmationScreen.Runner provideDeleteCustomerRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
          AddCardOnFileFlow addCardOnFileContactRunner);

      @Binds
      abstract ExpiringPointsScreen.Runner provideExpiringPointsRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract FailedContactDeletionScreen.Runner provideFailedContactDeletionRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract LoyaltySectionBottomDialogScreen.Runner
      provideLoyaltySectionDropDownBottomDialogRunner(ViewCustomerProfileRunner runner);

      /**
       * Coupon management and voiding share ManageCouponsAndRewardsFlow rather than the profile
       * runner.
       */
      @Binds
      abstract ManageCouponsAndRewardsScreen.Runner provideManageCouponsAndRewardsScreenRunner(
          ManageCouponsAndRewardsFlow manageCouponsAndRewardsFlow);

      @Binds
      abstract MergingCustomersScreen.Runner mergingCustomersScreen(
          MergeCustomersFlow mergeCustomersFlow);

      @Binds
      abstract ReminderScreen.Runner provideReminderScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract RemovingPaymentMethodScreen.Runner provideRemovingCardOnFileScreenRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract ReviewCustomerForMergingScreen.Runner reviewCustomerForMergingScreen(
          MergeCustomersFlow mergeCustomersFlow);

      @Binds
      abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
          AddCardOnFileFlow addCardOnFileContactRunner);

      @Binds
      abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(
          AddCardOnFileFlow addCardOnFileContactRunner);

      @Binds
      abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow addCardOnFileContactRunner);

      @Binds
      abstract SeeAllRewardTiersScreen.Runner provideSeeAllRewardTiersScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract SendMessageScreen.Runner provideSendMessageScreenRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract TransferringLoyaltyAccountScreen.Runner provideTransferringLoyaltyAccountRunner(
          ViewCustomerProfileRunner runner);

      @Binds
      abstract UpdateLoyaltyPhoneConflictDialogScreen.Runner provideUpdateLoyaltyConflictRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract UpdateLoyaltyPhoneScreen.Runner provideUpdateLoyaltyRunner(
          ViewCustomerProfileRunner viewCustomerProfileRunner);

      @Binds
      abstract ViewCustomerCoordinator.Runner provideViewCustomerScreenRunner(
          ViewCustomerProfileRunner viewCustomerScreenRunner);

      /**
       * Both the loyalty balance screen and the adjust-points screen run on AdjustPointsFlow.
       */
      @Binds
      abstract ViewLoyaltyBalanceScreen.Runner provideViewLoyaltyBalanceScreenRunner(
          AdjustPointsFlow adjustPointsFlow);

      @Binds
      abstract ViewNoteScreen.Runner provideViewNotesScreenRunner(ViewCustomerProfileRunner runner);

      @Binds
      abstract VoidingCouponsScreen.Runner provideVoidingCouponsScreenRunner(
          ManageCouponsAndRewardsFlow manageCouponsAndRewardsRunner);

      @Binds
      abstract AdjustPointsScreen.Runner provideAdjustPointsScreenRunner(
          AdjustPointsFlow adjustPointsFlow);

      @Binds
      abstract CustomerInvoiceScreen.Runner provideCustoemerInvoiceScreenRunner(
          ViewCustomerProfileRunner subRunner);
    }
  }

  /**
   * Adds the refund-helper binding on top of the base view module; components built with it can
   * inject TransactionsHistoryRefundHelper.
   */
  @Module(includes = {
      BaseViewCustomerProfileModule.class,
      TransactionsHistoryRefundHelperModule.class
  }) public static class BaseViewCustomerProfileWithRefundHelperModule {
  }

  /**
   * Included by both the refund-helper view module and the add-to-sale module, so every add flow
   * has the helper bound.
   */
  @Module public static abstract class TransactionsHistoryRefundHelperModule {
    @Binds abstract TransactionsHistoryRefundHelper provideTransactionsHistoryRefundHelper(
        RealCrmScopeTransactionsHistoryHelper refundHelper);
  }

  /**
   * Add-flow counterpart of the view bindings. The same screen Runners map to
   * AddCustomerToSaleRunner, the shared flows stay the same, and the refund helper is included.
   */
  @Module(includes = {
      BillHistoryModule.class,
      TransactionsHistoryRefundHelperModule.class,
      RolodexLoaders.EventLoaderModule.class
  }) public static abstract class BaseAddCustomerToSaleModule {
    @Binds abstract AddCouponScreen.Runner provideAddCouponRunner(AddCustomerToSaleRunner runner);

    // In add flows, register() therefore bundles AddCustomerToSaleRunner.
    @Binds abstract BaseRunner provideBaseRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract DeleteSingleCustomerConfirmationScreen.Runner provideDeleteCustomerRunner(
        AddCustomerToSaleRunner manageCustomerRunner);

    @Binds
    abstract AllAppointmentsScreen.Runner provideAllAppointmentsScreenRunner(
        AddCustomerToSaleRunner addRunner);

    @Binds
    abstract AllCouponsAndRewardsScreen.Runner provideAllCouponsAndRewardsScreenRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract AllNotesScreen.Runner provideAllNoteScreenRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract AllFrequentItemsScreen.Runner provideAllFrequentItemsScreenRunner(
        AddCustomerToSaleRunner viewModel);

    @Binds
    abstract ConfirmSendLoyaltyStatusDialogScreen.Runner provideConfirmSendLoyaltyStatusDialogScreenRunner(
        AddCustomerToSaleRunner addCustomerToSaleRunner);

    @Binds
    abstract ConversationCardScreen.Runner provideConversationRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract DeleteLoyaltyAccountConfirmationScreen.Runner provideDeleteLoyaltyAccountRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract CreateNoteScreen.Runner provideCreateNoteScreenRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract CustomerActivityScreen.Runner provideCustomerActivityScreenRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract DeletingLoyaltyAccountScreen.Runner provideDeletingLoyaltyAccountRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract ExpiringPointsScreen.Runner provideExpiringPointsRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract FailedContactDeletionScreen.Runner provideFailedContactDeletionRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract LoyaltySectionBottomDialogScreen.Runner
    provideLoyaltySectionDropDownBottomDialogRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract ManageCouponsAndRewardsScreen.Runner provideManageCouponsAndRewardsScreenRunner(
        ManageCouponsAndRewardsFlow manageCouponsAndRewardsFlow);

    @Binds
    abstract ReminderScreen.Runner provideReminderScreenRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract RemovingPaymentMethodScreen.Runner provideRemovingCardOnFileScreenRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract SeeAllRewardTiersScreen.Runner provideSeeAllRewardTiersScreenRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract SendMessageScreen.Runner provideSendMessageScreenRunner(
        AddCustomerToSaleRunner present);

    @Binds
    abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
        AddCardOnFileFlow flow);

    @Binds
    abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(
        AddCardOnFileFlow flow);

    @Binds
    abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
        AddCardOnFileFlow flow);

    @Binds
    abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
        AddCardOnFileFlow flow);

    @Binds
    abstract CustomerSaveCardScreen.Runner provideCustomerSaveCardScreenRunner(
        AddCardOnFileFlow flow);

    @Binds
    abstract TransferringLoyaltyAccountScreen.Runner provideTransferringLoyaltyAccountRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract UpdateLoyaltyPhoneConflictDialogScreen.Runner provideUpdateLoyaltyConflictRunner(
        AddCustomerToSaleRunner runner);

    @Binds
    abstract UpdateLoyaltyPhoneScreen.Runner provideUpdateLoyaltyPhoneRunner(
        AddCustomerToSaleRunner addCustomerToSaleRunner);

    @Binds
    abstract VoidingCouponsScreen.Runner provideVoidingCouponsScreenRunner(
        ManageCouponsAndRewardsFlow subRunner);

    @Binds
    abstract ViewCustomerCoordinator.Runner provideViewCustomerScreenRunner(
        AddCustomerToSaleRunner viewCustomerScreenRunner);

    @Binds abstract ViewNoteScreen.Runner provideViewNotesScreenRunner(AddCustomerToSaleRunner runner);

    @Binds
    abstract ViewLoyaltyBalanceScreen.Runner provideViewLoyaltyBalanceScreenRunner(
        AdjustPointsFlow adjustPointsFlow);

    @Binds
    abstract AdjustPointsScreen.Runner provideAdjustPointsScreenRunner(
        AdjustPointsFlow adjustPointsFlow);

    @Binds
    abstract MergingCustomersScreen.Runner mergingCustomersScreen(
        MergeCustomersFlow mergeCustomersFlow);

    @Binds
    abstract ReviewCustomerForMergingScreen.Runner reviewCustomerForMergingScreen(
        MergeCustomersFlow mergeCustomersFlow);

    @Binds
    abstract CustomerInvoiceScreen.Runner provideCustomerInvoiceScreenRunner(
        AddCustomerToSaleRunner viewCustomerProfileRunner);
  }

  /**
   * Adds the chooser runner bindings and the recent-contact loader on top of the add-to-sale
   * bindings; both order-entry add components use it.
   */
  @Module(includes = {
      AddInTransModule.WithBinds.class,
      BaseAddCustomerToSaleModule.class,
      RolodexLoaders.RecentContactLoaderModule.class
  })
  public static class AddInTransModule {
    // Both chooser screens resolve to AddCustomerToSaleRunner, the same object bound as
    // BaseRunner.
    @Module public abstract class WithBinds {
      @Binds
      abstract ChooseCustomer2ScreenV2.Runner provideChooseCustomer2ScreenV2Runner(
          AddCustomerToSaleRunner addCustomerScreenV2Runner);

      @Binds
      abstract ChooseCustomerToSaveScreenV2.Runner provideChooseCustomerToSaveScreenV2Runner(
          AddCustomerToSaleRunner addCustomerToSaleRunner);
    }
  }

  /**
   * Same as AddInTransModule without the chooser bindings; it backs the invoice and estimate add
   * component.
   */
  @Module(includes = {
      BaseAddCustomerToSaleModule.class,
      RolodexLoaders.RecentContactLoaderModule.class
  })
  public static class AddToHoldsCustomerModule {
  }

  @Module public static class ApiCardOnFileBootstrapModule {
    @Module public abstract class WithBinds {
      /**
       * In the API flow, the runner register() bundles is ReaderSdkCrmRunner.
       */
      @Binds
      abstract BaseRunner baseRunner(ReaderSdkCrmRunner runner);

      @Binds
      abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract CustomerSaveCardScreen.Runner saveCardScreenRunner(AddCardOnFileFlow flow);
    }
  }

  @Module(includes = {
      AddCardOnFileForEditInvoiceModule.WithBinds.class,
  }) public static class AddCardOnFileForEditInvoiceModule {
    @Module public abstract class WithBinds {
      @Binds
      abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(AddCardOnFileFlow flow);

      @Binds
      abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow flow);

      /**
       * BaseRunner here is AddCardOnFileForEditInvoiceRunner, while the card screens still run on
       * AddCardOnFileFlow.
       */
      @Binds abstract BaseRunner baseRunner(AddCardOnFileForEditInvoiceRunner runner);

      @Binds
      abstract CustomerSaveCardScreen.Runner saveCardScreenRunner(AddCardOnFileFlow flow);
    }
  }

  @Module(includes = {
      AddCardOnFileForSubscriptionModule.WithBinds.class,
  }) public static class AddCardOnFileForSubscriptionModule {
    @Module public abstract class WithBinds {
      @Binds
      abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(AddCardOnFileFlow flow);

      @Binds
      abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
          AddCardOnFileFlow flow);

      @Binds
      abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow flow);
      /**
       * BaseRunner here is AddCardOnFileForSubscriptionRunner; the card screens run on
       * AddCardOnFileFlow as in the other card-on-file modules.
       */
      @Binds abstract BaseRunner baseRunner(AddCardOnFileForSubscriptionRunner runner);

      @Binds
      abstract CustomerSaveCardScreen.Runner saveCardScreenRunner(AddCardOnFileFlow flow);
    }
  }

  /**
   * Maps each CrmScopeType to a subcomponent created from a parent-scope component. A new
   * CrmScopeType needs a case here before a scope of that type can be entered.
   */
  public static class ComponentFactory implements WithComponent.Factory {
    @Override public Object create(MortarScope parentScope, ContainerTreeKey treeKey) {
      // The cast holds because the class annotation attaches this factory to CrmScope keys.
      CrmScope scope = (CrmScope) treeKey;
      switch (scope.type) {
        // Add and save-card types in order entry share one add-to-sale subcomponent that exposes
        // the chooser screens.
        case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
        case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        case SAVE_CARD_POST_TRANSACTION:
        case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        case X2_SAVE_CARD_POST_TRANSACTION:
          return Components.componentInParent(parentScope, ParentOrderEntryComponent.class)
              .addCustomerToSaleTicket(new AddInTransModule());

        // The API flow uses CrmScopeApiCardOnFileParentComponent rather than one of the nested
        // Parent interfaces.
        case ADD_CARD_TO_CUSTOMER:
          return Components.componentInParent(
              parentScope,
              CrmScopeApiCardOnFileParentComponent.class).apiCrmScope(
              new ApiCardOnFileBootstrapModule());

        case ADD_CARD_ON_FILE_EDIT_INVOICE:
          return Components.componentInParent(parentScope,
              ParentAddCardOnFileForEditInvoiceComponent.class)
              .addCardOnFileForEditInvoice(new AddCardOnFileForEditInvoiceModule());

        case ADD_CARD_ON_FILE_SUBSCRIPTION:
          return Components.componentInParent(parentScope,
              ParentAddCardOnFileForSubscriptionComponent.class)
              .addCardOnFileForSubscription(new AddCardOnFileForSubscriptionModule());

        // Invoice and estimate adds use the services parent but bind the add-to-sale runner.
        case ADD_CUSTOMER_TO_ESTIMATE:
        case ADD_CUSTOMER_TO_INVOICE:
        case CREATE_CUSTOMER_FOR_INVOICE:
          return Components.componentInParent(parentScope,
              ParentViewCustomerFromServicesComponent.class)
              .addCustomerToInvoice(new AddToHoldsCustomerModule());

        case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET_NO_REFUND:
          return Components.componentInParent(parentScope, ParentOrderEntryNoRefundComponent.class)
              .addCustomerToSaleTicket(new AddInTransModule());

        // Both applet types share one subcomponent kind, so the read-only copy can switch between
        // them.
        case VIEW_CUSTOMER_PROFILE_IN_APPLET:
        case VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD:
          return Components.componentInParent(parentScope, ParentCustomersAppletComponent.class)
              .viewCustomerProfileInApplet(new BaseViewCustomerProfileWithRefundHelperModule());

        case VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL:
          return Components.componentInParent(parentScope, ParentInvoicesAppletScopeComponent.class)
              .viewCustomerFromInvoicesAppletScope(new BaseViewCustomerProfileModule());

        case VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET:
          return
              Components.componentInParent(parentScope, ParentRetailHomeAppletScopeComponent.class)
                  .viewCustomerFromRetailHomeAppletScope(new BaseViewCustomerProfileModule());

        case VIEW_CUSTOMER_PROFILE_IN_ORDER_HUB:
          return Components.componentInParent(parentScope, ParentOrderHubAppletScopeComponent.class)
              .viewCustomerFromOrderHubAppletScope(new BaseViewCustomerProfileModule());

        // Service-style view contexts share one view subcomponent that includes the refund helper.
        case VIEW_CUSTOMER_ADDED_TO_APPOINTMENT:
        case VIEW_CUSTOMER_ADDED_TO_CLASS_BOOKING:
        case VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE:
        case VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE:
        case VIEW_CUSTOMER_PROFILE_IN_MESSAGES_APPLET:
        case VIEW_CUSTOMER_PROFILE_IN_WAITLIST:
          return Components.componentInParent(parentScope,
              ParentViewCustomerFromServicesComponent.class)
              .viewCustomer(new BaseViewCustomerProfileWithRefundHelperModule());

        // ADD_CUSTOMER_TO_SALE_IN_TRANSACTION is grouped with the view types here, so it gets the
        // view subcomponent whose runners are ViewCustomerProfileRunner.
        case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
        case VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET:
        case VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION:
        case VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
        case X2_ORDERS_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
        case X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
          return
              Components.componentInParent(parentScope, ParentOrderEntryComponent.class)
                  .viewCustomerAddedToSale(new BaseViewCustomerProfileWithRefundHelperModule());

        // No-refund view types use the base module, so no TransactionsHistoryRefundHelper is bound
        // for them.
        case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION_NO_REFUND:
        case VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET_NO_REFUND:
        case VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION_NO_REFUND:
          return Components.componentInParent(parentScope, ParentOrderEntryNoRefundComponent.class)
              .viewCustomerAddedToSale(new BaseViewCustomerProfileModule());
        // Any type without a case, including a newly added constant, fails here when the scope is
        // entered.
        default:
          throw new IllegalArgumentException("Invalid path type");
      }
    }
  }

  /**
   * The full profile surface: the no-refund screens plus IssueRefundScope.ParentComponent through
   * SharedCustomerProfileComponent.
   */
  public interface CustomerProfileComponent extends CustomerProfileNoRefundComponent, SharedCustomerProfileComponent {
  }

  /**
   * Adds the card-reading and save-card screens, the appointments coordinator factory and the
   * customer invoice coordinator to the base screen set.
   */
  public interface CustomerProfileNoRefundComponent
      extends BaseCustomerProfileNoRefundComponent {
    DippedCardSpinnerScreen.Component dippedCardSpinnerScreen();

    SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen();

    SaveCardSpinnerScreen.Component saveCardSpinnerScreen();

    SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen();

    AllAppointmentsCoordinator.Factory allAppointmentsCoordinatorFactory();

    CustomerInvoiceCoordinator customerInvoiceCoordinator();
  }

  /**
   * Screen components common to every profile flow, plus BaseComponent for register() and
   * ChooseCustomerScope.ParentComponent for nested chooser scopes.
   */
  public interface BaseCustomerProfileNoRefundComponent
      extends BaseComponent, ChooseCustomerScope.ParentComponent {

    AddCouponScreen.Component addCouponScreen();

    AdjustPointsScreen.Component adjustPointsScreen();

    AllCouponsAndRewardsScreen.Component allCouponsAndRewardsScreen();

    AllNotesScreen.Component allNotesScreen();

    AllFrequentItemsScreen.Component frequentItemsScreen();

    ConfirmSendLoyaltyStatusDialogScreen.Component confirmSendLoyaltyStatusDialogScreen();

    ConversationCardScreen.Component conversationCard();

    CreateNoteScreen.Component createNoteScreen();

    CustomerActivityScreen.Component customerActivityScreen();

    BillHistoryScreen.Component billHistoryScreen();

    BillHistoryFlow billHistoryFlow();

    CustomerSaveCardScreen.Component customerSaveCardScreen();

    DeleteLoyaltyAccountConfirmationScreen.Component deleteLoyaltyAccountScreen();

    DeleteSingleCustomerConfirmationScreen.Component deleteSingleCustomerScreen();

    DeletingLoyaltyAccountScreen.Component deletingLoyaltyAccountScreen();

    ExpiringPointsScreen.Component expiringPointsScreen();

    FailedContactDeletionScreen.Component failedContactDeletionScreen();

    LoyaltySectionBottomDialogScreen.Component loyaltySectionDropDownDialogScreen();

    ManageCouponsAndRewardsScreen.Component manageCouponsAndRewardsScreen();

    MergingCustomersScreen.Component mergingCustomersScreen();

    ReminderScreen.Component reminderScreen();

    RemovingPaymentMethodScreen.Component removingCardOnFileScreen();

    ReviewCustomerForMergingScreen.Component reviewCustomerForMergingScreen();

    SelectGiftReceiptTenderScreen.Component selectGiftReceiptTenderScreen();

    SelectRefundTenderScreen.Component selectRefundTenderScreen();

    SelectReceiptTenderScreen.Component selectReceiptTenderScreen();

    IssueReceiptScreen.Component issueReceiptScreen();

    SendMessageScreen.Component sendMessageScreen();

    SeeAllRewardTiersScreen.Component seeAllRewardTiersScreen();

    TransferringLoyaltyAccountScreen.Component transferringLoyaltyAccountScreen();

    UpdateLoyaltyPhoneConflictDialogScreen.Component updateLoyaltyConflictScreen();

    UpdateLoyaltyPhoneScreen.Component updateLoyaltyPhoneScreen();

    ViewCustomerCardScreen.Component viewCustomerCardScreen();

    ViewCustomerDetailScreen.Component viewCustomerDetailScreen();

    ViewLoyaltyBalanceScreen.Component viewLoyaltyBalanceScreen();

    ViewNoteScreen.Component viewNoteScreen();

    VoidingCouponsScreen.Component voidingCouponsScreen();
  }

  /**
   * Adds only IssueRefundScope.ParentComponent, so a refund scope can nest under any profile
   * component that extends it.
   */
  public interface SharedCustomerProfileComponent
      extends BaseCustomerProfileNoRefundComponent, IssueRefundScope.ParentComponent {
  }
}
