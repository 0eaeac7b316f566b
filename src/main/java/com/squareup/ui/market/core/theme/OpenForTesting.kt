package com.squareup.ui.market.core.theme

/** Marks a class that tests may subclass. */
annotation class OpenForTesting
