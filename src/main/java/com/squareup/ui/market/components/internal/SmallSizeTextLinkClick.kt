package com.squareup.ui.market.components.internal

// No-op click handler.
internal val smallSizeTextLinkClick: () -> Unit = {}
