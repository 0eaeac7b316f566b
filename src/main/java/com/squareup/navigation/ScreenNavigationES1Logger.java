package com.squareup.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.WorkflowTreeKey;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.eventstream.v2.AppEvent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

/**
 * Logs view navigation events to analytics as screens are navigated to and when the scope exits.
 */
public class ScreenNavigationES1Logger {
  private static final String SAVED_SUFFIX = " SAVED IN STATE";
  private static final String LAST_SCREEN_NAME_KEY = "LAST_SCREEN_NAME";
  private static final String ENTRY_SCREEN_NAME_SUFFIX = " Entry Point";
  private static final String EXIT_SCREEN_NAME_SUFFIX = " Exit Point";

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Analytics analytics;

  @Inject public ScreenNavigationES1Logger(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Logs view navigation through EventStream by hooking into the {@link MortarScope} and bundle
   * service of that scope.
   * @param outerScope the owning Mortar scope.
   * @param navigator Observable of the keys navigated to.
   * @param contextName used to name views in analytics when not uniquely named.
   */
  public void init(MortarScope outerScope, Observable<ContainerTreeKey> navigator,
      String contextName) {
    // The bundler name combines this class name and contextName, e.g. "Orders" gives
    // "com.squareup.navigation.ScreenNavigationES1Logger-Orders".
    Worker worker = new Worker(contextName);
    BundleService.getBundleService(outerScope).register(worker);
    // Registered before subscribing because logNavigatedTo requires the lastScreenName that onLoad
    // sets. The subscription ends when the scope exits.
    MortarScopes.disposeOnExit(outerScope, navigator.subscribe(worker::logNavigatedTo));
  }

  /**
   * Logs (from, to) screen pairs. lastScreenName must be non-null from onLoad until onExitScope,
   * or both log methods fail their precondition.
   */
  private class Worker extends BundlerAdapter {
    private final String exitScreenName;

    private String lastScreenName;
    private final String entryScreenName;
    private boolean justRestoredState;

    Worker(String contextName) {
      super(ScreenNavigationES1Logger.class.getName() + "-" + contextName);
      this.entryScreenName = contextName + ENTRY_SCREEN_NAME_SUFFIX;
      this.exitScreenName = contextName + EXIT_SCREEN_NAME_SUFFIX;
    }

    @Override public void onLoad(Bundle savedInstanceState) {
      // On a fresh start, the first event is logged from "<contextName> Entry Point".
      if (savedInstanceState == null) {
        lastScreenName = entryScreenName;
      } else {
        lastScreenName = savedInstanceState.getString(LAST_SCREEN_NAME_KEY);
        justRestoredState = true;
      }
    }

    @Override public void onSave(Bundle outState) {
      outState.putString(LAST_SCREEN_NAME_KEY, lastScreenName);
    }

    /**
     * Logs the last screen leading to the exit point, then clears the name, so later navigation
     * fails the precondition.
     */
    @Override public void onExitScope() {
      logEndOfNavigation();
      lastScreenName = null;
    }

    private void logNavigatedTo(ContainerTreeKey treeKey) {
      Preconditions.nonNull(lastScreenName, "lastScreenName");
      String screenName = null;

      // Find analytics name of new key
      boolean isRegisterViewKey = (treeKey instanceof RegisterTreeKey);
      if (isRegisterViewKey) {
        RegisterTreeKey registerKey = (RegisterTreeKey) treeKey;
        // A RegisterTreeKey must supply a non-null name. UNKNOWN falls through to the "Unmapped"
        // label.
        RegisterViewName analyticsName =
            Preconditions.nonNull(registerKey.getAnalyticsName(), "analyticsName");
        if (analyticsName != RegisterViewName.UNKNOWN) {
          screenName = analyticsName.value;
        }
      } else if (treeKey instanceof WorkflowTreeKey) {
        WorkflowTreeKey workflowKey = (WorkflowTreeKey) treeKey;
        screenName = workflowKey.getLoggedAnalyticsName();
      }

      // Example: a key without a mapped name is logged as "Unmapped: " followed by its human class
      // name.
      if (screenName == null) {
        screenName = "Unmapped: " + Objects.getHumanClassName(treeKey);
      }

      // Check whether we are restoring from a saved state.
      if (justRestoredState) {
        // Only the first navigation after a restore is checked. Returning to the saved screen logs
        // nothing, and any other screen logs from e.g. "Home SAVED IN STATE".
        justRestoredState = false;
        // Ignore if coming back to the same screen that was saved
        if (screenName.equals(lastScreenName)) {
          return;
        }
        // Helps identify from,to pairs that bridges the gap of a saved state.
        lastScreenName = lastScreenName + SAVED_SUFFIX;
      }

      LegacyViewAppearedEvent viewEvent = new LegacyViewAppearedEvent(lastScreenName, screenName);
      analytics.logEvent(viewEvent);
      // Updated before the optional extra event, which is sent only for RegisterTreeKey keys that
      // return a non-null AppEvent.
      lastScreenName = screenName; // Set for next navigation event

      if (isRegisterViewKey) {
        RegisterTreeKey registerViewKey = (RegisterTreeKey) treeKey;
        AppEvent viewIdEvent = registerViewKey.getAnalyticsEvent(screenName);
        if (viewIdEvent != null) {
          analytics.logEvent(viewIdEvent);
        }
      }
    }

    private void logEndOfNavigation() {
      Preconditions.nonNull(lastScreenName, "lastScreenName");
      LegacyViewAppearedEvent event = new LegacyViewAppearedEvent(lastScreenName, exitScreenName);
      analytics.logEvent(event);
    }
  }

  /**
   * An ES1 VIEW event whose value is the destination screen. The origin is kept only in the from
   * field.
   */
  static final class LegacyViewAppearedEvent extends EventStreamEvent {
    public final String from;

    LegacyViewAppearedEvent(String from, String to) {
      super(EventStream.Name.VIEW, to /* es1EventValue */);
      this.from = from;
    }

    public String getScreenName() {
      return getValue();
    }
    @Override public String toString() {
      return "viewAppeared([" + from + "], [" + getValue() + "])";
    }
  }
}
