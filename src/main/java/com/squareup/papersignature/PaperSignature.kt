package com.squareup.papersignature

import javax.inject.Scope

/** Paper signatures of card payments; screens that print them share one [SharedScope]. */
class PaperSignature {
  @Scope
  annotation class SharedScope
}
