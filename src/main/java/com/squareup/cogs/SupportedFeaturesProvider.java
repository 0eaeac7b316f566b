/*
 * Assembles the list of catalog features that a sync should request. The Builder starts from a
 * fixed standard set, each add method appends more features according to its flags, and build
 * wraps the result in a read-only list held by the provider. Every add method mutates one shared
 * working list and returns the same Builder, so calls can be chained in any order; order affects
 * only where features sit in the final list. Nothing removes duplicates, so a feature can appear
 * more than once, such as FLEXIBLE_PAGE_LAYOUTS from both the standard and restaurant sets.
 */
package com.squareup.cogs;

import com.squareup.api.sync.CatalogFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Provides the {@link CatalogFeature}s to sync.
 */
public class SupportedFeaturesProvider {

  /**
   * Holds the list that build wraps with Collections.unmodifiableList, so attempts to modify it
   * through this field throw UnsupportedOperationException.
   */
  public final List<CatalogFeature> featuresToSync;

  /**
   * Private, so a provider can be obtained only through Builder.build.
   */
  private SupportedFeaturesProvider(List<CatalogFeature> featuresToSync) {
    this.featuresToSync = featuresToSync;
  }

  /**
   * Builds a {@link SupportedFeaturesProvider} with the corresponding {@link CatalogFeature}s.
   */
  public static class Builder {

    /**
     * These fifteen features are copied into each new Builder and never appended to directly, so
     * every Builder starts from the same base.
     */
    private static List<CatalogFeature> STANDARD_FEATURES = Arrays.asList(
        CatalogFeature.ADVANCED_MODIFIERS,
        CatalogFeature.ADVANCED_TAXES,
        CatalogFeature.COMP_DISCOUNTS,
        CatalogFeature.CONDITIONAL_TAXES,
        CatalogFeature.DINING_OPTIONS,
        CatalogFeature.FLEXIBLE_PAGE_LAYOUTS,
        CatalogFeature.GIFT_CARDS,
        CatalogFeature.ITEM_OPTIONS,
        CatalogFeature.LESSER_EQUAL_VALUE,
        CatalogFeature.PREDEFINED_TICKETS,
        CatalogFeature.PRICING_RULES,
        CatalogFeature.PRODUCTSETS_ALL_PRODUCTS,
        CatalogFeature.PRODUCT_SET_CUSTOM_AMOUNTS,
        CatalogFeature.VOID_REASONS,
        CatalogFeature.WHOLE_PURCHASE);

    /**
     * Shares FLEXIBLE_PAGE_LAYOUTS with STANDARD_FEATURES, so restaurant mode lists that feature
     * twice.
     */
    private static List<CatalogFeature> RESTAURANT_FEATURES = Arrays.asList(
        CatalogFeature.FLEXIBLE_PAGE_LAYOUTS,
        CatalogFeature.MENU_GROUPS,
        CatalogFeature.MENU_GROUP_PAGES,
        CatalogFeature.MENU_GROUP_MEMBERSHIPS,
        CatalogFeature.FUNCTION_PLACEHOLDER_TYPES,
        CatalogFeature.PLACEHOLDER_TYPE_CUSTOM_AMOUNT,
        CatalogFeature.SURCHARGES,
        CatalogFeature.SURCHARGE_TAXABILITY,
        CatalogFeature.MENU_PRODUCT_NAMES);

    private static List<CatalogFeature> RETAIL_FEATURES = Collections.singletonList(
        CatalogFeature.FAVORITES_LIST);

    /**
     * Repeats several RESTAURANT_FEATURES entries, such as MENU_GROUPS, so enabling both
     * restaurant and retail adds those features twice.
     */
    private static List<CatalogFeature> RETAIL_VISUAL_BROWSE_FEATURES = Arrays.asList(
        CatalogFeature.MENU_GROUPS,
        CatalogFeature.MENU_GROUP_PAGES,
        CatalogFeature.MENU_GROUP_MEMBERSHIPS,
        CatalogFeature.FUNCTION_PLACEHOLDER_TYPES,
        CatalogFeature.PLACEHOLDER_TYPE_CREATE_ITEM,
        CatalogFeature.PLACEHOLDER_TYPE_CUSTOM_AMOUNT,
        CatalogFeature.PLACEHOLDER_TYPE_CUSTOMERS_CARTS,
        CatalogFeature.MENU_PRODUCT_NAMES,
        CatalogFeature.EDIT_FLEXIBLE_PAGE_LAYOUTS,
        CatalogFeature.CUSTOM_SERVICE_CHARGE,
        CatalogFeature.SURCHARGES);

    /**
     * This is the working list; build wraps it as a view rather than a copy.
     */
    private List<CatalogFeature> featuresToSync;

    public Builder() {
      // The copy into an ArrayList is required, because the Arrays.asList source is fixed-size and
      // addAll on it would throw UnsupportedOperationException.
      featuresToSync = new ArrayList<>(STANDARD_FEATURES);
    }

