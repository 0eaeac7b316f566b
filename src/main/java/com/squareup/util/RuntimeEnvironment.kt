package com.squareup.util

/** What the code runs in. */
object RuntimeEnvironment {
  /** True under a test runner (JUnit on the class path), where animated views stay hidden. */
  @JvmStatic fun isAnyTest(): Boolean =
    runCatching { Class.forName("org.junit.runner.Runner") }.isSuccess
}
