/*
 * Wraps one surcharge line item proto, kept as given at construction, for code that reads
 * surcharges through SurchargeFacade.
 */
package com.squareup.shared.cart.client;

import com.squareup.protos.client.bills.SurchargeLineItem;
import com.squareup.shared.cart.models.SurchargeFacade;

/**
 * SurchargeFacade over a SurchargeLineItem proto.
 */
public class SurchargeWrapper implements SurchargeFacade {
  private final SurchargeLineItem surcharge;

  public SurchargeWrapper(SurchargeLineItem surcharge) {
    this.surcharge = surcharge;
  }
}
