/*
 * Shared singleton built as (true, true, 13); the trailing 0 is ignored.
 */
package app.timer;

public final class CardReadState extends BaseStateFeature {
    public CardReadState() {
        super(true, true, 13, 0);
    }

    public static final CardReadState instance = new CardReadState();
}
