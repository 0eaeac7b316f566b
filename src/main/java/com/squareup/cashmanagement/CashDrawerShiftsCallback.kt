package com.squareup.cashmanagement

/** Told the outcome of a cash drawer shift operation. */
fun interface CashDrawerShiftsCallback<T> {
  fun call(result: CashDrawerShiftsResult<T>)
}

/** The outcome of a cash drawer shift operation: [get] gives its value, or throws its failure. */
fun interface CashDrawerShiftsResult<T> {
  fun get(): T
}

object CashDrawerShiftsResults {
  @JvmStatic fun <T> of(value: T): CashDrawerShiftsResult<T> = CashDrawerShiftsResult { value }

  /** A failure, caused by [cause] if it is known. */
  @JvmStatic fun <T> failure(cause: Throwable?): CashDrawerShiftsResult<T> =
    CashDrawerShiftsResult { throw IllegalStateException("The cash drawer shifts could not be had", cause) }
}
