package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** A button of the Noho design. */
class NohoButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
