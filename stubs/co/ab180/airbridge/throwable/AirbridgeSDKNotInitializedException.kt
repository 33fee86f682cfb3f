// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: thrown by calls made before Airbridge.init.
package co.ab180.airbridge.throwable

class AirbridgeSDKNotInitializedException : IllegalStateException("Airbridge SDK is not initialized")
