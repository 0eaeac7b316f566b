// Stands in for mortar.Scoped (Mortar), relocated under shadow; MortarScope hands it on to the
// served mortar 0.19. A Java interface, as Mortar's is, so Kotlin may take the scope as nullable or not.
package shadow.mortar;

public interface Scoped {
  void onEnterScope(MortarScope scope);

  void onExitScope();
}
