package com.squareup.persistentbundle

import android.os.Bundle

/** Keeps saved state bundles across the death of the process, each under its key. */
interface PersistentBundleStore {
  /** The bundle saved under [key], taken out of the store; an empty one when there is none. */
  fun getAndRemove(key: String): Bundle

  /** Saves the serialized bundle [bytes] under [key]. */
  fun add(key: String, bytes: ByteArray)

  fun contains(key: String): Boolean

  fun remove(key: String)

  fun logBundleSize(bundleSize: Long, bundleWasPersisted: Boolean)
}
