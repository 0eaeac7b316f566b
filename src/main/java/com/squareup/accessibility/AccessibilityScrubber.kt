package com.squareup.accessibility

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.annotation.StringRes

/**
 * Wraps a field whose text is personal: accessibility services hear the field's description,
 * never what is typed into it.
 */
class AccessibilityScrubber(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  fun setContentDescription(@StringRes description: Int) {
    contentDescription = context.getString(description)
  }

  override fun onRequestSendAccessibilityEvent(child: View, event: AccessibilityEvent): Boolean {
    event.text.clear()
    event.text.add(contentDescription)
    event.beforeText = null
    return super.onRequestSendAccessibilityEvent(child, event)
  }
}
