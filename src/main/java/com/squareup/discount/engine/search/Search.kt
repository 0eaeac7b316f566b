package com.squareup.discount.engine.search

import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.search.providers.JunctionSet
import com.squareup.discount.engine.search.providers.Provider
import com.squareup.discount.engine.search.providers.Rollup
import com.squareup.discount.engine.search.providers.Source
import com.squareup.discount.engine.search.rules.AppliedDiscountDetail
import com.squareup.discount.engine.search.rules.LineItemRuleNode
import com.squareup.discount.engine.search.rules.ProspectiveRuleApplication
import com.squareup.discount.engine.search.rules.RuleApplication
import com.squareup.discount.engine.search.rules.RuleNode
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.core.RoundMode
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

/**
 * Commits mutate the rule nodes and sources, so results depend on call order and are not
 * repeatable on the same instance.
 */
internal class Search(
    private val ruleNodes: Map<String, RuleNode>,
    val sources: Map<String, Source>,
    private val junctions: Map<String, JunctionSet>,
    private val rollups: Map<String, Rollup>,
    val ruleIdToDiscountDetailMap: Map<String, AppliedDiscountDetail>,
) {

    /**
     * As we make our decisions about which applications to turn into RuleApplications,
     * every time we decide on one we need to update the nodes with that commitment so
     * that other nodes know that the decision was made.
     */
    private fun commitRuleApplication(prospectiveRuleApplication: ProspectiveRuleApplication) {
        val rule = prospectiveRuleApplication.pricingRule
        // Every committed rule must have a node and every matched source must exist, otherwise
        // this throws NullPointerException.
        val ruleNode = ruleNodes[rule.pricingRuleId]!!
        ruleNode.commitMatch(prospectiveRuleApplication)

        // Whole-purchase applications are recorded only on their rule node, while line item
        // applications also consume quantity on each matched source.
        if (rule.discountTargetScope == PricingRuleDetail.DiscountTargetScope.LINE_ITEM) {
            prospectiveRuleApplication.matched.forEach { (sourceId, productQuantities) ->
                val source = sources[sourceId]!!
                source.commitMatch(rule, productQuantities)
            }
        }
    }

    /**
     * Returns the best combination of non-stackable and stackable RuleApplications.
     */
    fun getBestApplications(): List<RuleApplication> {
        // The exclusive search runs first and commits its choices, so the stackable pass sees node
        // state that already reflects them.
        val bestExclusiveApplications = getBestExclusiveApplications()
        val stackableApplications = getStackableApplications()
        return (bestExclusiveApplications + stackableApplications).map { it.toRuleApplication() }
    }

    /**
     * Returns the best combination of non-stackable RuleApplications: either the best
     * whole-purchase application, or the line item applications if their total value is higher.
     */
    private fun getBestExclusiveApplications(): List<ProspectiveRuleApplication> {
        val bestWholePurchaseApplication = getBestWholePurchaseApplication()
        val bestLineItemApplications = getBestLineItemApplications()

        return if (bestWholePurchaseApplication == null) {
            bestLineItemApplications
        } else {
            val bestLineItemApplicationsTotalValue = bestLineItemApplications.sumOf { it.totalValue }
            // Ties go to the whole-purchase application: line items totalling 10 against a whole
            // purchase of 10 return the whole purchase.
            if (bestLineItemApplicationsTotalValue <= bestWholePurchaseApplication.totalValue) {
                listOf(bestWholePurchaseApplication)
            } else {
                bestLineItemApplications
            }
        }
    }

    /**
     * For every non-stackable, line item rule that exists in the search graph
     * (structured as rule nodes -> catalog object junctions -> cart item sources),
     * partitions the rule nodes such that no two nodes in separate partitions
     * can have source matches that have the same source.
     *
     * Within every partition, the best combination of line item applications can be
     * computed without looking at any other rule nodes outside of that partition.
     */
    fun getPartitions(excludedRuleIds: Set<String>): Map<Long, List<LineItemRuleNode>> {
        val junctionsToPartitionIds = mutableMapOf<Provider, Long>()
        val partitionsToRuleNodes = mutableMapOf<Long, MutableList<LineItemRuleNode>>()

        // Get all non-stackable, line item rules, as well as their corresponding junctions
        // (since we'll only be using the junctions for calculation)
        val lineItemRules = getRuleNodesByDiscountTargetScope(PricingRuleDetail.DiscountTargetScope.LINE_ITEM)
            .filterNot { it.rule.pricingRuleId in excludedRuleIds }
            .map { it as LineItemRuleNode }

        val junctionsWithLineItemRuleNodeParents = lineItemRules.map { junctions[it.rule.matchProductSetId]!! }.toSet()
        // Top-level junctions are leaf junctions, or root junctions that no excluded-or-kept line
        // item rule points at directly. They act as barriers in the walk below, so two rules that
        // only share such a junction still land in separate partitions.
        val topLevelJunctions = junctions.values
            .filter { junction ->
                junction.children.isEmpty() || (junction.parents.isEmpty() && !junctionsWithLineItemRuleNodeParents.contains(
                    junction
                ))
            }
            .toSet()

        // Create rule node partitions
        var partitionIdCounter = 0L
        lineItemRules.forEach { ruleNode ->
            val junction = junctions[ruleNode.rule.matchProductSetId]!!

            // Add the rule node to an existing partition if its junction was already
            // reached from another rule node's junction in that partition.
            if (junction in junctionsToPartitionIds) {
                val partitionId = junctionsToPartitionIds[junction]!!
                addRuleNodeToPartition(partitionsToRuleNodes, partitionId, ruleNode)
                return@forEach
            }

            // Add the rule node to a new partition
            addRuleNodeToPartition(partitionsToRuleNodes, partitionIdCounter, ruleNode)

            // Walk the providers connected to the rule node's match set and map them to the partition.
            // Top-level junctions are visited but neither mapped nor expanded, so that providers
            // outside of this subtree are not added to the current partition.
            val visitedProviders = mutableSetOf<Provider>()
            // The walk starts from the match set's children. The rule's own junction gets a
            // partition id only if it is reached again through a parent link.
            val providersToResolve = ruleNode.matchSet.children.toMutableList()
            while (providersToResolve.isNotEmpty()) {
                // Providers are marked visited when dequeued, not when queued, so one may be
                // queued twice. Reprocessing only writes the same partition id again.
                val unresolvedProvider = providersToResolve.removeFirst()

                visitedProviders.add(unresolvedProvider)

                // Barrier junctions are marked visited but neither mapped nor expanded.
                if (unresolvedProvider in topLevelJunctions) {
                    continue
                }

                // Add the provider to the junction-partition mapping
                junctionsToPartitionIds[unresolvedProvider] = partitionIdCounter

                // And continue into its own children, along with its parents
                (unresolvedProvider.children + unresolvedProvider.parents).forEach {
                    if (it !in visitedProviders) {
                        providersToResolve.add(it)
                    }
                }
            }

            // The counter advances only when a new partition is opened, so ids run 0, 1, 2, …
            // without gaps.
            partitionIdCounter++
        }

        return partitionsToRuleNodes.toMap()
    }

    /**
     * getPartitions expands both children and parents. Once parent links are cleared, it can only
     * reach providers through children.
     */
    fun breakCycles() {
        junctions.values.forEach { it.clearParents() }
        rollups.values.forEach { it.clearParents() }
        sources.values.forEach { it.clearParents() }
    }

    /**
     * Returns the best non-stackable, whole-purchase RuleApplication within the search graph.
     */
    private fun getBestWholePurchaseApplication(): ProspectiveRuleApplication? {
        var bestWholePurchaseApplication: ProspectiveRuleApplication? = null
        getRuleNodesByDiscountTargetScope(PricingRuleDetail.DiscountTargetScope.WHOLE_PURCHASE).forEach { ruleNode ->
            val ruleApplication = ruleNode.bestApplication()

            // A candidate must strictly beat the current best, so on equal totals the earliest
            // rule node wins. Every improving candidate is committed, not just the final one.
            if (ruleApplication == null || (bestWholePurchaseApplication != null && ruleApplication.totalValue <= bestWholePurchaseApplication!!.totalValue)) {
                return@forEach
            }

            commitRuleApplication(ruleApplication)
            bestWholePurchaseApplication = ruleApplication
        }

        return bestWholePurchaseApplication
    }

    /**
     * Returns the non-stackable, line-item RuleApplications within the search graph,
     * committing the best one across all partitions on each round.
     */
    private fun getBestLineItemApplications(): List<ProspectiveRuleApplication> {
        val applications = mutableListOf<ProspectiveRuleApplication>()

        val excludedRuleIds = mutableSetOf<String>()
        // The loop ends only when no partition yields an application. This relies on commits and
        // exclusions eventually making every bestApplication return null.
        while (true) {
            val partitions = getPartitions(excludedRuleIds)
            val applicationsPerPartition = mutableMapOf<Long, ProspectiveRuleApplication>()

            partitions.forEach { (partitionNumber, partition) ->
                // Calculate the best RuleApplication in the partition.
                // Partitioned ranking is detailed in the comments inside of the loop.
                val ruleIdToRuleApplicationWithPartitionRank = mutableMapOf<String, ProspectiveRuleApplication>()
                partition.forEach { ruleNode ->
                    val ruleId = ruleNode.rule.pricingRuleId

                    if (ruleId in excludedRuleIds) {
                        return@forEach
                    }

                    // Get the best RuleApplication inside each RuleNode in the partition
                    val ruleApplication = ruleNode.bestApplication()

                    // If we don't have a RuleApplication for this rule, it is excluded
                    // from all further non-stackable line item calculations.
                    if (ruleApplication == null) {
                        // The exclusion outlives this round, so the next getPartitions call drops
                        // this rule entirely.
                        excludedRuleIds.add(ruleId)
                        return@forEach
                    }

                    // Store (rule, rule application) to be ranked with the partition's rule applications
                    ruleIdToRuleApplicationWithPartitionRank[ruleId] = ruleApplication
                }

                // Calculate the ranking of every rule application within the partition.
                // First, get the highest total rank from all rule applications.
                var bestTotalRank: BigDeci? = null
                var bestRuleApplication: ProspectiveRuleApplication? = null
                ruleIdToRuleApplicationWithPartitionRank.forEach { (ruleId, ruleApplication) ->
                    // Calculate the ranking of a prospective RuleApplication by its unit value minus
                    // the highest potential cost against a single other RuleApplication in the partition
                    val otherRuleApplicationsHighestCost = ruleIdToRuleApplicationWithPartitionRank.entries
                        .filter { (otherRuleId, _) -> ruleId != otherRuleId }
                        .fold(BigDecimalHelper.ZERO) { highestCost, (_, otherRuleApplication) ->
                            highestCost.max(ruleApplication.getCost(otherRuleApplication))
                        }
                    // Rank is unitValue minus the largest cost against any single other
                    // application. For example, unitValue 5 with costs 1 and 3 gives rank 2. The
                    // fold starts at zero, so the subtracted cost is never negative, and a lone
                    // application ranks at its unitValue.
                    val totalRank = BigDeci(ruleApplication.unitValue).minus(otherRuleApplicationsHighestCost)

                    val previousBestTotalRank = bestTotalRank
                    val previousBestRuleApplication = bestRuleApplication
                    // Equal ranks fall to TIEBREAKERS_COMPARATOR. A fully equal candidate does not
                    // replace the earlier one, because the comparison must be strictly positive.
                    if (previousBestTotalRank == null || (previousBestRuleApplication != null && compareApplicationsByScore(
                            ruleApplication,
                            totalRank,
                            previousBestRuleApplication,
                            previousBestTotalRank
                        ) > 0)
                    ) {
                        bestTotalRank = totalRank
                        bestRuleApplication = ruleApplication
                    }
                }

                // Store the highest ranked rule application per partition
                if (bestRuleApplication != null) {
                    applicationsPerPartition[partitionNumber] = bestRuleApplication!!
                }
            }

            // From all the collected highest ranked rule applications per partition,
            // find the one with the highest value.
            val bestApplicationFromAllPartitions = applicationsPerPartition.values.fold(
                null as ProspectiveRuleApplication?
            ) { previousBestApplication, ruleApplication ->
                if (previousBestApplication == null) {
                    ruleApplication
                } else if (ProspectiveRuleApplication.TOTAL_VALUE_COMPARATOR.compare(
                        ruleApplication,
                        previousBestApplication
                    ) <= 0
                ) {
                    previousBestApplication
                } else {
                    ruleApplication
                }
            }

            // If no rule applications were found, return what we have, the attachments.
            if (bestApplicationFromAllPartitions == null) {
                // This may be empty when no line item rule yields an application in the first
                // round.
                return applications
            }

            // Otherwise, add the rule application to the result, commit it, and loop again.
            applications.add(bestApplicationFromAllPartitions)
            // Only one application, the best across all partitions, is committed per round. The
            // other partition winners are recomputed next round against the updated node state.
            commitRuleApplication(bestApplicationFromAllPartitions)
        }
    }

    private fun getRuleNodesByDiscountTargetScope(discountTargetScope: PricingRuleDetail.DiscountTargetScope) =
        ruleNodes.values.filter { !it.rule.stackable && it.rule.discountTargetScope == discountTargetScope }

    /**
     * Given the best combination of non-stackable rules,
     * add as many stackable applications as permitted by rules.
     *
     * NOTE: This may not capture scenarios where stackable rules
     * are chosen over non-stackable rules, in order to end up with
     * a best overall deal.
     */
    private fun getStackableApplications(): List<ProspectiveRuleApplication> {
        val applications = mutableListOf<ProspectiveRuleApplication>()
        // Computed once as total cart quantity rounded up. Quantities 1.5 and 2 give 3.5, which
        // becomes 4.
        val maximumPurchaseLineItemRuleAttachmentCount = getMaximumLineItemRuleAttachmentCount()
        ruleNodes.values.forEach ruleNodes@{ ruleNode ->
            val rule = ruleNode.rule

            if (!rule.stackable) {
                return@ruleNodes
            }

            // Limit the number of times a rule can be applied as a safety mechanism
            val maximumRuleAttachmentCount = when (rule.discountTargetScope) {
                PricingRuleDetail.DiscountTargetScope.WHOLE_PURCHASE -> getMaximumWholePurchaseRuleAttachmentCount(rule)
                else -> maximumPurchaseLineItemRuleAttachmentCount
            }

            var ruleAttachmentCount = 0L
            while (true) {
                // Each commit changes the node's state, which is what lets bestApplication
                // eventually return null and end this loop.
                val ruleApplication = ruleNode.bestApplication() ?: break

                applications.add(ruleApplication)
                commitRuleApplication(ruleApplication)

                ruleAttachmentCount++

                check(ruleAttachmentCount <= maximumRuleAttachmentCount) { "$rule: tried to attach rule more times than expected" }
            }
        }

        return applications
    }

    private fun getMaximumLineItemRuleAttachmentCount() = sources.values.fold(BigDecimalHelper.ZERO) { purchaseLineItemQuantity, source ->
        purchaseLineItemQuantity.plus(source.lineItemDetail.quantity)
    }.round(RoundMode.UP).toLong()

    private fun getMaximumWholePurchaseRuleAttachmentCount(pricingRuleDetail: PricingRuleDetailInternal) = pricingRuleDetail.maxApplications.toLong()

    private fun addRuleNodeToPartition(
        ruleNodePartitions: MutableMap<Long, MutableList<LineItemRuleNode>>,
        partition: Long,
        ruleNode: LineItemRuleNode
    ) {
        if (partition !in ruleNodePartitions) {
            ruleNodePartitions[partition] = mutableListOf()
        }

        ruleNodePartitions[partition]!!.add(ruleNode)
    }

    private fun compareApplicationsByScore(
        application1: ProspectiveRuleApplication,
        score1: BigDeci,
        application2: ProspectiveRuleApplication,
        score2: BigDeci
    ): Int {
        val scoreComparison = score1.compareTo(score2)

        return if (scoreComparison == 0) {
            ProspectiveRuleApplication.TIEBREAKERS_COMPARATOR.compare(application1, application2)
        } else {
            scoreComparison
        }
    }
}
