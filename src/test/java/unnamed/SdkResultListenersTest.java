package unnamed;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The card SDK's result, failure and ready card, given to a listener as TaskListener (as the card engines do), reach
 * the method each listener kind's callers override.
 */
public class SdkResultListenersTest {

    private final List<String> heard = new ArrayList<>();

    @Test
    public void eachListenerKindHearsResultFailureAndReadyUnderItsNames() {
        TaskListener<String> lifecycle = new LifecycleCallback<String>() {
            @Override
            public void handleSyncSuccess(String result) {
                heard.add("sync " + result);
            }

            @Override
            public void onStart(String result) {
                heard.add("start " + result);
            }
        };
        lifecycle.onResult("a");
        lifecycle.onFailure("b");

        TaskListener<String> contactless = new ResultCallback<String>() {
            @Override
            public void onVerified(String result) {
                heard.add("verified " + result);
            }

            @Override
            public void onResponse(String result) {
                heard.add("response " + result);
            }

            @Override
            public void onErrorResponse(String result) {
                heard.add("error " + result);
            }
        };
        contactless.onReady("c");
        contactless.onResult("d");
        contactless.onFailure("e");

        TaskListener<String> payment = new StateCallback<String>() {
            @Override
            public void onPaymentCompleted(String result) {
                heard.add("completed " + result);
            }

            @Override
            public void onPaymentResult(String result) {
                heard.add("failed " + result);
            }
        };
        payment.onResult("f");
        payment.onFailure("g");

        TaskListener<String> plain = new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                heard.add("success " + result);
            }
        };
        plain.onResult("h");

        assertEquals(List.of("sync a", "start b", "verified c", "response d", "error e", "completed f", "failed g",
                "success h"), heard);
    }
}
