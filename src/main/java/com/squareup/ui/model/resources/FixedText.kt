/*
 * Holds text that is already resolved, so evaluate ignores the context. The text is parcelled with
 * TextUtils, which keeps its spans.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Text that is already known.
 */
data class FixedText<T : CharSequence>(val value: T) : TextModel<T> {
  override fun evaluate(context: Context): T = value

  override fun writeToParcel(dest: Parcel, flags: Int) = TextUtils.writeToParcel(value, dest, flags)

  companion object {
    // Always reads back as a FixedText of CharSequence, whatever type it was written with.
    @JvmField val CREATOR = object : Parcelable.Creator<FixedText<CharSequence>> {
      override fun createFromParcel(source: Parcel) =
        FixedText(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source))

      override fun newArray(size: Int) = arrayOfNulls<FixedText<CharSequence>>(size)
    }
  }
}
