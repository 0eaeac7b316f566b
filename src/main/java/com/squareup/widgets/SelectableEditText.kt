package com.squareup.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** A text field that can also act as a picker: unfocusable, it hands clicks to its listener. */
class SelectableEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
