package unnamed;

/** Code sets of the join and membership screens, under the name their callers give them; they stand in ServiceCodes. */
public interface ServiceEnums extends ServiceCodes {
}
