package net.melvivio.droidx3.common;

import unnamed.StringDecoder;

/** What the engine is doing now; one engine job runs at a time. */
public class DroidXState {

    public enum EngineState {
        ENGINE_STATE_IDLE,
        ENGINE_STATE_INIT,
        ENGINE_STATE_SCAN,
        ENGINE_STATE_UPDATE,
        ENGINE_STATE_ROOT_SCAN,
        ENGINE_STATE_ROOT_CHECK
    }

    private static volatile EngineState engineState = EngineState.ENGINE_STATE_IDLE;

    public static void SetEngineState(EngineState state) {
        engineState = state;
    }

    public static EngineState getEngineState() {
        return engineState;
    }

    /** Whether the engine is busy with a job (anything but idle). */
    public static boolean IsRunning() {
        return engineState != EngineState.ENGINE_STATE_IDLE;
    }

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
