/*
 * Builds RealPaymentViewBuilder instances for Dagger from eleven javax.inject providers, one for
 * each argument of the RealPaymentViewBuilder constructor. The constructor and the static create
 * method only store the providers, so no dependency is resolved when the factory is made. Each
 * get() call pulls one value from every provider in a fixed order and passes them to newInstance,
 * which calls the constructor. Code that already holds the dependencies can call newInstance
 * directly and skip the providers entirely.
 */
package com.squareup.tenderpayment;

import com.squareup.buyerterminalcheckout.BuyerTerminalCheckoutViewBuilder;
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayViewBuilder;
import com.squareup.checkoutflow.core.cash.PayCashViewBuilder;
import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewBuilder;
import com.squareup.checkoutflow.core.paymentengineui.PaymentEngineViewBuilder;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodViewBuilder;
import com.squareup.checkoutflow.core.separatedprintouts.SeparatedPrintoutsViewBuilder;
import com.squareup.checkoutflow.payother.PayOtherViewBuilder;
import com.squareup.checkoutflow.separatetender.SeparateTenderViewBuilder;
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedViewBuilder;
import com.squareup.workflow.pos.PosViewBuilder;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RealPaymentViewBuilder_Factory implements Factory<RealPaymentViewBuilder> {
  /**
   * Supplies the first constructor argument; every later provider lines up with the next parameter
   * in the same order in the constructor, create, get() and newInstance.
   */
  private final Provider<SelectPaymentMethodViewBuilder> selectMethodFactoryProvider;

  private final Provider<SoloSellerCashReceivedViewBuilder> soloSellerCashReceivedViewFactoryProvider;

  private final Provider<SeparateTenderViewBuilder> separateTenderViewFactoryProvider;

  /**
   * Unlike the other ten providers, this one yields a whole Set of PosViewBuilder values, which is
   * passed on as a single argument; what the set contains is decided where it is bound, not here.
   */
  private final Provider<Set<PosViewBuilder>> viewFactoriesProvider;

  private final Provider<BlockedByBuyerFacingDisplayViewBuilder> blockedByBuyerFacingDisplayViewFactoryProvider;

  private final Provider<PayCashViewBuilder> payCashViewFactoryProvider;

  private final Provider<PayOtherViewBuilder> payOtherViewFactoryProvider;

  private final Provider<OrderPaymentViewBuilder> orderPaymentViewFactoryProvider;

  private final Provider<PaymentEngineViewBuilder> paymentEngineViewBuilderFactoryProvider;

  private final Provider<BuyerTerminalCheckoutViewBuilder> buyerTerminalCheckoutViewFactoryProvider;

  private final Provider<SeparatedPrintoutsViewBuilder> separatedPrintoutsViewFactoryProvider;

  public RealPaymentViewBuilder_Factory(
      Provider<SelectPaymentMethodViewBuilder> selectMethodFactoryProvider,
      Provider<SoloSellerCashReceivedViewBuilder> soloSellerCashReceivedViewFactoryProvider,
      Provider<SeparateTenderViewBuilder> separateTenderViewFactoryProvider,
      Provider<Set<PosViewBuilder>> viewFactoriesProvider,
      Provider<BlockedByBuyerFacingDisplayViewBuilder> blockedByBuyerFacingDisplayViewFactoryProvider,
      Provider<PayCashViewBuilder> payCashViewFactoryProvider,
      Provider<PayOtherViewBuilder> payOtherViewFactoryProvider,
      Provider<OrderPaymentViewBuilder> orderPaymentViewFactoryProvider,
      Provider<PaymentEngineViewBuilder> paymentEngineViewBuilderFactoryProvider,
      Provider<BuyerTerminalCheckoutViewBuilder> buyerTerminalCheckoutViewFactoryProvider,
      Provider<SeparatedPrintoutsViewBuilder> separatedPrintoutsViewFactoryProvider) {
    // Only stores the providers and calls none of them, so making the factory never builds a
    // dependency; a provider that fails or is null shows up only later, inside get().
    this.selectMethodFactoryProvider = selectMethodFactoryProvider;
    this.soloSellerCashReceivedViewFactoryProvider = soloSellerCashReceivedViewFactoryProvider;
    this.separateTenderViewFactoryProvider = separateTenderViewFactoryProvider;
    this.viewFactoriesProvider = viewFactoriesProvider;
    this.blockedByBuyerFacingDisplayViewFactoryProvider = blockedByBuyerFacingDisplayViewFactoryProvider;
    this.payCashViewFactoryProvider = payCashViewFactoryProvider;
    this.payOtherViewFactoryProvider = payOtherViewFactoryProvider;
    this.orderPaymentViewFactoryProvider = orderPaymentViewFactoryProvider;
    this.paymentEngineViewBuilderFactoryProvider = paymentEngineViewBuilderFactoryProvider;
    this.buyerTerminalCheckoutViewFactoryProvider = buyerTerminalCheckoutViewFactoryProvider;
    this.separatedPrintoutsViewFactoryProvider = separatedPrintoutsViewFactoryProvider;
  }

  @Override
  public RealPaymentViewBuilder get() {
    // Asks each provider for a value on every call, in constructor order, and builds a new
    // RealPaymentViewBuilder each time through newInstance; whether the injected builders are
    // shared between calls depends on how each provider is bound.
    return newInstance(
        selectMethodFactoryProvider.get(),
        soloSellerCashReceivedViewFactoryProvider.get(),
        separateTenderViewFactoryProvider.get(),
        viewFactoriesProvider.get(),
        blockedByBuyerFacingDisplayViewFactoryProvider.get(),
        payCashViewFactoryProvider.get(),
        payOtherViewFactoryProvider.get(),
        orderPaymentViewFactoryProvider.get(),
        paymentEngineViewBuilderFactoryProvider.get(),
        buyerTerminalCheckoutViewFactoryProvider.get(),
        separatedPrintoutsViewFactoryProvider.get());
  }

  public static RealPaymentViewBuilder_Factory create(
      Provider<SelectPaymentMethodViewBuilder> selectMethodFactoryProvider,
      Provider<SoloSellerCashReceivedViewBuilder> soloSellerCashReceivedViewFactoryProvider,
      Provider<SeparateTenderViewBuilder> separateTenderViewFactoryProvider,
      Provider<Set<PosViewBuilder>> viewFactoriesProvider,
      Provider<BlockedByBuyerFacingDisplayViewBuilder> blockedByBuyerFacingDisplayViewFactoryProvider,
      Provider<PayCashViewBuilder> payCashViewFactoryProvider,
      Provider<PayOtherViewBuilder> payOtherViewFactoryProvider,
      Provider<OrderPaymentViewBuilder> orderPaymentViewFactoryProvider,
      Provider<PaymentEngineViewBuilder> paymentEngineViewBuilderFactoryProvider,
      Provider<BuyerTerminalCheckoutViewBuilder> buyerTerminalCheckoutViewFactoryProvider,
      Provider<SeparatedPrintoutsViewBuilder> separatedPrintoutsViewFactoryProvider) {
    // Static counterpart of the constructor with the same parameter order and no checks, so null
    // providers are accepted here and only fail when get() calls them.
    return new RealPaymentViewBuilder_Factory(selectMethodFactoryProvider, soloSellerCashReceivedViewFactoryProvider, separateTenderViewFactoryProvider, viewFactoriesProvider, blockedByBuyerFacingDisplayViewFactoryProvider, payCashViewFactoryProvider, payOtherViewFactoryProvider, orderPaymentViewFactoryProvider, paymentEngineViewBuilderFactoryProvider, buyerTerminalCheckoutViewFactoryProvider, separatedPrintoutsViewFactoryProvider);
  }

  public static RealPaymentViewBuilder newInstance(
      SelectPaymentMethodViewBuilder selectMethodViewBuilder,
      SoloSellerCashReceivedViewBuilder soloSellerCashReceivedViewBuilder,
      SeparateTenderViewBuilder separateTenderViewBuilder, Set<PosViewBuilder> viewFactories,
      BlockedByBuyerFacingDisplayViewBuilder blockedByBuyerFacingDisplayViewBuilder,
      PayCashViewBuilder payCashViewBuilder, PayOtherViewBuilder payOtherViewBuilder,
      OrderPaymentViewBuilder orderPaymentViewBuilder,
      PaymentEngineViewBuilder paymentEngineViewBuilder,
      BuyerTerminalCheckoutViewBuilder buyerTerminalCheckoutViewBuilder,
      SeparatedPrintoutsViewBuilder separatedPrintoutsViewBuilder) {
    // Calls the constructor with the values exactly as given, with no provider involved; get()
    // goes through here too, so a change to RealPaymentViewBuilder's parameter list must be
    // mirrored in this method, in get(), in create and in the constructor.
    return new RealPaymentViewBuilder(selectMethodViewBuilder, soloSellerCashReceivedViewBuilder, separateTenderViewBuilder, viewFactories, blockedByBuyerFacingDisplayViewBuilder, payCashViewBuilder, payOtherViewBuilder, orderPaymentViewBuilder, paymentEngineViewBuilder, buyerTerminalCheckoutViewBuilder, separatedPrintoutsViewBuilder);
  }
}
