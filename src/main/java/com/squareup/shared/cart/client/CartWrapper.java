/*
 * Adapts a Cart protocol buffer to the CartFacade interface that the cart code reads. Instances
 * come only from the nested Builder, which supplies a default date format and a new
 * AttachedPricingRuleSet before any setter runs. Itemization and surcharge getters wrap each live
 * line item and drop any whose write_only_deleted flag is set. Absent optional sections of the
 * cart give empty collections, or null for buyer info, rather than errors.
 */
package com.squareup.shared.cart.client;

import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.SurchargeLineItem;
import com.squareup.shared.cart.models.AttachedPricingRuleSet;
import com.squareup.shared.cart.models.BuyerInfoFacade;
import com.squareup.shared.cart.models.CartFacade;
import com.squareup.shared.cart.models.ItemizationFacade;
import com.squareup.shared.cart.models.SurchargeFacade;
import com.squareup.wire.Wire;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds no mutable state of its own; every getter reads the wrapped cart again, so each call
 * builds new lists, sets and wrapper objects.
 */
public class CartWrapper implements CartFacade {

  private final Cart cart;
  /**
   * The same format instance is handed to every ItemizationWrapper this cart creates, so all
   * itemizations share one formatter.
   */
  private final SimpleDateFormat simpleDateFormat;
  private final TimeZone timeZone;
  private final AttachedPricingRuleSet attachedPricingRuleSet;

  private CartWrapper(Cart cart, SimpleDateFormat simpleDateFormat, TimeZone timeZone, AttachedPricingRuleSet attachedPricingRuleSet) {
    this.cart = cart;
    this.simpleDateFormat = simpleDateFormat;
    this.timeZone = timeZone;
    this.attachedPricingRuleSet = attachedPricingRuleSet;
  }

  @Override
  public List<ItemizationFacade> getItemizations() {
    List<ItemizationFacade> itemizations = new ArrayList<>();

    // A cart with no line_items section yields an empty list instead of throwing.
    if (cart.line_items != null) {
      for (Itemization itemization : cart.line_items.itemization) {
        // Skip write_only_deleted itemizations
        if (!Wire.get(itemization.write_only_deleted, Itemization.DEFAULT_WRITE_ONLY_DELETED)) {
          // A new wrapper is built per call, so callers get distinct wrapper objects each time
          // they ask.
          itemizations.add(new ItemizationWrapper(itemization, this.simpleDateFormat));
        }
      }
    }
    return itemizations;
  }

  @Override
  public List<SurchargeFacade> getSurcharges() {
    // Same filtering as getItemizations: surcharges flagged write_only_deleted are dropped and a
    // missing line_items section gives an empty list.
    List<SurchargeFacade> surchargeFacades = new ArrayList<>();
    if (cart.line_items != null) {
      for (SurchargeLineItem surcharge : cart.line_items.surcharge) {
        if (!Wire.get(surcharge.write_only_deleted, SurchargeLineItem.DEFAULT_WRITE_ONLY_DELETED)) {
          surchargeFacades.add(new SurchargeWrapper(surcharge));
        }
      }
    }
    return surchargeFacades;
  }

  @Override
  public BuyerInfoFacade getBuyerInfo() {
    // Returns null, not an empty facade, when either feature_details or buyer_info is missing, so
    // callers must check for null.
    return (cart.feature_details != null && cart.feature_details.buyer_info != null) ?
        new BuyerInfoWrapper(cart.feature_details.buyer_info) : null;
  }

  @Override
  public Set<String> getBlocklistedDiscountIds() {
    // Copies the proto's blacklisted_discount_ids list into a new HashSet, so duplicates collapse
    // and changes to the returned set do not reach the cart; with no pricing_engine_state an
    // immutable empty set is returned.
    return cart.feature_details != null && cart.feature_details.pricing_engine_state != null ?
        new HashSet<>(cart.feature_details.pricing_engine_state.blacklisted_discount_ids) :
        Collections.<String>emptySet();
  }

  @Override
  public Set<String> getBlocklistedTaxIds() {
    // Same rule as the discount version, but reads blocklisted_tax_ids; the empty fallback is
    // immutable, while the copied set can be modified.
    return cart.feature_details != null && cart.feature_details.pricing_engine_state != null ?
        new HashSet<>(cart.feature_details.pricing_engine_state.blocklisted_tax_ids) :
        Collections.<String>emptySet();
  }

  @Override
  public AttachedPricingRuleSet getAttachedPricingRuleSet() {
    return attachedPricingRuleSet;
  }

  @Override
  public String getCartSource() {
    // Always reports the same constant source regardless of the cart's contents.
    return "UNSPECIFIED";
  }

  @Override
  public TimeZone getTimeZone() {
    return timeZone;
  }

  /**
   * Starts with every field filled, so build() can be called straight after the constructor; the
   * setters only replace those defaults.
   */
  public static class Builder {
    private Cart cart;
    private SimpleDateFormat simpleDateFormat;
    private TimeZone timeZone;
    private AttachedPricingRuleSet attachedPricingRuleSet;

    public Builder(Cart cart, TimeZone timeZone) {
      this.cart = cart;
      // Pattern with the XXX offset field, which prints a zone offset such as +01:00, or Z for
      // zero offset.
      this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
      this.timeZone = timeZone;
      // Each Builder gets its own rule set from AttachedPricingRuleSet.create(), so wrappers built
      // from different builders do not share one unless it is set explicitly.
      this.attachedPricingRuleSet = AttachedPricingRuleSet.create();
    }

    public Builder setCart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder setSimpleDateFormat(SimpleDateFormat simpleDateFormat) {
      this.simpleDateFormat = simpleDateFormat;
      return this;
    }

    public Builder setTimeZone(TimeZone timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    public Builder setAttachedPricingRuleSet(AttachedPricingRuleSet attachedPricingRuleSet) {
      this.attachedPricingRuleSet = attachedPricingRuleSet;
      return this;
    }

    /**
     * Passes the current values as they are, with no null checks, so any setter given null carries
     * that null into the wrapper.
     */
    public CartWrapper build() {
      return new CartWrapper(this.cart, this.simpleDateFormat, this.timeZone, this.attachedPricingRuleSet);
    }
  }
}
