package unnamed;

/** The package checks (PackageHelper) under the name its callers use. */
public class PackageUtil extends PackageHelper {
}
