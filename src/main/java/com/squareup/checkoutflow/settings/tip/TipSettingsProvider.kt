package com.squareup.checkoutflow.settings.tip

/** Gives the tip settings; only its type is used here. */
interface TipSettingsProvider
