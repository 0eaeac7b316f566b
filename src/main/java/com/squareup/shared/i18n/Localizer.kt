package com.squareup.shared.i18n

/** Localizes the shared code's texts; nothing is asked of it yet. */
interface Localizer
