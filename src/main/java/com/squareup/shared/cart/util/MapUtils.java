package com.squareup.shared.cart.util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
  private MapUtils() {
  }

  /**
   * Returns a new map holding, for every key of either map, the sum of its quantities.
   */
  public static <K> Map<K, BigDecimal> add(Map<K, BigDecimal> a, Map<K, BigDecimal> b) {
    Map<K, BigDecimal> sum = new HashMap<>(a);
    for (Map.Entry<K, BigDecimal> entry : b.entrySet()) {
      sum.merge(entry.getKey(), entry.getValue(), BigDecimal::add);
    }
    return sum;
  }
}
