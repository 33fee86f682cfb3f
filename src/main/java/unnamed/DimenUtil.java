package unnamed;

/** Screen sizes ({@link DisplayUtil}) under another name. */
public class DimenUtil extends DisplayUtil {
}
