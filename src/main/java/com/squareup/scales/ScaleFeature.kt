package com.squareup.scales

/** Tells whether weighing scales can be used. */
interface ScaleFeature
