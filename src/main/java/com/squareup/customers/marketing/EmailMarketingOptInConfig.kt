/*
 * Describes, as a parcelable sealed hierarchy, how email marketing consent is collected:
 * implicitly, through one checkbox, or through two checkboxes that separate email marketing from
 * behavior tracking.
 */
package com.squareup.customers.marketing

import android.os.Parcelable

import com.squareup.ui.model.resources.PhraseModel
import kotlinx.parcelize.Parcelize

sealed class EmailMarketingOptInConfig : Parcelable {
  @Parcelize
  object DefaultImplicitOptIn : EmailMarketingOptInConfig()

  /**
   * Each shown copy string travels with its own token string.
   */
  @Parcelize
  data class RequireExplicitViaSingleCheckbox(
    val incentive: PhraseModel,
    val chosenCopy: String,
    val copyToken: String,
  ) : EmailMarketingOptInConfig()

  @Parcelize
  data class RequireExplicitViaDoubleCheckbox(
    val incentive: PhraseModel,
    val emailMarketingCopy: String,
    val emailMarketingCopyToken: String,
    val behaviorTrackingCopy: String,
    val behaviorTrackingCopyToken: String
  ) : EmailMarketingOptInConfig()
}
