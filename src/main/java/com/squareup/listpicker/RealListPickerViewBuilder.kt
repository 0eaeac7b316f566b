/*
 * Gives the base POS view builder an empty-state layout runner and a list picker binding built
 * from the injected factory.
 */
package com.squareup.listpicker

import com.squareup.dagger.AppScope
import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this as the app-scoped ListPickerViewBuilder.
 */
@ContributesBinding(AppScope::class, boundType = ListPickerViewBuilder::class)
class RealListPickerViewBuilder @Inject constructor(
  listPickerLayoutRunnerFactory: ListPickerLayoutRunner.Factory
) : BasePosViewBuilder(
  EmptyStateLayoutRunner,
  ListPickerLayoutRunner.Binding(listPickerLayoutRunnerFactory)
), ListPickerViewBuilder
