/*
 * Groups one screen's types under a class that can't be instantiated: two interfaces that declare
 * no members, and a Presenter whose constructor takes thirty-nine collaborators and stores each in
 * a final field of the same name. The Presenter only holds these objects, so a caller's main
 * obligation is to pass them in the declared order. Several parameters share a type, such as the
 * two Scheduler ones, so swapping them still compiles.
 */
package com.squareup.configure.item;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.PosEs2CdpLogger;
import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.cdx.barcodescanners.BarcodeScannerTracker;
import com.squareup.cogs.Cogs;
import com.squareup.configure.item.resource.ConfigureItemResourceHelper;
import com.squareup.connectivity.RxConnectivityMonitor;
import com.squareup.intermission.IntermissionHelper;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.EmployeePermissionEnforcer;
import com.squareup.prices.legacycart.LegacyRxPricingEngineApi;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.register.widgets.NohoDurationPickerRunner;
import com.squareup.resource.selection.ResourceAvailabilityFetcher;
import com.squareup.resource.selection.SelectedResourceFetcher;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scales.ScaleFeature;
import com.squareup.scales.ScaleTracker;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.staff.assign.StaffColorProvider;
import com.squareup.subscription.SubscriptionIntegrationController;
import com.squareup.taxes.analytics.TaxEditAnalytics;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.inventory.AdjustInventoryConfiguration;
import com.squareup.uilatency.SquareInteractionEventSink;
import com.squareup.util.Res;
import io.reactivex.Scheduler;
import java.util.Locale;
import javax.inject.Provider;

/**
 * The screen that shows the details of an item while it is configured for the cart: its
 * variation, quantity, modifiers, price and notes.
 */
public final class ConfigureItemDetailScreen {
  /**
   * Private and empty, so outside code can use the class only as a namespace for its nested types.
   */
  private ConfigureItemDetailScreen() {
  }

  /** Checks the amount that the seller enters for an item with a variable price. */
  public interface ItemAmountValidator {
  }

  /** How the item's surcharges are shown. */
  public interface SurchargeDisplayState {
  }

  /** Presents the item's details, with what configuring an item needs. */
  public static final class Presenter {
    /**
     * ConfigureItemNavigator declares no members, as do the scope runner, host, event notifier and
     * resource helper types below. Through these fields only Object's methods are reachable.
     */
    private final ConfigureItemNavigator navigator;
    private final ConfigureItemScopeRunner scopeRunner;
    private final MarinActionBar actionBar;
    private final CurrencyCode currency;
    private final PerUnitFormatter perUnitFormatter;
    /**
     * Held as a provider, so the locale is read on each get() rather than fixed when the presenter
     * is built.
     */
    private final Provider<Locale> locale;
    private final Res res;
    private final EmployeePermissionEnforcer employeePermissionEnforcer;
    private final Analytics analytics;
    private final PosEs2CdpLogger posEs2CdpLogger;
    private final Features features;
    private final ScaleFeature scaleFeature;
    private final AccountStatusSettings accountStatusSettings;
    private final RestaurantsSettings restaurantsSettings;
    private final ConfigureItemHost host;
    private final BarcodeScannerTracker barcodeScannerTracker;
    private final DurationFormatter durationFormatter;
    private final NohoDurationPickerRunner durationPickerRunner;
    /**
     * Typed by the nested interface, which declares no members, so any checking behaviour lives in
     * whatever object is passed in.
     */
    private final ConfigureItemDetailScreen.ItemAmountValidator itemAmountValidator;
    /**
     * Its rxInternetState() adapts the wrapped monitor's StateFlow into an Observable, so a
     * subscriber receives the current InternetState first and then each change.
     */
    private final RxConnectivityMonitor connectivityMonitor;
    private final CatalogIntegrationController catalogIntegrationController;
    private final Cogs cogs;
    private final ConfigureItemResourceHelper resourceHelper;
    private final ResourceAvailabilityFetcher resourceAvailabilityFetcher;
    private final SelectedResourceFetcher selectedResourceFetcher;
    private final ScaleTracker scaleTracker;
    private final IntermissionHelper intermissionHelper;
    private final EmployeeManagement employeeManagement;
    private final ConfigureItemScreenEventNotifier configureItemScreenEventNotifier;
    private final LegacyRxPricingEngineApi rxPricingEngineAPI;
    private final TaxEditAnalytics taxEditAnalytics;
    /**
     * This and computationScheduler share the Scheduler type, so only their parameter positions
     * tell them apart.
     */
    private final Scheduler mainScheduler;
    private final Scheduler computationScheduler;
    private final TutorialCore tutorialCore;
    private final StaffColorProvider staffColor;
    private final SubscriptionIntegrationController subscriptionIntegrationController;
    private final AdjustInventoryConfiguration adjustInventoryConfiguration;
    /**
     * Like itemAmountValidator, typed by a memberless nested interface, so the field gives access
     * only to Object's methods.
     */
    private final ConfigureItemDetailScreen.SurchargeDisplayState surchargeDisplayState;
    private final SquareInteractionEventSink interactionEventSink;

