/*
 * Builds an abstract provider node that combines candidates from its child providers into
 * CombinedCandidate values under productSetId. Subclasses supply getSatisfyGroups and
 * getExhaustGroups, which turn the children into lists of candidate groups. satisfy and exhaust
 * then loop: each round calls that hook with claimed plus everything earlier rounds took, pulls
 * from every group into a CombinedCandidate.Builder, and folds the built candidate's applications
 * back into the running total. Both return nothing when fewer than minChildNumber children are
 * attached or the deleted-ids flag is set. populateGroup lets subclasses fill a group while
 * keeping per-key caps.
 */
package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.candidates.Candidate
import com.squareup.discount.engine.search.candidates.CombinedCandidate
import com.squareup.discount.engine.search.utils.MapHelper
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

abstract class JunctionSet(private val junctionSetInput: JunctionSetInput) : Provider {

    /**
     * Holds the construction settings. rangeMin and rangeMax bound how much is pulled per group in
     * each round, and minChildNumber must be positive or the init check throws.
     */
    data class JunctionSetInput(
        val productSetId: String,
        val rangeMin: BigDeci?,
        val rangeMax: BigDeci?,
        val minChildNumber: Int,
        val hasDeletedProductIdsAllToken: Boolean,
    )

    protected val productSetId: String = junctionSetInput.productSetId
    protected val rangeMin: BigDeci? = junctionSetInput.rangeMin
    protected val rangeMax: BigDeci? = junctionSetInput.rangeMax
    protected val minChildNumber: Int = junctionSetInput.minChildNumber
    protected val hasDeletedProductIdsAllToken: Boolean = junctionSetInput.hasDeletedProductIdsAllToken

    /**
     * Both lists are appended in call order and never deduplicated, so adding the same child twice
     * lists it twice and also makes this set its parent twice.
     */
    protected val mutableChildren: MutableList<Provider> = mutableListOf()
    protected val mutableParents: MutableList<Provider> = mutableListOf()

    init {
        check(minChildNumber > 0) {
            "$junctionSetInput: minChildNumber must be positive."
        }
    }

    /**
     * Returns a fresh snapshot on each access, so callers cannot alter mutableChildren through it;
     * satisfy and exhaust read only its size, for the minChildNumber check.
     */
    override val children: List<Provider>
        get() = mutableChildren.toList()

    override val parents: List<Provider>
        get() = mutableParents.toList()

    /**
     * Links both ways: the child records this set through addParent, so adding children through
     * here keeps the parent lists consistent with mutableChildren.
     */
    fun addChild(child: Provider) {
        mutableChildren.add(child)
        // Add the JunctionSet as a parent of that child.
        child.addParent(this)
    }

    override fun addParent(parent: Provider) {
        mutableParents.add(parent)
    }

    /**
     * Hook for satisfy, called once per round with the claimed map already including every earlier
     * round's applications; each returned inner list is one group the builder must draw from.
     */
    abstract fun getSatisfyGroups(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        mode: Provider.Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean,
    ): List<List<Candidate>>

    override fun satisfy(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        mode: Provider.Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean,
    ): List<Candidate> {

        // Too few children or the deleted-ids flag yields no candidates before any group is built;
        // exhaust starts with the same check.
        if (children.size < minChildNumber || hasDeletedProductIdsAllToken) {
            return emptyList()
        }

        // If there is no rangeMin or rangeMin is 0,
        // we can just return a list with only one CombinedCandidate with only the given productSetId.
        if (rangeMin == null || rangeMin.compareTo(BigDecimalHelper.ZERO) == 0) {
            // The empty application list means this candidate claims nothing, and it is returned
            // without calling getSatisfyGroups at all.
            val candidate = CombinedCandidate(productSetId, mutableListOf())
            return listOf(candidate)
        }

        val productSetCandidates = mutableListOf<CombinedCandidate>()
        // Running total of what earlier candidates in this call applied, added to claimed for each
        // round so later rounds are searched against a smaller budget.
        val productSetApplication = mutableMapOf<String, BigDeci>()

        // There is no counter or limit here; the only exit is a group whose pullFromGroup result
        // is positive, so ending depends on the groups changing as productSetApplication grows.
        while (true) {
            // Search all children
            val groups = getSatisfyGroups(
                objectId,
                discountId,
                subset,
                MapHelper.add(claimed, productSetApplication),
                mode,
                minUnitPrice,
                maxUnitPrice,
                applyToProductSetLineItemTypes,
                stackable,
            )

            // Repeatedly pulls from each group to satisfy the rangeMin
            val builder = CombinedCandidate.Builder(productSetId)
            // Every group is pulled for rangeMin, and a positive result from any group drops this
            // round's builder and returns only the candidates completed in earlier rounds.
            for (group in groups) {
                val pulled = builder.pullFromGroup(group, rangeMin)
                // If we can't reach the requirement of pulling at least the rangeMin quantity from this group,
                // we cannot form a single product set,
                // then we will stop the search and return.
                if (pulled > BigDecimalHelper.ZERO) return productSetCandidates
            }

            // Reached only when every group's pull returned zero or less.
            val candidate = builder.build()
            // Add the candidate to PS Candidates
            productSetCandidates.add(candidate)

            // Add this candidate to the Product Set Application for the next round
            MapHelper.addInPlace(
                productSetApplication,
                candidate.applications
            )
        }
    }

    /**
     * Hook for exhaust; like getSatisfyGroups it receives claimed plus all earlier rounds'
     * applications, and each inner list is one group whose quantities are summed by exhaust.
     */
    abstract fun getExhaustGroups(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        mode: Provider.Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean,
    ): List<List<Candidate>>

