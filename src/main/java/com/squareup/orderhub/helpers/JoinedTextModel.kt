package com.squareup.orderhub.helpers

import android.content.Context
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/** The texts of [models], one after another with [separator] between them. */
@Parcelize
data class JoinedTextModel(
  private val models: List<TextModel<CharSequence>>,
  private val separator: TextModel<CharSequence>,
) : TextModel<CharSequence> {
  override fun evaluate(context: Context): CharSequence =
    models.joinToString(separator.evaluate(context)) { it.evaluate(context) }
}
