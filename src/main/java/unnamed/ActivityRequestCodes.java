package unnamed;

/** Code sets under the name their callers use; they stand in ServiceCodes. */
public interface ActivityRequestCodes extends ServiceCodes {
}
