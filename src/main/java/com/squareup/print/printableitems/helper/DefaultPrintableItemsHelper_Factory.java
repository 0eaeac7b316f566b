/*
 * Supplies DefaultPrintableItemsHelper, which has no dependencies; create returns one shared
 * factory while get builds a new helper each call.
 */
package com.squareup.print.printableitems.helper;

import dagger.internal.Factory;

public final class DefaultPrintableItemsHelper_Factory implements Factory<DefaultPrintableItemsHelper> {
  @Override
  public DefaultPrintableItemsHelper get() {
    return newInstance();
  }

  public static DefaultPrintableItemsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPrintableItemsHelper newInstance() {
    return new DefaultPrintableItemsHelper();
  }

  /**
   * JVM class initialization creates INSTANCE only on first create() call.
   */
  private static final class InstanceHolder {
    private static final DefaultPrintableItemsHelper_Factory INSTANCE = new DefaultPrintableItemsHelper_Factory();
  }
}
