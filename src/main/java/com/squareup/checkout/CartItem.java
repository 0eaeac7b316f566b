package com.squareup.checkout;

import com.squareup.api.items.Item;
import com.squareup.cartplatform.cartdata.model.QuantityEntryType;
import com.squareup.order.destination.OrderDestination;
import com.squareup.payment.OrderVariationNames;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory;
import com.squareup.util.Res;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * An item in a cart: its itemization's id, its selected variation and modifiers, its quantity, the
 * note added to it, its dining option, seat, course and category, and whether it was voided or
 * locked (saved to an open ticket, so no longer changed); its price, set when it was added, and
 * the taxes applied to it, by catalog id.
 */
public final class CartItem {
  public final IdPair idPair;
  public final String itemName;
  public final OrderVariation selectedVariation;
  public final BigDecimal quantity;
  public final QuantityEntryType quantityEntryType;
  /** The selected modifiers, by modifier list, then by option. */
  public final SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers;
  public final String notes;
  public final DiningOption selectedDiningOption;
  public final OrderDestination destination;
  public final String courseId;
  public final String categoryId;
  public final boolean isVoided;
  public final boolean lockConfiguration;
  public final Money variablePrice;
  public final Map<String, Tax> appliedTaxes;
  /** The catalog entries that the item came from (item, variation, the options it offered). */
  public final Itemization.BackingDetails backingDetails;
  public final Itemization.FeatureDetails featureDetails;
  /** The discounts applied to the item, by id; those of [pricingRuleAppliedDiscounts] by the pricing engine. */
  public final Map<String, Discount> appliedDiscounts;
  public final Set<String> pricingRuleAppliedDiscounts;
  public final List<Itemization.EmployeeAttribution> attributedEmployees;
  /** What happened to the item (split, fired ...), oldest first. */
  public final List<Itemization.Event> events;
  /** The kind of catalog item that the item is (a regular one, a gift card ...). */
  public final Item.Type itemType;

  private CartItem(Builder builder) {
    idPair = builder.idPair;
    itemName = builder.itemName;
    selectedVariation = builder.selectedVariation;
    quantity = builder.quantity;
    quantityEntryType = builder.quantityEntryType;
    selectedModifiers = builder.selectedModifiers;
    notes = builder.notes;
    selectedDiningOption = builder.selectedDiningOption;
    destination = builder.destination;
    courseId = builder.courseId;
    categoryId = builder.categoryId;
    isVoided = builder.isVoided;
    lockConfiguration = builder.lockConfiguration;
    variablePrice = builder.variablePrice;
    appliedTaxes = builder.appliedTaxes;
    backingDetails = builder.backingDetails;
    featureDetails = builder.featureDetails;
    appliedDiscounts = Collections.unmodifiableMap(new LinkedHashMap<>(builder.appliedDiscounts));
    pricingRuleAppliedDiscounts =
        Collections.unmodifiableSet(new LinkedHashSet<>(builder.pricingRuleAppliedDiscounts));
    attributedEmployees = builder.attributedEmployees;
    events = Collections.unmodifiableList(new ArrayList<>(builder.events));
    itemType = builder.itemType;
  }

  public boolean isGiftCard() {
    return itemType == Item.Type.GIFT_CARD;
  }

  public BigDecimal quantity() {
    return quantity;
  }

  /** A builder holding this item, to change it. */
  public Builder buildUpon() {
    Builder builder = new Builder().idPair(idPair).itemName(itemName)
        .selectedVariation(selectedVariation).quantity(quantity).quantityEntryType(quantityEntryType)
        .selectedModifiers(selectedModifiers)
        .notes(notes).selectedDiningOption(selectedDiningOption).destination(destination)
        .courseId(courseId).categoryId(categoryId).isVoided(isVoided)
        .lockConfiguration(lockConfiguration).variablePrice(variablePrice).appliedTaxes(appliedTaxes)
        .backingDetails(backingDetails).featureDetails(featureDetails, events)
        .appliedDiscounts(appliedDiscounts).attributedEmployees(attributedEmployees).itemType(itemType);
    builder.pricingRuleAppliedDiscounts.addAll(pricingRuleAppliedDiscounts);
    return builder;
  }

  /** The price of one unit of the selected variation, or null when it has none. */
  public Money unitPriceOrNull() {
    return selectedVariation == null ? null : selectedVariation.getPrice();
  }

  /** True when the variation's name says more than the item's name does. */
  public boolean shouldShowVariationName() {
    return selectedVariation != null
        && OrderVariationNames.INSTANCE.shouldShowName(selectedVariation.getDisplayName(), itemName);
  }

