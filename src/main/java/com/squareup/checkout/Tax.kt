package com.squareup.checkout

/**
 * A tax that the seller can apply to a sale. Only the type is used by the built code: the
 * transaction's available taxes are handed on, by catalog id, to the order built from a cart.
 */
class Tax
