/*
 * Implements the prod factory interface by forwarding each create call to a shared
 * LegacyRootWorkflowActivityDelegate_Factory, which adds the injected dependencies. The companion
 * create wraps a single instance in an InstanceFactory, so every lookup through that Provider
 * returns the same object.
 */
package com.squareup.container.inversion

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.squareup.container.RedirectStep
import com.squareup.container.inversion.LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForProd
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.Unit
import kotlin.jvm.JvmStatic
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

public class LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForProd_Impl(
  private val delegateFactory: LegacyRootWorkflowActivityDelegate_Factory
) : LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForProd {
  /**
   * The out-projected root is cast to LegacyRootWorkflowProvider<Screen> to fit get's signature,
   * and erasure means nothing is checked at runtime. viewModelMayOutliveParentScope fills get's
   * viewModelMayOutliveActivity parameter; apart from the name, this path is the same as the dev
   * one.
   */
  public override fun create(
    activity: FragmentActivity,
    initialHistory: (History) -> History,
    root: LegacyRootWorkflowProvider<out Screen>,
    parentScope: MortarScope,
    viewModelMayOutliveParentScope: Boolean,
    scoped: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    viewPeeker: (View) -> Unit
  ): LegacyRootWorkflowActivityDelegate = delegateFactory.get(activity, initialHistory,
      root as LegacyRootWorkflowProvider<Screen>,
      parentScope, viewModelMayOutliveParentScope, scoped, extraViewEnvironment, layerInfoProvider,
      pipelineCustomizer,
      viewPeeker)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: LegacyRootWorkflowActivityDelegate_Factory):
        Provider<RootWorkflowActivityDelegateFactoryForProd> {
      val factory = InstanceFactory.create(
          LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForProd_Impl(delegateFactory))
      // The cast widens Provider<Impl> to the interface type, because Provider is invariant in
      // Kotlin.
      return factory as Provider<RootWorkflowActivityDelegateFactoryForProd>
    }
  }
}
