/*
 * Supplies the dependency-free ChooseCardTypeWorkflow; the factory holds no state, so create()
 * returns one shared copy.
 */
package com.squareup.crm.cardonfile.choosetype;

import dagger.internal.Factory;

public final class ChooseCardTypeWorkflow_Factory implements Factory<ChooseCardTypeWorkflow> {
  @Override
  public ChooseCardTypeWorkflow get() {
    return newInstance();
  }

  public static ChooseCardTypeWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCardTypeWorkflow newInstance() {
    return new ChooseCardTypeWorkflow();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: the JVM creates INSTANCE thread-safely on the first create() call.
     */
    private static final ChooseCardTypeWorkflow_Factory INSTANCE = new ChooseCardTypeWorkflow_Factory();
  }
}
