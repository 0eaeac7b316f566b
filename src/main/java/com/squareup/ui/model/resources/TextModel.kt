package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * Text that is resolved against a [Context] when it is shown, so that a model can name a string
 * resource without holding resources. Models are Parcelable so that they travel in screen props.
 */
interface TextModel<out T : CharSequence> : Parcelable {
  fun evaluate(context: Context): T

  override fun describeContents(): Int = 0

  /** A model that is not parcelled writes nothing; the parcelled models write their own fields. */
  override fun writeToParcel(dest: Parcel, flags: Int) = Unit

  companion object {
    /** No text. */
    @JvmField val empty: TextModel<String> = FixedText("")

    @JvmStatic fun create(text: String): TextModel<String> = FixedText(text)
  }
}
