/*
 * Provides the quick-enable screen's view builder by passing BasePosViewBuilder a layout-runner
 * Binding built from the injected factory.
 */
package com.squareup.storeandforwardquickenable

import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as StoreAndForwardQuickEnableViewBuilder in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = StoreAndForwardQuickEnableViewBuilder::class)
class RealStoreAndForwardQuickEnableViewBuilder @Inject constructor(
  storeAndForwardQuickEnableFactory: StoreAndForwardQuickEnableLayoutRunner.Factory
) :
  BasePosViewBuilder(
      StoreAndForwardQuickEnableLayoutRunner.Binding(storeAndForwardQuickEnableFactory)
  ),
  StoreAndForwardQuickEnableViewBuilder
