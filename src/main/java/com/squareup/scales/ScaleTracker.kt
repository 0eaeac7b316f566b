package com.squareup.scales

/** Tracks the connected weighing scales. */
interface ScaleTracker
