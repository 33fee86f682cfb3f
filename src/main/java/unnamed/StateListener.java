/*
 * Defines a callback pair: one method for being shown, one for hidden.
 */
package unnamed;

public interface StateListener {
    void onShow();
    void onHide();
}
