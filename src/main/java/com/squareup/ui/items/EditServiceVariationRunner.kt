package com.squareup.ui.items

/** Runs the editing of a service's variation. */
interface EditServiceVariationRunner
