package com.squareup.ui.model.resources

import android.content.Context
import android.view.View

/** Whether this context lays out right to left. */
fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
