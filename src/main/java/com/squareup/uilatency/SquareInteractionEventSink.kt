package com.squareup.uilatency

/** Receives the events that measure how fast the UI answers. */
interface SquareInteractionEventSink
