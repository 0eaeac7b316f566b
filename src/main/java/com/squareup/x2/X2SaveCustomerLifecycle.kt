package com.squareup.x2

/** Tells the customer display that saving a customer starts or is dismissed; true when it took the call. */
interface X2SaveCustomerLifecycle {
  fun enteringSaveCustomer(): Boolean

  fun dismissSaveCustomer(): Boolean
}
