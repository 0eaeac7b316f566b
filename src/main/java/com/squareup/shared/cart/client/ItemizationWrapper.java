package com.squareup.shared.cart.client;

import com.squareup.protos.client.bills.Itemization;
import com.squareup.shared.cart.models.ItemizationFacade;
import java.text.SimpleDateFormat;

/**
 * ItemizationFacade over an Itemization proto; its times are read with the given format.
 */
public class ItemizationWrapper implements ItemizationFacade {
  private final Itemization itemization;
  private final SimpleDateFormat simpleDateFormat;

  public ItemizationWrapper(Itemization itemization, SimpleDateFormat simpleDateFormat) {
    this.itemization = itemization;
    this.simpleDateFormat = simpleDateFormat;
  }
}
