/*
 * Merges the results of several child providers into one ordered list. Each query goes to every
 * child with the same arguments, including the same claimed map, so children do not see what
 * siblings produce and the same quantities may appear in several candidates. The results are
 * joined in child order and then sorted with the CandidateComparators ordering for the discount
 * and mode. Unlike JunctionSet, it builds no new candidates and needs no minimum child count.
 */
package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.candidates.Candidate
import com.squareup.discount.engine.search.candidates.CandidateComparators
import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * Because sortedWith is stable, candidates the comparator ranks as equal keep the order of
 * children and then each child's own order.
 */
class Rollup : Provider {

    /**
     * Exposed as the live mutable list, so additions made directly to it skip the addParent call
     * that addChild performs.
     */
    override val children: MutableList<Provider> = mutableListOf()
    override val parents: MutableList<Provider> = mutableListOf()

    /**
     * Adding a child twice lists it twice, and its candidates then appear twice in every merged
     * result.
     */
    fun addChild(child: Provider) {
        children.add(child)
        child.addParent(this)
    }

    /**
     * Called by a parent's addChild; duplicates are not filtered.
     */
    override fun addParent(parent: Provider) {
        parents.add(parent)
    }

    /**
     * Exhaust all children discount then combine them in a sorted list according to the discount's mode
     *
     * @param objectId the object id
     * @param discountId the id of the discount we are searching
     * @param subset the original set of quantities and prices for the environment
     * @param claimed the claim base budget we are starting with
     * @param limit the maximum search input we can do
     * @param mode the type of search
     * @param minUnitPrice the min allowable unit price for this context
     * @param maxUnitPrice the max allowable unit price for this context
     * @param applyToProductSetLineItemTypes define the line item types this discount can apply to
     * @param stackable whether this discount is stackable with other discounts
     *
     * @return the list of candidates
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
    ): List<Candidate> =
        children
            // Call exhaust on all children and gather results
            .flatMap { child ->
                child.exhaust(
                    objectId,
                    discountId,
                    subset,
                    claimed,
                    limit,
                    mode,
                    minUnitPrice,
                    maxUnitPrice,
                    applyToProductSetLineItemTypes,
                    stackable,
                )
            }
            .sortedWith(CandidateComparators.exhaustComparator(discountId, mode))

    /**
     * Satisfy all children discount then combine them in a sorted list according to the discount's mode
     *
     * @param objectId the object id
     * @param discountId the id of the discount we are searching
     * @param subset the original set of quantities and prices for the environment
     * @param claimed the claim base budget we are starting with
     * @param mode the type of search
     * @param minUnitPrice the min allowable unit price for this context
     * @param maxUnitPrice the max allowable unit price for this context
     * @param applyToProductSetLineItemTypes define the line item types this discount can apply to
     * @param stackable whether this discount is stackable with other discounts
     *
     * @return the list of candidates
     */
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
    ): List<Candidate> =
        children
            // Call satisfy on all children and gather results
            .flatMap { child ->
                child.satisfy(
                    objectId,
                    discountId,
                    subset,
                    claimed,
                    mode,
                    minUnitPrice,
                    maxUnitPrice,
                    applyToProductSetLineItemTypes,
                    stackable,
                )
            }
            .sortedWith(CandidateComparators.satisfyComparator(discountId, mode))

    /**
     * Leaves children untouched, so this rollup still queries them after its own parent links are
     * gone.
     */
    override fun clearParents() {
        parents.clear()
    }
}
