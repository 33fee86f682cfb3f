package unnamed;

/** Code sets under the name their callers use; they stand in ServiceCodes. */
public interface ChargeCodes extends ServiceCodes {

    /** The identity check whose code is {@code code}, or the login check. */
    static PAY_CICHECK_TYPE fromCode(String code) {
        return ServiceCodes.checkTypeFromCode(code);
    }
}
