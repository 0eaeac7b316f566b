/*
 * Creates OrderTicketPrintablePayloadProvider from a payload factory typed as its own nested
 * PrintablePayloadFactory interface, feature flags, a kitchen name lookup and a Kotlin
 * CoroutineContext. get() resolves the four providers in that order and passes them to
 * newInstance(), which calls the constructor; create() only stores the providers.
 */
package com.squareup.print.ticket.printpayloadsprovider;

import com.squareup.orderhub.helpers.print.kitchennames.KitchenNameLookup;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("unchecked")
public final class OrderTicketPrintablePayloadProvider_Factory implements Factory<OrderTicketPrintablePayloadProvider> {
  /**
   * Declared as the nested interface type, so the payload factory actually used depends on what
   * the graph binds to that interface.
   */
  private final Provider<OrderTicketPrintablePayloadProvider.PrintablePayloadFactory> printablePayloadFactoryProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<KitchenNameLookup> kitchenNameLookupProvider;

  /**
   * The CoroutineContext is passed through unchanged; which context arrives is decided by its
   * binding, not by this factory.
   */
  private final Provider<CoroutineContext> mainCoroutineContextProvider;

  public OrderTicketPrintablePayloadProvider_Factory(
      Provider<OrderTicketPrintablePayloadProvider.PrintablePayloadFactory> printablePayloadFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<KitchenNameLookup> kitchenNameLookupProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    this.printablePayloadFactoryProvider = printablePayloadFactoryProvider;
    this.featuresProvider = featuresProvider;
    this.kitchenNameLookupProvider = kitchenNameLookupProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
  }

  @Override
  public OrderTicketPrintablePayloadProvider get() {
    // Each call yields a new provider object, and the coroutine context is the last dependency
    // resolved.
    return newInstance(printablePayloadFactoryProvider.get(), featuresProvider.get(), kitchenNameLookupProvider.get(), mainCoroutineContextProvider.get());
  }

  public static OrderTicketPrintablePayloadProvider_Factory create(
      Provider<OrderTicketPrintablePayloadProvider.PrintablePayloadFactory> printablePayloadFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<KitchenNameLookup> kitchenNameLookupProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    return new OrderTicketPrintablePayloadProvider_Factory(printablePayloadFactoryProvider, featuresProvider, kitchenNameLookupProvider, mainCoroutineContextProvider);
  }

  public static OrderTicketPrintablePayloadProvider newInstance(
      OrderTicketPrintablePayloadProvider.PrintablePayloadFactory printablePayloadFactory,
      Features features, KitchenNameLookup kitchenNameLookup,
      CoroutineContext mainCoroutineContext) {
    return new OrderTicketPrintablePayloadProvider(printablePayloadFactory, features, kitchenNameLookup, mainCoroutineContext);
  }
}
