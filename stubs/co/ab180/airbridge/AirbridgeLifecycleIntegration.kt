// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the application whose lifecycle the SDK follows.
package co.ab180.airbridge

import android.app.Application

class AirbridgeLifecycleIntegration(val application: Application)
