package com.squareup.dagger

import dagger.Lazy
import kotlin.reflect.KProperty

/** Reads a property through a dagger [Lazy]: the value is got when the property is first read. */
operator fun <T> Lazy<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()
