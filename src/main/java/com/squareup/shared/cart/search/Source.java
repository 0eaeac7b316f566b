/*
 * Represents one cart line item as a leaf in the provider search tree and keeps track of how much
 * of its quantity pricing rules and tax rules have already claimed. Rules, taxes and tax rules
 * must be registered first, which sets their eligibility, discount value and a zero matched count.
 * satisfy and exhaust turn the remaining capacity into at most two SourceCandidates: one for
 * quantity inside the requested product subset and one for the rest. commitMatch records claimed
 * quantity and reset zeroes those counts; a per-id count is always kept, but capacity is measured
 * against it only when pricing-rule stacking is enabled in the config and the caller is stackable,
 * and otherwise against the shared exclusive total.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TaxFacade;
import com.squareup.shared.catalogFacade.models.TaxRuleFacade;
import com.squareup.shared.pricing.engine.config.PricingEngineConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Leaf node: it has no children, and its parents are added by whatever JunctionSet adopts it.
 */
public class Source implements Provider {

  // Stores the total matched quantities for all registered rules, taxes and tax rules
  private final Map<String, BigDecimal> matchedQuantity = new HashMap<>();

  // Stores the cached discount value for all registered rules, taxes and tax rules
  private final Map<String, Long> discountValue = new HashMap<>();

  // Stores the eligibility status for all registered rules, taxes and tax rules
  private final Map<String, Boolean> eligible = new HashMap<>();

  private final List<Provider> parents = new ArrayList<>();
  /**
   * Total claimed by all non-stacking matches together, used as the offset and capacity base
   * whenever stacking does not apply.
   */
  private BigDecimal matchedExclusive = BigDecimal.ZERO;
  private final SourceCandidateDetails sourceCandidateDetails;
  private final PricingEngineConfig pricingEngineConfig;

  public Source(
      SourceCandidateDetails sourceCandidateDetails,
      PricingEngineConfig pricingEngineConfig) {
    this.sourceCandidateDetails = sourceCandidateDetails;
    this.pricingEngineConfig = pricingEngineConfig;
  }

  /**
   * Uses the default pricing engine config, so whether stacking applies follows that config's
   * getEnablePricingRuleStacking value.
   */
  public Source(SourceCandidateDetails sourceCandidateDetails) {
    this(sourceCandidateDetails, PricingEngineConfig.getDefaultInstance());
  }

  /**
   * Gives the quantity already used up as seen by the caller: the shared exclusive total when
   * stacking is off or the caller is not stackable, otherwise that id's own count, or zero if the
   * id has none.
   */
  private BigDecimal getOffset(String tierID, boolean stackable) {
    if (!pricingEngineConfig.getEnablePricingRuleStacking() || !stackable) {
      return matchedExclusive;
    }

    // Check if we have an entry for the tier
    BigDecimal matchedForID = matchedQuantity.get(tierID);
    if (matchedForID == null) {
      return BigDecimal.ZERO;
    }

    return matchedForID;
  }

  /**
   * Item quantity minus the quantity already claimed in the same mode as getOffset. Example:
   * quantity 5 and exclusive total 2 gives 3 when not stacking; when stacking with 1 claimed for
   * the id it gives 4, and with no entry for the id it gives 5.
   */
  public BigDecimal getMatchableCapacity(String tierID, boolean stackable) {
    BigDecimal quantity = sourceCandidateDetails.getQuantity();
    if (!pricingEngineConfig.getEnablePricingRuleStacking() || !stackable) {
      return quantity.subtract(matchedExclusive);
    }

    BigDecimal matchedForID = matchedQuantity.get(tierID);
    if (matchedForID == null) {
      return quantity;
    }

    return quantity.subtract(matchedForID);
  }

