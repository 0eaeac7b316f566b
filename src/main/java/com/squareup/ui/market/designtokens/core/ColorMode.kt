package com.squareup.ui.market.designtokens.core

/** Whether the colours are the light or the dark palette. */
enum class ColorMode { LIGHT, DARK }
