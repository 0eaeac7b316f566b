package com.squareup.checkoutflow.choosecardonfile.impl.confirmation

/** Builds the screen that confirms a charge to a card on file; only its type is used here. */
interface ConfirmCardOnFileChargeScreenBuilder
