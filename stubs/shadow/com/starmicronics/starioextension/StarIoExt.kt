// Stands in for Star Micronics' StarIoExt (Star's printer SDK, not served), relocated under shadow:
// makes the command builder of an emulation.
package shadow.com.starmicronics.starioextension

object StarIoExt {
  enum class Emulation { StarPRNT, StarLine, StarGraphic, StarDotImpact, EscPosMobile }

  @JvmStatic fun createCommandBuilder(emulation: Emulation): ICommandBuilder = ICommandBuilder(emulation)
}
