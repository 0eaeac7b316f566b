package com.squareup.ui.items

/** What the item editor's checkout link section shows. */
class CheckoutLinkSectionData
