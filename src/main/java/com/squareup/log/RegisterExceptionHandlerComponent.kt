package com.squareup.log

/** What the exception handler asks of the app component. */
interface RegisterExceptionHandlerComponent {
  fun inject(handler: RegisterExceptionHandler)
}
