/*
 * Validates manually typed card numbers for imported third-party gift cards, allowing letters and
 * digits up to 255 characters. A PAN is accepted when the brand from getBrand passes its length
 * and Luhn-if-required checks, or when GiftCards recognizes it as an imported third-party gift
 * card. The built card is always manual. CVV, expiration and postal checks always pass, and the
 * second building step sets a fixed expiration.
 */
package com.squareup.register.widgets.card;

import android.text.InputType;

import com.squareup.Pan;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.ProtoGlyphs;

import shadow.com.squareup.Card;
import shadow.com.squareup.CardBrandGuesser;

/**
 * A {@link PanValidationStrategy} for imported third party gift cards.
 */
public class ImportedThirdPartyGiftCardPanValidationStrategy implements PanValidationStrategy {

  /**
   * isMaximumLength compares by equality, so a length of 254 reports false and 255 reports true.
   */
  private final int MAX_THIRD_PARTY_GIFT_CARD_LENGTH = 255;

  private final boolean restartImeAfterScrubChange;

  ImportedThirdPartyGiftCardPanValidationStrategy(boolean restartImeAfterScrubChange) {
    this.restartImeAfterScrubChange = restartImeAfterScrubChange;
  }

  @Override public Card validateAndBuildCard(Pan pan, GiftCards giftCards) {
    Card.Brand brand = getBrand(pan);
    // getBrand yields only SQUARE_GIFT_CARD_V2 or UNKNOWN, so the first clause applies that
    // brand's rules; the imported-PAN check is an independent second path.
    if ((brand.isValidNumberLength(pan.length()) && brand.validateLuhnIfRequired(pan))
        || giftCards.isValidImportedThirdPartyGiftCardPan(pan)) {
      // A PAN recognized as imported is branded SQUARE_GIFT_CARD_V2 even when the guess gave
      // UNKNOWN.
      return new Card.Builder()
          .pan(pan)
          .brand(giftCards.isValidImportedThirdPartyGiftCardPan(pan) ?
              Card.Brand.SQUARE_GIFT_CARD_V2 : brand)
          .inputType(Card.InputType.MANUAL)
          .build();
    }
    return null;
  }

  @Override public Card.Brand getBrand(Pan pan) {
    return CardBrandGuesser.guessBrand(pan) == Card.Brand.SQUARE_GIFT_CARD_V2 ?
        Card.Brand.SQUARE_GIFT_CARD_V2 : Card.Brand.UNKNOWN;
  }

  @Override public GlyphTypeface.Glyph getDefaultGlyph(CurrencyCode countryCode) {
    return ProtoGlyphs.card(Card.Brand.SQUARE_GIFT_CARD_V2, countryCode);
  }

  @Override
  public Card validateAndContinueBuildingCard(Card previousCard, GiftCards giftCards, String cvv,
      String month, String year, boolean postalCodeRequired) {
    if (previousCard.getBrand() == Card.Brand.SQUARE_GIFT_CARD_V2
        || giftCards.isValidImportedThirdPartyGiftCardPan(previousCard.getPan())) {
      // The cvv, month, year and postal arguments are ignored, and every card accepted here gets
      // expiration 12/99.
      return new Card.Builder()
          .pan(previousCard.getPan())
          .brand(previousCard.getBrand())
          .expirationMonth("12")
          .expirationYear("99")
          .inputType(Card.InputType.MANUAL)
          .build();
    }
    return null;
  }

  @Override public GlyphTypeface.Glyph getGlyph(Card.Brand brand, CurrencyCode countryCode) {
    return ProtoGlyphs.card(Card.Brand.SQUARE_GIFT_CARD_V2, countryCode);
  }

  @Override public boolean panCharacterValid(char c) {
    return Character.isDigit(c) || Character.isAlphabetic(c);
  }

  @Override public boolean getRestartImeAfterScrubChange() {
    return restartImeAfterScrubChange;
  }

  @Override
  public CardNumberState determineCardNumberState(Pan pan, Card.Brand brand, boolean countryIsUS) {
    // Any non-empty PAN reports VALID, whatever the brand or country.
    return pan.length() == 0 ? CardNumberState.EMPTY : CardNumberState.VALID;
  }

  @Override public boolean cvvValid(String cvv, Card.Brand brand) {
    return true;
  }

  @Override public boolean expirationValid(String expiration) {
    return true;
  }

  @Override public int getInputType() {
    return InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
  }

  @Override public boolean isMaximumLength(Card.Brand brand, int length) {
    return length == MAX_THIRD_PARTY_GIFT_CARD_LENGTH;
  }

  @Override public boolean postalValid(boolean countryIsUS, String postalCode) {
    return true;
  }

  @Override public boolean validateOnlyPan() {
    return true;
  }
}
