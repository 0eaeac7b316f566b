package com.squareup.ui;

import com.squareup.container.ContainerTreeKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import shadow.mortar.MortarScope;

/**
 * Names the Dagger component of a key's scope: the parent scope's component returns it from a
 * method without parameters (see {@link ContainerTreeKey#createComponent}).
 */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface WithComponent {
  Class<?> value();

  /** The component of a key's scope is made by a {@link Factory} instead. */
  @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
  @interface FromFactory {
    Class<? extends Factory> value();
  }

  /** Makes the component of {@code treeKey}'s scope from its parent scope. */
  interface Factory {
    Object create(MortarScope parentScope, ContainerTreeKey treeKey);
  }
}
