package com.squareup.util

/** The list itself, or null when it is empty. */
fun <T> List<T>.nullIfEmpty(): List<T>? = takeIf { it.isNotEmpty() }

/** The strings that are neither null nor blank, in order. */
fun Iterable<String?>.filterNotNullOrBlank(): List<String> = filterNot { it.isNullOrBlank() }.map { it!! }
