package com.squareup.discount.engine.search.candidates

import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * Maps are keyed by discount id for applications and caps, and by the id of the satisfying object
 * for offsets. CombinedCandidate builds every member by summing or merging the same members of its
 * children.
 */
interface Candidate {
    /**
     * Lowest unit price available for any partial take
     */
    val minUnitPrice: Long

    /**
     * Maximum unit price available for any partial take
     */
    val maxUnitPrice: Long

    /**
     * The quantity of an evaluated line item used to match this candidate
     */
    val quantity: BigDeci

    /**
     * Total monetary value of this candidate
     */
    val unitValue: Long

    /**
     * The quantity of potential (before constraints) discount applications
     */
    val unitQuantity: BigDeci

    /**
     * Identifier used to break ties between candidates
     */
    val tiebreakers: String

    /**
     * Whether or not the candidate can be taken in fractional quantities
     */
    val fractional: Boolean

    /**
     * Whether or not the candidate was pre-matched.
     */
    val preMatched: Boolean

    /**
     * A mapping of any objects used to satisfy the candidate to the quantities claimed during
     * satisfaction
     */
    val offsets: Map<String, BigDeci>

    /**
     * Returns a map of discounts to the effectual quantity each discounts would need to claim if
     * this candidate were taken
     */
    val applications: Map<String, BigDeci>

    /**
     * Returns a map of discounts to the quantity cap for the discount available when evaluating
     * this candidate
     */
    val caps: Map<String, BigDeci>

    /**
     * Splits the candidate, returning a new instance with [desiredQuantity]
     */
    fun take(desiredQuantity: BigDeci): Candidate

    /**
     * Returns a candidate with all applications reduced to the quantity left in [amounts]
     */
    fun filter(amounts: Map<String, BigDeci>): Candidate?

    /**
     * Determines if the candidate already carries the automatic discount [discountId]
     */
    fun alreadyHasAutoDiscount(discountId: String): Boolean

    /**
     * Reports whether take may be given less than the full quantity. CombinedCandidate returns
     * false and throws on any take other than one.
     */
    fun canSplit(): Boolean
}
