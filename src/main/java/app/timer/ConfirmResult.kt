package app.timer

/**
 * Outcome of a rail gate confirm: success, or the reason it failed.
 */
enum class ConfirmResult {
    CONFIRM_SUCCESS,
    CONFIRM_FAIL_RECEIVE_OPEN_NOTIFY_07_1,
    CONFIRM_FAIL_RECEIVE_OPEN_NOTIFY_07_2,
    CONFIRM_FAIL_POSITION_NOT_CHANGED,
    CONFIRM_FAIL_NOT_RECEIVE_OPEN_NOTIFY_00,
    CONFIRM_FAIL_UNKNOWN;

    fun isSuccess(): Boolean = this == CONFIRM_SUCCESS
}
