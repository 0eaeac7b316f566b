package com.squareup.payment;

import androidx.annotation.Nullable;

import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.ui.model.resources.TextModel;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * For showing receipt options and printing receipts.
 */
public abstract class PaymentReceipt {

  protected final CharSequence ticketName;

  /**
   * Factory interface for creating {@link PaymentReceipt} implementations.
   */
  public interface Factory {
    PaymentReceipt createVoidReceipt();

    PaymentReceipt createTenderReceipt(
        @Nullable Obfuscated defaultEmail,
        @Nullable Obfuscated defaultSms);
  }

  protected final @Nullable Obfuscated defaultEmail;
  protected final @Nullable Obfuscated defaultSms;
  protected final @Nullable Payment payment;

  /**
   * Not all payments contain an Order instance, but for those that do, this
   * represents a snapshot of the order's state taken when the receipt was created.
   */
  protected OrderSnapshot orderSnapshot;

  /**
   * The display name of the corresponding Order instance, if any, or otherwise the same value as
   * the display name of the Cart/Payment.
   */
  protected String orderDisplayName;

  /**
   * Builder for a {@link PaymentReceipt}
   */
  public static class Builder {
    private @Nullable Obfuscated defaultEmail;
    private @Nullable Obfuscated defaultSms;
    private @Nullable Payment payment;
    private CharSequence ticketName;
    private @Nullable OrderSnapshot orderSnapshot;
    private @Nullable String orderDisplayName;

    public Builder defaultEmail(@Nullable Obfuscated defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public Builder defaultSms(@Nullable Obfuscated defaultSms) {
      this.defaultSms = defaultSms;
      return this;
    }

    public Builder payment(@Nullable Payment payment) {
      this.payment = payment;
      return this;
    }

    public Builder ticketName(CharSequence ticketName) {
      this.ticketName = ticketName;
      return this;
    }

    public Builder orderSnapshot(@Nullable OrderSnapshot orderSnapshot) {
      this.orderSnapshot = orderSnapshot;
      return this;
    }

    public Builder orderDisplayName(@Nullable String orderDisplayName) {
      this.orderDisplayName = orderDisplayName;
      return this;
    }

    /**
     * Tender and no-tender receipts can be built only within this package; void receipts can be
     * built anywhere.
     */
    TenderReceipt buildTenderReceipt() {
      return new TenderReceipt(this);
    }

    NoTenderReceipt buildNoTenderReceipt() {
      return new NoTenderReceipt(this);
    }

    public PaymentReceipt buildVoidReceipt() {
      return new VoidReceipt(this);
    }
  }

  /**
   * Private, so only the receipt types nested here can extend this class.
   */
  private PaymentReceipt(Builder builder) {
    this.defaultEmail = builder.defaultEmail;
    this.defaultSms = builder.defaultSms;
    this.payment = builder.payment;
    this.ticketName = builder.ticketName;
    this.orderSnapshot = builder.orderSnapshot;
    this.orderDisplayName = builder.orderDisplayName;
  }

  /**
   * Returns true if an email receipt is auto-requested. Returns false otherwise.
   */
  public boolean hasDefaultEmail() {
    return defaultEmail != null;
  }

  /**
   * Returns true if an SMS receipt is auto-requested. Returns false otherwise.
   */
  public boolean hasDefaultSms() {
    return defaultSms != null;
  }

  /**
   * True if an SMS or Email receipt is auto-requested. Returns false otherwise.
   */
  public boolean hasDefaultContact() {
    return hasDefaultEmail() || hasDefaultSms();
  }

  /** {@link Obfuscated} email address. */
  public Obfuscated getDefaultEmail() {
    return defaultEmail;
  }

  /** @see Payment */
  public Payment getPayment() {
    return payment;
  }

  /** Returns true if the payment is complete. */
  public boolean paymentComplete() {
    // Throws NullPointerException when the receipt was built without a payment; a void receipt
    // takes whatever cart.getPayment() returns.
    return payment.isComplete();
  }

  /** Returns payments as returns change if they are returning change. Returns null otherwise. */
  public BaseTender.ReturnsChange asReturnsChange() {
    // Null when payment is null or is not a ReturnsChange; TenderReceipt overrides this to test
    // its tender instead.
    return payment instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) payment : null;
  }

  /** Returns a {@link Obfuscated} phone number. */
  public Obfuscated getDefaultSms() {
    return defaultSms;
  }

  /** Returns a ticketName string for the receipt. */
  public CharSequence getTicketName() {
    return ticketName;
  }

  /**
   * Returns a snapshot of the {@link Order} object taken when the receipt was created.
   * Returns null for payments that do not have an associated {@link Order}.
   */
  @Nullable public OrderSnapshot getOrderSnapshot() {
    return orderSnapshot;
  }

