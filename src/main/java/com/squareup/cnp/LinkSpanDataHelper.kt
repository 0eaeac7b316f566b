/*
 * Turns link span data into display text by evaluating it against an Android context.
 */
package com.squareup.cnp

import android.content.Context
import com.squareup.ui.LinkSpanData
import javax.inject.Inject

/** Formats [LinkSpanData] into text. */
class LinkSpanDataHelper @Inject constructor() {
  fun formatLinkSpanData(linkSpanData: LinkSpanData, context: Context): CharSequence =
    linkSpanData.evaluate(context)
}
