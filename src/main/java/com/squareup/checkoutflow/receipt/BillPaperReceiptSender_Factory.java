/*
 * Builds BillPaperReceiptSender objects for Dagger from five providers, one for each constructor
 * argument. The constructor and create only store the providers; nothing is resolved until get
 * runs. Each get call asks every provider for its value in a fixed order and hands the five
 * results to newInstance, which calls the BillPaperReceiptSender constructor.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.payment.ReceiptForLastPayment;
import com.squareup.print.OrderPrintSettings;
import com.squareup.print.PrinterStations;
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaperReceiptSender_Factory implements Factory<BillPaperReceiptSender> {
  private final Provider<ReceiptForLastPayment> receiptForLastPaymentProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<OrderPrintSettings> orderPrintSettingsProvider;

  private final Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider;

  private final Provider<PendingPrintingJobsDisposer> printingJobDisposerProvider;

  public BillPaperReceiptSender_Factory(
      Provider<ReceiptForLastPayment> receiptForLastPaymentProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<OrderPrintSettings> orderPrintSettingsProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<PendingPrintingJobsDisposer> printingJobDisposerProvider) {
    this.receiptForLastPaymentProvider = receiptForLastPaymentProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.orderPrintSettingsProvider = orderPrintSettingsProvider;
    this.buyerFlowReceiptManagerProvider = buyerFlowReceiptManagerProvider;
    this.printingJobDisposerProvider = printingJobDisposerProvider;
  }

  /**
   * Every call resolves all five providers again, so whether the sender's parts are shared between
   * calls depends on how each provider is scoped, not on this factory.
   */
  @Override
  public BillPaperReceiptSender get() {
    // Arguments are passed in the same order as the constructor's parameters; the types differ, so
    // a swap here fails to compile.
    return newInstance(
        receiptForLastPaymentProvider.get(),
        printerStationsProvider.get(),
        orderPrintSettingsProvider.get(),
        buyerFlowReceiptManagerProvider.get(),
        printingJobDisposerProvider.get());
  }

  /**
   * Same as the public constructor; a static way to wrap the five providers in a new factory.
   */
  public static BillPaperReceiptSender_Factory create(
      Provider<ReceiptForLastPayment> receiptForLastPaymentProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<OrderPrintSettings> orderPrintSettingsProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<PendingPrintingJobsDisposer> printingJobDisposerProvider) {
    return new BillPaperReceiptSender_Factory(
        receiptForLastPaymentProvider,
        printerStationsProvider,
        orderPrintSettingsProvider,
        buyerFlowReceiptManagerProvider,
        printingJobDisposerProvider);
  }

  /**
   * Builds a sender from values that are already resolved, with no providers involved; get
   * delegates here so construction is written in one place.
   */
  public static BillPaperReceiptSender newInstance(
      ReceiptForLastPayment receiptForLastPayment,
      PrinterStations printerStations,
      OrderPrintSettings orderPrintSettings,
      BuyerFlowReceiptManager buyerFlowReceiptManager,
      PendingPrintingJobsDisposer printingJobDisposer) {
    return new BillPaperReceiptSender(
        receiptForLastPayment,
        printerStations,
        orderPrintSettings,
        buyerFlowReceiptManager,
        printingJobDisposer);
  }
}
