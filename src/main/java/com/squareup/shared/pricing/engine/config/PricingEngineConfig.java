/*
 * Holds four boolean feature switches for the pricing engine in an immutable object that is built
 * only through the nested Builder. Callers get a Builder from newBuilder, set any of the flags,
 * then call build. Any flag left unset stays false. Search reads the stacking flag to split
 * stackable rules from exclusive ones, and RecurrenceRuleHelper reads the recurrence and validity
 * flags to choose how time-based activity is checked.
 */
package com.squareup.shared.pricing.engine.config;

/**
 * Returns a configuration settings indicating various pricing engine features that are enabled.
 */
public class PricingEngineConfig {

  /**
   * These are final and assigned only in the private constructor, so a config cannot change after
   * build.
   */
  private final boolean enablePricingRuleStacking;
  private final boolean enableAdvancedCategories;
  private final boolean enableRecurrenceRuleRefactor;
  private final boolean enableRuleValidityRefactor;

  /**
   * The constructor is private so that instances can come only from Builder.build.
   */
  private PricingEngineConfig(boolean enablePricingRuleStacking,
      boolean enableAdvancedCategories,
      boolean enableRecurrenceRuleRefactor,
      boolean enableRuleValidityRefactor) {
    this.enablePricingRuleStacking = enablePricingRuleStacking;
    this.enableAdvancedCategories = enableAdvancedCategories;
    this.enableRecurrenceRuleRefactor = enableRecurrenceRuleRefactor;
    this.enableRuleValidityRefactor = enableRuleValidityRefactor;
  }

  public boolean getEnablePricingRuleStacking() {
    return enablePricingRuleStacking;
  }

  public boolean getEnableAdvancedCategories() {
    return enableAdvancedCategories;
  }

  public boolean getEnableRecurrenceRuleRefactor() {
    return enableRecurrenceRuleRefactor;
  }

  public boolean getEnableRuleValidityRefactor() {
    return enableRuleValidityRefactor;
  }

  public static PricingEngineConfig.Builder newBuilder() {
    return new PricingEngineConfig.Builder();
  }

  /**
   * All four flags are false here, because a fresh Builder starts with every default false.
   */
  public static PricingEngineConfig getDefaultInstance() {
    return newBuilder().build();
  }


  /**
   * Class for constructing immutable PricingEngineConfig instances.
   */
  public static class Builder {

    /**
     * A flag that is never set on the Builder is disabled in the built config.
     */
    private boolean enablePricingRuleStacking = false;
    private boolean enableAdvancedCategories = false;
    private boolean enableRecurrenceRuleRefactor = false;
    private boolean enableRuleValidityRefactor = false;

    public PricingEngineConfig.Builder setEnablePricingRuleStacking(boolean enablePricingRuleStacking) {
      this.enablePricingRuleStacking = enablePricingRuleStacking;
      return this;
    }

    public PricingEngineConfig.Builder setEnableAdvancedCategories(boolean enableAdvancedCategories) {
      this.enableAdvancedCategories = enableAdvancedCategories;
      return this;
    }

    public PricingEngineConfig.Builder setEnableRecurrenceRuleRefactor(boolean enableRecurrenceRuleRefactor) {
      this.enableRecurrenceRuleRefactor = enableRecurrenceRuleRefactor;
      return this;
    }

    public PricingEngineConfig.Builder setEnableRuleValidityRefactor(boolean enableRuleValidityRefactor) {
      this.enableRuleValidityRefactor = enableRuleValidityRefactor;
      return this;
    }

    /**
     * The current values are copied, so the Builder can be reused, and later setter calls do not
     * change configs already built.
     */
    public PricingEngineConfig build() {
      return new PricingEngineConfig(enablePricingRuleStacking,
          enableAdvancedCategories,
          enableRecurrenceRuleRefactor,
          enableRuleValidityRefactor);
    }
  }
}
