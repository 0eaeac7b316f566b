/*
 * Supplies NoOpDynamicPaperGeometryProvider instances for dependency injection: get and
 * newInstance each build a new provider with its no-argument constructor, while create hands out
 * one shared factory held in a lazily loaded holder class.
 */
package com.squareup.printers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoOpDynamicPaperGeometryProvider_Factory implements Factory<NoOpDynamicPaperGeometryProvider> {
  @Override
  public NoOpDynamicPaperGeometryProvider get() {
    return newInstance();
  }

  public static NoOpDynamicPaperGeometryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpDynamicPaperGeometryProvider newInstance() {
    return new NoOpDynamicPaperGeometryProvider();
  }

  private static final class InstanceHolder {
    private static final NoOpDynamicPaperGeometryProvider_Factory INSTANCE = new NoOpDynamicPaperGeometryProvider_Factory();
  }
}
