package com.squareup.persistentbundle

import android.os.Bundle
import android.os.Parcel

/** Reads back a bundle that was written to a parcel and marshalled to bytes. */
object PersistentBundleUtil {
  @JvmStatic
  fun deserializeBundle(bytes: ByteArray): Bundle {
    val parcel = Parcel.obtain()
    try {
      parcel.unmarshall(bytes, 0, bytes.size)
      parcel.setDataPosition(0)
      return parcel.readBundle(PersistentBundleUtil::class.java.classLoader) ?: Bundle()
    } finally {
      parcel.recycle()
    }
  }
}
