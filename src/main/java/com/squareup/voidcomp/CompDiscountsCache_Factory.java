/*
 * Dagger factory that builds a new CompDiscountsCache from the Cogs its provider supplies on each
 * get(). The static newInstance builds one directly from a Cogs value.
 */
package com.squareup.voidcomp;

import com.squareup.cogs.Cogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompDiscountsCache_Factory implements Factory<CompDiscountsCache> {
  private final Provider<Cogs> cogsProvider;

  public CompDiscountsCache_Factory(Provider<Cogs> cogsProvider) {
    this.cogsProvider = cogsProvider;
  }

  @Override
  public CompDiscountsCache get() {
    return newInstance(cogsProvider.get());
  }

  public static CompDiscountsCache_Factory create(Provider<Cogs> cogsProvider) {
    return new CompDiscountsCache_Factory(cogsProvider);
  }

  public static CompDiscountsCache newInstance(Cogs cogs) {
    return new CompDiscountsCache(cogs);
  }
}
