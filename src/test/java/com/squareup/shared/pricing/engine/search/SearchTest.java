/*
 * Checks the pricing search. SearchBuilder combines the cart line items, product sets, pricing
 * rules, discounts and time periods into a Search, and bestApplications returns the chosen rule
 * applications. The first test checks that a rule limited to a time period only discounts lines
 * added inside it. The second checks that buying a rule's match set discounts its apply set. The
 * helpers build facades with fixed values: each product set matches any of one product with a
 * minimum quantity, and every rule uses the ten percent discount at line item scope without
 * stacking.
 */
package com.squareup.shared.pricing.engine.search;

import static org.junit.Assert.assertEquals;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.pricing.engine.config.PricingEngineConfig;
import com.squareup.shared.pricing.engine.rules.RuleApplication;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import org.junit.Test;

public class SearchTest {
  @Test public void rulesApplyToTheirProductSetsInTheirTimePeriods() {
    // Both teas are identical except when they were added, a Wednesday versus a Saturday, which
    // isolates the time period check.
    ItemizationDetails coffee = itemization("coffee-line", "coffee", "2", "2024-01-10T10:00:00Z");
    ItemizationDetails wednesdayTea = itemization("wed-tea", "tea", "1", "2024-01-10T10:00:00Z");
    ItemizationDetails saturdayTea = itemization("sat-tea", "tea", "1", "2024-01-13T10:00:00Z");
    List<ItemizationDetails> cart = Arrays.asList(coffee,
        itemization("bagel-line", "bagel", "1", "2024-01-10T10:00:00Z"), wednesdayTea, saturdayTea);
    // Both refactor flags are on, which is the path on which weekends().activeAt must never be
    // called.
    PricingEngineConfig config = PricingEngineConfig.newBuilder()
        .setEnableRecurrenceRuleRefactor(true).setEnableRuleValidityRefactor(true).build();

    // coffee-rule has no validity and weekend-tea-rule is limited to the weekends period.
    Search search = new SearchBuilder(cart, Collections.emptySet(),
        Arrays.asList(productSet("coffees", "coffee", 1), productSet("teas", "tea", 1)), config)
        .build(Arrays.asList(rule("coffee-rule", "coffees", null, Collections.emptyList()),
            rule("weekend-tea-rule", "teas", null, Collections.singletonList("weekends"))),
            Collections.singletonList(tenPercent()), Collections.singletonList(weekends()),
            TimeZone.getTimeZone("UTC"));

    Map<ClientServerIds, BigDecimal> discounted = new HashMap<>();
    for (RuleApplication application : search.bestApplications()) {
      // Applied quantities are summed per line item across all applications, so splitting a line
      // over several applications still adds up.
      application.getApplied().forEach((id, quantity) -> discounted.merge(id, quantity, BigDecimal::add));
    }
    // Expected: both coffees, plus the Saturday tea only. The Wednesday tea falls outside the
    // weekends period, and the bagel is in no product set.
    Map<ClientServerIds, BigDecimal> expected = new HashMap<>();
    expected.put(coffee.getClientServerIds(), new BigDecimal("2"));
    expected.put(saturdayTea.getClientServerIds(), BigDecimal.ONE);
    assertEquals(expected, discounted);
  }

