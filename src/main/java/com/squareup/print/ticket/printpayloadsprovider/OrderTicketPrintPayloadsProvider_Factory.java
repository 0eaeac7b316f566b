/*
 * Supplies OrderTicketPrintPayloadsProvider from two dependencies, an item splitter and a
 * printable payload provider, both declared as nested interface types of the class being built, so
 * whatever the graph binds to those interfaces decides the implementations used. get() resolves
 * both providers and delegates to newInstance(), which calls the constructor.
 */
package com.squareup.print.ticket.printpayloadsprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderTicketPrintPayloadsProvider_Factory implements Factory<OrderTicketPrintPayloadsProvider> {
  private final Provider<OrderTicketPrintPayloadsProvider.PrinterItemSplitter> itemSplitterProvider;

  private final Provider<OrderTicketPrintPayloadsProvider.PrintablePayloadProvider> printablePayloadProvider;

  public OrderTicketPrintPayloadsProvider_Factory(
      Provider<OrderTicketPrintPayloadsProvider.PrinterItemSplitter> itemSplitterProvider,
      Provider<OrderTicketPrintPayloadsProvider.PrintablePayloadProvider> printablePayloadProvider) {
    this.itemSplitterProvider = itemSplitterProvider;
    this.printablePayloadProvider = printablePayloadProvider;
  }

  @Override
  public OrderTicketPrintPayloadsProvider get() {
    // The splitter is resolved before the payload provider, and each call returns a new instance.
    return newInstance(itemSplitterProvider.get(), printablePayloadProvider.get());
  }

  public static OrderTicketPrintPayloadsProvider_Factory create(
      Provider<OrderTicketPrintPayloadsProvider.PrinterItemSplitter> itemSplitterProvider,
      Provider<OrderTicketPrintPayloadsProvider.PrintablePayloadProvider> printablePayloadProvider) {
    return new OrderTicketPrintPayloadsProvider_Factory(itemSplitterProvider, printablePayloadProvider);
  }

  public static OrderTicketPrintPayloadsProvider newInstance(
      OrderTicketPrintPayloadsProvider.PrinterItemSplitter itemSplitter,
      OrderTicketPrintPayloadsProvider.PrintablePayloadProvider printablePayloadProvider) {
    return new OrderTicketPrintPayloadsProvider(itemSplitter, printablePayloadProvider);
  }
}
