package com.squareup.payment

/** An order frozen as it was at one moment, such as when its receipt was made; never modified. */
interface OrderSnapshot : Order
