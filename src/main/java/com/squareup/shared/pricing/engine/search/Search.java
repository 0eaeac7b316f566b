package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.DiscountDetail;
import com.squareup.shared.cart.search.JunctionSet;
import com.squareup.shared.cart.search.Provider;
import com.squareup.shared.cart.search.Rollup;
import com.squareup.shared.cart.search.Source;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.config.PricingEngineConfig;
import com.squareup.shared.pricing.engine.rules.RuleApplication;
import com.squareup.shared.pricing.engine.rules.RuleApplicationImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Search drives the main pricing algorithm. Its role is to find the subset of all available pricing
 * rules that would produce the best purchase outcome.
 */
public class Search {

  private final Map<String, ProductSetFacade> productSets;
  private final Map<String, TimePeriodFacade> periods;
  private final Map<String, DiscountFacade> discounts;
  private final MetricsInProgress metrics;
  private final Map<String, RuleNode> ruleNodes;
  private final Map<ClientServerIds, Source> sources;
  private final Map<String, JunctionSet> junctions;
  private final Map<String, Rollup> rollups;
  private Map<String, DiscountDetail> ruleIdToDiscountDetailMap;
  private final PricingEngineConfig pricingEngineConfig;

  public Search(final MetricsInProgress metrics,
      final Map<String, RuleNode> ruleNodes,
      final Map<ClientServerIds, Source> sources,
      final Map<String, JunctionSet> junctions,
      final Map<String, Rollup> rollups,
      final Map<String, ProductSetFacade> productSets,
      final Map<String, TimePeriodFacade> periods,
      final Map<String, DiscountFacade> discounts,
      final Map<String, DiscountDetail> ruleIdToDiscountDetailMap,
      PricingEngineConfig pricingEngineConfig) {
    this.productSets = productSets;
    this.periods = periods;
    this.discounts = discounts;
    this.metrics = metrics;
    this.ruleNodes = ruleNodes;
    this.sources = sources;
    this.junctions = junctions;
    this.rollups = rollups;
    this.ruleIdToDiscountDetailMap = ruleIdToDiscountDetailMap;
    this.pricingEngineConfig = pricingEngineConfig;
  }

  public Map<ClientServerIds, Source> getSources() {
    return sources;
  }

  /**
   * Every id in getApplied() must also be in getOffsets(); otherwise stripTrailingZeros fails on
   * null. Stripping turns 2.500 into 2.5 and 3.00 into 3, and it turns 10 into 1E+1.
   */
  private List<RuleApplication> convert(final List<ProspectiveRuleApplication> prospectives) {
    List<RuleApplication> converted = new ArrayList<>();
    for (ProspectiveRuleApplication prospective : prospectives) {
      RuleApplicationImpl.Builder builder =
          new RuleApplicationImpl.Builder().setRule(prospective.getRule());
      for (ClientServerIds id : prospective.getApplied().keySet()) {
        // Strip all trailing zeros from the applied and offset quantities.
        final BigDecimal appliedQuantity = prospective.getApplied().get(id).stripTrailingZeros();
        final BigDecimal offsetQuantity = prospective.getOffsets().get(id).stripTrailingZeros();
        builder.addApplication(id, offsetQuantity, appliedQuantity);
      }
      converted.add(builder.build());
    }
    return converted;
  }

  /**
   * Each loop that calls bestApplication() depends on this commit changing what the next call
   * returns. Without the commit, those loops would pick the same application forever. The rule id
   * must be in ruleNodes, and every matched id must be in sources.
   */
  private void commitRuleApplication(final ProspectiveRuleApplication prospective) {
    final PricingRuleFacade prospectiveRule = prospective.getRule();
    /* Commit the application to the rule's node. */
    ruleNodes.get(prospectiveRule.getId()).commitMatch(prospective);

    // Only line item rules consume quantity from sources. Whole-purchase rules update just their
    // own node.
    if (prospectiveRule.getDiscountTargetScope() ==
        PricingRuleFacade.DiscountTargetScope.LINE_ITEM) {
      /* Commit the matched quantity of each item to its source. */
      for (Map.Entry<ClientServerIds, BigDecimal> matchedQuantity : prospective.getMatched()
          .entrySet()) {
        sources.get(matchedQuantity.getKey()).commitMatch(prospectiveRule, matchedQuantity.getValue());
      }
    }
    metrics.recordRuleApplied();
    metrics.recordDiscountImproved(prospective.getTotalValue());
  }

