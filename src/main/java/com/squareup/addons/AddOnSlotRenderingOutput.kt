package com.squareup.addons

/** What an add-on's view slot emits: the add-on's own output. */
data class AddOnSlotRenderingOutput<out T>(val output: T)
