/*
 * Supplies list picker view models as an Observable stream, with both rendering flags defaulting
 * to false.
 */
package com.squareup.listpicker

import io.reactivex.Observable

/**
 * Provides a stream of [ListPickerViewModel].
 */
@Deprecated("Do not use, will be deleted use DataListPickerModelProvider instead")
interface ListPickerModelProvider : ListPickerInput {
  fun provide(): Observable<ListPickerViewModel>
  /**
   * Implementers may override these defaults.
   */
  override val shouldUseMobileScreen: Boolean
    get() = false
  override val overrideRenderingToUseCompose: Boolean
    get() = false
}
