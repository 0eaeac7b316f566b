/*
 * An immutable engine option made only through Builder: call newBuilder, then skipNontaxableItems,
 * then build, which copies the flag into the config.
 */
package com.squareup.shared.tax.engine.config;

/**
 * How the tax engine runs.
 */
public final class TaxEngineConfig {
  private final boolean skipNontaxableItems;

  private TaxEngineConfig(boolean skipNontaxableItems) {
    this.skipNontaxableItems = skipNontaxableItems;
  }

  /** Whether items marked nontaxable get no taxes. */
  public boolean getSkipNontaxableItems() {
    return skipNontaxableItems;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Left unset, this stays false, so build then yields a config that skips nothing.
     */
    private boolean skipNontaxableItems;

    public Builder skipNontaxableItems(boolean skip) {
      this.skipNontaxableItems = skip;
      return this;
    }

    public TaxEngineConfig build() {
      return new TaxEngineConfig(skipNontaxableItems);
    }
  }
}
