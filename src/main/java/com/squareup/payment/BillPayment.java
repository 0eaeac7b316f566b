package com.squareup.payment;

import com.squareup.checkoutflow.settings.tip.TipSettings;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.common.Money;
import com.squareup.util.Res;

import shadow.com.squareup.Card;

/**
 * A payment of a bill by one or more tenders.
 */
public interface BillPayment extends Payment {
  /** What is still to pay, never less than nothing. */
  Money getRemainingAmountDue();

  /** What is still to pay; negative when the tenders give more than is due, such as cash change. */
  Money getUnboundedRemainingAmountDue();

  /** The bill's total, tip included. */
  Money getTotal();

  Money getTip();

  /** Whether one tender pays the whole bill. */
  boolean isSingleTender();

  /** Whether the bill is only on this device so far (taken offline). */
  boolean isLocalPayment();

  String getReceiptNumber();

  /** The receipt number of the tender being taken. */
  String getCurrentReceiptNumber();

  /** What the buyer saves by a discount that the card earned after authorization; null for none. */
  Money getPostAuthDiscountedAmount();

  /** The card of the card tender being taken; null when the tender is not a card's. */
  Card getCard();

  /** Adds [tender], which becomes the tender being taken. */
  void addTender(BaseTender tender);

  boolean hasLastAddedTender();

  /** The tender added last; throws when there is none. */
  BaseTender requireLastAddedTender();

  /** Sends the tender's receipt once the whole bill is paid. */
  void enqueueReceiptIfComplete(BaseTender tender);

  String getReceiptTenderName(Res res);

  /** Whether the tender being taken needs the buyer's agreement (not a card issuer's). */
  boolean hasRequiresAgreementTenderInFlight();

  /** Whether the tender being taken is a card tender that needs the card issuer's agreement. */
  boolean hasRequiresCardAgreementTenderInFlight();

  /** What the buyer is asked to sign for; null for the default prompt. */
  String getSignaturePrompt();

  /** Whether the tender being taken is a house account's card tender. */
  boolean hasHouseAccountCardTenderInFlight();

  /** Makes the bill payments of a sale. */
  interface Factory {
    /** A payment of [order], tipped as [tipSettings] say, in one tender or split in several. */
    BillPayment create(Order order, TipSettings tipSettings, boolean splitTender);
  }
}
