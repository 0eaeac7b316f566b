/*
 * Supplies RealPaymentEngineViewBuilder instances, each built around a PinPadViewBuilder taken
 * from the single stored provider on every get() call.
 */
package com.squareup.checkoutflow.core.paymentengineui;

import com.squareup.pinpad.dialog.PinPadViewBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPaymentEngineViewBuilder_Factory implements Factory<RealPaymentEngineViewBuilder> {
  /**
   * Supplies the PinPadViewBuilder passed to each new RealPaymentEngineViewBuilder. It is asked
   * again on every get(), so whether one builder is reused depends on the provider's scope.
   */
  private final Provider<PinPadViewBuilder> pinPadViewFactoryProvider;

  public RealPaymentEngineViewBuilder_Factory(
      Provider<PinPadViewBuilder> pinPadViewFactoryProvider) {
    this.pinPadViewFactoryProvider = pinPadViewFactoryProvider;
  }

  @Override
  public RealPaymentEngineViewBuilder get() {
    return newInstance(pinPadViewFactoryProvider.get());
  }

  public static RealPaymentEngineViewBuilder_Factory create(
      Provider<PinPadViewBuilder> pinPadViewFactoryProvider) {
    return new RealPaymentEngineViewBuilder_Factory(pinPadViewFactoryProvider);
  }

  public static RealPaymentEngineViewBuilder newInstance(PinPadViewBuilder pinPadViewFactory) {
    return new RealPaymentEngineViewBuilder(pinPadViewFactory);
  }
}
