package com.squareup.util

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase

/**
 * The app's resources, as the code reads them.
 */
interface Res {
  val resources: Resources

  fun getString(@StringRes id: Int): String

  /** The string [id] as a pattern whose {key} placeholders are filled before it is formatted. */
  fun phrase(@StringRes id: Int): Phrase
}

/**
 * [Res] read from Android [Resources].
 */
class AndroidRes(override val resources: Resources) : Res {
  override fun getString(id: Int): String = resources.getString(id)

  override fun phrase(id: Int): Phrase = Phrase.from(resources, id)
}
