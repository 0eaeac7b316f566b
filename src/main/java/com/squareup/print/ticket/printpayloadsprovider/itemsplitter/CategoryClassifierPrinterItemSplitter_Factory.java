/*
 * Builds CategoryClassifierPrinterItemSplitter from a category classifier, printer settings and
 * two concrete splitters, one for multi-item tickets and one for single-item tickets. Each get()
 * resolves the four providers in order and passes them to newInstance(), which calls the
 * constructor. The two splitters are requested by their concrete classes, and
 * MultiItemTicketSplitter_Factory and SingleItemTicketSplitter_Factory can supply them.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter;

import com.squareup.print.CategoryClassifier;
import com.squareup.print.PrinterSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CategoryClassifierPrinterItemSplitter_Factory implements Factory<CategoryClassifierPrinterItemSplitter> {
  private final Provider<CategoryClassifier> ticketItemClassifierProvider;

  private final Provider<PrinterSettings> printerSettingsProvider;

  /**
   * When this is supplied by MultiItemTicketSplitter_Factory, resolving it also resolves that
   * splitter's CourseManagementSettings dependency.
   */
  private final Provider<MultiItemTicketSplitter> multipleItemsPerTicketSplitterProvider;

  private final Provider<SingleItemTicketSplitter> singleItemTicketSplitterProvider;

  public CategoryClassifierPrinterItemSplitter_Factory(
      Provider<CategoryClassifier> ticketItemClassifierProvider,
      Provider<PrinterSettings> printerSettingsProvider,
      Provider<MultiItemTicketSplitter> multipleItemsPerTicketSplitterProvider,
      Provider<SingleItemTicketSplitter> singleItemTicketSplitterProvider) {
    this.ticketItemClassifierProvider = ticketItemClassifierProvider;
    this.printerSettingsProvider = printerSettingsProvider;
    this.multipleItemsPerTicketSplitterProvider = multipleItemsPerTicketSplitterProvider;
    this.singleItemTicketSplitterProvider = singleItemTicketSplitterProvider;
  }

  @Override
  public CategoryClassifierPrinterItemSplitter get() {
    // The classifier and printer settings are resolved before the two splitters, and each call
    // builds a new splitter, so this factory shares nothing between callers.
    return newInstance(ticketItemClassifierProvider.get(), printerSettingsProvider.get(), multipleItemsPerTicketSplitterProvider.get(), singleItemTicketSplitterProvider.get());
  }

  public static CategoryClassifierPrinterItemSplitter_Factory create(
      Provider<CategoryClassifier> ticketItemClassifierProvider,
      Provider<PrinterSettings> printerSettingsProvider,
      Provider<MultiItemTicketSplitter> multipleItemsPerTicketSplitterProvider,
      Provider<SingleItemTicketSplitter> singleItemTicketSplitterProvider) {
    return new CategoryClassifierPrinterItemSplitter_Factory(ticketItemClassifierProvider, printerSettingsProvider, multipleItemsPerTicketSplitterProvider, singleItemTicketSplitterProvider);
  }

  public static CategoryClassifierPrinterItemSplitter newInstance(
      CategoryClassifier ticketItemClassifier, PrinterSettings printerSettings,
      MultiItemTicketSplitter multipleItemsPerTicketSplitter,
      SingleItemTicketSplitter singleItemTicketSplitter) {
    return new CategoryClassifierPrinterItemSplitter(ticketItemClassifier, printerSettings, multipleItemsPerTicketSplitter, singleItemTicketSplitter);
  }
}