    /**
     * Adds {@link CatalogFeature}s associated with restaurant mode.
     */
    public Builder addRestaurantFeatures() {
      featuresToSync.addAll(RESTAURANT_FEATURES);
      // FLOOR_PLANS is appended after the restaurant set, so it lands last among the restaurant
      // features.
      featuresToSync.add(CatalogFeature.FLOOR_PLANS);
      return this;
    }

    /**
     * Adds {@link CatalogFeature}s associated with retail.
     */
    public Builder addRetailFeatures(boolean showNonstockable, boolean showNonsellable) {
      featuresToSync.addAll(RETAIL_FEATURES);
      // These flags add the same features as addSupportsSellByVariations and
      // addSupportsNonSellableVariations, so calling both with true lists INCLUDE_NONSTOCKABLE or
      // INCLUDE_NONSELLABLE twice.
      if (showNonstockable) {
        featuresToSync.add(CatalogFeature.INCLUDE_NONSTOCKABLE);
      }
      if (showNonsellable) {
        featuresToSync.add(CatalogFeature.INCLUDE_NONSELLABLE);
      }

      // Added whatever the flags are, after any include features.
      featuresToSync.addAll(RETAIL_VISUAL_BROWSE_FEATURES);

      return this;
    }

    /**
     * Adds {@link CatalogFeature#FRACTIONAL_QUANTITIES} when the flag is present.
     */
    public Builder addFractionalQuantityFeature(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.FRACTIONAL_QUANTITIES);
      }
      return this;
    }

    /**
     * Adds {@link CatalogFeature#ITEM_VARIATION_LIMIT}
     */
    public Builder addLimitVariationFeature(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.ITEM_VARIATION_LIMIT);
      }
      return this;
    }

    /**
     * Adds {@link CatalogFeature#MOBILE_PAGE_LAYOUT} when the flag is present.
     */
    public Builder addCheckoutV2Features(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.MOBILE_PAGE_LAYOUT);
      }
      return this;
    }

    /**
     * Adds service charge features.
     */
    public Builder addServiceChargesFeatures(boolean enabled, boolean canApportion,
        boolean enableAutoApplyServiceChargeForCard) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.CUSTOM_SERVICE_CHARGE);
        featuresToSync.add(CatalogFeature.SURCHARGES);
        featuresToSync.add(CatalogFeature.SURCHARGE_TAXABILITY);
        // Only reached when enabled is true; enableAutoApplyServiceChargeForCard alone adds
        // nothing.
        if (enableAutoApplyServiceChargeForCard) {
          featuresToSync.add(CatalogFeature.AUTO_CARD_SURCHARGE);
        }
      }

      // canApportion brings in CUSTOM_SERVICE_CHARGE on its own, but only when it is absent. For
      // example, enabled=false with canApportion=true adds APPORTIONED_SERVICE_CHARGE and then
      // CUSTOM_SERVICE_CHARGE. With enabled=true, or after addRetailFeatures has added it, only
      // APPORTIONED_SERVICE_CHARGE is new.
      if (canApportion) {
        featuresToSync.add(CatalogFeature.APPORTIONED_SERVICE_CHARGE);

        if (!featuresToSync.contains(CatalogFeature.CUSTOM_SERVICE_CHARGE)) {
          featuresToSync.add(CatalogFeature.CUSTOM_SERVICE_CHARGE);
        }
      }

      return this;
    }

    /**
     * Add sell by features.
     */
    public Builder addSupportsSellByVariations(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.INCLUDE_NONSTOCKABLE);
      }
      return this;
    }

    /**
     * Adds non-sellable variation support.
     */
    public Builder addSupportsNonSellableVariations(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.INCLUDE_NONSELLABLE);
      }
      return this;
    }

    /**
     * Adds ecom attributes features.
     */
    public Builder addSupportsItemEcomAttributes(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.ITEM_ECOM_ATTRIBUTES);
      }
      return this;
    }

    /**
     * Adds attached pricing rules support.
     */
    public Builder addSupportsAttachedPricingRules(boolean enabled) {
      if (enabled) {
        // Both attachment features are always added together.
        featuresToSync.add(CatalogFeature.NON_AUTOMATIC_APPLICATION_MODE);
        featuresToSync.add(CatalogFeature.MAX_APPLICATIONS_PER_ATTACHMENT);
      }
      return this;
    }

    public Builder addSupportsBundles(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.BUNDLE_COMPOSITIONS);
      }
      return this;
    }

    public Builder addSupportsCreditPackages(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.CREDIT_PACKAGE);
      }
      return this;
    }

    public Builder addSupportsAppointmentsServices(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.APPOINTMENTS_SERVICE);
      }
      return this;
    }

    public Builder addSupportsCombos(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CatalogFeature.COMBOS);
      }
      return this;
    }

    public Builder addSupportsRecipes(boolean enabled){
      if (enabled){
        featuresToSync.add(CatalogFeature.RECIPES);
      }
      return this;
    }

    /**
     * Builds a {@link SupportedFeaturesProvider} with all the corresponding features added.
     */
    public SupportedFeaturesProvider build() {
      // The list is wrapped as a view, not copied, so further add calls on this Builder change the
      // provider's list too.
      return new SupportedFeaturesProvider(Collections.unmodifiableList(featuresToSync));
    }
  }
}