  /**
   * Every per-id lookup here uses booleanID, both for eligibility and discount value and as the
   * tier id for capacity and offset. Example: quantity 5, nothing claimed, filter 1 and subset 3
   * give available 4, a subset candidate of 2 and a complement candidate of 2.
   */
  private List<Candidate> getCandidates(
      String booleanID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      BigDecimal desiredQuantity,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      boolean stackable) {
    List<Candidate> candidates = new ArrayList<>();
    // Ids that are not registered or are ineligible produce no candidates.
    if (!getIsEligible(booleanID)) {
      return candidates;
    }
    ClientServerIds source = sourceCandidateDetails.getClientServerIds();

    // Compute the quantities and constraints
    BigDecimal requiredQuantity = productFilter.getOrDefault(source, BigDecimal.ZERO);
    BigDecimal matchableCapacity = getMatchableCapacity(booleanID, stackable);
    BigDecimal availableQuantity =
        matchableCapacity.subtract(requiredQuantity).max(BigDecimal.ZERO);
    if (desiredQuantity != null) {
      availableQuantity = availableQuantity.min(desiredQuantity);
    }

    // Split into subset and complement
    BigDecimal inSubset = productSubset.getOrDefault(source, BigDecimal.ZERO);
    // The subset share is also reduced by the filter and limited by what is available, and the
    // complement receives whatever remains of the available quantity.
    BigDecimal inSubsetAvailable = inSubset
        .subtract(requiredQuantity)
        .min(availableQuantity)
        .max(BigDecimal.ZERO);
    BigDecimal complementAvailable = availableQuantity.subtract(inSubsetAvailable);

    // No complement amount is available outside the price constraints
    long price = sourceCandidateDetails.getUnitPrice().getAmount();
    // The unit price limits apply only to the complement candidate; quantity inside the subset is
    // offered whatever its price.
    if (minUnitPrice != null && price < minUnitPrice) {
      complementAvailable = BigDecimal.ZERO;
    }
    if (maxUnitPrice != null && price > maxUnitPrice) {
      complementAvailable = BigDecimal.ZERO;
    }

    // Create the subset and complement candidates
    BigDecimal offset = getOffset(booleanID, stackable);
    if (inSubsetAvailable.compareTo(BigDecimal.ZERO) > 0) {
      candidates.add(
          new SourceCandidate(
              sourceCandidateDetails,
              inSubsetAvailable,
              offset,
              matchableCapacity,
              discountValue.get(booleanID),
              true));
    }

    // A candidate is created only for a positive amount, so the result holds zero, one or two
    // entries.
    if (complementAvailable.compareTo(BigDecimal.ZERO) > 0) {
      candidates.add(
          new SourceCandidate(
              sourceCandidateDetails,
              complementAvailable,
              offset,
              matchableCapacity,
              discountValue.get(booleanID),
              false));
    }
    return candidates;
  }

  /**
   * An id that was never registered counts as ineligible instead of causing a lookup failure.
   */
  public boolean getIsEligible(String tierID) {
    return this.eligible.containsKey(tierID) && this.eligible.get(tierID);
  }

  @Override
  public List<Candidate> exhaust(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      BigDecimal desiredQuantity,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    // If the product set lineItem type doesn't allow this type of source, skip
    if (sourceCandidateDetails.isCustom() && !productTypes.contains(
        ProductSetFacade.ProductSetLineItemType.CUSTOM_AMOUNT)) {
      return Collections.emptyList();
    }
    if (sourceCandidateDetails.isGiftCard() && !productTypes.contains(
        ProductSetFacade.ProductSetLineItemType.GIFT_CARD)) {
      return Collections.emptyList();
    }

    // Get candidates
    return getCandidates(
        booleanID,
        productSubset,
        productFilter,
        desiredQuantity,
        satisfactionMode,
        minUnitPrice,
        maxUnitPrice,
        stackable);
  }

