package com.squareup.discount.engine.search.utils

import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper.ZERO

object MapHelper {

  val min = { a: BigDeci, b: BigDeci -> if (a > b) b else a }
  val max = { a: BigDeci, b: BigDeci -> if (a < b) b else a }

  /**
   * A key in only one map keeps its value; op runs only when both have it.
   */
  fun <T> merge(
    a: Map<T, BigDeci>,
    b: Map<T, BigDeci>,
    op: (BigDeci, BigDeci) -> BigDeci
  ) = executeOperation(a, b, null, null) { aItem, bItem ->
    when {
      aItem == null -> bItem
      bItem != null -> op(aItem, bItem)
      else -> aItem
    }
  }

  fun <T> mergeInPlace(
    a: MutableMap<T, BigDeci>,
    b: Map<T, BigDeci>,
    op: (BigDeci, BigDeci) -> BigDeci
  ) = executeOperationInPlace(a, b, op)

  /**
   * Both defaults are zero, so the !! never fails.
   */
  fun <T> add(a: Map<T, BigDeci>, b: Map<T, BigDeci>) =
    executeOperation(a, b, ZERO, ZERO) { aItem, bItem ->
      aItem!! + bItem!!
    }

  fun <T> addInPlace(a: MutableMap<T, BigDeci>, b: Map<T, BigDeci>) =
    executeOperationInPlace(a, b) { aItem, bItem -> aItem + bItem }

  /**
   * A key only in b is dropped because a missing a gives null; a key only in a keeps its value, as
   * b defaults to zero.
   */
  fun <T> subtract(a: Map<T, BigDeci>, b: Map<T, BigDeci>) =
    executeOperation(a, b, null, ZERO) { aItem, bItem -> aItem?.minus(bItem!!) }

  /**
   * Keys whose difference is zero or negative are left out, e.g. 5 - 7 drops the key; a key only
   * in b counts a as zero.
   */
  fun <T> subtractFloor(a: Map<T, BigDeci>, b: Map<T, BigDeci>) =
    executeOperation(a, b, ZERO, ZERO) { aItem, bItem ->
      aItem?.let {
        val difference = aItem - bItem!!
        if (difference > ZERO) difference else null
      }
    }

  fun <T> incrementMap(
    source: MutableMap<T, Int>,
    deltas: Map<T, Int>,
    sign: Int
  ) = deltas.forEach { (key, value) ->
    val deltaValue = sign * value

    // Keys missing from source start from zero, so they just take the signed delta
    if (key !in source) source[key] = deltaValue
    else source[key] = source.getValue(key) + deltaValue
  }

  // returns set of keys where value in original map > 0
  fun <T : Comparable<T>> nonzeroKeys(source: Map<T, Int>) =
    source.mapNotNull { (key, value) -> if (value > 0) key else null }.toSet()

  /**
   * Applies [operation] to the values of every key present in [a] or [b].
   *
   * @param aDefault value used when a key is missing from [a]; may be null
   * @param bDefault value used when a key is missing from [b]; may be null
   * Keys for which [operation] returns null are left out of the result.
   */
  private fun <T> executeOperation(
    a: Map<T, BigDeci>,
    b: Map<T, BigDeci>,
    aDefault: BigDeci?,
    bDefault: BigDeci?,
    operation: (BigDeci?, BigDeci?) -> BigDeci?
  ): Map<T, BigDeci> {
    val result = mutableMapOf<T, BigDeci>()
    val allKeys = mutableSetOf<T>()
    allKeys.addAll(a.keys)
    allKeys.addAll(b.keys)
    // A null from operation skips the key.
    allKeys.forEach { key ->
      result[key] = operation(a[key]?:aDefault, b[key]?:bDefault) ?: return@forEach
    }
    return result
  }

  private fun <T> executeOperationInPlace(
    a: MutableMap<T, BigDeci>,
    b: Map<T, BigDeci>,
    operation: (BigDeci, BigDeci) -> BigDeci?
  ) {
    b.forEach { (key, bValue) ->
      val aValue = a[key]
      // A key only in b is copied as is, without calling operation.
      val deltaKey = if (aValue != null) operation(aValue, bValue) else bValue
      // A null result keeps a's existing value rather than removing the key.
      deltaKey?.run {
        a[key] = this
      }
    }
  }
}
