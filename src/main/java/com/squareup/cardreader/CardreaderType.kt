package com.squareup.cardreader

/** The models of card reader. */
enum class CardreaderType {
  R4,
  R6,
  R12,
  X2,
  X2B,
  T2,
  T2B
}