  @Override
  public List<Candidate> satisfy(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    // If the product set lineItem type doesn't allow this type of source, skip
    if (sourceCandidateDetails.isCustom() && !productTypes.contains(
        ProductSetFacade.ProductSetLineItemType.CUSTOM_AMOUNT)) {
      return Collections.emptyList();
    }
    if (sourceCandidateDetails.isGiftCard() && !productTypes.contains(
        ProductSetFacade.ProductSetLineItemType.GIFT_CARD)) {
      return Collections.emptyList();
    }

    // Get candidates
    return getCandidates(
        booleanID,
        productSubset,
        productFilter,
        null,
        satisfactionMode,
        minUnitPrice,
        maxUnitPrice,
        stackable);
  }

  @Override
  public List<Provider> getChildren() {
    return Collections.emptyList();
  }

  @Override
  public List<Provider> getParents() {
    return this.parents;
  }

  @Override
  public void addParent(Provider parent) {
    this.parents.add(parent);
  }

  @Override
  public void clearParents() {
    this.parents.clear();
  }

  /**
   * Registering again with the same id overwrites all three entries and puts that id's matched
   * count back to zero.
   */
  public void registerRule(PricingRuleFacade rule, long discountValue, boolean isEligible) {
    this.matchedQuantity.put(rule.getId(), BigDecimal.ZERO);
    this.discountValue.put(rule.getId(), discountValue);
    this.eligible.put(rule.getId(), isEligible);
  }

  /**
   * Taxes are stored with a discount value of zero, and their eligibility is looked up by id in
   * the same maps as rules.
   */
  public void registerTax(TaxFacade tax, boolean isEligible) {
    this.matchedQuantity.put(tax.getId(), BigDecimal.ZERO);
    this.discountValue.put(tax.getId(), 0L);
    this.eligible.put(tax.getId(), isEligible);
  }

  public void registerTaxRule(TaxRuleFacade taxRule, boolean isEligible) {
    this.matchedQuantity.put(taxRule.getId(), BigDecimal.ZERO);
    this.discountValue.put(taxRule.getId(), 0L);
    this.eligible.put(taxRule.getId(), isEligible);
  }

  /**
   * The rule must be registered first, because its existing count is read and added to. The
   * per-rule count always grows, and the exclusive total grows as well unless stacking is enabled
   * and the rule is stackable.
   */
  public void commitMatch(PricingRuleFacade rule, BigDecimal decimal) {
    // Always keep track of the matched quantity to
    // help us decide if we can request more items.
    String ruleId = rule.getId();
    BigDecimal existingQuan = matchedQuantity.get(ruleId);
    existingQuan = existingQuan.add(decimal);
    matchedQuantity.put(ruleId, existingQuan);

    // Early out if we are in stackable mode
    if (pricingEngineConfig.getEnablePricingRuleStacking() && rule.getStackable()) {
      return;
    }

    // We only need to account for existing tiers which are not stackable
    matchedExclusive = matchedExclusive.add(decimal);
  }

  /**
   * Unlike the pricing-rule version, the quantity always raises the exclusive total as well as the
   * tax rule's own count.
   */
  public void commitMatch(TaxRuleFacade taxRule, BigDecimal decimal) {
    // Tax rules always count toward the exclusive quantity
    String ruleId = taxRule.getId();
    BigDecimal existingQuan = matchedQuantity.get(ruleId);
    existingQuan = existingQuan.add(decimal);
    matchedQuantity.put(ruleId, existingQuan);
    matchedExclusive = matchedExclusive.add(decimal);
  }

  /**
   * Only the counts are reset; registered ids, discount values and eligibility stay in place.
   * Replacing the value of an existing key does not change the map's structure, so updating during
   * the entrySet loop is allowed.
   */
  public void reset() {
    // Clear the exclusive quantity and set all registered rules to zero
    matchedExclusive = BigDecimal.ZERO;
    for (Map.Entry<String, BigDecimal> entry : matchedQuantity.entrySet()) {
      matchedQuantity.replace(entry.getKey(), BigDecimal.ZERO);
    }
  }

  public SourceCandidateDetails getSourceCandidateDetails() {
    return sourceCandidateDetails;
  }
}
