package com.squareup.analytics

/** The names of the register's timing events ([value]). */
enum class RegisterTimingName(@JvmField val value: String) {
  TRANSACTION_TIME("Transaction Time"),
}
