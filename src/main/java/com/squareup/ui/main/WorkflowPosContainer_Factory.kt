/*
 * Builds WorkflowPosContainer instances for Dagger by holding one javax.inject.Provider per
 * constructor dependency and resolving them only when get is called. The companion's create wraps
 * the 23 providers into a factory without touching them. get then pulls a value from every
 * provider in constructor order, and newInstance turns those resolved values into the container.
 * No state is shared beyond the provider references, and this class keeps no built instance, so
 * each get call constructs a fresh WorkflowPosContainer. Any change to the container's constructor
 * must be mirrored in the field list, get, create and newInstance alike.
 */
package com.squareup.ui.main

import com.squareup.appletnavigation.AppletNavigationWorkflow
import com.squareup.appletnavigation.ResetNavigation
import com.squareup.appletworkflowfactory.HistoryProvider
import com.squareup.container.inversion.ActivityScopeProvider
import com.squareup.container.inversion.IntentUriRelay
import com.squareup.container.inversion.LayerInfoProvider
import com.squareup.container.inversion.LegacyRootWorkflowActivityDelegate
import com.squareup.container.inversion.LegacyRootWorkflowProvider
import com.squareup.container.inversion.RootUiActivityDelegate
import com.squareup.gatekeeper.GatekeeperRootUiWorkflowWrapper
import com.squareup.gatekeeper.GatekeeperRootWorkflowWrapper
import com.squareup.preload.ui.PreloaderNotifier
import com.squareup.preload.ui.PreloaderRootUiWorkflowFactory
import com.squareup.recycler.RecyclerFactory
import com.squareup.rootcontainer.RootContainerConfiguration
import com.squareup.teammanagement.auth.lockscreen.LockScreenViewRegistry
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.squareup.picasso3.Picasso
import shadow.flow.Flow

/**
 * Every field is a Provider rather than a value, so the factory can be wired up before any of
 * these objects exist. noImageOptimizationPicasso and picasso share the type Provider<Picasso>, so
 * the compiler cannot catch them being swapped, and their positions alone decide which Picasso
 * reaches which container parameter. The star projection on root accepts a
 * LegacyRootWorkflowProvider with any type argument.
 */
