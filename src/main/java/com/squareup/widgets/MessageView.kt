package com.squareup.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text view for a message of one or more lines. */
class MessageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : TextView(context, attrs)
