package com.squareup.container;

import shadow.mortar.MortarScope;

/**
 * A key that starts a workflow. Its parent key's scope holds the workflow's runner; once its own
 * scope is built, {@link #doRegister} starts the runner, whose screens then take the key's place
 * in the history (see {@link Flows#pushLayeredStack}).
 */
public abstract class BootstrapTreeKey extends ContainerTreeKey implements RegistersInScope {
  @Override public abstract Object getParentKey();

  @Override public final void register(MortarScope scope) {
    doRegister(scope);
  }

  protected abstract void doRegister(MortarScope scope);
}
