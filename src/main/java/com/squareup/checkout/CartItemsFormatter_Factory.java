/*
 * Supplies CartItemsFormatter instances through Dagger's Factory contract. The five providers are
 * stored at construction. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the CartItemsFormatter constructor. create() wraps the providers in a
 * factory, so a graph can build it once and call get() whenever it needs a formatter.
 */
package com.squareup.checkout;

import com.squareup.quantity.PerUnitFormatter;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartItemsFormatter_Factory implements Factory<CartItemsFormatter> {
  /**
   * Providers are kept unresolved; nothing is fetched from them until get() runs, so building the
   * factory does no work beyond these assignments.
   */
  private final Provider<Res> resProvider;
  private final Provider<PerUnitFormatter> perUnitFormatterProvider;
  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<Formatter<Discount>> discountFormatterProvider;
  private final Provider<Features> featuresProvider;

  public CartItemsFormatter_Factory(
      Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<Formatter<Discount>> discountFormatterProvider,
      Provider<Features> featuresProvider) {
    this.resProvider = resProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.discountFormatterProvider = discountFormatterProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Builds a fresh formatter on every call, since newInstance always uses new; whether the
   * injected arguments are shared between calls depends on how each provider is bound.
   */
  @Override
  public CartItemsFormatter get() {
    return newInstance(
        resProvider.get(),
        perUnitFormatterProvider.get(),
        durationFormatterProvider.get(),
        discountFormatterProvider.get(),
        featuresProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same providers in the same order.
   */
  public static CartItemsFormatter_Factory create(
      Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<Formatter<Discount>> discountFormatterProvider,
      Provider<Features> featuresProvider) {
    return new CartItemsFormatter_Factory(
        resProvider,
        perUnitFormatterProvider,
        durationFormatterProvider,
        discountFormatterProvider,
        featuresProvider);
  }

  /**
   * Lets callers build a formatter from dependencies they already hold, without providers; get()
   * routes through here, so both paths construct it the same way.
   */
  public static CartItemsFormatter newInstance(
      Res res,
      PerUnitFormatter perUnitFormatter,
      DurationFormatter durationFormatter,
      Formatter<Discount> discountFormatter,
      Features features) {
    return new CartItemsFormatter(
        res, perUnitFormatter, durationFormatter, discountFormatter, features);
  }
}
