/*
 * Works out how much a discount detail takes off an amount: a percentage takes precedence, capped
 * by any maximum amount, then a fixed amount, and zero when neither is set.
 */
package com.squareup.discount.engine.search.utils

import com.squareup.discount.engine.models.catalog.details.DiscountDetail
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.core.RoundMode

internal object DiscountHelper {
    /**
     * Gets the discount value for a [discount] detail based on [amount].
     */
    fun getDiscountValueForAmount(discount: DiscountDetail, amount: Long): Long {
        return if (discount.percentage != null) {
            // Rounds down, so 15 percent of 999 gives 149.85 and then 149.
            val percentageDiscountAmount = BigDeci(discount.percentage!!.toDouble() / 100.0).times(BigDeci(amount))
                .round(RoundMode.DOWN).toLong()

            when {
                discount.maximumAmount != null && discount.maximumAmount!! < percentageDiscountAmount ->
                    discount.maximumAmount!!
                else -> percentageDiscountAmount
            }
        } else if (discount.amount != null) {
            // A fixed amount never exceeds the amount itself, so 500 off 300 gives 300.
            minOf(amount, discount.amount!!.toLong())
        } else {
            0L
        }
    }
}
