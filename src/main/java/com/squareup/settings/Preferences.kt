package com.squareup.settings

import shadow.com.f2prateek.rx.preferences2.Preference

/** Helpers for stored preferences. */
object Preferences {
  /** A copy of the map that [preference] holds, to change and store back. */
  @JvmStatic fun <K, V> toMutableMap(preference: Preference<Map<K, V>>): MutableMap<K, V> =
    preference.get().toMutableMap()
}
