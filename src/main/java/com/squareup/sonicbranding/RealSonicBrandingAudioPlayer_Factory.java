/*
 * Builds RealSonicBrandingAudioPlayer instances for Dagger's Factory interface from four
 * providers: the single-play brand audio player, analytics, payment sound settings and feature
 * flags. The constructor and create() only keep the providers. Each get() asks every provider for
 * a value and passes the four results to newInstance, which calls the player's constructor.
 */
package com.squareup.sonicbranding;

import com.squareup.brandaudio.PaymentSoundSettings;
import com.squareup.brandaudio.SinglePlayBrandAudioPlayer;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSonicBrandingAudioPlayer_Factory implements Factory<RealSonicBrandingAudioPlayer> {
  private final Provider<SinglePlayBrandAudioPlayer> brandingAudioPlayerProvider;

  private final Provider<SonicBrandingAudioPlayerAnalytics> analyticsProvider;

  private final Provider<PaymentSoundSettings> paymentSoundSettingsProvider;

  private final Provider<Features> featuresProvider;

  public RealSonicBrandingAudioPlayer_Factory(
      Provider<SinglePlayBrandAudioPlayer> brandingAudioPlayerProvider,
      Provider<SonicBrandingAudioPlayerAnalytics> analyticsProvider,
      Provider<PaymentSoundSettings> paymentSoundSettingsProvider,
      Provider<Features> featuresProvider) {
    this.brandingAudioPlayerProvider = brandingAudioPlayerProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentSoundSettingsProvider = paymentSoundSettingsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealSonicBrandingAudioPlayer get() {
    // The providers are asked again on every call, so each call builds a new player. Whether
    // players share their dependencies depends on how each provider is scoped, because the factory
    // caches nothing.
    return newInstance(brandingAudioPlayerProvider.get(), analyticsProvider.get(), paymentSoundSettingsProvider.get(), featuresProvider.get());
  }

  /**
   * Works the same as the public constructor and returns a new factory on every call.
   */
  public static RealSonicBrandingAudioPlayer_Factory create(
      Provider<SinglePlayBrandAudioPlayer> brandingAudioPlayerProvider,
      Provider<SonicBrandingAudioPlayerAnalytics> analyticsProvider,
      Provider<PaymentSoundSettings> paymentSoundSettingsProvider,
      Provider<Features> featuresProvider) {
    return new RealSonicBrandingAudioPlayer_Factory(brandingAudioPlayerProvider, analyticsProvider, paymentSoundSettingsProvider, featuresProvider);
  }

  /**
   * Builds a player from values the caller already holds, without any providers. The argument
   * order must match both get() and the player's constructor.
   */
  public static RealSonicBrandingAudioPlayer newInstance(
      SinglePlayBrandAudioPlayer brandingAudioPlayer,
      SonicBrandingAudioPlayerAnalytics analytics,
      PaymentSoundSettings paymentSoundSettings, Features features) {
    return new RealSonicBrandingAudioPlayer(brandingAudioPlayer, analytics, paymentSoundSettings, features);
  }
}
