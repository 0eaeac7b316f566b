package com.squareup.util

/**
 * A map of the pairs whose value is not null.
 */
fun <K, V : Any> mapOfNotNullValues(vararg pairs: Pair<K, V?>): Map<K, V> =
  pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
