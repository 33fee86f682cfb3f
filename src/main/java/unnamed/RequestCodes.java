package unnamed;

/** Request codes of the screens, under the name their callers give them; they stand in ServiceCodes. */
public interface RequestCodes extends ServiceCodes {
}
