package com.squareup.analytics;

/** The register's named taps; {@link #getName()} is the logged name. */
public enum RegisterTapName {
  PAYMENT_FLOW_CASH_TENDER_SELECTED("Payment Flow: Cash Tender Selected"),
  PAYMENT_FLOW_OTHER_TENDER_SELECTED("Payment Flow: Other Tender Selected"),
  RECEIPT_SELECTION_EMAIL("Receipt Selection: Email");

  private final String name;

  RegisterTapName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
