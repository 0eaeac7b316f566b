package com.squareup.catalog.event

/** A step of the item editor that is logged for instrumentation. */
class OCInstrumentationStep
