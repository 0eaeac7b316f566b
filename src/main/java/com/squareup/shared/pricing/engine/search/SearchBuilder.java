/*
 * Turns a cart's itemizations, categories and product sets into the graph the pricing search
 * walks. The constructor indexes product sets by id, makes one Source per itemization in cart
 * order and maps items to their categories. build then registers every rule with every Source,
 * with its per-unit value and whether it may discount that itemization, and makes one rule node
 * per rule. junction and rollup build product-set and product nodes on demand and cache them, so a
 * set or product named in several places becomes one shared node. The same sources, junctions and
 * rollups maps are handed on to the Search.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.DiscountDetail;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.models.TimeDetails;
import com.squareup.shared.cart.search.ConjunctiveSet;
import com.squareup.shared.cart.search.DisjunctiveSet;
import com.squareup.shared.cart.search.JunctionSet;
import com.squareup.shared.cart.search.Provider;
import com.squareup.shared.cart.search.Rollup;
import com.squareup.shared.cart.search.Source;
import com.squareup.shared.catalogFacade.models.CategoryFacade;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.config.PricingEngineConfig;
import com.squareup.shared.pricing.engine.search.helpers.ItemsToCategoriesHelper;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Builds a {@link Search} for a cart: a {@link Source} for each itemization, a {@link Rollup} for
 * each product (item, variation or category) that a product set names, a {@link JunctionSet} for
 * each product set, and a node for each rule, registered with each itemization (its discount value
 * per unit, and whether it may discount the itemization: valid and in one of its time periods when
 * the itemization was added).
 */
public final class SearchBuilder {
  private final List<ItemizationDetails> itemizations;
  private final Map<String, ProductSetFacade> productSets = new HashMap<>();
  private final PricingEngineConfig config;
  /**
   * A LinkedHashMap keeps the itemizations' order, which every later pass over sources follows.
   */
  private final Map<ClientServerIds, Source> sources = new LinkedHashMap<>();
  private final Map<String, Set<String>> itemsToCategories;
  /**
   * Product nodes by product id, filled by rollup.
   */
  private final Map<String, Rollup> rollups = new HashMap<>();
  /**
   * Product-set nodes by set id, filled by junction and passed on to the Search.
   */
  private final Map<String, JunctionSet> junctions = new HashMap<>();

  public SearchBuilder(List<ItemizationDetails> itemizations, Set<CategoryFacade> categories,
      Collection<ProductSetFacade> productSets, PricingEngineConfig config) {
    this.itemizations = itemizations;
    // When two product sets share an id, the later one wins.
    for (ProductSetFacade productSet : productSets) {
      this.productSets.put(productSet.getId(), productSet);
    }
    this.config = config;
    for (ItemizationDetails itemization : itemizations) {
      sources.put(itemization.getClientServerIds(), new Source(itemization, config));
    }
    itemsToCategories =
        ItemsToCategoriesHelper.getItemsToCategories(itemizations, categories, config);
  }

  public Search build(Collection<PricingRuleFacade> rules, Collection<DiscountFacade> discounts,
      Collection<TimePeriodFacade> periods, TimeZone timeZone) {
    Map<String, DiscountFacade> discountsById = new HashMap<>();
    for (DiscountFacade discount : discounts) {
      discountsById.put(discount.getId(), discount);
    }
    Map<String, TimePeriodFacade> periodsById = new HashMap<>();
    for (TimePeriodFacade period : periods) {
      periodsById.put(period.getId(), period);
    }
    // Worked out once per build and passed to every rule's time check below.
    Map<String, java.util.Set<java.util.Date>> activeAddedAtDatesById =
        RecurrenceRuleHelper.getActiveAddedAtDatesById(
            new TimeDetails(itemizations, timeZone), periodsById, config);
    // One map for the whole build, passed to every getActiveWhenAdded call.
    Map<String, Boolean> timePeriodVerificationCache = new HashMap<>();
    Map<String, RuleNode> ruleNodes = new HashMap<>();
    Map<String, DiscountDetail> ruleIdToDiscountDetailMap = new HashMap<>();
    for (PricingRuleFacade rule : rules) {
      DiscountFacade discount = discountsById.get(rule.getDiscountId());
      for (ItemizationDetails itemization : itemizations) {
        // Each itemization gets the rule's value on its own unit price; a 10 percent discount on a
        // unit price of 550 registers 55.
        sources.get(itemization.getClientServerIds()).registerRule(rule,
            discountValue(discount, itemization.getUnitPrice().getAmount()),
            RecurrenceRuleHelper.getActiveWhenAdded(rule, itemization, activeAddedAtDatesById,
                periodsById, timePeriodVerificationCache, timeZone, config));
      }
      JunctionSet matchSet = junction(rule.getMatchProductSetId());
      // Line-item rules get a LineItemRuleNode; rules of any other scope get a
      // WholePurchaseRuleNode.
      if (rule.getDiscountTargetScope() == PricingRuleFacade.DiscountTargetScope.LINE_ITEM) {
        String applyId = rule.getApplyProductSetId();
        // Without an apply set, the apply line-item types are the match set's, so the rule
        // discounts the same kinds of lines it matches.
        ruleNodes.put(rule.getId(), new LineItemRuleNode(rule, matchSet,
            productSets.get(rule.getMatchProductSetId()).getMatchLineItemTypes(),
            applyId == null ? null : junction(applyId),
            productSets.get(applyId == null ? rule.getMatchProductSetId() : applyId)
                .getMatchLineItemTypes()));
      } else {
        // Whole-purchase nodes get the builder's sources map itself and read each itemization's
        // quantity and price when they make an offer.
        ruleNodes.put(rule.getId(), new WholePurchaseRuleNode(rule, discount, matchSet, sources));
      }
      ruleIdToDiscountDetailMap.put(rule.getId(), new DiscountDetail(rule.getId(), discount));
    }
    // A new MetricsInProgress is made for each build, while sources, junctions and rollups are the
    // builder's own maps.
    return new Search(new MetricsInProgress(), ruleNodes, sources, junctions, rollups, productSets,
        periodsById, discountsById, ruleIdToDiscountDetailMap, config);
  }

