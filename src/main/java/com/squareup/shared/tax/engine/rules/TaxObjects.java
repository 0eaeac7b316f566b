/*
 * Holds the set of taxes given to the engine. Builder collects the set and build stores that same
 * reference, so getTaxes returns the very set passed to setTaxes.
 */
package com.squareup.shared.tax.engine.rules;

import com.squareup.shared.catalogFacade.models.TaxFacade;
import java.util.Collections;
import java.util.Set;

/**
 * The taxes that the tax engine applies.
 */
public final class TaxObjects {
  private final Set<TaxFacade> taxes;

  private TaxObjects(Set<TaxFacade> taxes) {
    this.taxes = taxes;
  }

  public Set<TaxFacade> getTaxes() {
    return taxes;
  }

  public static final class Builder {
    /**
     * Starts empty, so build without setTaxes gives no taxes rather than null.
     */
    private Set<TaxFacade> taxes = Collections.emptySet();

    public Builder setTaxes(Set<TaxFacade> taxes) {
      this.taxes = taxes;
      return this;
    }

    public TaxObjects build() {
      return new TaxObjects(taxes);
    }
  }
}
