package com.squareup.text

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import java.util.Locale

/** Card texts shown to buyers and printed on receipts. */
object Cards {
  /**
   * The cardholder's name as a card carries it ("LAST/FIRST M") turned into reading order
   * ("FIRST M LAST"); a name without a slash is only trimmed. Null for a blank name.
   */
  @JvmStatic
  fun formattedCardOwnerName(res: Res, name: String?): String? = formatName(name)

  /** As the [Res] form, as a text model for the buyer's [locale]. */
  @JvmStatic
  fun formattedCardOwnerName(locale: Locale, name: String?): TextModel<CharSequence>? =
    formatName(name)?.let { FixedText<CharSequence>(it) }

  private fun formatName(name: String?): String? {
    if (name.isNullOrBlank()) return null
    val parts = name.split('/', limit = 2).map { it.trim() }
    val formatted = if (parts.size == 2) "${parts[1]} ${parts[0]}" else parts[0]
    return formatted.trim().replace(Regex("\\s+"), " ")
  }
}
