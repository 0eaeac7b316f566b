package com.squareup.activity

/** Presents a bill of the activity as a card. */
abstract class AbstractActivityCardPresenter {
  interface Runner
}
