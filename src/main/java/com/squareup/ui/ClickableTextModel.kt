package com.squareup.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.squareup.ui.model.resources.TextModel

/** [text] as a link: a tap on it runs [onClick]. Not parcelled: the click belongs to the screen. */
class ClickableTextModel(
  val text: TextModel<CharSequence>,
  val onClick: () -> Unit
) : TextModel<CharSequence> {
  override fun evaluate(context: Context): CharSequence {
    val span = object : ClickableSpan() {
      override fun onClick(widget: View) = this@ClickableTextModel.onClick()
    }
    return SpannableString(text.evaluate(context)).apply {
      setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }
}
