package com.squareup.pinpad.dialog

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the PIN pad's screens; only its type is used here. */
interface PinPadViewBuilder : PosViewBuilder
