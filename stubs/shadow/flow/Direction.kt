// Stands in for flow.Direction (Flow, the screen history library), relocated under shadow: each
// constant holds the served flow 1.0.0-alpha3 direction that it stands for.
package shadow.flow

enum class Direction(val delegate: flow.Direction) {
  FORWARD(flow.Direction.FORWARD),
  BACKWARD(flow.Direction.BACKWARD),
  REPLACE(flow.Direction.REPLACE),
}
