package com.squareup.util

/** The list itself, or null when it is empty. */
fun <T> List<T>.nullIfEmpty(): List<T>? = takeIf { it.isNotEmpty() }
