/*
 * Routes tender completion for a checkout either to the X2 seller screen runner or to a wrapped
 * DefaultTenderCompleter, depending on x2ScreenRunner.isBranReady(). When that check is false,
 * cash and other tenders go straight to the default completer. When it is true, this class opens
 * cash drawers where needed, logs the seller tap, builds the tender, gives it to the runner, and
 * then calls its own completeTenderAndAuthorize. Card, card-on-file and change-HUD calls are
 * always delegated, and a cancel notifies the runner before delegating.
 */
package com.squareup.tenderpayment;

import com.squareup.analytics.RegisterTapName;
import com.squareup.cashdrawer.CashDrawerTracker;
import com.squareup.checkoutflow.analytics.CheckoutAnalytics;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.SingleIn;
import com.squareup.payment.BillPayment;
import com.squareup.payment.SwedishRounding;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.CashTender;
import com.squareup.payment.tender.OtherTender;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.common.Money;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/**
 * Hands cash and other tenders to the X2 seller screen runner when Bran is ready, and
 * otherwise delegates to {@link DefaultTenderCompleter}.
 */
@SingleIn(ActivityScope.class)
public class X2TenderCompleter implements TenderCompleter {
  /**
   * Read for split-tender and invoice state, written to lock cart renaming, and used on the cash
   * path to start a single-tender bill payment.
   */
  private final Transaction transaction;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;
  /**
   * Fallback for every path this class does not handle itself, and the only handler of card
   * tenders and card-on-file charges.
   */
  private final DefaultTenderCompleter defaultTenderCompleter;
  private final CashDrawerTracker cashDrawerTracker;
  private final CheckoutAnalytics checkoutAnalytics;
  private final TenderInEdit tenderInEdit;
  private final TenderFactory tenderFactory;

  @Inject
  public X2TenderCompleter(
      Transaction transaction,
      MaybeX2SellerScreenRunner x2ScreenRunner,
      DefaultTenderCompleter defaultTenderCompleter,
      CashDrawerTracker cashDrawerTracker,
      CheckoutAnalytics checkoutAnalytics,
      TenderInEdit tenderInEdit,
      TenderFactory tenderFactory) {
    this.transaction = transaction;
    this.x2ScreenRunner = x2ScreenRunner;
    this.defaultTenderCompleter = defaultTenderCompleter;
    this.cashDrawerTracker = cashDrawerTracker;
    this.checkoutAnalytics = checkoutAnalytics;
    this.tenderInEdit = tenderInEdit;
    this.tenderFactory = tenderFactory;
  }

  @Override public Observable<PrepareChangeHudData> onPrepareChangeHud() {
    return defaultTenderCompleter.onPrepareChangeHud();
  }

  @Override public CancelPaymentResult cancelPaymentFlow(CancelBillRequest.CancelBillType reason,
      String reasonDetails) {
    // The runner is notified before the default completer cancels, so the X2 side learns of the
    // cancel even if the delegated call throws.
    x2ScreenRunner.tenderFlowCanceled();
    return defaultTenderCompleter.cancelPaymentFlow(reason, reasonDetails);
  }

  //------------------------------------------------------------------------------------
  //
  // TenderCompleter implementation
  //
  //------------------------------------------------------------------------------------

  @Override public CompleteTenderResult completeTenderAndAuthorize(boolean uiBlockedForBran) {
    // Runs before the branch, so cart renaming is locked whether completion is skipped here or
    // done by the default completer.
    transaction.setCanRenameCart(false);
    // Both must hold for the early return: with isBranReady true and hasInvoicePayment false the
    // result is DO_NOTHING, while an invoice payment still goes to the default completer even when
    // Bran is ready.
    if (x2ScreenRunner.isBranReady() && !transaction.hasInvoicePayment()) {
      // Completion is left to the Bran tender flow.
      return CompleteTenderResult.DO_NOTHING;
    } else {
      return defaultTenderCompleter.completeTenderAndAuthorize(uiBlockedForBran);
    }
  }