    /**
     * Unlike satisfy, a null or zero rangeMin does not short-circuit here. Each round pulls the
     * smallest group total, capped by rangeMax, and rounds stop on an empty or missing group, a
     * total under rangeMin, or once count reaches limit.
     */
    override fun exhaust(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        limit: BigDeci?,
        mode: Provider.Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean,
    ): List<Candidate> {
        if (children.size < minChildNumber || hasDeletedProductIdsAllToken) {
            return emptyList()
        }

        val productSetCandidates = mutableListOf<CombinedCandidate>()
        val productSetApplication = mutableMapOf<String, BigDeci>()

        // Counts built candidates as a BigDeci so it compares directly with limit; a limit of 2
        // stops after the second candidate.
        var count: BigDeci = BigDecimalHelper.ZERO

        while (true) {

            // Search all children
            val groups = getExhaustGroups(
                objectId,
                discountId,
                subset,
                MapHelper.add(claimed, productSetApplication),
                mode,
                minUnitPrice,
                maxUnitPrice,
                applyToProductSetLineItemTypes,
                stackable,
            )

            // Take the minimum number of available quantity in items per group.
            val available = groups
                .minOfOrNull { group ->
                    if (group.isEmpty()) {
                        // An empty group makes the minimum zero, which ends the search below.
                        BigDecimalHelper.ZERO
                    } else {
                        // Sums the group's candidate quantities; for example, groups totalling 5,
                        // 3 and 7 give available 3.
                        group
                            .map { candidate -> candidate.quantity }
                            .reduce { acc, cand ->
                                acc + cand
                            }
                    }
                }

            // But there won't be more than the max range either.
            val quantity = if (rangeMax != null) available?.min(rangeMax) else available

            // Some group has no quantity available,
            // so no product set can be formed.
            if (available == null || available <= BigDecimalHelper.ZERO) return productSetCandidates

            // If we can't reach the requirement of pulling at least the rangeMin quantity from this group,
            // we cannot form a single product set
            // then we will stop the search and return.
            if (rangeMin != null && available < rangeMin) return productSetCandidates

            // Repeatedly pull for the interested quantity from each group.
            val builder = CombinedCandidate.Builder(productSetId)
            // Continuing the example, rangeMax 2 turns available 3 into quantity 2, and 2 is
            // pulled from each of the three groups; with no rangeMax all 3 would be pulled.
            if (quantity != null) {
                for (group in groups) {
                    builder.pullFromGroup(group, quantity)
                }
            }

            // Everything pulled is what we need to build a CombinedProductSet candidate.
            val candidate = builder.build()

            // Add this candidate to the Product Set Application for the next round
            MapHelper.addInPlace(
                productSetApplication,
                candidate.applications
            )
            // Add the candidate to PS Candidates
            productSetCandidates += candidate
            // Incremented after the candidate is stored, so the limit check sees the total
            // including this round.
            count += BigDecimalHelper.ONE

            // Configured limit is reached.
            if (limit != null && limit <= count) return productSetCandidates
        }
    }

    /**
     * Clears only upward links; children keep their lists and this set stays in each child's
     * parents.
     */
    override fun clearParents() {
        mutableParents.clear()
    }

    /**
     * Check each of the `children` against its caps and the `claimed` quantities,
     * then populate the `group`,
     * and update the `claimed` along the way.
     *
     * @param group the current accumulated combined candidate group to populate
     * @param children the children to be considered adding to `group`
     * @param claimed served as the base budget already claimed
     * @param target the target total quantity to form the product set
     *
     * @return the updated claimed quantities
     */
    protected fun populateGroup(
        group: MutableList<Candidate>,
        children: List<Candidate>,
        claimed: Map<String, BigDeci>,
        target: BigDeci?,
    ): Map<String, BigDeci> {
        // Sums only the children actually accepted into group and is compared with target after
        // each acceptance.
        var quantity = BigDecimalHelper.ZERO
        // Copied so the caller's claimed map stays unchanged; the copy grows as children are
        // accepted, so later children are checked against earlier ones' applications.
        val updatedClaimed = claimed.toMutableMap()

        for (child in children) {
            val applications = child.applications
            val caps = child.caps

            // If there any cap exceed on updatedClaimed -> it does not work -> check next
            var satisfied = true
            // Example: a cap of 5 on key k with 4 already claimed and an application of 2 gives 6
            // > 5, so a child that cannot split is skipped, while one that can split is still
            // accepted.
            val canSplit = child.canSplit()
            for ((k, v) in applications) {
                // Keys without a cap are never checked, so their applications are accepted at any
                // amount.
                val cap = caps[k] ?: continue
                val claim = updatedClaimed[k] ?: BigDecimalHelper.ZERO
                // See if the claim will exceed the cap after adding the values.
                if (claim + v > cap) {
                    // If this input can split and have multiple special amount,
                    // it can still be added even if exceeding cap
                    if (!canSplit) {
                        satisfied = false
                        break
                    }
                }
            }

            // A rejected child claims nothing and is not added, so later children are still tried
            // against the unchanged totals.
            if (!satisfied) continue

            // Claim the applications of this child.
            MapHelper.addInPlace(updatedClaimed, applications)

            // Add input to the group
            group += child
            quantity += child.quantity

            // If there are no target,
            // it means no limitation for group size
            // and we don't need to adhere other break condition
            if (target == null) continue

            // With target 3 and accepted quantities 2 then 2, the running total 4 reaches the
            // target and no further children are examined; the last child may overshoot.
            if (quantity >= target) break
        }
        // The group list is filled in place through the parameter while the claims are only
        // returned, so callers must use this result to carry them forward.
        return updatedClaimed
    }
}
