/*
 * Outcome of loading add-on summaries: either the installed and recommended lists, or one shared
 * error object.
 */
package com.squareup.addons

import com.squareup.addons.model.AddOnSummary

sealed class AddOnInstalledAndRecommendedResult {

  data class InstalledAndRecommendedSuccess(
    val installedViaOnboarding: List<AddOnSummary>,
    val recommended: List<AddOnSummary>
  ) : AddOnInstalledAndRecommendedResult()

  object InstalledAndRecommendedError : AddOnInstalledAndRecommendedResult() {

    /**
     * Prints the bare class name, not the default name-plus-hash form.
     */
    override fun toString() = javaClass.simpleName
  }
}
