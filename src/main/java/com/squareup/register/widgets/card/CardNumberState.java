package com.squareup.register.widgets.card;

/** How far a card number that is being keyed in has come. */
public enum CardNumberState {
  EMPTY,
  VALID
}
