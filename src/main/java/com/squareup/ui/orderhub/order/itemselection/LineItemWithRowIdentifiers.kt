package com.squareup.ui.orderhub.order.itemselection

/** A line item that a seller selected in the order details, with the rows it was selected from. */
class LineItemWithRowIdentifiers
