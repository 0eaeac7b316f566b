package com.squareup.listpicker

/** What a [ListPickerWorkflow] shows: a view model given at once, or one that a provider streams. */
sealed interface ListPickerInput {
  val shouldUseMobileScreen: Boolean
  val overrideRenderingToUseCompose: Boolean
}