  /**
   * Exclusive applications are committed first, so stackable rules are searched against the state
   * those commits leave.
   */
  public List<RuleApplication> bestApplications() {
    final List<ProspectiveRuleApplication> applications = new ArrayList<>();
    applications.addAll(getBestExclusiveApplications());
    applications.addAll(getStackableApplications());
    return convert(applications);
  }

  private List<ProspectiveRuleApplication> getBestExclusiveApplications() {
    // Bias towards exclusive application if order total is matched.
    final ProspectiveRuleApplication orderTotal = bestWholePurchaseApplication();
    final List<ProspectiveRuleApplication> lineItemDiscounts =
        bestLineItemApplications();
    if (orderTotal == null) {
      return lineItemDiscounts;
    }
    long lineItemSavings = 0;
    for (ProspectiveRuleApplication application : lineItemDiscounts) {
      lineItemSavings += application.getTotalValue();
    }
    // The comparison is strictly greater, so on a tie the whole-purchase discount wins. For
    // example, line item savings of 500 against an order total of 500 return the order total.
    if (lineItemSavings > orderTotal.getTotalValue()) {
      return lineItemDiscounts;
    }
    return Collections.singletonList(orderTotal);
  }

  /**
   * Every {@link Source} rolls up into some number of {@link Provider}s.
   * Partitions are formed from groups of line item rule nodes whose match sets are connected
   * through the same {@link Provider}s.
   *
   * The {@code alreadySatisfied} set holds rule ids which should be excluded from
   * the algorithm as we no longer have enough quantity to attach one to the cart (the rule is
   * "exhausted").
   */
  public Map<Long, List<LineItemRuleNode>> getPartitions(final Set<String> alreadySatisfied) {
    // Partition ids run from 0 upward, one per rule node whose match provider was not yet reached.
    // Later rule nodes whose provider was reached join that partition.
    final Map<Provider, Long> providerToPartition = new HashMap<>();
    final Map<Long, List<LineItemRuleNode>> partitions = new HashMap<>();

    // Only LineItemRuleNodes are able to create partitions.
    final List<LineItemRuleNode> lineItemRuleNodes = new ArrayList<>();
    for (RuleNode ruleNode : getRuleNodesByDiscountTargetScope(
        PricingRuleFacade.DiscountTargetScope.LINE_ITEM)) {
      if (!alreadySatisfied.contains(ruleNode.getRule().getId())) {
        // Every line item scope node must be a LineItemRuleNode, or this cast throws.
        lineItemRuleNodes.add((LineItemRuleNode) ruleNode);
      }
    }

    Set<JunctionSet> providersForMatches = new HashSet<>();
    for (RuleNode ruleNode : lineItemRuleNodes) {
      providersForMatches.add(junctions.get(ruleNode.getRule().getMatchProductSetId()));
    }
    /*
     * Compute boundary set of providers. These are the providers at the edge of a partition:
     *   1. Providers that have no children.
     *   2. Providers that have no parents and are not matched against by any pricing rule.
     */
    final Set<JunctionSet> leaves = new HashSet<>();
    for (JunctionSet provider : junctions.values()) {
      // A provider is a boundary if it has no children, or if it has no parents and no rule
      // matches against it.
      if (!provider.getChildren().isEmpty()
          && (!provider.getParents().isEmpty() || providersForMatches.contains(provider))) {
        continue;
      }
      leaves.add(provider);
    }

    long partition = 0L;
    for (LineItemRuleNode ruleNode : lineItemRuleNodes) {
      // The provider this rule node matches against
      final JunctionSet provider = junctions.get(ruleNode.getRule().getMatchProductSetId());
      // Reuses the partition of an earlier search that already reached this provider. The search
      // starts from the match set's children, so it never records the match provider itself.
      if (providerToPartition.containsKey(provider)) {
        addRuleNodeToPartition(partitions, providerToPartition.get(provider), ruleNode);
      } else {
        addRuleNodeToPartition(partitions, partition, ruleNode);
        final Set<Provider> visited = new HashSet<>();
        final Queue<Provider> queue = new LinkedList<>(ruleNode.matchSet.children);
        // Breadth first search of providers to find all realizable products
        while (!queue.isEmpty()) {
          final Provider prov = queue.remove();
          // Visited is marked on removal, so a provider reachable by two paths can be queued
          // twice. The repeat visit stores the same partition id again.
          visited.add(prov);
          // Leaves are visited but neither assigned nor expanded. Two rules that connect only
          // through a leaf therefore end up in separate partitions.
          if (!leaves.contains(prov)) {
            providerToPartition.put(prov, partition);
            final List<Provider> adjacent = new ArrayList<>();
            adjacent.addAll(prov.getChildren());
            adjacent.addAll(prov.getParents());
            for (Provider adjacentProvider : adjacent) {
              if (!visited.contains(adjacentProvider)) {
                queue.add(adjacentProvider);
              }
            }
          }
        }
        // The counter advances only when a new partition was started.
        partition += 1;
      }
    }
    return partitions;
  }

