package com.squareup.thread.executor

/** Runs work on the main thread. */
interface MainThread
