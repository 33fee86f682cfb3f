package unnamed;

/** Codes of the membership (MKTP) server, under the name its callers give them; they stand in ServiceCodes. */
public interface MktpCommand extends ServiceCodes {
}
