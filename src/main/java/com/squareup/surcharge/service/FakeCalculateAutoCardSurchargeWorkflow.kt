/*
 * Supplies a stateless auto card surcharge workflow, bound as the activity-scoped
 * CalculateAutoCardSurchargeWorkflow, that shows nothing and never emits output.
 */
package com.squareup.surcharge.service

import com.squareup.container.PosLayering
import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = CalculateAutoCardSurchargeWorkflow::class)
class FakeCalculateAutoCardSurchargeWorkflow @Inject constructor() :
  StatelessWorkflow<Unit, CalculateAutoCardSurchargeOutput, Map<PosLayering, LayerRendering>>(),
  CalculateAutoCardSurchargeWorkflow {

  /**
   * Every render returns an empty layer map and sends no actions, so no screen appears and no
   * output reaches the parent.
   */
  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, CalculateAutoCardSurchargeOutput>
  ) = emptyMap<PosLayering, LayerRendering>()
}
