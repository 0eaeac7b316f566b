package com.squareup.register.widgets.card

/** A card while it is being entered; only its type is used here. */
class PartialCard
