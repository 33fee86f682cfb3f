/*
 * Holds string result codes; SUCCESS_CODE is taken from ServiceCodes.
 */
package unnamed;

public interface ResultCodes {

    String CODE_1001 = "1001";
    String CODE_1008 = "1008";
    String CODE_1022 = "1022";
    String CODE_1024 = "1024";
    String SUCCESS_CODE = ServiceCodes.SUCCESS_CODE;
}
