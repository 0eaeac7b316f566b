package com.squareup.payment;

import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.settings.server.Features;
import com.squareup.transactioncartchangeevents.OrderEntryEvents;
import com.squareup.util.Clock;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Watches for good opportunities to tell physical readers to power up.
 *
 * <p>A "powerup readers" hint is sent to all applicable readers when the cart items change
 * after a {@linkplain OrderEntryEvents.CartChanged#everythingChanged() full cart change}.
 *
 * <p>At most one hint is sent per {@link #CAN_RESEND_HINT_AFTER_MILLIS}. Until the next hint
 * is sent, any full cart changes are remembered.
 */
@SingleIn(LoggedInScope.class)
public class ReaderEarlyPowerupOpportunist implements BadBusRegistrant {

  private static final int CAN_RESEND_HINT_AFTER_MILLIS = 5000;

  /**
   * How long to ask readers to power up via {@link CardreaderPayments#sendReaderPowerupHint},
   * in seconds.
   */
  static final int READER_POWERUP_TIMEOUT_SEC = 15;

  private final CardreaderPayments cardreaderPayments;
  private final Clock clock;
  private final Features features;
  /**
   * Starts one full interval in the past so the first check passes: at uptime 0, 0 - (-5000) =
   * 5000, which meets the 5000 ms threshold.
   */
  private long lastHintSentTime = -CAN_RESEND_HINT_AFTER_MILLIS;
  /**
   * Starts true so the first item change can send a hint without a prior full cart change.
   */
  private boolean everythingChanged = true;

  @Inject ReaderEarlyPowerupOpportunist(CardreaderPayments cardreaderPayments, Clock clock, Features features) {
    this.cardreaderPayments = cardreaderPayments;
    this.clock = clock;
    this.features = features;
  }

  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(OrderEntryEvents.CartChanged.class).subscribe(this::onCartChanged);
  }

  void onCartChanged(OrderEntryEvents.CartChanged changed) {
    if (changed.everythingChanged()) {
      everythingChanged = true;
    } else if (changed.itemsChanged && everythingChanged && canSendHintNow()) {
      everythingChanged = false;
      LogcatKt.logcat(this, LogPriority.DEBUG, "ReaderEarlyPowerupOpportunist", () -> String.format(
          "Sending powerup hint to any applicable readers (timeout = %ds)",
          READER_POWERUP_TIMEOUT_SEC
      ));
      cardreaderPayments.sendReaderPowerupHint(READER_POWERUP_TIMEOUT_SEC);
    }
  }

  private boolean canSendHintNow() {
    // Uptime, not wall time, so clock adjustments do not matter. Example: a hint at 12000 ms
    // blocks further hints until 17000 ms.
    if (clock.getUptimeMillis() - lastHintSentTime >= CAN_RESEND_HINT_AFTER_MILLIS) {
      lastHintSentTime = clock.getUptimeMillis();
      return true;
    } else {
      return false;
    }
  }

}
