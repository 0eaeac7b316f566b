/*
 * Input for a late fee configuration step on an invoice or estimate: NewConfiguration carries only
 * the Entity, while the percentage and fixed-amount variants also carry an applied flag and a
 * grace period alongside their amount.
 */
package com.squareup.invoicing.edit.workflows.latefee

import com.squareup.protos.common.Money

sealed interface LateFeeConfigurationProps {
    /** Indicates the entity the late fee configuration is for. */
    enum class Entity {
        INVOICE,
        ESTIMATE
    }
    val entity: Entity

    data class NewConfiguration(override val entity: Entity) : LateFeeConfigurationProps
    data class PercentageAmountConfiguration(
        override val entity: Entity,
        val isLateFeeApplied: Boolean,
        val gracePeriod: Int,
        val percentageAmount: Int
    ) : LateFeeConfigurationProps
    data class FixedAmountConfiguration(
        override val entity: Entity,
        val isLateFeeApplied: Boolean,
        val gracePeriod: Int,
        val fixedAmount: Money
    ) : LateFeeConfigurationProps
}
