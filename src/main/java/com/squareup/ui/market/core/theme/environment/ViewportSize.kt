package com.squareup.ui.market.core.theme.environment

import android.content.Context

/** Whether a window is narrow (a phone held upright, under 600 dp) or wide. */
enum class ViewportSize { NARROW, WIDE }

fun Context.getViewportSize(): ViewportSize =
  if (resources.configuration.screenWidthDp < 600) ViewportSize.NARROW else ViewportSize.WIDE
