/*
 * Joins two optional text models into one, evaluated together against a single Context.
 */
package com.squareup.orderhub.helpers

import android.content.Context
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombineTextModels(
  private val first: TextModel<CharSequence>?,
  private val append: TextModel<CharSequence>?,
  private val separator: TextModel<CharSequence> = FixedText(" "),
) : TextModel<CharSequence> {
  override fun evaluate(context: Context): CharSequence {
    val firstText = first?.let { "${first.evaluate(context)}${separator.evaluate(context)}" } ?: ""
    // With first "Soup", append "x2" and the default separator this yields "Soup x2"; with both
    // parts null it yields an empty string.
    return append?.let {"$firstText${append.evaluate(context)}" } ?: firstText
  }
}
