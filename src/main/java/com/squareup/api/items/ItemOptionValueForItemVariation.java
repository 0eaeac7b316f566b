package com.squareup.api.items;

/**
 * The value of one item option that a variation stands for, such as "Large" of the option "Size".
 */
public final class ItemOptionValueForItemVariation {
  public final String item_option_id;

  public final String item_option_value_id;

  public ItemOptionValueForItemVariation(String item_option_id, String item_option_value_id) {
    this.item_option_id = item_option_id;
    this.item_option_value_id = item_option_value_id;
  }
}
