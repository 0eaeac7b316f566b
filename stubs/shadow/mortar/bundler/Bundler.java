// Stands in for mortar.bundler.Bundler (Mortar), relocated under shadow; BundleService hands it on
// to the served mortar 0.19. A Java interface, as Mortar's is, so Kotlin may take a bundle as
// nullable or not.
package shadow.mortar.bundler;

import android.os.Bundle;

import shadow.mortar.MortarScope;

public interface Bundler {
  /** The key of this bundler's state within its scope's bundle. */
  String getMortarBundleKey();

  void onEnterScope(MortarScope scope);

  /** Called with the saved state, or null when there is none. */
  void onLoad(Bundle savedInstanceState);

  void onSave(Bundle outState);

  void onExitScope();
}