    /**
     * All thirty-nine parameters are positional and several share a type, such as the two
     * Schedulers. A caller must follow this exact order, because a swap between same-typed
     * arguments produces no compile error.
     */
    public Presenter(
        ConfigureItemNavigator navigator,
        ConfigureItemScopeRunner scopeRunner,
        MarinActionBar actionBar,
        CurrencyCode currency,
        PerUnitFormatter perUnitFormatter,
        Provider<Locale> locale,
        Res res,
        EmployeePermissionEnforcer employeePermissionEnforcer,
        Analytics analytics,
        PosEs2CdpLogger posEs2CdpLogger,
        Features features,
        ScaleFeature scaleFeature,
        AccountStatusSettings accountStatusSettings,
        RestaurantsSettings restaurantsSettings,
        ConfigureItemHost host,
        BarcodeScannerTracker barcodeScannerTracker,
        DurationFormatter durationFormatter,
        NohoDurationPickerRunner durationPickerRunner,
        ConfigureItemDetailScreen.ItemAmountValidator itemAmountValidator,
        RxConnectivityMonitor connectivityMonitor,
        CatalogIntegrationController catalogIntegrationController,
        Cogs cogs,
        ConfigureItemResourceHelper resourceHelper,
        ResourceAvailabilityFetcher resourceAvailabilityFetcher,
        SelectedResourceFetcher selectedResourceFetcher,
        ScaleTracker scaleTracker,
        IntermissionHelper intermissionHelper,
        EmployeeManagement employeeManagement,
        ConfigureItemScreenEventNotifier configureItemScreenEventNotifier,
        LegacyRxPricingEngineApi rxPricingEngineAPI,
        TaxEditAnalytics taxEditAnalytics,
        Scheduler mainScheduler,
        Scheduler computationScheduler,
        TutorialCore tutorialCore,
        StaffColorProvider staffColor,
        SubscriptionIntegrationController subscriptionIntegrationController,
        AdjustInventoryConfiguration adjustInventoryConfiguration,
        ConfigureItemDetailScreen.SurchargeDisplayState surchargeDisplayState,
        SquareInteractionEventSink interactionEventSink) {
      // Each parameter is stored as passed, with no null checks or copies, so a null argument
      // becomes a null field.
      this.navigator = navigator;
      this.scopeRunner = scopeRunner;
      this.actionBar = actionBar;
      this.currency = currency;
      this.perUnitFormatter = perUnitFormatter;
      this.locale = locale;
      this.res = res;
      this.employeePermissionEnforcer = employeePermissionEnforcer;
      this.analytics = analytics;
      this.posEs2CdpLogger = posEs2CdpLogger;
      this.features = features;
      this.scaleFeature = scaleFeature;
      this.accountStatusSettings = accountStatusSettings;
      this.restaurantsSettings = restaurantsSettings;
      this.host = host;
      this.barcodeScannerTracker = barcodeScannerTracker;
      this.durationFormatter = durationFormatter;
      this.durationPickerRunner = durationPickerRunner;
      this.itemAmountValidator = itemAmountValidator;
      this.connectivityMonitor = connectivityMonitor;
      this.catalogIntegrationController = catalogIntegrationController;
      this.cogs = cogs;
      this.resourceHelper = resourceHelper;
      this.resourceAvailabilityFetcher = resourceAvailabilityFetcher;
      this.selectedResourceFetcher = selectedResourceFetcher;
      this.scaleTracker = scaleTracker;
      this.intermissionHelper = intermissionHelper;
      this.employeeManagement = employeeManagement;
      this.configureItemScreenEventNotifier = configureItemScreenEventNotifier;
      this.rxPricingEngineAPI = rxPricingEngineAPI;
      this.taxEditAnalytics = taxEditAnalytics;
      // The main scheduler comes before the computation scheduler here, matching their order in
      // the parameter list.
      this.mainScheduler = mainScheduler;
      this.computationScheduler = computationScheduler;
      this.tutorialCore = tutorialCore;
      this.staffColor = staffColor;
      this.subscriptionIntegrationController = subscriptionIntegrationController;
      this.adjustInventoryConfiguration = adjustInventoryConfiguration;
      this.surchargeDisplayState = surchargeDisplayState;
      this.interactionEventSink = interactionEventSink;
    }
  }
}
