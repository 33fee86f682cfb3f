// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the marker of its experimental calls.
package co.ab180.airbridge

annotation class ExperimentalAirbridgeApi
