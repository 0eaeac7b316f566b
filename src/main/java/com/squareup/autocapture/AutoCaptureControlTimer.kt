package com.squareup.autocapture

/** The timer that captures authorized payments on time: the real clock's. */
enum class AutoCaptureControlTimer { REAL }
