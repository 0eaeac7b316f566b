/*
 * Bundles several candidates into one whole-unit candidate whose prices, value, quantities,
 * applications and caps are computed from its children on every read. Builder.pullFromGroup walks
 * a list of candidates, takes a slice of each through take, and keeps the slice only if the
 * discount caps gathered so far still hold; build then wraps the kept slices. A built candidate
 * can only be taken whole. take zeroes this instance's quantity and returns a new instance over
 * the same children list, so a join on either one shows in both.
 */
package com.squareup.discount.engine.search.candidates

import com.squareup.discount.engine.search.utils.MapHelper
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.core.RoundMode
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

internal class CombinedCandidate(
    cogsId: String,
    private val children: MutableList<Candidate>
) : Candidate {

    override val fractional = false

    /**
     * Children whose unitQuantity is zero are skipped. If none are left, including when there are
     * no children, the getter throws instead of returning a price.
     */
    override val minUnitPrice: Long
        get() = children.mapNotNull {
            if (it.unitQuantity.compareTo(BigDecimalHelper.ZERO) != 0) {
                it.minUnitPrice
            } else {
                null
            }
        }.minOrNull() ?: throw IllegalStateException("Empty candidate has no min unit price")

    override val maxUnitPrice: Long
        get() = children.mapNotNull {
            if (it.unitQuantity.compareTo(BigDecimalHelper.ZERO) != 0) {
                it.maxUnitPrice
            } else {
                null
            }
        }.maxOrNull() ?: throw IllegalStateException("Empty candidate has no max unit price")

    /**
     * Starts at one and drops to zero after take, so the combined candidate is available only
     * once.
     */
    private var quantityValue = BigDecimalHelper.ONE

    override val tiebreakers: String = cogsId

    override val quantity: BigDeci
        get() = quantityValue

    /**
     * Each child's value is weighted by its quantity and the results are summed. For example, a
     * child worth 300 at quantity 2 and one worth 150 at quantity 1 give 750.
     */
    override val unitValue: Long
        get() = if (children.isEmpty()) {
            0L
        } else {
            children.map { (it.quantity * BigDeci(it.unitValue)) }.reduce { acc, from ->
                acc + from
            }.toLong()
        }

    /**
     * Uses the same weighting as unitValue: a child with unitQuantity 1 at quantity 2 plus one
     * with 0.5 at quantity 2 gives 3.
     */
    override val unitQuantity: BigDeci
        get() = if (children.isEmpty()) {
            BigDecimalHelper.ZERO
        } else {
            children.map { (it.unitQuantity * it.quantity) }.reduce { acc, from ->
                acc + from
            }
        }

    override val preMatched: Boolean
        get() {
            for (child in children) {
                if (child.preMatched) {
                    return true
                }
            }
            return false
        }

    /**
     * Sums each discount's quantity across all children, so two children that each need 1 of a
     * discount give 2.
     */
    override val applications: Map<String, BigDeci>
        get() {
            val sums = mutableMapOf<String, BigDeci>()
            children.forEach { member ->
                member.applications.forEach { (k, v) ->
                    sums[k] = (v) + (sums[k] ?: BigDecimalHelper.ZERO)
                }
            }
            return sums
        }

    /**
     * Unlike applications, values are not summed here; for a key that several children share, the
     * last child's value is kept.
     */
    override val offsets: Map<String, BigDeci>
        get() {
            val sums = mutableMapOf<String, BigDeci>()
            children.forEach { member ->
                member.offsets.forEach { (k, v) ->
                    sums[k] = v
                }
            }
            return sums
        }

    /**
     * Returns true only when every child carries the discount; an empty combination returns false.
     */
    override fun alreadyHasAutoDiscount(discountId: String): Boolean {
        if (children.isEmpty()) {
            return false
        }
        children.forEach {
            if (!it.alreadyHasAutoDiscount(discountId)) {
                return false
            }
        }
        return true
    }

    override fun take(desiredQuantity: BigDeci): Candidate {
        // Any quantity other than exactly one throws, which matches canSplit returning false.
        if (desiredQuantity.compareTo(BigDecimalHelper.ONE) != 0) {
            throw IllegalStateException("A combined candidate can only be taken whole")
        }
        quantityValue = BigDecimalHelper.ZERO
        return CombinedCandidate(tiebreakers, children)
    }

    /**
     * Children are filtered in order, each against what remains after the earlier kept children's
     * applications are subtracted, so earlier children claim first. Children that filter to null
     * are dropped. The result is never null but may have no children.
     */
    override fun filter(amounts: Map<String, BigDeci>): Candidate? {
        var availAmounts = amounts
        val fCandidate = mutableListOf<Candidate>()

        children.forEach {
            val filtered = it.filter(availAmounts)
            if (filtered != null) {
                fCandidate.add(filtered)
                availAmounts = MapHelper.subtractFloor(availAmounts, filtered.applications)
            }
        }
        return CombinedCandidate(tiebreakers, fCandidate)
    }

    override fun canSplit(): Boolean = false

    override val caps: Map<String, BigDeci>
        get() {
            val caps = mutableMapOf<String, BigDeci>()
            children.forEach {
                MapHelper.mergeInPlace(caps, it.caps, MapHelper.max)
            }
            return caps
        }

    /*
    Adds the other candidate as a child
     */
    fun join(other: Candidate) {
        children.add(other)
    }

    /**
     * Collects slices of candidates and tracks the summed applications and merged caps of
     * everything joined so far.
     */
    class Builder(private val cogsID: String) {
        private var children = mutableListOf<Candidate>()
        private var caps = mutableMapOf<String, BigDeci>()
        private var applications = mutableMapOf<String, BigDeci>()

        /*
        Attempts to add the other candidate to the builder, verifying the new caps are not exceeded.
        Returns true if the candidate was added, false otherwise.
         */
        private fun join(
            other: Candidate,
            timesToTake: BigDeci
        ): Boolean {
            // Verify the candidate does not exceed the amount cap on any discount application
            other.applications.forEach { (discountId, amount) ->
                val cap = caps[discountId] ?: return@forEach
                // Only discounts already present in caps are checked, so the first candidate
                // joined is never rejected. Example: cap 3, prior usage 2, amount 2, timesToTake
                // 1. A splittable candidate counts 1 and fits at 3; an unsplittable one counts 2
                // and is rejected at 4.
                val priorUsage = applications[discountId] ?: BigDecimalHelper.ZERO
                val taken = if (other.canSplit()) amount.min(timesToTake) else amount
                if (priorUsage + taken > cap) {
                    return false
                }
            }
            // Join it to the build
            val toJoin = other.take(timesToTake)
            // Applications and caps are updated from the taken slice, not the original, so later
            // checks see only what was actually claimed.
            children.add(toJoin)
            MapHelper.addInPlace(applications, toJoin.applications)
            MapHelper.mergeInPlace(caps, toJoin.caps, MapHelper.max)
            return true
        }

        fun pullFromGroup(
            group: List<Candidate>,
            desired: BigDeci
        ): BigDeci {
            // Returns the quantity still unmet; zero means desired was fully met. A candidate
            // whose take would be zero, or whose join is refused, leaves the remainder unchanged.
            var remainingQuantity = desired
            // Take from each candidate until the quantity is satisfied or
            // there are no more candidates to take from
            for (candidate in group) {
                if (remainingQuantity.compareTo(BigDecimalHelper.ZERO) == 0) {
                    break
                }
                // Takes no more than what is left or what the candidate holds; 3 left against a
                // candidate of 5 takes 3. Non-fractional candidates are also rounded down.
                val quantityToTake = if (candidate.fractional) {
                    remainingQuantity.min(candidate.quantity)
                } else {
                    remainingQuantity.min(candidate.quantity).round(RoundMode.DOWN)
                }
                if (
                    quantityToTake.compareTo(BigDecimalHelper.ZERO) != 0 &&
                    this.join(candidate, quantityToTake)
                ) {
                    remainingQuantity -= quantityToTake
                }
            }
            return remainingQuantity
        }

        fun build(): CombinedCandidate {
            // The children list is passed as is, not copied, so a later pullFromGroup on this
            // builder also changes the built candidate.
            return CombinedCandidate(cogsID, children)
        }
    }
}