  /** The discount's value on an amount: its percentage of it (rounded down), or its amount. */
  public static long discountValue(DiscountFacade discount, long amount) {
    // The percentage is a decimal string and takes precedence over an amount; "12.5" on 999 gives
    // 12.5 × 999 / 100 = 124.875, rounded down to 124.
    if (discount.getPercentage() != null) {
      return new BigDecimal(discount.getPercentage())
          .multiply(BigDecimal.valueOf(amount))
          .divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN)
          .longValue();
    }
    if (discount.getAmount() != null) {
      // A fixed amount is capped at the amount it discounts: 500 off 300 gives 300.
      return Math.min(amount, discount.getAmount().getAmount());
    }
    // With neither a percentage nor an amount the discount is worth nothing.
    return 0L;
  }

  private JunctionSet junction(String productSetId) {
    JunctionSet existing = junctions.get(productSetId);
    // A cached set is returned as it is, so every rule or set that names this product set shares
    // one node.
    if (existing != null) {
      return existing;
    }
    ProductSetFacade productSet = productSets.get(productSetId);
    // An exact quantity sets both ends of the range; otherwise the minimum defaults to 1 and a
    // missing maximum falls back to the minimum. A minimum of 2 with no maximum gives 2 to 2, and
    // no quantities at all give 1 to 1.
    Long exact = productSet.getQuantityExact();
    BigDecimal min = BigDecimal.valueOf(
        exact != null ? exact : productSet.getQuantityMin() != null ? productSet.getQuantityMin() : 1L);
    Long max = exact != null ? exact : productSet.getQuantityMax();
    BigDecimal rangeMax = max != null ? BigDecimal.valueOf(max) : min;
    Set<String> productsAll = productSet.getProductsAll();
    // An empty products-all list makes an any-of set over products-any; otherwise an all-of set
    // over products-all is made, with the count of those products.
    JunctionSet set = productsAll.isEmpty()
        ? new DisjunctiveSet(productSetId, min, rangeMax)
        : new ConjunctiveSet(productSetId, min, rangeMax, productsAll.size(), false);
    // The set is cached before its children are built, so a set that reaches itself again through
    // its products gets this same node instead of recursing without end.
    junctions.put(productSetId, set);
    for (String productId : productsAll.isEmpty() ? productSet.getProductsAny() : productsAll) {
      // A product id that is also a product set id becomes a nested set; any other id becomes a
      // product rollup.
      set.addChild(productSets.containsKey(productId) ? junction(productId) : rollup(productId));
    }
    // A set of all products also takes every itemization's Source directly, in cart order, after
    // its named products.
    if (productSet.getAllProducts()) {
      for (Provider source : sources.values()) {
        set.addChild(source);
      }
    }
    return set;
  }

  /**
   * Collects each itemization whose item id or variation id equals productId, or whose item is in
   * that category; a product that no itemization matches still gets an empty, cached rollup.
   */
  private Rollup rollup(String productId) {
    Rollup rollup = rollups.get(productId);
    if (rollup != null) {
      return rollup;
    }
    rollup = new Rollup();
    for (ItemizationDetails itemization : itemizations) {
      // Categories are looked up by item id, so every variation of an item falls in the same
      // categories.
      Set<String> categories = itemsToCategories.get(itemization.getItemID());
      if (productId.equals(itemization.getItemID())
          || productId.equals(itemization.getVariationID())
          || (categories != null && categories.contains(productId))) {
        rollup.addChild(sources.get(itemization.getClientServerIds()));
      }
    }
    rollups.put(productId, rollup);
    return rollup;
  }
}
