package com.squareup.util

/** Makes unique ids. */
interface Unique