  public static final class Builder {
    private IdPair idPair;
    private String itemName;
    private OrderVariation selectedVariation;
    private BigDecimal quantity = BigDecimal.ONE;
    private QuantityEntryType quantityEntryType;
    private SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers = new TreeMap<>();
    private String notes;
    private DiningOption selectedDiningOption;
    private OrderDestination destination;
    private String courseId;
    private String categoryId;
    private boolean isVoided;
    private boolean lockConfiguration;
    private Money variablePrice;
    private Map<String, Tax> appliedTaxes;
    private Itemization.BackingDetails backingDetails;
    private Itemization.FeatureDetails featureDetails;
    private final Map<String, Discount> appliedDiscounts = new LinkedHashMap<>();
    private final Set<String> pricingRuleAppliedDiscounts = new LinkedHashSet<>();
    private List<Itemization.EmployeeAttribution> attributedEmployees = Collections.emptyList();
    private final List<Itemization.Event> events = new ArrayList<>();
    private Item.Type itemType = Item.Type.REGULAR;

    public Builder idPair(IdPair idPair) {
      this.idPair = idPair;
      return this;
    }

    public Builder itemName(String itemName) {
      this.itemName = itemName;
      return this;
    }

    public Builder selectedVariation(OrderVariation selectedVariation) {
      this.selectedVariation = selectedVariation;
      return this;
    }

    public Builder quantity(BigDecimal quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder quantityEntryType(QuantityEntryType quantityEntryType) {
      this.quantityEntryType = quantityEntryType;
      return this;
    }

    /**
     * The item of a bill's {@code itemization}: its name, its variation (named as {@code names}
     * names it, with its price), its quantity and note. The seats and categories of the bill are
     * not part of the item.
     */
    public Builder fromItemizationHistory(Itemization itemization, Res res, OrderVariationNames names,
        List<Cart.FeatureDetails.Seating.Seat> seats, CatalogModelCategoryFactory categoryFactory) {
      Itemization.DisplayDetails display = itemization.read_only_display_details;
      Itemization.BackingDetails backing = itemization.write_only_backing_details;
      itemName = display == null ? null : display.name;
      selectedVariation = new OrderVariation(
          backing == null ? null : backing.item_variation,
          names.displayName(display == null ? null : display.variation_name),
          display == null ? null : display.item_variation_price_money);
      if (itemization.quantity != null) quantity = new BigDecimal(itemization.quantity);
      notes = itemization.custom_note;
      return this;
    }

    public Builder selectedModifiers(SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers) {
      this.selectedModifiers = selectedModifiers;
      return this;
    }

    public Builder notes(String notes) {
      this.notes = notes;
      return this;
    }

    public Builder selectedDiningOption(DiningOption selectedDiningOption) {
      this.selectedDiningOption = selectedDiningOption;
      return this;
    }

    public Builder destination(OrderDestination destination) {
      this.destination = destination;
      return this;
    }

    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder isVoided(boolean isVoided) {
      this.isVoided = isVoided;
      return this;
    }

    public Builder lockConfiguration(boolean lockConfiguration) {
      this.lockConfiguration = lockConfiguration;
      return this;
    }

    public Builder variablePrice(Money variablePrice) {
      this.variablePrice = variablePrice;
      return this;
    }

    public Builder appliedTaxes(Map<String, Tax> appliedTaxes) {
      this.appliedTaxes = appliedTaxes;
      return this;
    }

    public Builder backingDetails(Itemization.BackingDetails backingDetails) {
      this.backingDetails = backingDetails;
      return this;
    }

    /** The item's feature details (course, seating), and the [events] that it went through. */
    public Builder featureDetails(Itemization.FeatureDetails featureDetails,
        List<Itemization.Event> events) {
      this.featureDetails = featureDetails;
      this.events.clear();
      this.events.addAll(events);
      return this;
    }

    public Builder appliedDiscounts(Map<String, Discount> appliedDiscounts) {
      this.appliedDiscounts.clear();
      this.appliedDiscounts.putAll(appliedDiscounts);
      pricingRuleAppliedDiscounts.retainAll(appliedDiscounts.keySet());
      return this;
    }

    /** Applies a discount that the pricing engine (a pricing rule) chose for the item. */
    public Builder addPricingEngineAppliedDiscount(Discount discount) {
      appliedDiscounts.put(discount.id, discount);
      pricingRuleAppliedDiscounts.add(discount.id);
      return this;
    }

    public Builder removeAppliedDiscount(String discountId) {
      appliedDiscounts.remove(discountId);
      pricingRuleAppliedDiscounts.remove(discountId);
      return this;
    }

    public Builder attributedEmployees(List<Itemization.EmployeeAttribution> attributedEmployees) {
      this.attributedEmployees = attributedEmployees;
      return this;
    }

    public Builder itemType(Item.Type itemType) {
      this.itemType = itemType;
      return this;
    }

    public Builder addEvent(Itemization.Event event) {
      events.add(event);
      return this;
    }

    public CartItem build() {
      return new CartItem(this);
    }
  }
}
