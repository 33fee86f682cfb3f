package sdk

/** Build modes of the tagless SDK; each picks the BLE scan filters the scan service sets up. */
enum class SdkMode {
    NORMAL,
    INTERNAL,
    EXHIBITION,
    INTERNAL_DUAL
}
