package com.squareup.container.layer;

import com.squareup.applet.legacy.LegacyApplet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the key of an applet's master screen: on an overview layout it is shown beside a detail
 * screen, at first the {@link LegacyApplet#getInitialDetailScreen} of its {@link #applet}.
 */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Master {
  Class<? extends LegacyApplet> applet();
}
