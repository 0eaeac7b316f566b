/*
 * Read-only view of one itemization that a source offers to cart search: its ids, quantity, unit
 * price, kind flags and a tiebreakers string.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.MonetaryAmount;
import java.math.BigDecimal;

/**
 * The itemization that a {@link Source} offers.
 */
public interface SourceCandidateDetails {
  ClientServerIds getClientServerIds();

  BigDecimal getQuantity();

  MonetaryAmount getUnitPrice();

  boolean isCustom();

  boolean isGiftCard();

  String getTiebreakers();
}
