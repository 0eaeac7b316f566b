package com.squareup.checkoutflow.core.separatedprintouts

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the screen that prints a sale's separated printouts. */
interface SeparatedPrintoutsViewBuilder : PosViewBuilder
