package com.squareup.checkoutflow.separatetender

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the split-tender screen. */
interface SeparateTenderViewBuilder : PosViewBuilder
