/*
 * Builds RealOrderPrintingEventDispatcher instances for dependency injection by holding one
 * Provider per constructor dependency. The constructor and create only store the six providers;
 * get() asks each of them for a value and hands the results to newInstance, which calls the
 * dispatcher's constructor. newInstance can also be called directly by code that already holds the
 * dependencies.
 */
package com.squareup.print.ticket;

import com.squareup.money.MoneyFormatter;
import com.squareup.orderhub.analytics.OrderHubAnalytics;
import com.squareup.print.ReceiptPrintingQueue;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * No provider is called until get() runs, so building this factory does not resolve any
 * dependency.
 */
public final class RealOrderPrintingEventDispatcher_Factory implements Factory<RealOrderPrintingEventDispatcher> {
  private final Provider<ReceiptPrintingQueue> receiptPrintingQueueProvider;

  /**
   * Its value is itself the dispatcher's PrintPayloadsProvider; get() passes that value to the
   * constructor's eventPayloadProvider parameter.
   */
  private final Provider<RealOrderPrintingEventDispatcher.PrintPayloadsProvider> eventPayloadProvider;

  private final Provider<OrderHubAnalytics> orderHubAnalyticsProvider;

  private final Provider<CoroutineContext> mainCoroutineContextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Res> resProvider;

  /**
   * Only stores the references; none of the providers is called here.
   */
  public RealOrderPrintingEventDispatcher_Factory(
      Provider<ReceiptPrintingQueue> receiptPrintingQueueProvider,
      Provider<RealOrderPrintingEventDispatcher.PrintPayloadsProvider> eventPayloadProvider,
      Provider<OrderHubAnalytics> orderHubAnalyticsProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Res> resProvider) {
    this.receiptPrintingQueueProvider = receiptPrintingQueueProvider;
    this.eventPayloadProvider = eventPayloadProvider;
    this.orderHubAnalyticsProvider = orderHubAnalyticsProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public RealOrderPrintingEventDispatcher get() {
    // Every call asks all six providers for a value, in constructor-parameter order, and returns a
    // new dispatcher; whether the dependencies are shared between calls depends on the providers
    // passed in.
    return newInstance(
        receiptPrintingQueueProvider.get(),
        eventPayloadProvider.get(),
        orderHubAnalyticsProvider.get(),
        mainCoroutineContextProvider.get(),
        moneyFormatterProvider.get(),
        resProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that wraps these providers.
   */
  public static RealOrderPrintingEventDispatcher_Factory create(
      Provider<ReceiptPrintingQueue> receiptPrintingQueueProvider,
      Provider<RealOrderPrintingEventDispatcher.PrintPayloadsProvider> eventPayloadProvider,
      Provider<OrderHubAnalytics> orderHubAnalyticsProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Res> resProvider) {
    return new RealOrderPrintingEventDispatcher_Factory(
        receiptPrintingQueueProvider,
        eventPayloadProvider,
        orderHubAnalyticsProvider,
        mainCoroutineContextProvider,
        moneyFormatterProvider,
        resProvider);
  }

  /**
   * Uses the same argument order as the dispatcher's constructor, so get() and direct callers
   * build it the same way.
   */
  public static RealOrderPrintingEventDispatcher newInstance(
      ReceiptPrintingQueue receiptPrintingQueue,
      RealOrderPrintingEventDispatcher.PrintPayloadsProvider eventPayloadProvider,
      OrderHubAnalytics orderHubAnalytics,
      CoroutineContext mainCoroutineContext,
      MoneyFormatter moneyFormatter,
      Res res) {
    return new RealOrderPrintingEventDispatcher(
        receiptPrintingQueue,
        eventPayloadProvider,
        orderHubAnalytics,
        mainCoroutineContext,
        moneyFormatter,
        res);
  }
}
