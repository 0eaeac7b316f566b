/*
 * Builds LegacyRootWorkflowActivityDelegate instances from two sources: six dependencies held as
 * Providers and ten arguments that the caller passes with each request. The get operator resolves
 * each Provider and passes everything to newInstance, which calls the delegate constructor with
 * all sixteen values. Building the factory through create only stores the Providers, so none of
 * them is resolved until get runs.
 */
package com.squareup.container.inversion

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.RedirectStep
import com.squareup.container.inversion.MortarWorkflow.MortarWorkflowFactory
import com.squareup.util.Device
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import javax.inject.Provider
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Only Providers are stored, never their values, so every get call invokes each Provider again and
 * the new delegate receives whatever the Providers return at that moment.
 */
public class LegacyRootWorkflowActivityDelegate_Factory(
  private val device: Provider<Device>,
  private val containerBackgrounds: Provider<ContainerBackgroundsProvider>,
  private val mortarWorkflowFactory: Provider<MortarWorkflowFactory>,
  private val dialogHelpers: Provider<PosDialogHelpers>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
  private val defaultOnBack: Provider<MainActivityBackHandler>
) {
  /**
   * Caller arguments and resolved Providers are interleaved in the order newInstance expects. For
   * example, device.get() goes second, between activity and initialHistory, and
   * mainCoroutineContext.get() and defaultOnBack.get() go last, after viewPeeker. If a parameter
   * is added or moved, keep this order matched to newInstance.
   */
  public operator fun `get`(
    activity: FragmentActivity,
    initialHistory: (History) -> History,
    root: LegacyRootWorkflowProvider<Screen>,
    parentScope: MortarScope,
    viewModelMayOutliveActivity: Boolean,
    scopedServices: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    viewPeeker: (View) -> Unit
  ): LegacyRootWorkflowActivityDelegate = newInstance(activity, device.get(),
      containerBackgrounds.get(), initialHistory, mortarWorkflowFactory.get(), root,
      dialogHelpers.get(), parentScope, viewModelMayOutliveActivity, scopedServices,
      extraViewEnvironment, layerInfoProvider, pipelineCustomizer, viewPeeker, mainCoroutineContext.get(),
      defaultOnBack.get())

  public companion object {
    // @JvmStatic lets Java callers reach this as a static method on the factory class.
    @JvmStatic
    public fun create(
      device: Provider<Device>,
      containerBackgrounds: Provider<ContainerBackgroundsProvider>,
      mortarWorkflowFactory: Provider<MortarWorkflowFactory>,
      dialogHelpers: Provider<PosDialogHelpers>,
      mainCoroutineContext: Provider<CoroutineContext>,
      defaultOnBack: Provider<MainActivityBackHandler>
    ): LegacyRootWorkflowActivityDelegate_Factory =
        LegacyRootWorkflowActivityDelegate_Factory(device, containerBackgrounds,
        mortarWorkflowFactory, dialogHelpers, mainCoroutineContext, defaultOnBack)

    // Takes values that are already resolved, so it can build a delegate without any Provider. Its
    // parameter order is exactly the delegate constructor's order.
    @JvmStatic
    public fun newInstance(
      activity: FragmentActivity,
      device: Device,
      containerBackgrounds: ContainerBackgroundsProvider,
      initialHistory: (History) -> History,
      mortarWorkflowFactory: MortarWorkflowFactory,
      root: LegacyRootWorkflowProvider<Screen>,
      dialogHelpers: PosDialogHelpers,
      parentScope: MortarScope,
      viewModelMayOutliveActivity: Boolean,
      scopedServices: Scoped?,
      extraViewEnvironment: ViewEnvironment?,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
      viewPeeker: (View) -> Unit,
      mainCoroutineContext: CoroutineContext,
      defaultOnBack: MainActivityBackHandler
    ): LegacyRootWorkflowActivityDelegate = LegacyRootWorkflowActivityDelegate(activity, device,
        containerBackgrounds, initialHistory, mortarWorkflowFactory, root, dialogHelpers,
        parentScope, viewModelMayOutliveActivity, scopedServices, extraViewEnvironment,
        layerInfoProvider, pipelineCustomizer, viewPeeker, mainCoroutineContext, defaultOnBack)
  }
}
