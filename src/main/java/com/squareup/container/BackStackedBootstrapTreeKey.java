package com.squareup.container;

/** A {@link BootstrapTreeKey} that is pushed onto the back stack, over the screens below it. */
public abstract class BackStackedBootstrapTreeKey extends BootstrapTreeKey {
}
