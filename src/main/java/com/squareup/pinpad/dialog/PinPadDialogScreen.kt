package com.squareup.pinpad.dialog

/** The PIN pad that a buyer enters a PIN on. */
class PinPadDialogScreen
