package com.squareup.addons.ui

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the add-ons' screens. */
interface AddOnsViewBuilder : PosViewBuilder
