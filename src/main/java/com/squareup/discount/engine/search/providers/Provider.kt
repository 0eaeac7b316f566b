/*
 * Defines the node contract for the discount search graph: each node exposes children and parents
 * and answers satisfy and exhaust queries with lists of Candidate values. Both queries take the
 * same context, a starting claimed budget, mode, unit price bounds, line item types and a
 * stackable flag, and exhaust adds an optional limit. Parent links are set through addParent,
 * which the addChild methods of JunctionSet and Rollup call on each new child, and clearParents
 * drops them.
 */
package com.squareup.discount.engine.search.providers

import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.candidates.Candidate
import shadow.com.squareup.order.models.kmp.core.BigDeci

interface Provider {

    /**
     * Passed unchanged down the graph; Rollup hands it to CandidateComparators to choose how
     * merged results are ordered.
     */
    enum class Mode {
        MAX, MIN
    }

    /**
     * JunctionSet returns a copy while Rollup exposes its live mutable list, so whether changes to
     * the returned list show up depends on the implementation.
     */
    val children: List<Provider>
    val parents: List<Provider>

    /**
     * Exhaust the provider for as many candidates as the base will allow up to a limit.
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
    fun exhaust(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        limit: BigDeci?,
        mode: Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean,
    ): List<Candidate>

    /**
     * Satisfy the provider for as many candidates as the base will allow.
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
    fun satisfy(
        objectId: String,
        discountId: String,
        subset: Map<String, BigDeci>,
        claimed: Map<String, BigDeci>,
        mode: Mode,
        minUnitPrice: Long?,
        maxUnitPrice: Long?,
        applyToProductSetLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
        stackable: Boolean,
    ): List<Candidate>

    /**
     * Add a parent reference
     *
     * @param parent the provider parent
     */
    fun addParent(parent: Provider)

    /**
     * Clear the provider parents
     */
    fun clearParents()
}
