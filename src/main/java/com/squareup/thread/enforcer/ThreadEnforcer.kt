package com.squareup.thread.enforcer

/** Checks that code runs on the thread it must run on. */
interface ThreadEnforcer {
  /** Whether the calling thread is the one this enforcer guards. */
  fun isTargetThread(): Boolean

  /** Throws [IllegalStateException] unless called on the guarded thread. */
  fun confine() = confineJava("Must be called on the guarded thread, not ${Thread.currentThread().name}.")

  /** [confine], failing with [message]. */
  fun confineJava(message: String) = check(isTargetThread()) { message }

  /** Throws [IllegalStateException] with [message] when called on the guarded thread. */
  fun forbid(message: String) = check(!isTargetThread()) { message }
}

/** The enforcer that guards [thread]. */
fun ThreadEnforcer(thread: Thread): ThreadEnforcer = object : ThreadEnforcer {
  override fun isTargetThread() = Thread.currentThread() === thread
}
