package com.squareup.loyalty.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A count between 0 and a maximum, with a button to lower it and one to raise it. */
class CounterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val minus = TextView(context).apply { text = "−" }
  private val count = TextView(context).apply { gravity = Gravity.CENTER }
  private val plus = TextView(context).apply { text = "+" }
  private var value = 0
  private var max = 0

  /** Told the count that a button asks for. */
  var countChangeListener: (Int) -> Unit = {}

  init {
    gravity = Gravity.CENTER_VERTICAL
    addView(minus)
    addView(count)
    addView(plus)
    minus.setOnClickListener { if (value > 0) countChangeListener(value - 1) }
    plus.setOnClickListener { if (value < max) countChangeListener(value + 1) }
  }

  fun update(value: Int, max: Int) {
    this.value = value
    this.max = max
    count.text = value.toString()
    minus.isEnabled = value > 0
    plus.isEnabled = value < max
  }
}
