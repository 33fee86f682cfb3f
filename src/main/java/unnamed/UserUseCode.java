package unnamed;

/** Card and setup codes of the main screen, under the name their callers give them; they stand in ServiceCodes. */
public interface UserUseCode extends ServiceCodes {
}
