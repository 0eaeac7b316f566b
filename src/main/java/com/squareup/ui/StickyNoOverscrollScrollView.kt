package com.squareup.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A scroll view that does not glow or stretch when scrolled past its ends. */
open class StickyNoOverscrollScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
  init {
    overScrollMode = OVER_SCROLL_NEVER
  }
}
