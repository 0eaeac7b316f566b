/*
 * Pools the candidates of every child into a single group for the satisfy and exhaust searches.
 * All children are evaluated against the same claimed map. The pooled results are sorted with the
 * matching comparator, and populateGroup fills one group, against rangeMin when satisfying and
 * rangeMax when exhausting. JunctionSet receives 1 as minChildNumber and false for
 * hasDeletedProductIdsAllToken.
 */
package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.candidates.Candidate
import com.squareup.discount.engine.search.candidates.CandidateComparators
import shadow.com.squareup.order.models.kmp.core.BigDeci

internal class DisjunctiveSet(
    productSetId: String,
    rangeMin: BigDeci,
    rangeMax: BigDeci
) : JunctionSet(
    junctionSetInput = JunctionSet.JunctionSetInput(
        productSetId = productSetId,
        rangeMin = rangeMin,
        rangeMax = rangeMax,
        minChildNumber = 1,
        hasDeletedProductIdsAllToken = false
    )
) {
    override fun getSatisfyGroups(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        mode: Provider.Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean
    ): List<MutableList<Candidate>> {
        // Every child gets the caller's claimed map unchanged, so no child's results affect
        // another child's input.
        val results = mutableListOf<Candidate>()
        children.forEach { child ->
            results.addAll(
                child.satisfy(
                    objectId,
                    discountId,
                    subset,
                    claimed,
                    mode,
                    minUnitPrice,
                    maxUnitPrice,
                    applyToProductSetLineItemTypes,
                    stackable
                )
            )
        }
        // Sorting the pooled list makes candidates from different children compete under one
        // ordering instead of child by child.
        val sortedResults = results.sortedWith(CandidateComparators.satisfyComparator(discountId, mode))
        val group = mutableListOf<Candidate>()
        // The returned claimed map is discarded, since no further group is filled after this one.
        populateGroup(group, sortedResults.toMutableList(), claimed, rangeMin)
        // Always returns exactly one group, even when no child produced candidates.
        return listOf(group)
    }

    override fun getExhaustGroups(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        mode: Provider.Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean
    ): List<MutableList<Candidate>> {
        val results = mutableListOf<Candidate>()
        children.forEach { child ->
            results.addAll(
                child.exhaust(
                    objectId,
                    discountId,
                    subset,
                    claimed,
                    rangeMax,
                    mode,
                    minUnitPrice,
                    maxUnitPrice,
                    applyToProductSetLineItemTypes,
                    stackable
                )
            )
        }
        val sortedResults = results.sortedWith(CandidateComparators.exhaustComparator(discountId, mode))
        val group = mutableListOf<Candidate>()
        // As in satisfy, all children's results share one group, here bounded by rangeMax, and the
        // updated claimed map is discarded.
        populateGroup(group, sortedResults.toMutableList(), claimed, rangeMax)
        return listOf(group)
    }
}
