/*
 * Writes a possibly null Secret<String> to a Parcel as its exposed string and reads it back
 * wrapped by redacted, with a null secret written and read as a null string.
 */
package com.squareup.teamapplet

import android.os.Parcel
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.util.redacted
import kotlinx.parcelize.Parceler

/** Parcels a [Secret] string that may be null. */
object SecretParceler : Parceler<Secret<String>?>, SecretReader {
  override fun create(parcel: Parcel): Secret<String>? = parcel.readString()?.let { redacted(it) }

  override fun Secret<String>?.write(parcel: Parcel, flags: Int) {
    parcel.writeString(this?.exposed())
  }
}
