package com.squareup.featuresets.ui

import androidx.annotation.StringRes

/** One row of the benefits grid: the benefit shown on the left and the one on the right. */
internal data class MultiModeBenefitDataItems(
  @StringRes val leftItemText: Int,
  @StringRes val rightItemText: Int
)
