package com.squareup.ui.main

/** A key whose scope is a child of the main activity's container scope: it has no parent key. */
abstract class InMainActivityScope : RegisterTreeKey()
