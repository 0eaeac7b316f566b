/*
 * Supplies the order error view builder for the activity scope by passing the runner's companion
 * layout binding to BasePosViewBuilder.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, OrderErrorScreenWorkflowViewBuilder::class)
class RealOrderErrorScreenWorkflowViewBuilder
@Inject constructor() : BasePosViewBuilder(
    OrderErrorScreenWorkflowLayoutRunner.Companion
), OrderErrorScreenWorkflowViewBuilder
