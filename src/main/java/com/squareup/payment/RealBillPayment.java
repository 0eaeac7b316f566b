/*
 * Keeps the tenders of one bill in the order they were added and works every amount out from them
 * on each call: paid is the sum of their amounts, the remaining due is the order's amount due less
 * that, and the bill is complete once at least one tender brings it to zero or below. Receipts
 * asked for before completion wait in a list that addTender drains, and then go on the
 * RetrofitQueue that the Factory passes in. The tip is the payment's own tip plus any tip that
 * each tender carries. setCustomer stores the contact and buyer info and then signals
 * onCustomerChanged.
 */
package com.squareup.payment;

import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.checkoutflow.settings.tip.TipSettings;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyMath;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.CashTender;
import com.squareup.payment.tender.OtherTender;
import com.squareup.payment.tender.RealCardTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.Card;

/**
 * A payment of an order's bill by one tender, or by several when split. The tender added last is
 * the one being taken: it is tipped, signed for and authorized. Receipts that the buyer chose are
 * queued once the tenders cover the whole bill.
 */
public final class RealBillPayment
    implements BillPayment, AcceptsTips, AcceptsSignature, RequiresCardAgreement {
  private final Order order;
  private final TipSettings tipSettings;
  private final boolean splitTender;
  private final RetrofitQueue queue;
  /**
   * The client id is a random UUID and the server id starts null, so getReceiptNumber has at least
   * four hex characters to take and isLocalPayment is true for the id as built here.
   */
  private final IdPair billId = new IdPair(null, UUID.randomUUID().toString());
  private final List<BaseTender> tenders = new ArrayList<>();
  /**
   * Tenders whose receipts were asked for while the bill was still short; each is queued once,
   * when a later tender completes the bill, and the list is then emptied.
   */
  private final List<BaseTender> receiptsWaitingForCompletion = new ArrayList<>();
  private final PublishRelay<Unit> customerChanged = PublishRelay.create();
  private Money tip;
  private String vectorSignature;
  private Contact customerContact;
  private Cart.FeatureDetails.BuyerInfo customerSummary;

  RealBillPayment(Order order, TipSettings tipSettings, boolean splitTender, RetrofitQueue queue) {
    this.order = order;
    this.tipSettings = tipSettings;
    this.splitTender = splitTender;
    this.queue = queue;
    // Starts at zero in the order's currency so getTip can add tender tips to it without a null
    // check.
    this.tip = zero();
  }

  /** Makes the bill payments of a sale; their receipts go on [queue]. */
  public static final class Factory implements BillPayment.Factory {
    private final RetrofitQueue queue;

    @Inject public Factory(RetrofitQueue queue) {
      this.queue = queue;
    }

    @Override public BillPayment create(Order order, TipSettings tipSettings, boolean splitTender) {
      return new RealBillPayment(order, tipSettings, splitTender, queue);
    }
  }

  /** Receipts waiting for the whole bill go out once [tender] pays the rest. */
  @Override public void addTender(BaseTender tender) {
    // The tender is added before completeness is checked because it may be the one that covers the
    // bill; the new tender's own receipt is not in the waiting list and goes through
    // enqueueReceiptIfComplete instead.
    tenders.add(tender);
    if (isComplete()) {
      for (BaseTender waiting : receiptsWaitingForCompletion) {
        enqueueReceipt(waiting);
      }
      // Clearing keeps a later addTender from queuing the same receipts twice.
      receiptsWaitingForCompletion.clear();
    }
  }

  /** What the tenders taken so far pay, before tip. */
  private Money paid() {
    // Tips are left out, so overpaying by tip does not count toward the amount due; for example,
    // due 10.00 with tenders of 4.00 and 7.00 pays 11.00, leaving -1.00 unbounded and 0 bounded,
    // and the bill is complete.
    Money paid = zero();
    for (BaseTender tender : tenders) {
      paid = MoneyMath.sum(paid, tender.getAmount());
    }
    return paid;
  }

  private Money zero() {
    return new Money(0L, order.getCurrencyCode());
  }

  @Override public IdPair getBillId() {
    return billId;
  }

  @Override public Order getOrder() {
    return order;
  }

  @Override public boolean isComplete() {
    // The empty check stops an order whose amount due is zero or less from counting as complete
    // before any tender exists.
    return !tenders.isEmpty() && getUnboundedRemainingAmountDue().amount <= 0;
  }

  @Override public Money getTenderAmount() {
    // Before any tender is added, the amount to take is whatever is still due.
    return hasLastAddedTender() ? requireLastAddedTender().getAmount() : getRemainingAmountDue();
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    // Two or more tenders log as SPLIT whatever their kinds; a single card tender logs as CARD_NP
    // when its card was keyed in by hand.
    if (tenders.size() > 1) return CheckoutInformationEvent.TenderType.SPLIT;
    BaseTender tender = hasLastAddedTender() ? requireLastAddedTender() : null;
    if (tender instanceof CashTender) return CheckoutInformationEvent.TenderType.CASH;
    if (tender instanceof OtherTender) return CheckoutInformationEvent.TenderType.OTHER;
    if (tender instanceof RealCardTender) {
      return ((RealCardTender) tender).getCard().isManual()
          ? CheckoutInformationEvent.TenderType.CARD_NP : CheckoutInformationEvent.TenderType.CARD;
    }
    return CheckoutInformationEvent.TenderType.NONE;
  }

  @Override public Observable<Unit> onCustomerChanged() {
    return customerChanged;
  }

  /** Receipts go out without asking only where the buyer chose so, which this payment never assumes. */
  @Override public boolean shouldAutoSendReceipt() {
    return false;
  }

  @Override public void enqueueAttachContactTask() {
    // Nothing is queued without a contact that has a token.
    if (customerContact != null && customerContact.contact_token != null) {
      queue.add(new AttachContactTask(billId, customerContact.contact_token));
    }
  }

  @Override public Money getRemainingAmountDue() {
    Money unbounded = getUnboundedRemainingAmountDue();
    // Clamps overpayment to zero; a remaining due of -1.00 reads as 0.00 here.
    return unbounded.amount > 0 ? unbounded : zero();
  }

  @Override public Money getUnboundedRemainingAmountDue() {
    return MoneyMath.subtract(order.getAmountDue(), paid());
  }

  @Override public Money getTotal() {
    // The total adds every tip, the payment's and its tenders', to the order's amount due.
    return MoneyMath.sum(order.getAmountDue(), getTip());
  }

  /** The tip set on the payment, and those that came with its tenders. */
  @Override public Money getTip() {
    Money total = tip;
    for (BaseTender tender : tenders) {
      // Tenders without a tip are skipped, not counted as zero.
      if (tender.getTip() != null) total = MoneyMath.sum(total, tender.getTip());
    }
    return total;
  }

  @Override public boolean isSingleTender() {
    return !splitTender;
  }

  /** The bill is only on this device until the server gives it its id. */
  @Override public boolean isLocalPayment() {
    return billId.server_id == null;
  }

  @Override public String getReceiptNumber() {
    // For a client id beginning "3f2a9c", the receipt number is "3F2A"; Locale.US keeps the
    // upper-casing the same on every device locale.
    return billId.client_id.substring(0, 4).toUpperCase(Locale.US);
  }

  @Override public String getCurrentReceiptNumber() {
    return getReceiptNumber();
  }

  @Override public Money getPostAuthDiscountedAmount() {
    return null;
  }

  /** The card of the card tender being taken; null when the tender is not a card's. */
  @Override @Nullable public Card getCard() {
    BaseTender tender = hasLastAddedTender() ? requireLastAddedTender() : null;
    // Null both before any tender and when the last one is not a RealCardTender.
    return tender instanceof RealCardTender ? ((RealCardTender) tender).getCard() : null;
  }

  @Override @Nullable public String getAuthorizationCode() {
    BaseTender tender = hasLastAddedTender() ? requireLastAddedTender() : null;
    return tender instanceof RealCardTender ? ((RealCardTender) tender).getAuthorizationCode() : null;
  }

  @Override public boolean hasLastAddedTender() {
    return !tenders.isEmpty();
  }

  @Override public BaseTender requireLastAddedTender() {
    if (tenders.isEmpty()) throw new IllegalStateException("No tender was added");
    return tenders.get(tenders.size() - 1);
  }

  @Override public void enqueueReceiptIfComplete(BaseTender tender) {
    // Completeness is judged by the tenders added so far, so a tender asking before the bill is
    // paid waits for a later addTender.
    if (isComplete()) {
      enqueueReceipt(tender);
    } else {
      receiptsWaitingForCompletion.add(tender);
    }
  }

  private void enqueueReceipt(BaseTender tender) {
    // A tender without a destination gets no task, even when it came from the waiting list.
    if (tender.getReceiptDestination() != null) {
      queue.add(new SendReceiptTask(billId, tender.getIdPair(), tender.getReceiptDestination()));
    }
  }

  @Override public String getReceiptTenderName(Res res) {
    return requireLastAddedTender().getReceiptTenderName(res);
  }

  /** None of this payment's tenders asks for an agreement other than a card issuer's. */
  @Override public boolean hasRequiresAgreementTenderInFlight() {
    return false;
  }

  @Override public boolean hasRequiresCardAgreementTenderInFlight() {
    // Only the tender added last is checked; earlier tenders do not count.
    return hasLastAddedTender() && requireLastAddedTender() instanceof RequiresCardAgreement;
  }

  @Override public boolean hasHouseAccountCardTenderInFlight() {
    return false;
  }

  @Override public String getSignaturePrompt() {
    return null;
  }

  /** The buyer's signature; null until they signed. */
  @Nullable public String getVectorSignature() {
    return vectorSignature;
  }

  @Override public void setVectorSignature(@Nullable String signature) {
    vectorSignature = signature;
  }

  @Override public List<TipOption> getTipOptions() {
    return Collections.emptyList();
  }

  @Override public Money getCustomTipMaxMoney() {
    return null;
  }

  @Override public boolean askForTip() {
    // Asking for a tip follows the tip settings alone, while no tip options are offered and there
    // is no custom tip limit.
    return tipSettings.isEnabled();
  }

  @Override public boolean useSeparateTippingScreen() {
    return false;
  }

  @Override public boolean tipOnPrintedReceipt() {
    return false;
  }

  @Override public void setTip(@Nullable Money tip, @Nullable Percentage percentage) {
    // A null tip resets the payment's own tip to zero; the percentage is not kept.
    this.tip = tip == null ? zero() : tip;
  }

  @Override public Contact getCustomerContact() {
    return customerContact;
  }

  @Override public Cart.FeatureDetails.BuyerInfo getCustomerSummary() {
    return customerSummary;
  }

  @Override public String getCustomerId() {
    return customerContact == null ? null : customerContact.contact_token;
  }

  @Override public boolean hasCustomer() {
    return customerContact != null;
  }

  @Override public void setCustomer(Contact contact, Cart.FeatureDetails.BuyerInfo buyerInfo,
      List<Cart.FeatureDetails.InstrumentDetails> instrumentDetails) {
    customerContact = contact;
    customerSummary = buyerInfo;
    // Emits after both fields are set, so subscribers read the new customer; it emits even when
    // the same contact is set again, and instrumentDetails is not stored.
    customerChanged.accept(Unit.INSTANCE);
  }
}
