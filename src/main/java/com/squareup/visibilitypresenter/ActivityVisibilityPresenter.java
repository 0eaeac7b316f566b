/*
 * Relays the activity's start and stop to registered listeners, in registration order. Each
 * listener is bound to a MortarScope through a Registration that drops itself when that scope
 * exits, and exiting the presenter's scope drops all of them. A stop during a configuration change
 * notifies no one, and the start after it is silent too.
 */
package com.squareup.visibilitypresenter;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Presenter;
import shadow.mortar.Scoped;
import shadow.mortar.bundler.BundleService;

/** Propagates the visibility state of its {@link VisibleActivity} to registered listeners. */
public class ActivityVisibilityPresenter extends Presenter<VisibleActivity> {
  private final Set<Registration> registrations = new LinkedHashSet<>();
  private boolean started;
  /**
   * Set by activityStop from the view. When true, the next activityStart skips notification and
   * then resets it.
   */
  private boolean expectingConfigurationChange;

  @Inject public ActivityVisibilityPresenter() {
  }

  /** Registers a {@link Listener} to receive visibility updates. */
  public void register(MortarScope scope, Listener listener) {
    Registration registration = new Registration(listener);
    scope.register(registration);
    // Only a newly added listener is told at once that the activity is visible. Registering an
    // equal listener again adds nothing and makes no call.
    if (registrations.add(registration) && started) {
      listener.activityVisible();
    }
  }

  public boolean isActivityVisible() {
    return started;
  }

  @Override protected void onExitScope() {
    registrations.clear();
  }

  @Override protected BundleService extractBundleService(VisibleActivity view) {
    return view.getBundleService();
  }

  public void activityStart() {
    started = true;
    if (!expectingConfigurationChange) {
      for (Registration registration : registrations) {
        registration.registrant.activityVisible();
      }
    }
    expectingConfigurationChange = false;
  }

  public void activityStop() {
    started = false;
    // Needs a taken view. Its answer decides whether this stop and the next start stay silent.
    expectingConfigurationChange = getView().isChangingConfigurations();
    if (!expectingConfigurationChange) {
      for (Registration registration : registrations) {
        registration.registrant.activityNoLongerVisible();
      }
    }
  }

  public interface Listener {
    void activityVisible();

    void activityNoLongerVisible();
  }

  private class Registration implements Scoped {
    final Listener registrant;

    private Registration(Listener registrant) {
      this.registrant = registrant;
    }

    @Override public void onEnterScope(MortarScope scope) {
    }

    @Override public void onExitScope() {
      registrations.remove(this);
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Registration that = (Registration) o;

      // Equality and hash use the listener alone, so one listener registered twice keeps a single
      // entry.
      if (!registrant.equals(that.registrant)) return false;

      return true;
    }

    @Override public int hashCode() {
      return registrant.hashCode();
    }
  }
}
