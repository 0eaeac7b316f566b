/*
 * Implements the dev factory interface by forwarding each create call to a shared
 * LegacyRootWorkflowActivityDelegate_Factory, which adds the injected dependencies. The companion
 * create wraps one instance of this class in an InstanceFactory. Every lookup through that
 * Provider therefore returns the same forwarding object.
 */
package com.squareup.container.inversion

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.squareup.container.RedirectStep
import com.squareup.container.inversion.LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForDev
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.Unit
import kotlin.jvm.JvmStatic
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

public class LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForDev_Impl(
  private val delegateFactory: LegacyRootWorkflowActivityDelegate_Factory
) : LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForDev {
  /**
   * root arrives as LegacyRootWorkflowProvider<out Screen>, but get takes
   * LegacyRootWorkflowProvider<Screen>, so it is cast. Because generics are erased, the cast does
   * no runtime check. scoped is passed into get's scopedServices position.
   */
  public override fun create(
    activity: FragmentActivity,
    initialHistory: (History) -> History,
    root: LegacyRootWorkflowProvider<out Screen>,
    parentScope: MortarScope,
    viewModelMayOutliveActivity: Boolean,
    scoped: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    viewPeeker: (View) -> Unit
  ): LegacyRootWorkflowActivityDelegate = delegateFactory.get(activity, initialHistory,
      root as LegacyRootWorkflowProvider<Screen>,
      parentScope, viewModelMayOutliveActivity, scoped, extraViewEnvironment, layerInfoProvider,
      pipelineCustomizer,
      viewPeeker)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: LegacyRootWorkflowActivityDelegate_Factory):
        Provider<RootWorkflowActivityDelegateFactoryForDev> {
      val factory = InstanceFactory.create(
          LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForDev_Impl(delegateFactory))
      // InstanceFactory.create infers the concrete Impl type. Provider is invariant in Kotlin, so
      // the result is cast to the interface type that callers bind.
      return factory as Provider<RootWorkflowActivityDelegateFactoryForDev>
    }
  }
}
