// Stands in for flow.path.Path (Flow's path keys, which the served flow 1.0.0-alpha3 no longer
// has), relocated under shadow: a screen key that its Mortar scope holds as a service, so that a
// context of the scope finds it.
package shadow.flow.path;

import android.content.Context;

import shadow.mortar.MortarScope;

public abstract class Path {
  /** The service under which a key's scope holds the key. */
  public static final String SERVICE_NAME = "shadow.flow.path.Path";

  /** The key of the scope that {@code context} belongs to (the nearest one above it). */
  public static <T extends Path> T get(Context context) {
    MortarScope scope = MortarScope.getScope(context);
    if (scope == null) {
      throw new IllegalArgumentException("No Mortar scope in " + context);
    }
    return scope.getService(SERVICE_NAME);
  }
}
