package unnamed;

/** Code sets under the name their callers use; they stand in ServiceCodes. */
public interface TmoneyCodes extends ServiceCodes {

    /** The command named by a server reply's command text, or null. */
    static MKTP_CMD fromCode(String command) {
        return ServiceCodes.parseCommand(command);
    }
}