  /**
   * Our provider set should form an acyclic graph, but cycles may appear when the search algorithm
   * modifies the set, so this method is a failsafe for clearing all references if a cycle appears.
   */
  public void breakCycles() {
    // Clears parent references on every junction, rollup and source, so no parent link from any of
    // them remains.
    for (JunctionSet junction : junctions.values()) {
      junction.clearParents();
    }
    for (Rollup rollup : rollups.values()) {
      rollup.clearParents();
    }
    for (Source source : sources.values()) {
      source.clearParents();
    }
  }

  /**
   * Calculates the whole purchase application that reduces the order total by the maximum.
   */
  private ProspectiveRuleApplication bestWholePurchaseApplication() {
    ProspectiveRuleApplication bestApplication = null;
    final List<RuleNode> ruleNodes =
        getRuleNodesByDiscountTargetScope(PricingRuleFacade.DiscountTargetScope.WHOLE_PURCHASE);
    for (RuleNode orderNode : ruleNodes) {
      ProspectiveRuleApplication application = orderNode.bestApplication();
      // Only a strictly greater total replaces the current best. Among equal totals, the first in
      // ruleNodes iteration order is kept.
      if (application != null
          && (bestApplication == null
          || application.getTotalValue() > bestApplication.getTotalValue())) {
        bestApplication = application;
      }
    }
    if (bestApplication != null) {
      commitRuleApplication(bestApplication);
    }
    return bestApplication;
  }

