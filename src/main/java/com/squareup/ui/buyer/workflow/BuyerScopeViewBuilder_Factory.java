/*
 * Dagger factory for BuyerScopeViewBuilder. It stores five providers: the legacy store-and-forward
 * quick-enable runner factory, the separated-printouts, add-ons and edit-customer view builders,
 * and a set of PosViewBuilder. get() resolves each provider at call time and forwards the values
 * to newInstance in the constructor's parameter order.
 */
package com.squareup.ui.buyer.workflow;

import com.squareup.addons.ui.AddOnsViewBuilder;
import com.squareup.checkoutflow.core.separatedprintouts.SeparatedPrintoutsViewBuilder;
import com.squareup.crm.customers.editor.EditCustomerViewBuilder;
import com.squareup.ui.buyer.LegacyStoreAndForwardQuickEnableLayoutRunner;
import com.squareup.workflow.pos.PosViewBuilder;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class BuyerScopeViewBuilder_Factory implements Factory<BuyerScopeViewBuilder> {
  private final Provider<LegacyStoreAndForwardQuickEnableLayoutRunner.Factory>
      storeAndForwardQuickEnableFactoryProvider;

  private final Provider<SeparatedPrintoutsViewBuilder> separatedPrintoutsViewFactoryProvider;

  private final Provider<AddOnsViewBuilder> addOnsViewFactoryProvider;

  /**
   * The whole set comes from one provider, so get() passes whatever set the binding yields at that
   * moment.
   */
  private final Provider<Set<PosViewBuilder>> viewFactoriesProvider;

  private final Provider<EditCustomerViewBuilder> editCustomerViewFactoryProvider;

  /**
   * Only keeps the providers; resolution is deferred to get().
   */
  public BuyerScopeViewBuilder_Factory(
      Provider<LegacyStoreAndForwardQuickEnableLayoutRunner.Factory>
          storeAndForwardQuickEnableFactoryProvider,
      Provider<SeparatedPrintoutsViewBuilder> separatedPrintoutsViewFactoryProvider,
      Provider<AddOnsViewBuilder> addOnsViewFactoryProvider,
      Provider<Set<PosViewBuilder>> viewFactoriesProvider,
      Provider<EditCustomerViewBuilder> editCustomerViewFactoryProvider) {
    this.storeAndForwardQuickEnableFactoryProvider = storeAndForwardQuickEnableFactoryProvider;
    this.separatedPrintoutsViewFactoryProvider = separatedPrintoutsViewFactoryProvider;
    this.addOnsViewFactoryProvider = addOnsViewFactoryProvider;
    this.viewFactoriesProvider = viewFactoriesProvider;
    this.editCustomerViewFactoryProvider = editCustomerViewFactoryProvider;
  }

  @Override
  public BuyerScopeViewBuilder get() {
    // Builds a new BuyerScopeViewBuilder on each call; nothing here caches it, so any sharing
    // depends on how this factory is used.
    return newInstance(storeAndForwardQuickEnableFactoryProvider.get(), separatedPrintoutsViewFactoryProvider.get(), addOnsViewFactoryProvider.get(), viewFactoriesProvider.get(), editCustomerViewFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static BuyerScopeViewBuilder_Factory create(
      Provider<LegacyStoreAndForwardQuickEnableLayoutRunner.Factory>
          storeAndForwardQuickEnableFactoryProvider,
      Provider<SeparatedPrintoutsViewBuilder> separatedPrintoutsViewFactoryProvider,
      Provider<AddOnsViewBuilder> addOnsViewFactoryProvider,
      Provider<Set<PosViewBuilder>> viewFactoriesProvider,
      Provider<EditCustomerViewBuilder> editCustomerViewFactoryProvider) {
    return new BuyerScopeViewBuilder_Factory(storeAndForwardQuickEnableFactoryProvider, separatedPrintoutsViewFactoryProvider, addOnsViewFactoryProvider, viewFactoriesProvider, editCustomerViewFactoryProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, in the same order that get() supplies
   * them.
   */
  public static BuyerScopeViewBuilder newInstance(
      LegacyStoreAndForwardQuickEnableLayoutRunner.Factory storeAndForwardQuickEnableFactory,
      SeparatedPrintoutsViewBuilder separatedPrintoutsViewBuilder,
      AddOnsViewBuilder addOnsViewBuilder, Set<PosViewBuilder> viewBuilders,
      EditCustomerViewBuilder editCustomerViewBuilder) {
    return new BuyerScopeViewBuilder(storeAndForwardQuickEnableFactory, separatedPrintoutsViewBuilder, addOnsViewBuilder, viewBuilders, editCustomerViewBuilder);
  }
}