  /**
   * Returns display name of the corresponding {@link OrderSnapshot} instance, if any, or
   * otherwise the same value as the display name of the Cart/Payment.
   */
  @Nullable public String getOrderDisplayName() {
    return orderDisplayName;
  }

  /**
   * Declines the receipt for TenderReceipt instances.
   */
  public abstract void decline();

  /**
   * Issues receipt to the default phone number for TenderReceipt instances.
   */
  public abstract void smsDefault();

  /**
   * Issues receipt to the given phone number for TenderReceipt instances.
   */
  public abstract void sms(String phone);

  /**
   * Issues receipt to the default email address for TenderReceipt instances.
   */
  public abstract void emailDefault();

  /**
   * Issues receipt to the given email address for TenderReceipt instances.
   */
  public abstract void email(String email);

  /**
   * True for a {@link TenderReceipt} whose last tender is a {@link BaseCardTender} and whose
   * payment has a card. False for all others.
   */
  public boolean isCard() {
    return false;
  }

  /**
   * Tells whether or not the receipt supports automatic receipt printing.
   */
  public boolean canAutoPrintReceipt() {
    return true;
  }

  /**
   * No-op here; only TenderReceipt forwards the locale to its tender.
   */
  public void updateBuyerLanguage(Locale locale) {
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public Money getRemainingBalance() {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public Money getRemainingAmountDue() {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public TextModel<CharSequence> getRemainingBalanceText() {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public String getRemainingBalanceText(Res res) {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public String getRemainingBalanceTextForHud() {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public Money getTenderAmount() {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public IdPair getTenderIdPair() {
    return null;
  }

  /** For {@link TenderReceipt}s only. @see {@link com.squareup.payment.tender.BaseTender} */
  @Nullable public Tender.Type getTenderType() {
    return null;
  }

  public boolean isReceiptDeferred() {
    return false;
  }

  /**
   * Precondition: a default email must be present, as hasDefaultEmail() reports; otherwise
   * Preconditions.nonNull fails.
   */
  protected final String defaultEmailId() {
    Obfuscated email = Preconditions.nonNull(getDefaultEmail(), "defaultEmail");
    return email.getId();
  }

  /**
   * Precondition: a default SMS must be present, as hasDefaultSms() reports.
   */
  protected final String defaultSmsId() {
    Obfuscated email = Preconditions.nonNull(getDefaultSms(), "defaultSms");
    return email.getId();
  }

  /**
   * Every receipt action is a no-op, so a void receipt can be handed to code that calls decline(),
   * sms() or email() without a type check. Auto-printing stays enabled.
   */
  private static final class VoidReceipt extends PaymentReceipt {

    private VoidReceipt(Builder builder) {
      super(builder);
    }

    @Override public void decline() {
    }

    @Override public void smsDefault() {
    }

    @Override public void sms(String phone) {
    }

    @Override public void emailDefault() {
    }

    @Override public void email(String email) {
    }
  }

  /**
   * Every receipt action throws UnsupportedOperationException and auto-printing is turned off;
   * only code in this package can build one, through the Builder.
   */
  public static class NoTenderReceipt extends PaymentReceipt {
    private NoTenderReceipt(Builder builder) {
      super(builder);
    }

    @Override public void decline() {
      throw new UnsupportedOperationException("decline() should not be called in NoTenderReceipt");
    }

    @Override public void smsDefault() {
      throw new UnsupportedOperationException(
          "smsDefault() should not be called in NoTenderReceipt");
    }

    @Override public void sms(String phone) {
      throw new UnsupportedOperationException("sms() should not be called in NoTenderReceipt");
    }

    @Override public void emailDefault() {
      throw new UnsupportedOperationException(
          "emailDefault() should be called in NoTenderReceipt");
    }

    @Override public void email(String email) {
      throw new UnsupportedOperationException("email() should not be called in NoTenderReceipt");
    }

    @Override public boolean canAutoPrintReceipt() {
      return false;
    }
  }

  /**
   * A receipt with an associated {@link com.squareup.payment.tender.BaseTender}.
   */
  public static final class TenderReceipt extends PaymentReceipt {
    /**
     * Same object as the superclass payment field, held here as BillPayment so the bill calls need
     * no cast.
     */
    private final BillPayment payment;
    private final BaseTender tender;

    private TenderReceipt(Builder builder) {
      super(builder);
      // Requires builder.payment to be a BillPayment: any other type fails here with
      // ClassCastException, and null gets past the cast but fails on the next line. RealFactory
      // passes cart.requireBillPayment().
      this.payment = (BillPayment) builder.payment;
      // The tender is fixed when the receipt is built; a tender added to the payment later is not
      // the one this receipt declines, sends or reports on.
      this.tender = payment.requireLastAddedTender();
    }

    /**
     * Each receipt action records the choice on the tender first and only then calls
     * enqueueReceiptIfComplete, so the enqueue sees the choice already set.
     */
    @Override public void decline() {
      tender.declineReceipt();
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void smsDefault() {
      // Fails through defaultSmsId() when no default SMS was given; guard with hasDefaultSms().
      tender.smsReceiptById(defaultSmsId());
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void sms(String phone) {
      // A blank phone number fails the precondition before it reaches the tender, so nothing is
      // recorded or enqueued.
      tender.smsReceipt(Preconditions.nonBlank(phone, "phone"));
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void emailDefault() {
      // Fails through defaultEmailId() when no default email was given; guard with
      // hasDefaultEmail().
      tender.emailReceiptById(defaultEmailId());
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void email(String email) {
      tender.emailReceipt(Preconditions.nonBlank(email, "email"));
      payment.enqueueReceiptIfComplete(tender);
    }

    /**
     * Tells whether the last added tender is a card tender and the payment has a card.
     */
    @Override public boolean isCard() {
      // Unlike the other methods, this reads the payment's last added tender again on each call
      // instead of using the tender captured at construction.
      return payment.requireLastAddedTender() instanceof BaseCardTender
          && payment.getCard() != null;
    }

    @Override public BaseTender.ReturnsChange asReturnsChange() {
      return tender instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) tender : null;
    }

    @Override public String getRemainingBalanceText(Res res) {
      return tender.getRemainingBalanceTextForReceipt(res);
    }

    @Override public TextModel<CharSequence> getRemainingBalanceText() {
      return tender.getRemainingBalanceTextForReceipt();
    }

    @Override public String getRemainingBalanceTextForHud() {
      return tender.getRemainingBalanceTextForHud();
    }

    @Override public Money getRemainingBalance() {
      return tender.getRemainingBalance();
    }

    /**
     * Null once the payment is complete; only an unfinished payment reports an amount still due.
     */
    @Override public Money getRemainingAmountDue() {
      return payment.isComplete() ? null : payment.getRemainingAmountDue();
    }

    @Override public Money getTenderAmount() {
      return tender.getAmount();
    }

    @Override public IdPair getTenderIdPair() {
      return tender.getIdPair();
    }

    @Override public Tender.Type getTenderType() {
      return tender.getTenderType();
    }

    @Override public void updateBuyerLanguage(Locale locale) {
      tender.setBuyerSelectedLanguage(locale);
    }

    @Override public boolean isReceiptDeferred() {
      return false;
    }
  }

  @SingleIn(LoggedInScope.class)
  public static final class RealFactory implements Factory {
    private final Provider<Transaction> cartProvider;

    @Inject RealFactory(Provider<Transaction> cartProvider) {
      this.cartProvider = cartProvider;
    }

    @Override public PaymentReceipt createVoidReceipt() {
      // The cart is fetched from the provider on each call, so each receipt reflects the cart at
      // the moment it is created.
      Transaction cart = cartProvider.get();
      // A void receipt gets no default contacts, order snapshot or order display name, so
      // hasDefaultContact() is false and both order getters return null.
      return new Builder()
          .payment(cart.getPayment())
          .ticketName(cart.getDisplayName())
          .buildVoidReceipt();
    }

    @Override public PaymentReceipt createTenderReceipt(
        @Nullable Obfuscated defaultEmail,
        @Nullable Obfuscated defaultSms) {
      Transaction cart = cartProvider.get();
      // Null when the cart has no order.
      OrderSnapshot orderSnapshot = getSnapshotOfOrder(cart.getOrder());
      // The order display name uses the defaulting variant, while ticketName below takes
      // cart.getDisplayName() as is.
      String displayName = cart.getDisplayNameOrDefault();
      return new Builder()
          .defaultEmail(defaultEmail)
          .defaultSms(defaultSms)
          .payment(cart.requireBillPayment())
          .ticketName(cart.getDisplayName())
          .orderSnapshot(orderSnapshot)
          .orderDisplayName(displayName)
          .buildTenderReceipt();
    }

    private OrderSnapshot getSnapshotOfOrder(@Nullable Order order) {
      if (order == null) {
        return null;
      }
      // An order that is already an OrderSnapshot is reused instead of being snapshotted again.
      return order instanceof OrderSnapshot
          ? (OrderSnapshot) order
          : order.snapshot();
    }
  }

  /**
   * Example output: "VoidReceipt (defaultEmail=null, defaultSms=null)"; an absent contact prints
   * as the text null.
   */
  @Override public String toString() {
    final String defaultEmailValue = defaultEmail == null ? "null" : defaultEmail.getValue();
    final String defaultSmsValue = defaultSms == null ? "null" : defaultSms.getValue();
    return String.format("%s (defaultEmail=%s, defaultSms=%s)", getClass().getSimpleName(),
        defaultEmailValue, defaultSmsValue);
  }
}
