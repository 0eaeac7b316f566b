package com.squareup.marketfont

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text view in the Market font. */
class MarketTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
