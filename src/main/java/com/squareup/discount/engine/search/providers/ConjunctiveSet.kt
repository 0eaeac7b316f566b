/*
 * Builds one candidate group per child, in child order, for both the satisfy and exhaust searches.
 * Each child's candidates are sorted with the matching comparator and passed to populateGroup. The
 * claimed map that populateGroup returns becomes the input for the next child, so later children
 * are evaluated against what earlier groups already claimed. Satisfy fills groups against
 * rangeMin, and exhaust fills them against rangeMax.
 */
package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.candidates.Candidate
import com.squareup.discount.engine.search.candidates.CandidateComparators
import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * A set where every child forms its own group, each group built from the quantity left unclaimed
 * by the groups of the preceding children.
 */
internal class ConjunctiveSet(
    productSetId: String,
    rangeMin: BigDeci,
    rangeMax: BigDeci,
    size: Int,
    strict: Boolean
) : JunctionSet(
    junctionSetInput = JunctionSet.JunctionSetInput(
        productSetId = productSetId,
        rangeMin = rangeMin,
        rangeMax = rangeMax,
        minChildNumber = size,
        hasDeletedProductIdsAllToken = strict
    )
) {

    /**
     * Candidates are sorted before populateGroup sees them, so the comparator decides which
     * candidates fill the group first.
     */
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
        val groups = mutableListOf<MutableList<Candidate>>()

        // Starts as the caller's claimed map and is replaced after each child, so the order of
        // children changes which quantity is still open to each one.
        var updatedUsedQuantity = claimed
        for (child in children) {
            val group = mutableListOf<Candidate>()
            val satisfyChildResult = child.satisfy(
                objectId,
                discountId,
                subset,
                updatedUsedQuantity,
                mode,
                minUnitPrice,
                maxUnitPrice,
                applyToProductSetLineItemTypes,
                stackable
            ).sortedWith(CandidateComparators.satisfyComparator(discountId, mode))
            updatedUsedQuantity = populateGroup(
                group,
                satisfyChildResult,
                updatedUsedQuantity,
                rangeMin
            )
            // A group is added even when it is empty, so the result has one entry per child, in
            // child order.
            groups.add(group)
        }

        return groups
    }

    /**
     * Mirrors getSatisfyGroups, but uses the exhaust search and comparator and passes rangeMax
     * both to each child and to populateGroup.
     */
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
        val groups = mutableListOf<MutableList<Candidate>>()

        var updatedUsedQuantity = claimed
        for (child in children) {
            val group = mutableListOf<Candidate>()
            val exhaustChildResult = child.exhaust(
                objectId,
                discountId,
                subset,
                updatedUsedQuantity,
                rangeMax,
                mode,
                minUnitPrice,
                maxUnitPrice,
                applyToProductSetLineItemTypes,
                stackable
            ).sortedWith(CandidateComparators.exhaustComparator(discountId, mode))
            updatedUsedQuantity = populateGroup(
                group,
                exhaustChildResult,
                updatedUsedQuantity,
                rangeMax
            )
            // Like the satisfy path, this yields one group per child, and each group sees the
            // claimed map left by the groups before it.
            groups.add(group)
        }

        return groups
    }
}
