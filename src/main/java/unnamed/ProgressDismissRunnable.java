/*
 * Dismisses the router's progress dialog, if one exists, and then calls handleAdvertiseClick on
 * the router.
 */
package unnamed;

/**
 *  프로그래스 종료 스레드
 */
public class ProgressDismissRunnable implements Runnable {
    /**
     * thread를 보유한 클래스
     */
    public final AdvertiseSchemeRouter router;

    public ProgressDismissRunnable(AdvertiseSchemeRouter router) {
        this.router = router;
    }

    @Override
    public void run() {
        // Because of this null check, handleAdvertiseClick still runs when no progress dialog was
        // shown.
        if (router.progressDialog != null) {
            router.progressDialog.dismiss();
        }
        router.handleAdvertiseClick();
    }
}
