package unnamed;

/**
 * The answer to the membership check: the common fields of an answer only, its code in address and its message in
 * country.
 */
public class FileRequestBuilder extends FormBean {
}
