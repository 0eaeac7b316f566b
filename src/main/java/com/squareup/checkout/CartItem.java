package com.squareup.checkout;

import com.squareup.order.destination.OrderDestination;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;

import java.math.BigDecimal;
import java.util.Map;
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

  private CartItem(Builder builder) {
    idPair = builder.idPair;
    itemName = builder.itemName;
    selectedVariation = builder.selectedVariation;
    quantity = builder.quantity;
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
  }

  public static final class Builder {
    private IdPair idPair;
    private String itemName;
    private OrderVariation selectedVariation;
    private BigDecimal quantity = BigDecimal.ONE;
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

    public CartItem build() {
      return new CartItem(this);
    }
  }
}
