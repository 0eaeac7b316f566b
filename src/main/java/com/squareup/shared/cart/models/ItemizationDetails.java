/*
 * Holds an itemization's ids, catalog links, quantity, unit price and time added, all set once in
 * the constructor. It reaches the candidate search through SourceCandidateDetails, where
 * SourceCandidate reads its ids, quantity and tiebreakers, and TimeDetails reads its added time.
 * Whether it is custom or a gift card is worked out from the variation id rather than stored.
 */
package com.squareup.shared.cart.models;

import com.squareup.shared.cart.search.SourceCandidateDetails;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

/**
 * An itemization of a cart, as the pricing engine reads it. An itemization without a variation
 * is a custom amount, or a gift card.
 */
public final class ItemizationDetails implements SourceCandidateDetails {
  private final ClientServerIds clientServerIds;
  private final String itemId;
  private final String variationId;
  private final String categoryId;
  private final Set<String> additionalCategories;
  private final BigDecimal quantity;
  private final MonetaryAmount unitPrice;
  private final Date addedAt;
  private final boolean giftCard;

  public ItemizationDetails(ClientServerIds clientServerIds, String itemId, String variationId,
      String categoryId, Set<String> additionalCategories, BigDecimal quantity,
      MonetaryAmount unitPrice, Date addedAt, boolean giftCard) {
    this.clientServerIds = clientServerIds;
    this.itemId = itemId;
    this.variationId = variationId;
    this.categoryId = categoryId;
    this.additionalCategories = additionalCategories;
    this.quantity = quantity;
    this.unitPrice = unitPrice;
    this.addedAt = addedAt;
    this.giftCard = giftCard;
  }

  @Override public ClientServerIds getClientServerIds() {
    return clientServerIds;
  }

  public String getItemID() {
    return itemId;
  }

  public String getVariationID() {
    return variationId;
  }

  public String getCategoryID() {
    return categoryId;
  }

  public Set<String> getAdditionalCategories() {
    return additionalCategories;
  }

  @Override public BigDecimal getQuantity() {
    return quantity;
  }

  @Override public MonetaryAmount getUnitPrice() {
    return unitPrice;
  }

  public Date getAddedAt() {
    return addedAt;
  }

  /**
   * Custom and gift card both need a null variation and are exclusive; an itemization with a
   * variation is neither, whatever giftCard holds.
   */
  @Override public boolean isCustom() {
    return variationId == null && !giftCard;
  }

  @Override public boolean isGiftCard() {
    return variationId == null && giftCard;
  }

  /**
   * Joins item id, variation id (null counts as empty) and the ids' toString, so lines with equal
   * item and variation still sort apart; e.g. item "A", no variation, ids c1/s1 gives
   * "AClientServerIds{c1, s1}".
   */
  @Override public String getTiebreakers() {
    return (itemId == null ? "" : itemId) + (variationId == null ? "" : variationId)
        + clientServerIds;
  }
}