  @Test public void buyingTheMatchSetDiscountsTheApplySet() {
    ItemizationDetails bagel = itemization("bagel-line", "bagel", "2", "2024-01-10T10:00:00Z");
    List<ItemizationDetails> cart = Arrays.asList(
        itemization("coffee-line", "coffee", "3", "2024-01-10T10:00:00Z"), bagel);

    // The match set needs at least 2 coffees and the apply set at least 1 bagel. Only the apply
    // set's lines are discounted.
    Search search = new SearchBuilder(cart, Collections.emptySet(),
        Arrays.asList(productSet("two-coffees", "coffee", 2), productSet("a-bagel", "bagel", 1)),
        PricingEngineConfig.getDefaultInstance())
        .build(Collections.singletonList(
            rule("bagel-with-coffees", "two-coffees", "a-bagel", Collections.emptyList())),
            Collections.singletonList(tenPercent()), Collections.emptyList(),
            TimeZone.getTimeZone("UTC"));

    List<RuleApplication> applications = search.bestApplications();
    // Three coffees can fill the match set of 2 only once, so there is exactly one application.
    assertEquals(1, applications.size());
    // Only one of the two bagels is discounted, the apply set's minimum of 1, and no coffee is.
    assertEquals(Collections.singletonMap(bagel.getClientServerIds(), BigDecimal.ONE),
        applications.get(0).getApplied());
  }

  private static ItemizationDetails itemization(String id, String itemId, String quantity,
      String addedAt) {
    // Each line has a variation id of the item id plus "-regular" and a price of 300. The added-at
    // instant is what the time period is checked against.
    return new ItemizationDetails(new ClientServerIds(id, null), itemId, itemId + "-regular",
        null, Collections.emptySet(), new BigDecimal(quantity), new MonetaryAmount(300),
        Date.from(java.time.Instant.parse(addedAt)), false);
  }

  private static ProductSetFacade productSet(String id, String product, long quantity) {
    return new ProductSetFacade() {
      @Override public String getId() { return id; }
      @Override public Set<String> getProductsAll() { return Collections.emptySet(); }
      // The product must be in the any-of set, with at least quantity units matched and no exact
      // count or maximum.
      @Override public Set<String> getProductsAny() { return Collections.singleton(product); }
      @Override public boolean getAllProducts() { return false; }
      @Override public Long getQuantityExact() { return null; }
      @Override public Long getQuantityMin() { return quantity; }
      @Override public Long getQuantityMax() { return null; }
      @Override public Set<ProductSetLineItemType> getMatchLineItemTypes() {
        return Collections.emptySet();
      }
    };
  }

  private static PricingRuleFacade rule(String id, String productSetId, String applySetId,
      List<String> validity) {
    return new PricingRuleFacade() {
      @Override public String getId() { return id; }
      @Override public String getDiscountId() { return "ten-percent"; }
      @Override public String getMatchProductSetId() { return productSetId; }
      @Override public String getApplyProductSetId() { return applySetId; }
      @Override public DiscountTargetScope getDiscountTargetScope() {
        return DiscountTargetScope.LINE_ITEM;
      }
      // Non-stackable, so one line cannot take several of these discounts.
      @Override public boolean getStackable() { return false; }
      @Override public int getMaxApplications() { return -1; }
      @Override public String getValidFrom() { return null; }
      @Override public String getValidUntil() { return null; }
      @Override public List<String> getValidity() { return validity; }
    };
  }

  private static DiscountFacade tenPercent() {
    return new DiscountFacade() {
      @Override public String getId() { return "ten-percent"; }
      @Override public String getPercentage() { return "10"; }
      @Override public MonetaryAmount getAmount() { return null; }
    };
  }

  /**
   * Starts at midnight on a Saturday, repeats every Saturday and Sunday, and each occurrence lasts
   * one day.
   */
  private static TimePeriodFacade weekends() {
    return new TimePeriodFacade() {
      @Override public String getId() { return "weekends"; }
      @Override public String getStartsAt() { return "20240106T000000"; }
      @Override public String getRRule() { return "FREQ=WEEKLY;BYDAY=SA,SU"; }
      @Override public String getDuration() { return "P1D"; }
      // The start and the rule concatenated, so periods that share both give the same key.
      @Override public String recurrenceRuleValueKey() { return getStartsAt() + getRRule(); }
      // Throws if called, which proves that the refactored search evaluates the recurrence rule
      // itself instead of asking the period.
      @Override public boolean activeAt(Date date, TimeZone timeZone) {
        throw new AssertionError("the refactored path reads the recurrence rule itself");
      }
    };
  }
}
