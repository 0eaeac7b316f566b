package com.squareup.checkout;

import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.common.Money;

/**
 * A tax that a cart's items and surcharges may carry.
 */
public final class Tax {
  public final String id;

  public Tax(String id) {
    this.id = id;
  }

  /**
   * This tax as a fee line of a bill: applied to {@code appliedToMoney}, which comes to
   * {@code afterApplicationTotalMoney} with the tax, {@code appliedMoney} being the tax itself.
   */
  public FeeLineItem buildFeeLineItem(Money appliedToMoney, Money afterApplicationTotalMoney,
      Money appliedMoney) {
    return new FeeLineItem.Builder()
        .amounts(new FeeLineItem.Amounts.Builder()
            .applied_to_money(appliedToMoney)
            .after_application_total_money(afterApplicationTotalMoney)
            .applied_money(appliedMoney)
            .build())
        .build();
  }
}
