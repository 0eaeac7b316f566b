package com.squareup.thread.enforcer

/** Checks that code runs on the thread it must run on. */
interface ThreadEnforcer
