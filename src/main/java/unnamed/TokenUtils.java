package unnamed;

/** The hashed member token ({@link HashUtil}) as the pay web view hands it to its pages. */
public class TokenUtils extends HashUtil {

    public static String getToken(String token) {
        return hash(token);
    }
}
