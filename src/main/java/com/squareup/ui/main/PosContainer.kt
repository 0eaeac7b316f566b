package com.squareup.ui.main

/** The container that shows the legacy screens. */
interface PosContainer
