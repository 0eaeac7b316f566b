/*
 * Holds the one calculation flag of AdjusterConfig as an immutable value. Instances come only from
 * Builder, whose setter returns the builder for chaining and whose build copies the flag into a
 * new config.
 */
package com.squareup.calc;

/**
 * The adjuster configuration that the server's feature flags give.
 */
public final class ServerAdjusterConfig implements AdjusterConfig {
  private final boolean enableCalculateCardSurchargeAfterTaxes;

  private ServerAdjusterConfig(boolean enableCalculateCardSurchargeAfterTaxes) {
    this.enableCalculateCardSurchargeAfterTaxes = enableCalculateCardSurchargeAfterTaxes;
  }

  @Override public boolean getEnableCalculateCardSurchargeAfterTaxes() {
    return enableCalculateCardSurchargeAfterTaxes;
  }

  public static final class Builder {
    /**
     * Stays false when the setter is never called.
     */
    private boolean enableCalculateCardSurchargeAfterTaxes;

    public Builder setEnableCalculateCardSurchargeAfterTaxes(boolean enabled) {
      this.enableCalculateCardSurchargeAfterTaxes = enabled;
      return this;
    }

    /**
     * Each call makes a new config, so later setter calls leave those already built unchanged.
     */
    public ServerAdjusterConfig build() {
      return new ServerAdjusterConfig(enableCalculateCardSurchargeAfterTaxes);
    }
  }
}
