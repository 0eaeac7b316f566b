package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** A text field of the Noho design. */
class NohoEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
