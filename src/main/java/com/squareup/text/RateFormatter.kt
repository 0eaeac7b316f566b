package com.squareup.text

import com.squareup.protos.common.Money
import com.squareup.util.Percentage
import javax.inject.Inject

/** Formats a processing rate: a percentage plus a fixed amount ("2.6% + $0.15"). */
class RateFormatter @Inject constructor(private val moneyFormatter: Formatter<Money>) {
  fun format(fixed: Money, percentage: Percentage): CharSequence =
    "$percentage% + ${moneyFormatter.format(fixed)}"
}
