// Stands in for Anvil's generated merged component (no Anvil code generator runs here):
// the interface that the activity component lists, with nothing merged.
package anvil.component.com.squareup.sdk.reader.anvil.readersdk1anvilactivitycomponent

interface RealPairingScopeComponentA {
  interface ParentComponent
}
