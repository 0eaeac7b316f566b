package com.squareup.listpicker

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the list picker's screens as views. */
interface ListPickerViewBuilder : PosViewBuilder
