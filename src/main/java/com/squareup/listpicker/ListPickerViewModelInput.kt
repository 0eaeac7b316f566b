/*
 * Wraps one fixed view model as list picker input, both flags off by default.
 */
package com.squareup.listpicker

data class ListPickerViewModelInput(
  override val overrideRenderingToUseCompose: Boolean = false,
  override val shouldUseMobileScreen: Boolean = false,
  val viewModel: ListPickerViewModel,
) : ListPickerInput
