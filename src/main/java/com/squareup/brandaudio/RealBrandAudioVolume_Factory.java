/*
 * Supplies RealBrandAudioVolume instances for dependency injection. get() pulls an AudioManager
 * and a BrandAudioVolumeAdjustment from the stored providers and passes both to newInstance, which
 * calls the constructor. create only wraps the providers, and newInstance lets callers that
 * already hold both values skip the providers entirely.
 */
package com.squareup.brandaudio;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBrandAudioVolume_Factory implements Factory<RealBrandAudioVolume> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<BrandAudioVolumeAdjustment> brandAudioVolumeAdjustmentProvider;

  public RealBrandAudioVolume_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<BrandAudioVolumeAdjustment> brandAudioVolumeAdjustmentProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.brandAudioVolumeAdjustmentProvider = brandAudioVolumeAdjustmentProvider;
  }

  @Override
  public RealBrandAudioVolume get() {
    // Both providers are asked again on every call, so whether the dependencies are shared across
    // instances depends on how those providers scope them.
    return newInstance(audioManagerProvider.get(), brandAudioVolumeAdjustmentProvider.get());
  }

  public static RealBrandAudioVolume_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<BrandAudioVolumeAdjustment> brandAudioVolumeAdjustmentProvider) {
    return new RealBrandAudioVolume_Factory(audioManagerProvider, brandAudioVolumeAdjustmentProvider);
  }

  public static RealBrandAudioVolume newInstance(AudioManager audioManager,
      BrandAudioVolumeAdjustment brandAudioVolumeAdjustment) {
    return new RealBrandAudioVolume(audioManager, brandAudioVolumeAdjustment);
  }
}
