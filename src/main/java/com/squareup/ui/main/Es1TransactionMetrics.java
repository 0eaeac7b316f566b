/*
 * Measures how long a transaction takes, split into time on buyer-flow screens and time on other
 * screens. beginTransaction resets the totals and starts both timers. Each screen change that
 * flips between buyer-facing and merchant-facing adds the time since the last flip to the side
 * being left. endTransaction adds the final stretch and logs a timing event. Screen changes and
 * end calls made outside a begin/end pair are ignored.
 */
package com.squareup.ui.main;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterTimingName;
import com.squareup.analytics.event.v1.TimingEvent;
import com.squareup.container.ContainerTreeKey;
import com.squareup.ui.buyer.InBuyerFlow;
import com.squareup.util.Clock;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Tracks the duration of a transaction, split into buyer-facing and merchant-facing time.
 */
public class Es1TransactionMetrics implements TransactionMetrics {

  private final Analytics analytics;
  private final Clock clock;

  /**
   * When the current buyer-facing or merchant-facing stretch began. It is reset on each flip.
   */
  private long screenStartTime;
  private long transactionStartTime;
  private long buyerFacingTime;
  private long merchantFacingTime;
  /**
   * Which side the current stretch counts toward. It is false at the start of each transaction, so
   * time before the first buyer screen counts as merchant time.
   */
  private boolean buyerFacing;
  private boolean inTransaction;

  @Inject
  public Es1TransactionMetrics(Analytics analytics, Clock clock) {
    this.analytics = analytics;
    this.clock = clock;
  }

  @Override
  public void beginTransaction() {
    long now = clock.getElapsedRealtime();
    buyerFacing = false;
    inTransaction = true;
    screenStartTime = now;
    transactionStartTime = now;
    buyerFacingTime = 0;
    merchantFacingTime = 0;
  }

  @Override
  public void onScreenChange(ContainerTreeKey key) {
    // A screen counts as buyer facing when its key lies within the InBuyerFlow scope.
    onScreenChange(key.isInScopeOf(InBuyerFlow.class));
  }

  private void onScreenChange(boolean currentlyBuyerFacing) {
    long now = clock.getElapsedRealtime();
    if (!inTransaction) {
      return; // ignore cases where we just didn't know when a transaction started
    }

    if (currentlyBuyerFacing == this.buyerFacing) {
      return; // ignore transitions that don't change who the screen faces
    }

    // Example: begin at 1000, then a buyer screen at 4000 adds 3000 ms to merchant time. A return
    // to a merchant screen at 9000 adds 5000 ms to buyer time.
    accumulateScreenTime(now);

    screenStartTime = now;
    buyerFacing = currentlyBuyerFacing;
  }

  @Override
  public void endTransaction(String transactionId) {
    long now = clock.getElapsedRealtime();
    if (!inTransaction) {
      return;
    }

    inTransaction = false;

    // Adds the last stretch to the current side. Because the stretches run back to back from
    // transactionStartTime, buyer time plus merchant time equals the total.
    accumulateScreenTime(now);

    // Continuing the example, ending at 10000 adds 1000 ms to merchant time, giving 4000 merchant,
    // 5000 buyer and 9000 total.
    log(now - transactionStartTime, transactionId);
  }

  private void accumulateScreenTime(long now) {
    long elapsedScreenTime = now - screenStartTime;
    if (buyerFacing) {
      buyerFacingTime += elapsedScreenTime;
    } else {
      merchantFacingTime += elapsedScreenTime;
    }
  }

  private void log(long totalTime, String transactionId) {
    LogcatKt.logcat(this, LogPriority.DEBUG, "Es1TransactionMetrics", () -> String.format(
        "Transaction time: %s ms merchant facing, %s ms customer facing, %s ms total",
        merchantFacingTime, buyerFacingTime, totalTime));
    // Buyer-facing time is sent as the event's customer duration.
    analytics.logEvent(new TransactionTimingEvent(transactionId, totalTime,
        buyerFacingTime, merchantFacingTime));
  }

  /** **PRIVACY**: Record the elapsed time the user workflow took for a transaction.
   */
  public static class TransactionTimingEvent extends TimingEvent {

    public final String transaction_id;
    public final long total_duration_ms;
    public final long customer_duration_ms;
    public final long merchant_duration_ms;

    public TransactionTimingEvent(String transactionId, long totalTime, long customerTime,
        long merchantTime) {
      super(RegisterTimingName.TRANSACTION_TIME);
      this.total_duration_ms = totalTime;
      this.customer_duration_ms = customerTime;
      this.merchant_duration_ms = merchantTime;
      this.transaction_id = transactionId;
    }
  }
}
