/*
 * Holds the in-memory list of dining options loaded from the local catalog and tells listeners
 * when the list changes. loadAndPost reads every dining option through Cogs, converts the results
 * and hands them to updateAndAnnounceChanges. That method stores the list and posts both a bus
 * Update and a relay emission, but only when the list differs from the stored one and dining
 * options can be used. Dining options can be used when order mode is off or the order-mode dining
 * options feature is on. Otherwise setDiningOptions ignores new lists. Every reader method works
 * against the same stored list.
 */
package com.squareup.ui.main;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.badbus.BadEventSink;
import com.squareup.checkout.DiningOption;
import com.squareup.cogs.Cogs;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.openorders.OpenOrdersSettings;
import com.squareup.settings.server.Features;
import com.squareup.shared.catalog.Catalog;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides access to the currently available dining options.
 */
@SingleIn(LoggedInScope.class)
public class DiningOptionCache {

  // Posted if the contents of the cache change
  public static final class Update {}

  /**
   * Emits each new list after it has been stored. Callers see it read-only through
   * onDiningOptions.
   */
  private final PublishRelay<List<DiningOption>> onDiningOptionsChanged = PublishRelay.create();

  /**
   * A Provider, so Cogs is fetched on each load rather than at construction.
   */
  private final Provider<Cogs> cogsProvider;
  private final BadEventSink eventSink;
  /**
   * The single list every read uses. It is cleared and refilled in place and never replaced.
   */
  private final List<DiningOption> diningOptions;
  private final Features features;
  private final OpenOrdersSettings openOrdersSettings;

  @Inject
  public DiningOptionCache(
      Provider<Cogs> cogsProvider,
      BadEventSink eventSink,
      Features features,
      OpenOrdersSettings openOrdersSettings) {
    this.cogsProvider = cogsProvider;
    this.eventSink = eventSink;
    this.diningOptions = new ArrayList<>();
    this.features = features;
    this.openOrdersSettings = openOrdersSettings;
  }

  public void loadAndPost() {
    loadAndPost(null);
  }

  /**
   * If loadCallback is non-null, it runs after the update step, whether or not the list changed.
   */
  public void loadAndPost(Runnable loadCallback) {
    cogsProvider.get().execute(Catalog.Local::readAllDiningOptions,
        result -> {
          List<DiningOption> options = DiningOption.diningOptionsFrom(result.get());
          updateAndAnnounceChanges(options);
          if (loadCallback != null) {
            loadCallback.run();
          }
        });
  }

  public List<DiningOption> getDiningOptions() {
    // A read-only view rather than a copy, so it reflects later updates.
    return Collections.unmodifiableList(diningOptions);
  }

  public Observable<List<DiningOption>> onDiningOptions() {
    return onDiningOptionsChanged.hide();
  }

  public void setDiningOptions(List<DiningOption> newOptions) {
    // When dining options can't be used, the call is ignored even for a null list, because this
    // check comes before the null check.
    if (!canUseDiningOptions()) return;

    Preconditions.nonNull(newOptions, "ListOfDiningOptions");
    this.diningOptions.clear();
    this.diningOptions.addAll(newOptions);
  }

  public DiningOption getDefaultDiningOption() {
    // The first option is the default. Returns null when the list is empty.
    return diningOptions.isEmpty() ? null : diningOptions.get(0);
  }

  public DiningOption chooseNextDiningOption(DiningOption currentDiningOption) {
    Preconditions.nonNull(currentDiningOption, "CurrentDiningOption");

    if (diningOptions.isEmpty()) {
      return null;
    }

    // indexOf returns -1 for an option that isn't in the list, so the next index becomes 0. With
    // three options, index 2 moves to (2+1)%3 = 0.
    int currentIndex = diningOptions.indexOf(currentDiningOption);
    int nextIndex = (currentIndex + 1) % diningOptions.size();

    return diningOptions.get(nextIndex);
  }

  private void updateAndAnnounceChanges(List<DiningOption> globallyAvailable) {
    // Skip updating the dining options and bus announcement if the list hasn't changed.
    if (diningOptions.equals(globallyAvailable)) return;
    // When dining options can't be used, the stored list stays as it is and nothing is announced.
    if (canUseDiningOptions()) {
      setDiningOptions(globallyAvailable);
      eventSink.post(new Update());
      onDiningOptionsChanged.accept(globallyAvailable);
    }
  }

  private boolean canUseDiningOptions() {
    // True when order mode is off, or when order mode is on and the dining options feature is also
    // on.
    return !((boolean) openOrdersSettings.isOrderModeEnabled().getValue())
        || features.latest(Features.Feature.ORDER_MODE_DINING_OPTIONS_ENABLED).getValue();
  }
}
