package unnamed;

/** The Biz id check ({@link IdValidator}) as the find-password screen calls it. */
public class InputValidator extends IdValidator {

    public static boolean validate(String id) {
        return isValid(id);
    }
}
