package com.squareup.addons.model

/** An add-on as the installed and recommended lists name it. */
data class AddOnSummary(val addOn: AddOnIdentifier)
