package com.squareup.register.widgets.card;

import shadow.com.squareup.Card;

/** Hears what a card editor makes of the card being entered. */
public interface OnCardListener {
  /** A valid number was entered; true when the card is refused (and cleared). */
  boolean onPanValid(Card card, boolean fromSelector);

  /** The number is not valid; {@code warning} tells why, when it is known. */
  void onCardInvalid(Card.PanWarning warning);

  void onCardValid(Card card);

  void onCardChanged(PartialCard card);

  void onChargeCard(Card card);
}
