package com.squareup.register.widgets.card;

import com.squareup.Pan;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.CurrencyCode;

import shadow.com.squareup.Card;

/**
 * The rules of a card editor: which numbers, brands, expirations, CVVs and postal codes it takes,
 * and the card it builds from them.
 */
public interface PanValidationStrategy {
  /** The card for a complete, valid number, or null. */
  Card validateAndBuildCard(Pan pan, GiftCards giftCards);

  /** Adds the other fields to a card whose number is valid; null when they are not. */
  Card validateAndContinueBuildingCard(Card previousCard, GiftCards giftCards, String cvv,
      String month, String year, boolean postalCodeRequired);

  Card.Brand getBrand(Pan pan);

  GlyphTypeface.Glyph getDefaultGlyph(CurrencyCode countryCode);

  GlyphTypeface.Glyph getGlyph(Card.Brand brand, CurrencyCode countryCode);

  boolean panCharacterValid(char c);

  boolean getRestartImeAfterScrubChange();

  CardNumberState determineCardNumberState(Pan pan, Card.Brand brand, boolean countryIsUS);

  boolean cvvValid(String cvv, Card.Brand brand);

  boolean expirationValid(String expiration);

  /** The {@link android.text.InputType} of the number field. */
  int getInputType();

  boolean isMaximumLength(Card.Brand brand, int length);

  boolean postalValid(boolean countryIsUS, String postalCode);

  /** Whether only the number is asked for. */
  boolean validateOnlyPan();
}
