package com.squareup.common.models.collections

/**
 * A set that iterates in the natural order of its elements.
 */
typealias SortedSet<T> = java.util.TreeSet<T>