  /**
   * Calculates the best line item discounts. The algorithm is: 1) Partition the rules based on
   * what products they can match to, so each partition can be calculated in isolation. 2) Every
   * rule has a top application (called "atom"). 3) Atoms in a partition are scored by their unit
   * value minus the highest cost they impose on another atom, and the best atom of each partition
   * is kept. 4) The kept atom with the highest total value is committed, and the process repeats
   * until no atom is left.
   */
  private List<ProspectiveRuleApplication> bestLineItemApplications() {
    final List<ProspectiveRuleApplication> appliedQuantities = new ArrayList<>();
    final Set<String> alreadySatisfied = new HashSet<>();
    // Each pass commits exactly one application. The loop ends when no partition yields an atom.
    // Rules whose best application is null are added to alreadySatisfied and dropped from later
    // partitions.
    while (true) {
      // a Map of partition IDs to a list of Rule Nodes that can be found in that partition
      final Map<Long, List<LineItemRuleNode>> partitions = getPartitions(alreadySatisfied);
      // best application with the highest total value
      ProspectiveRuleApplication bestApplication = null;
      // a map of partition IDs to their best application
      final Map<Long, ProspectiveRuleApplication> atoms = new HashMap<>();

      // Best application in every partition is computed, considering only rules
      // that do not appear in {@code alreadySatisfied}.
      for (Map.Entry<Long, List<LineItemRuleNode>> entry : partitions.entrySet()) {
        final Long partitionID = entry.getKey();
        final List<LineItemRuleNode> partition = entry.getValue();
        final Map<String, ProspectiveRuleApplication> atomsInPartition = new HashMap<>();

        // For every index of the partition, compute the best applications for the underlying
        // pricing rule.
        for (final RuleNode ruleNode : partition) {
          final String ruleId = ruleNode.getRule().getId();
          if (alreadySatisfied.contains(ruleId)) {
            continue;
          }

          // this is the best potential prospective rule application for the given pricing rule.
          final ProspectiveRuleApplication atomApplication = ruleNode.bestApplication();
          if (atomApplication == null) {
            alreadySatisfied.add(ruleId);
            continue;
          }
          atomsInPartition.put(ruleId, atomApplication);
        }

        /* Score every rule in the partition by its unit value minus the highest cost it
           imposes on any other rule in the partition. */
        ProspectiveRuleApplication bestApplicationInPartition = null;
        BigDecimal bestScoreInPartition = null;
        for (Map.Entry<String, ProspectiveRuleApplication> atomEntry : atomsInPartition.entrySet()) {
          final String atomId = atomEntry.getKey();
          // highest cost against any other atom in the partition
          BigDecimal score = BigDecimal.ZERO;
          final ProspectiveRuleApplication atom = atomsInPartition.get(atomId);
          for (Map.Entry<String, ProspectiveRuleApplication> compEntry : atomsInPartition.entrySet()) {
            if (atomId.equals(compEntry.getKey())) {
              continue;
            }
            final BigDecimal compatibleValue = atom.getCost(compEntry.getValue());
            score = score.max(compatibleValue);
          }
          // For example, a unit value of 300 with costs of 50 and 120 against two other atoms
          // scores 300 - 120 = 180.
          score = BigDecimal.valueOf(atom.getUnitValue()).subtract(score);
          final RuleNode ruleNode = ruleNodes.get(atomId);
          // Equal scores fall back to the TIEBREAKERS comparator.
          if (bestScoreInPartition == null
              || compareApplicationsByScore(atom,
                score,
                bestApplicationInPartition,
                bestScoreInPartition) > 0) {
            bestScoreInPartition = score;
            bestApplicationInPartition = atom;
          }
        }
        // If we found a viable rule application, add it to the atoms array
        if (bestApplicationInPartition != null) {
          atoms.put(partitionID, bestApplicationInPartition);
        }
      }

      // Choose the atom with the highest total value and commit it
      for (ProspectiveRuleApplication atom : atoms.values()) {
        // Partitions are chosen by score, but the atom committed across partitions is chosen by
        // TOTAL_VALUE.
        if (bestApplication == null
            || ProspectiveRuleApplication.TOTAL_VALUE.compare(atom, bestApplication) > 0) {
          bestApplication = atom;
        }
      }

      // If nothing was found, we are done; otherwise commit it and repeat the loop
      if (bestApplication == null) {
        return appliedQuantities;
      }
      appliedQuantities.add(bestApplication);
      commitRuleApplication(bestApplication);
    }
  }

  protected List<RuleNode> getRuleNodesByDiscountTargetScope(PricingRuleFacade.DiscountTargetScope discountTargetScope) {
    final List<RuleNode> ruleNodesByScope = new ArrayList<>();
    for (RuleNode ruleNode : ruleNodes.values()) {

      /* Only non-stackable rules are considered here if stacking flag is enabled. Otherwise all
       rules are considered. */
      if (pricingEngineConfig.getEnablePricingRuleStacking() && ruleNode.getRule().getStackable()) {
        continue;
      }

      if (ruleNode.getRule().getDiscountTargetScope() == discountTargetScope) {
        ruleNodesByScope.add(ruleNode);
      }
    }

    return ruleNodesByScope;
  }

