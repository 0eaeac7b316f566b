package com.squareup.text

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/** The texts of [phrases] as a list, with the string [separatorId] between them. */
@Parcelize
data class ListPhraseModel(
  @StringRes private val separatorId: Int,
  private val phrases: List<PhraseModel>
) : TextModel<CharSequence> {
  override fun evaluate(context: Context): CharSequence =
    phrases.joinToString(context.getString(separatorId)) { it.evaluate(context) }
}
