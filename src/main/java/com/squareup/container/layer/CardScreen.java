package com.squareup.container.layer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a key whose screen is shown as a card over the screens below it. */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface CardScreen {
}
