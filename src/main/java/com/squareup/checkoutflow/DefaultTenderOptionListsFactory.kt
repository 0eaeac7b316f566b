package com.squareup.checkoutflow

/** The tender options of a checkout, as the POS lists them; the Reader SDK leaves it out. */
class DefaultTenderOptionListsFactory