public class WorkflowPosContainer_Factory(
  private val containerConfig: Provider<RootContainerConfiguration>,
  private val noImageOptimizationPicasso: Provider<Picasso>,
  private val picasso: Provider<Picasso>,
  private val badKeyboardHider: Provider<BadKeyboardHider>,
  private val historianFactory: Provider<Historian.Factory>,
  private val root: Provider<LegacyRootWorkflowProvider<*>>,
  private val gatekeeperWrapper: Provider<GatekeeperRootWorkflowWrapper>,
  private val lockScreenViewRegistry: Provider<LockScreenViewRegistry>,
  private val recyclerFactory: Provider<RecyclerFactory>,
  private val rootWorkflowActivityDelegateFactory: Provider<LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForProd>,
  private val toastService: Provider<ToastService>,
  private val clock: Provider<Clock>,
  private val flow: Provider<Flow>,
  private val layerInfoProvider: Provider<LayerInfoProvider>,
  private val rootUiActivityDelegateFactory: Provider<RootUiActivityDelegate.Factory>,
  private val preloaderRootUiContainerWorkflowFactory: Provider<PreloaderRootUiWorkflowFactory>,
  private val appletNavigationWorkflow: Provider<AppletNavigationWorkflow>,
  private val gatekeeperRootUiContainerWorkflowWrapper: Provider<GatekeeperRootUiWorkflowWrapper>,
  private val activityScopeProvider: Provider<ActivityScopeProvider>,
  private val historyProvider: Provider<HistoryProvider>,
  private val intentUriRelay: Provider<IntentUriRelay>,
  private val resetNavigation: Provider<ResetNavigation>,
  private val preloaderNotifier: Provider<PreloaderNotifier>
) : Factory<WorkflowPosContainer> {
  // Calls get on all 23 providers left to right, in the order the constructor declares them, and
  // hands the results straight to newInstance. If any provider throws, no container is built and
  // the exception propagates to the caller. Because nothing is cached here, two calls yield two
  // separate containers, even when the providers hand back shared dependencies.
  override fun get(): WorkflowPosContainer = newInstance(containerConfig.get(),
      noImageOptimizationPicasso.get(), picasso.get(), badKeyboardHider.get(),
      historianFactory.get(), root.get(), gatekeeperWrapper.get(), lockScreenViewRegistry.get(),
      recyclerFactory.get(), rootWorkflowActivityDelegateFactory.get(), toastService.get(),
      clock.get(), flow.get(), layerInfoProvider.get(), rootUiActivityDelegateFactory.get(),
      preloaderRootUiContainerWorkflowFactory.get(), appletNavigationWorkflow.get(),
      gatekeeperRootUiContainerWorkflowWrapper.get(), activityScopeProvider.get(),
      historyProvider.get(), intentUriRelay.get(), resetNavigation.get(), preloaderNotifier.get())

  // Static entry points, so callers can obtain a factory or a container without first holding an
  // instance of this class.
  public companion object {
    // JvmStatic exposes this to Java as WorkflowPosContainer_Factory.create, without going through
    // Companion. It only stores the providers, and none of them is asked for a value until get
    // runs, which lets the graph be assembled before its dependencies can be resolved.
    @JvmStatic
    public fun create(containerConfig: Provider<RootContainerConfiguration>,
      noImageOptimizationPicasso: Provider<Picasso>, picasso: Provider<Picasso>,
      badKeyboardHider: Provider<BadKeyboardHider>, historianFactory: Provider<Historian.Factory>,
      root: Provider<LegacyRootWorkflowProvider<*>>, gatekeeperWrapper: Provider<GatekeeperRootWorkflowWrapper>,
      lockScreenViewRegistry: Provider<LockScreenViewRegistry>,
      recyclerFactory: Provider<RecyclerFactory>,
      rootWorkflowActivityDelegateFactory: Provider<LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForProd>,
      toastService: Provider<ToastService>, clock: Provider<Clock>, flow: Provider<Flow>,
      layerInfoProvider: Provider<LayerInfoProvider>,
      rootUiActivityDelegateFactory: Provider<RootUiActivityDelegate.Factory>,
      preloaderRootUiContainerWorkflowFactory: Provider<PreloaderRootUiWorkflowFactory>,
      appletNavigationWorkflow: Provider<AppletNavigationWorkflow>,
      gatekeeperRootUiContainerWorkflowWrapper: Provider<GatekeeperRootUiWorkflowWrapper>,
      activityScopeProvider: Provider<ActivityScopeProvider>,
      historyProvider: Provider<HistoryProvider>, intentUriRelay: Provider<IntentUriRelay>,
      resetNavigation: Provider<ResetNavigation>, preloaderNotifier: Provider<PreloaderNotifier>):
        WorkflowPosContainer_Factory = WorkflowPosContainer_Factory(containerConfig,
        noImageOptimizationPicasso, picasso, badKeyboardHider, historianFactory, root,
        gatekeeperWrapper, lockScreenViewRegistry, recyclerFactory,
        rootWorkflowActivityDelegateFactory, toastService, clock, flow, layerInfoProvider,
        rootUiActivityDelegateFactory, preloaderRootUiContainerWorkflowFactory,
        appletNavigationWorkflow, gatekeeperRootUiContainerWorkflowWrapper, activityScopeProvider,
        historyProvider, intentUriRelay, resetNavigation, preloaderNotifier)

    // Takes already-resolved dependencies and passes them positionally to the WorkflowPosContainer
    // constructor, so this is the one place that must track that constructor's parameter order.
    // get relies on it, and callers holding plain values can use it to skip providers entirely.
    // The two Picasso arguments are again told apart only by position.
    @JvmStatic
    public fun newInstance(containerConfig: RootContainerConfiguration,
      noImageOptimizationPicasso: Picasso, picasso: Picasso, badKeyboardHider: BadKeyboardHider,
      historianFactory: Historian.Factory, root: LegacyRootWorkflowProvider<*>,
      gatekeeperWrapper: GatekeeperRootWorkflowWrapper,
      lockScreenViewRegistry: LockScreenViewRegistry, recyclerFactory: RecyclerFactory,
      rootWorkflowActivityDelegateFactory: LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForProd,
      toastService: ToastService, clock: Clock, flow: Flow, layerInfoProvider: LayerInfoProvider,
      rootUiActivityDelegateFactory: RootUiActivityDelegate.Factory,
      preloaderRootUiContainerWorkflowFactory: PreloaderRootUiWorkflowFactory,
      appletNavigationWorkflow: AppletNavigationWorkflow,
      gatekeeperRootUiContainerWorkflowWrapper: GatekeeperRootUiWorkflowWrapper,
      activityScopeProvider: ActivityScopeProvider, historyProvider: HistoryProvider,
      intentUriRelay: IntentUriRelay, resetNavigation: ResetNavigation,
      preloaderNotifier: PreloaderNotifier): WorkflowPosContainer = WorkflowPosContainer(containerConfig,
        noImageOptimizationPicasso, picasso, badKeyboardHider, historianFactory, root,
        gatekeeperWrapper, lockScreenViewRegistry, recyclerFactory,
        rootWorkflowActivityDelegateFactory, toastService, clock, flow, layerInfoProvider,
        rootUiActivityDelegateFactory, preloaderRootUiContainerWorkflowFactory,
        appletNavigationWorkflow, gatekeeperRootUiContainerWorkflowWrapper, activityScopeProvider,
        historyProvider, intentUriRelay, resetNavigation, preloaderNotifier)
  }
}
