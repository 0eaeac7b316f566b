package com.squareup.filepicker

import com.squareup.dagger.ActivityScope
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [FilePicker] that is never available and never emits any results. */
@ContributesBinding(ActivityScope::class)
class NoopFilePicker @Inject constructor() : FilePicker {
  /**
   * Never emits, matching isAvailable() returning false, so subscribers wait without results or
   * completion.
   */
  override fun results(): Observable<FilePickerResult> = Observable.never()
  override fun isAvailable() = false
  /**
   * Ignores the requested types; nothing opens and nothing reaches results().
   */
  override fun launch(vararg mimeTypes: String) {
  }
}
