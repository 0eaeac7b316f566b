/*
 * Drives the retry-tender screen. On load it shows the total and the amount due, then builds the
 * offline button and message from the card and transaction state. User actions are logged where
 * relevant and passed to a RetryTenderStrategy, which supplies the flow-specific behaviour. On
 * entering the scope it registers the default EMV card insert/remove processor and, when the app
 * is already offline and a view is attached, asks the strategy whether to retry on its own.
 * billPayment is read once from the transaction at construction, and every use checks it for null.
 */
package com.squareup.ui.buyer.retry;

import android.os.Bundle;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.BillPayment;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.storeandforward.OfflineModeButtonDataProvider;
import com.squareup.storeandforward.OfflineModeButtonState;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

public class RetryTenderPresenter extends ViewPresenter<RetryTenderView> {
  private final Transaction transaction;
  private final BillPayment billPayment;
  private final OfflineModeMonitor offlineModeMonitor;
  private final StoreAndForwardAnalytics analytics;
  private final BuyerScopeRunner buyerScopeRunner;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final GiftCards giftCards;
  private final BuyerAmountTextProvider buyerAmountTextProvider;
  private final OfflineModeButtonDataProvider offlineModeButtonDataProvider;
  /**
   * Flow-specific hooks; retry, enter-offline, back and automatic retry all go through it, while
   * showing the enable-card screen goes to buyerScopeRunner instead.
   */
  private final RetryTenderStrategy strategy;

  @Inject RetryTenderPresenter(Transaction transaction,
      OfflineModeMonitor offlineModeMonitor,
      StoreAndForwardAnalytics analytics,
      BuyerScopeRunner buyerScopeRunner,
      EmvDipScreenHandler emvDipScreenHandler,
      BuyerAmountTextProvider buyerAmountTextProvider,
      RetryTenderStrategy strategy,
      GiftCards giftCards,
      OfflineModeButtonDataProvider offlineModeButtonDataProvider) {
    this.transaction = transaction;
    this.offlineModeMonitor = offlineModeMonitor;
    this.analytics = analytics;
    this.buyerScopeRunner = buyerScopeRunner;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
    // Captured once here rather than per call, so later changes to the transaction's bill payment
    // are not seen; the null checks below treat it as possibly absent.
    billPayment = transaction.asBillPayment();
    this.strategy = strategy;
    this.giftCards = giftCards;
    this.offlineModeButtonDataProvider = offlineModeButtonDataProvider;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope);
    // Automatic retry needs both offline mode and an attached view; if either is missing on scope
    // entry, nothing retries here.
    if (offlineModeMonitor.isInOfflineMode() && hasView()) {
      automaticallyRetryInOfflineMode();
    }
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    RetryTenderView view = getView();

    // The title shows the full total, while the subtitle shows the amount due including auto
    // gratuity and tip.
    view.setTotal(buyerAmountTextProvider.getFormattedTotalAmount());
    view.setSubtitle(buyerAmountTextProvider.getFormattedAmountDueAutoGratuityAndTip());
    // Recomputed on every load, so a recreated view gets offline controls matching the current
    // card and payment state.
    updateOfflineButtonAndMessage();
  }

  private void automaticallyRetryInOfflineMode() {
    strategy.maybeAutomaticallyRetryInOfflineMode();
  }

  void retryPayment() {
    analytics.logOptInRetry();
    strategy.retryPayment();
  }

  void onShowOfflineEnableCardClicked() {
    buyerScopeRunner.goToStoreAndForward();
  }

  void onEnterOfflineClicked() {
    analytics.logGoOfflinePressed();
    // The monitor is switched to offline before the strategy is told, so the strategy already sees
    // offline mode when it runs.
    offlineModeMonitor.enterOfflineMode();
    strategy.onEnterOfflineMode();
  }

  void onBackPressed() {
    strategy.confirmCancelPayment();
  }

  private void updateOfflineButtonAndMessage() {
    RetryTenderView view = getView();
    boolean manual = false;
    boolean giftCard = false;
    boolean isLocalBillPayment = false;

    Card card;
    // The card comes from the bill payment only when the strategy opts in and a bill payment
    // exists. For example, if the strategy returns true but billPayment is null, the transaction's
    // card is used.
    if (strategy.checkBillPaymentForOfflineModeButton() && billPayment != null) {
      card = billPayment.getCard();
    } else {
      card = transaction.getCard();
    }

    // With no card, both manual and giftCard stay false.
    if (card != null) {
      manual = card.isManual();
      giftCard = giftCards.isPossiblyGiftCard(card);
    }

    // Same condition as the card choice; otherwise the payment is reported as not local.
    if (strategy.checkBillPaymentForOfflineModeButton() && billPayment != null) {
      isLocalBillPayment = billPayment.isLocalPayment();
    }

    // The provider turns these seven flags into button text, enabled state, click action and
    // message; this presenter only applies the result.
    setOfflineButtonAndMessageViews(view, offlineModeButtonDataProvider.provideOfflineModeButtonState(
        transaction.isTakingPaymentFromInvoice(),
        transaction.hasGiftCardItem(),
        billPayment != null && billPayment.hasHouseAccountCardTenderInFlight(),
        transaction.isOfflineTransactionLimitExceeded(),
        isLocalBillPayment,
        manual,
        giftCard)
    );
  }

  private void setOfflineButtonAndMessageViews(RetryTenderView view,
      OfflineModeButtonState state) {
    // A null text id hides the button. When the button is shown, entering offline wins over
    // quick-enable; if neither flag is set, the view's click action is left unchanged.
    if (state.offlineButtonTextId != null) {
      view.showOfflineButton(state.offlineButtonTextId, state.offlineButtonEnabled);
      if (state.setOfflineButtonToEnterOnClick) {
        view.setOfflineButtonToEnterOnClick();
      } else if (state.setOfflineButtonToShowQuickEnableCardOnClick) {
        view.setOfflineButtonToShowQuickEnableCardOnClick();
      }
    } else {
      view.hideOfflineButton();
    }

    // The message is shown or hidden independently of the button.
    if (state.offlineMessageTextId != null) {
      view.showOfflineMessage(state.offlineMessageTextId);
    } else {
      view.hideOfflineMessage();
    }
  }

  public interface RetryTenderStrategy {
    void onEnterOfflineMode();

    /**
     * True makes the offline-button logic read the card and the local-payment flag from the bill
     * payment instead of the transaction.
     */
    boolean checkBillPaymentForOfflineModeButton();

    void retryPayment();

    void confirmCancelPayment();

    /**
     * Called only from onEnterScope while offline with a view attached; the strategy decides
     * whether a retry actually happens.
     */
    void maybeAutomaticallyRetryInOfflineMode();
  }
}
