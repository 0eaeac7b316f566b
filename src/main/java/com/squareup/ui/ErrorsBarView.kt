package com.squareup.ui

/** The bar that shows the errors of the screen being edited. */
class ErrorsBarView {
  interface Component
}