  private List<ProspectiveRuleApplication> getStackableApplications() {
    List<ProspectiveRuleApplication> applications = new ArrayList<>();

    if (!pricingEngineConfig.getEnablePricingRuleStacking()) {
      return applications;
    }

    // Computed once, from source quantities before any stackable commit. The sum is rounded up, so
    // quantities of 1.5 and 2 give a cap of 4.
    final int maximumLineItemRuleAttachmentCount = getMaximumLineItemRuleAttachmentCount();
    for (RuleNode ruleNode : ruleNodes.values()) {
      final PricingRuleFacade rule = ruleNode.getRule();
      if (!rule.getStackable()) {
        continue;
      }

      final int maxRuleAttachments =
          rule.getDiscountTargetScope() == PricingRuleFacade.DiscountTargetScope.WHOLE_PURCHASE ?
              getMaximumWholePurchaseRuleAttachmentCount(rule) : maximumLineItemRuleAttachmentCount;

      /* Attach a stacked rule to the best possible application until no application can be found. */
      int attachmentCount = 0;

      ProspectiveRuleApplication prospectiveApplication;
      // Relies on each commit eventually making bestApplication() return null. The cap turns a
      // runaway loop into an exception.
      while ((prospectiveApplication = ruleNode.bestApplication()) != null) {
        applications.add(prospectiveApplication);
        commitRuleApplication(prospectiveApplication);
        attachmentCount++;
        // The check follows the commit, so the attachment that exceeds the cap is already added
        // and committed when this throws.
        if (attachmentCount > maxRuleAttachments) {
          throw new IllegalStateException(
              "Search tried to attach rule " + rule.getId() + " more times than expected. " +
                  "This indicates an infinite loop.");
        }
      }
    }
    return applications;
  }

  private int getMaximumLineItemRuleAttachmentCount() {
    BigDecimal maxAttachmentCount = BigDecimal.ZERO;
    for (Source source : sources.values()) {
      maxAttachmentCount = maxAttachmentCount.add(source.getSourceCandidateDetails().getQuantity());
    }
    return maxAttachmentCount.setScale(0, RoundingMode.UP).intValue();
  }

  private int getMaximumWholePurchaseRuleAttachmentCount(PricingRuleFacade rule) {
    return rule.getMaxApplications();
  }

  /**
   * A partition is a collection of rule nodes (pricing rules as arranged in the decision tree).
   * This method adds a rule node to a partition, creating the partition if needed.
   */
  private void addRuleNodeToPartition(final Map<Long, List<LineItemRuleNode>> partitions,
      long partitionID, LineItemRuleNode ruleNode) {
    if (!partitions.containsKey(partitionID)) {
      partitions.put(partitionID, new ArrayList<LineItemRuleNode>());
    }
    partitions.get(partitionID).add(ruleNode);
  }

  /**
   * Compares two rule applications according to their score with tiebreaking rules.
   *
   * @return negative int if appl1 < appl2, positive int if appl1 > appl2, and 0 otherwise
   */
  private int compareApplicationsByScore(final ProspectiveRuleApplication appl1,
      final BigDecimal score1,
      final ProspectiveRuleApplication appl2,
      final BigDecimal score2) {
    // compareTo ignores scale, so 1.0 and 1.00 tie and go to the tiebreakers.
    final int scoreComparison = score1.compareTo(score2);
    if (scoreComparison == 0) {
      return ProspectiveRuleApplication.TIEBREAKERS.compare(appl1, appl2);
    }
    return scoreComparison;
  }

  public Map<String, DiscountDetail> getRuleIdToDiscountDetailMap() {
    return ruleIdToDiscountDetailMap;
  }
}
