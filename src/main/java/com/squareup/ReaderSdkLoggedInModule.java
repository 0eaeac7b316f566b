/*
 * Configures the logged-in scope of the Reader SDK graph. It pulls in several default or no-op
 * modules and binds inert singleton implementations for the order, refund, QR code, push payment
 * and checkout front-end services. It adds the authorization manager and intent reader manager to
 * the scope's `Scoped` service set. It also fixes multi-mode state to null version and tier, with
 * the `Classic` feature set.
 */
package com.squareup;

import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.checkoutflow.NoCancelCheckoutTaskQueue;
import com.squareup.checkoutflow.NoCheckoutFeService;
import com.squareup.checkoutflow.NoOrderRefundEntryWorkflow;
import com.squareup.checkoutflow.NoOrdersCheckoutStatus;
import com.squareup.checkoutflow.NoPushPaymentServiceHelper;
import com.squareup.checkoutflow.NoQrCodeHelper;
import com.squareup.checkoutflow.NoRefundProcessDecider;
import com.squareup.checkoutflow.core.cancelcheckout.CancelCheckoutTaskQueue;
import com.squareup.checkoutflow.core.orderpayment.OrdersCheckoutStatus;
import com.squareup.checkoutflow.core.services.CheckoutFeService;
import com.squareup.core.orderrefund.OrderRefundEntryWorkflow;
import com.squareup.core.orderrefund.RefundProcessDecider;
import com.squareup.crossplatform.i18n.NoLocalizer;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.featuresets.FeatureSet;
import com.squareup.featuresets.MultiModeProvider;
import com.squareup.featuresets.MultiModeVersion;
import com.squareup.featuresets.SubscriptionTier;
import com.squareup.payment.tender.DefaultTenderProtoFactoryModule;
import com.squareup.print.barcode.NoBarcodeOnReceiptModule;
import com.squareup.protos.client.bills.DefaultEmployeeAttributionResolver;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper;
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.sdk.reader.hardware.IntentReaderManager;
import com.squareup.sdk.reader2.shared.BasedOnEnvironment;
import com.squareup.settings.server.passcode.PasscodeEnabledDefaultModule;
import com.squareup.settings.server.passcode.TransactionLockModeDefault;
import com.squareup.shared.i18n.Localizer;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule;
import com.squareup.tickets.NoTicketsModule;
import com.squareup.ui.ticket.api.NoOpenTicketsSettingsModule;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import shadow.mortar.Scoped;

/**
 * The included modules supply the "no tickets", passcode, tender proto, receipt barcode, open
 * tickets and skip-receipt bindings. Those bindings are therefore not declared in this class.
 */
@dagger.Module(
    includes = {
        NoTicketsModule.class,
        PasscodeEnabledDefaultModule.class,
        DefaultTenderProtoFactoryModule.class,
        NoBarcodeOnReceiptModule.class,
        NoOpenTicketsSettingsModule.class,
        NoOpSkipReceiptScreenModule.class,
    }
)
public abstract class ReaderSdkLoggedInModule {
  // Contributes both managers to the multibound `Set<Scoped>` qualified with
  // `ForScope(LoggedInScope)`. `ElementsIntoSet` merges each element of the returned set into that
  // multibinding rather than adding the set as one element. The result is wrapped unmodifiable, so
  // later code cannot alter this contribution. If both arguments were the same object, the
  // `HashSet` would hold it once.
  @ForScope(LoggedInScope.class) @Provides @ElementsIntoSet
  static Set<Scoped> provideForLoggedInSetScoped(
      RealAuthorizationManager realAuthorizationManager,
      IntentReaderManager intentReaderApi
  ) {
    Set<Scoped> servicesToShutDown = new HashSet<>();
    servicesToShutDown.add(realAuthorizationManager);
    servicesToShutDown.add(intentReaderApi);
    return Collections.unmodifiableSet(servicesToShutDown);
  }

  // No eventbus messages need to be handled in readersdk.
  @Provides static LoggedInScopeRunner.AdditionalBusServices provideAdditionalBusServices() {
    // `AdditionalBusServices` is satisfied by a method reference, so it must have a single
    // abstract method taking no arguments and returning a list. Each call yields
    // `Collections.emptyList()`.
    return Collections::emptyList;
  }

  @Provides
  static OrdersCheckoutStatus provideOrdersCheckoutStatus() {
    // Returns a shared singleton instance, as do the six providers that follow. Every injection
    // point therefore gets the same object, with no per-scope state.
    return NoOrdersCheckoutStatus.INSTANCE;
  }

  @Provides
  static CancelCheckoutTaskQueue provideCancelCheckoutTaskQueue() {
    return NoCancelCheckoutTaskQueue.INSTANCE;
  }

  @Provides
  static RefundProcessDecider provideRefundProcessDecider() {
    return NoRefundProcessDecider.INSTANCE;
  }

  @Provides
  static CheckoutFeService provideCheckoutFeService() {
    return NoCheckoutFeService.INSTANCE;
  }

  @Provides
  static PushPaymentServiceHelper providePushPaymentServiceHelper() {
    return NoPushPaymentServiceHelper.INSTANCE;
  }

  @Provides
  static QrCodeHelper provideQrCodeHelper() {
    return NoQrCodeHelper.INSTANCE;
  }

  @Provides
  static OrderRefundEntryWorkflow provideOrderRefundEntryWorkflow() {
    return NoOrderRefundEntryWorkflow.INSTANCE;
  }

  // Every injection of `Localizer` in this graph receives the `NoLocalizer` implementation.
  @Binds
  abstract Localizer provideLocalizer(NoLocalizer localizer);

  @Provides
  static DefaultEmployeeAttributionResolver employeeAttributionResolver() {
    // A new anonymous resolver is created each time the provider runs.
    return new DefaultEmployeeAttributionResolver() {
      @Override
      public Itemization.EmployeeAttribution resolveEmployeeAttribution(
          Itemization.EmployeeAttribution employeeAttribution) {
        // Whatever attribution is passed in, including null, the result is null.
        return null;
      }
    };
  }

  @Provides
  static MultiModeProvider provideMultiModeProvider() {
    // Each call to one of these getters creates a new `MutableStateFlow`. Two callers therefore
    // hold separate flows, and a value emitted into one is not seen by the other.
    return new MultiModeProvider() {
      @Override
      public StateFlow<MultiModeVersion> getCurrentMultiModeVersion() {
        // Starts with a null multi-mode version, and the subscription tier below is also null.
        // Collectors must handle null as a state value.
        return StateFlowKt.MutableStateFlow(null);
      }

      @Override
      public StateFlow<SubscriptionTier> getCurrentSubscriptionTier() {
        return StateFlowKt.MutableStateFlow(null);
      }

      @Override
      public StateFlow<FeatureSet> getCurrentFeatureSet() {
        // The feature set starts as `Classic`, the only non-null value this provider returns.
        return StateFlowKt.MutableStateFlow(FeatureSet.Classic);
      }
    };
  }

  // Re-exposes the unqualified `CardreaderPayments` binding under the `BasedOnEnvironment`
  // qualifier by returning the same object. Both keys then resolve to one instance for a given
  // injection.
  @BasedOnEnvironment
  @Provides
  static CardreaderPayments provideCardreaderPayments(CardreaderPayments cardreaderPayments) {
    return cardreaderPayments;
  }

  // Code asking for `TransactionLockModeDefault` receives the `DoNotLockAfterEachSale` variant.
  @Binds
  abstract TransactionLockModeDefault provideTransactionLockModeDefault(
      TransactionLockModeDefault.DoNotLockAfterEachSale doNotLockAfterEachSale
  );
}
