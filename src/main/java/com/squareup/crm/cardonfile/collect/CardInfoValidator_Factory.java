/*
 * Supplies CardInfoValidator to Dagger from providers of ExpirationHelper, GiftCards and Features.
 * The constructor or create() stores the providers. get() resolves them in that order and passes
 * the results to newInstance(), which calls the CardInfoValidator constructor.
 */
package com.squareup.crm.cardonfile.collect;

import com.squareup.card.ExpirationHelper;
import com.squareup.giftcard.GiftCards;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoValidator_Factory implements Factory<CardInfoValidator> {
  private final Provider<ExpirationHelper> expirationHelperProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<Features> featuresProvider;

  public CardInfoValidator_Factory(
      Provider<ExpirationHelper> expirationHelperProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<Features> featuresProvider) {
    this.expirationHelperProvider = expirationHelperProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CardInfoValidator get() {
    // If a provider throws, the call stops before the later providers are asked and no validator
    // is built. Otherwise each call yields a new validator.
    return newInstance(expirationHelperProvider.get(), giftCardsProvider.get(), featuresProvider.get());
  }

  public static CardInfoValidator_Factory create(
      Provider<ExpirationHelper> expirationHelperProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<Features> featuresProvider) {
    return new CardInfoValidator_Factory(expirationHelperProvider, giftCardsProvider, featuresProvider);
  }

  /**
   * Lets callers build a validator from ready collaborators without going through providers.
   */
  public static CardInfoValidator newInstance(ExpirationHelper expirationHelper,
      GiftCards giftCards, Features features) {
    return new CardInfoValidator(expirationHelper, giftCards, features);
  }
}
