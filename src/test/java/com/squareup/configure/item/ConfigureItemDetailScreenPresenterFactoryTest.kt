package com.squareup.configure.item

import java.util.Locale
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class ConfigureItemDetailScreenPresenterFactoryTest {
  private val asked = mutableListOf<Int>()

  private fun <T> provider(index: Int) = Provider<T> {
    asked += index
    null
  }

  @Test fun theFactoryBuildsThePresenterFromEachOfItsProviders() {
    val locale = Provider { Locale.CANADA.also { asked += -1 } }
    val factory = ConfigureItemDetailScreen_Presenter_Factory.create(
      provider(0), provider(1), provider(2), provider(3), provider(4), locale, provider(6),
      provider(7), provider(8), provider(9), provider(10), provider(11), provider(12), provider(13),
      provider(14), provider(15), provider(16), provider(17), provider(18), provider(19),
      provider(20), provider(21), provider(22), provider(23), provider(24), provider(25),
      provider(26), provider(27), provider(28), provider(29), provider(30), provider(31),
      provider(32), provider(33), provider(34), provider(35), provider(36), provider(37),
      provider(38)
    )
    assertNotNull(factory.get())
    // Each provider is asked once, in order; the locale's is handed on, not asked.
    assertEquals((0..38).filter { it != 5 }, asked)
  }
}