  @Override public CompleteTenderResult chargeCardOnFile(
      Cart.FeatureDetails.InstrumentDetails instrument) {
    return defaultTenderCompleter.chargeCardOnFile(instrument);
  }

  @Override public CompleteTenderResult payCashTender(Money cashTendered) {
    // When Bran is not ready, none of the drawer, analytics or runner steps below run here.
    if (!x2ScreenRunner.isBranReady()) {
      return defaultTenderCompleter.payCashTender(cashTendered);
    }
    cashDrawerTracker.openAllCashDrawers();
    checkoutAnalytics.logSellerJourneyTap(RegisterTapName.PAYMENT_FLOW_CASH_TENDER_SELECTED, null, null);
    // The split-tender path reuses the tender in edit: it clears its cash tender and sets only the
    // tendered amount, without recomputing an amount due here.
    if (transaction.hasSplitTenderBillPayment()) {
      CashTender.Builder cashTender = tenderInEdit
          .clearCashTender()
          .setTendered(cashTendered);
      x2ScreenRunner.tenderCash(cashTender);
    } else {
      // With a single tender, the bill payment is started without a card surcharge, and the cash
      // tender's amount is the remaining amount due after SwedishRounding.apply, paired with the
      // cash actually tendered.
      BillPayment payment = transaction.startSingleTenderBillPaymentWithoutCardSurcharge();
      CashTender.Builder cashTender = tenderFactory
          .createCash(
              SwedishRounding.apply(payment.getRemainingAmountDue()),
              cashTendered);
      x2ScreenRunner.tenderCash(cashTender);
    }
    // Passes false for uiBlockedForBran; since Bran is ready on this path, the result is
    // DO_NOTHING unless the transaction has an invoice payment.
    return completeTenderAndAuthorize(false);
  }

  @Override public CompleteTenderResult payOtherTender(String customTenderName,
      OtherTenderType otherTenderType, Money amountTendered) {
    // Short overload; it passes a null tip to the full version.
    return payOtherTender(customTenderName, otherTenderType, amountTendered, null);
  }

  @Override public CompleteTenderResult payOtherTender(String customTenderName,
      OtherTenderType otherTenderType, Money amountTendered, Money tipAmount) {
    if (!x2ScreenRunner.isBranReady()) {
      return defaultTenderCompleter.payOtherTender(
          customTenderName, otherTenderType, amountTendered, tipAmount);
    }
    checkoutAnalytics.logSellerJourneyTap(RegisterTapName.PAYMENT_FLOW_OTHER_TENDER_SELECTED, null, null);
    // The flag is a nullable Boolean, so it is checked for null before unboxing; null is treated
    // the same as false and leaves the drawers closed.
    if (otherTenderType.tender_opens_cash_drawer != null && otherTenderType.tender_opens_cash_drawer) {
      cashDrawerTracker.openAllCashDrawers();
    }
    // On the split-tender path the tender carries no tip: tipAmount is not applied to it.
    if (transaction.hasSplitTenderBillPayment()) {
      OtherTender.Builder otherTender = tenderFactory
          .createOther(otherTenderType, customTenderName, amountTendered);
      x2ScreenRunner.tenderOther(otherTender);
    } else {
      OtherTender.Builder otherTender = tenderFactory
          .createOther(otherTenderType, customTenderName, amountTendered);
      // The tip may be null when the call came through the three-argument overload; the second
      // argument of setTip is always null here.
      otherTender.setTip(tipAmount, null);
      x2ScreenRunner.tenderOther(otherTender);
    }
    return completeTenderAndAuthorize(false);
  }

  @Override public CompleteTenderResult payCardTender(Card card, Money amountTendered) {
    // Passes a null tip, and like the full overload it never consults the runner.
    return payCardTender(card, amountTendered, null);
  }

  @Override public CompleteTenderResult payCardTender(Card card, Money amountTendered,
      Money tipAmount) {
    // Card tenders are delegated unconditionally, whatever isBranReady reports.
    return defaultTenderCompleter.payCardTender(card, amountTendered, tipAmount);
  }
}
