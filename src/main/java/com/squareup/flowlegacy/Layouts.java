package com.squareup.flowlegacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.container.LayoutScreen;

import logcat.LogPriority;
import logcat.LogcatKt;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.coordinators.Coordinators;

/**
 * Utilities for inflating screen layouts directly. These are terrible and you should feel bad
 * about using them.
 *
 * <p>Instead, you should provide a matching {@link CoordinatorProvider} to
 * {@link Coordinators#bind} to your view.
 *
 * @deprecated this class is for migrating only.
 */
@Deprecated public final class Layouts {
  public static View createView(Context context, LayoutScreen screen) {
    // The lambda defers formatting the message until logcat decides to log it.
    LogcatKt.logcat("Layouts", LogPriority.DEBUG,
        () -> String.format("Miserable hacky inflation of %s", screen));
    LayoutInflater layoutInflater = LayoutInflater.from(context).cloneInContext(context);
    // With a null parent, the layout root's own layout_ attributes are not applied; whoever
    // attaches the view supplies its layout params.
    View view = layoutInflater.inflate(screen.screenLayout(), null);

    // Screens that are not CoordinatorProviders get a bare view with no coordinator bound.
    if (screen instanceof CoordinatorProvider) {
      Coordinators.bind(view, (CoordinatorProvider) screen);
    }

    return view;
  }

  private Layouts() {
  }
}
