package com.squareup.hudtoaster

import android.app.Application
import android.widget.Toast
import com.squareup.glyph.GlyphTypeface
import javax.inject.Inject

/** Shows short notices over the screen (heads-up display toasts). */
class HudToaster @Inject constructor(private val application: Application) {
  /** Shows [title] and, below it, [message] for a short time; [glyph] names the notice's icon. */
  fun toastShortHud(glyph: GlyphTypeface.Glyph, title: CharSequence, message: CharSequence?): Boolean {
    Toast.makeText(application, listOfNotNull(title, message).joinToString("\n"), Toast.LENGTH_SHORT).show()
    return true
  }
}
