package net.melvivio.droidx3;

/** The module's release and build version texts. */
public class ModuleConstants {
    public static final String DroidXReleaseVersion = "DroidXReleaseVersion";
    public static final String DroidXBuildVersion = "DroidXBuildVersion";
}
