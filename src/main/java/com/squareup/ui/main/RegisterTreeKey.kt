package com.squareup.ui.main

/** The key of a screen in the register's tree of screens. */
abstract class RegisterTreeKey
