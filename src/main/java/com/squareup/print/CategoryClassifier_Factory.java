/*
 * Builds CategoryClassifier objects by reading Features from the wrapped Provider on each get and
 * passing it to newInstance. create returns a new factory for every call.
 */
package com.squareup.print;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryClassifier_Factory implements Factory<CategoryClassifier> {
  private final Provider<Features> featuresProvider;

  public CategoryClassifier_Factory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CategoryClassifier get() {
    return newInstance(featuresProvider.get());
  }

  public static CategoryClassifier_Factory create(Provider<Features> featuresProvider) {
    return new CategoryClassifier_Factory(featuresProvider);
  }

  public static CategoryClassifier newInstance(Features features) {
    return new CategoryClassifier(features);
  }
}
