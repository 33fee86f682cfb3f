package unnamed;

/**
 * The intro's launcher of the assist screens; the intro holds one but starts none of them.
 */
public class AssistLauncher {
}
