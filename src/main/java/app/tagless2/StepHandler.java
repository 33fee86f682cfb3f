/*
 * Callback pair: handleStep is called once per numbered step, and handleDone once the sequence
 * ends.
 */
package app.tagless2;

public interface StepHandler {
    void handleDone();

    void handleStep(int step);
}
