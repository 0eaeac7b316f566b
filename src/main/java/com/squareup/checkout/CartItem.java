package com.squareup.checkout;

import com.squareup.cartplatform.cartdata.model.QuantityEntryType;
import com.squareup.payment.OrderVariationNames;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory;
import com.squareup.util.Res;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * An item in a cart: its selected variation and modifiers, its quantity and how it was entered,
 * the note added to it, its price when it was set on adding it, and the taxes applied to it, by
 * catalog id.
 */
public final class CartItem {
  public final Money variablePrice;
  public final Map<String, Tax> appliedTaxes;
  public final String itemName;
  public final OrderVariation selectedVariation;
  public final BigDecimal quantity;
  public final QuantityEntryType quantityEntryType;
  /** The selected modifiers, by modifier list, then by option. */
  public final SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers;
  public final String notes;

  private CartItem(Builder builder) {
    variablePrice = builder.variablePrice;
    appliedTaxes = builder.appliedTaxes;
    itemName = builder.itemName;
    selectedVariation = builder.selectedVariation;
    quantity = builder.quantity;
    quantityEntryType = builder.quantityEntryType;
    selectedModifiers = builder.selectedModifiers;
    notes = builder.notes;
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
    private Money variablePrice;
    private Map<String, Tax> appliedTaxes;
    private String itemName;
    private OrderVariation selectedVariation;
    private BigDecimal quantity = BigDecimal.ONE;
    private QuantityEntryType quantityEntryType;
    private SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers = new TreeMap<>();
    private String notes;

    public Builder variablePrice(Money variablePrice) {
      this.variablePrice = variablePrice;
      return this;
    }

    public Builder appliedTaxes(Map<String, Tax> appliedTaxes) {
      this.appliedTaxes = appliedTaxes;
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

    public Builder selectedModifiers(SortedMap<Integer, SortedMap<Integer, OrderModifier>> selectedModifiers) {
      this.selectedModifiers = selectedModifiers;
      return this;
    }

    public Builder notes(String notes) {
      this.notes = notes;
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

    public CartItem build() {
      return new CartItem(this);
    }
  }
}
