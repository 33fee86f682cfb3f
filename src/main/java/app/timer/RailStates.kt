package app.timer

/**
 * The rail processor's states are the shared timer states. Each rail name below is the instance
 * whose code places it in the rail flow; the processor compares states by that code:
 * -1 waiting, closing (NoneState, set when the processor is bound), released (ClosedState);
 * 0 card check; 1 card ready; 2 idle (not primary) and card accepted; 3 rejected; 4 open door
 * requested, also entered to retry; 6 payment applying (card activation); 7 open notified;
 * 8 payment preparing; 9 pre-payment (request in flight); 10 payment completed; 11 exit notify
 * 00 and 07 received; 12 purchase completed; 13 confirming; 14 confirmed; 15 pass requested;
 * 16 restarting.
 */
typealias RailState = BaseStateFeature

/** Card check, with or without the alert; the flag is the state's own. */
typealias CardCheckState = FlaggedState

val ReleasedState: RailState = ClosedState.instance
val ClosingState: RailState = NoneState.instance
val CardReadyState: RailState = InitState.instance
val CardAcceptedState: RailState = ConfirmState.instance
val RejectedState: RailState = StartState.instance
val OpenDoorRequestedState: RailState = ScanState.instance
val RetryingState: RailState = ScanState.instance
val PaymentApplyingState: RailState = ErrorState.instance
val OpenNotifiedState: RailState = ExpiredState.instance
val PaymentPreparingState: RailState = TimeoutState.instance
val PrePaymentState: RailState = PendingState.instance
val PaymentCompletedState: RailState = SuspendState.instance
val Open00ReceivedState: RailState = ReadyState.instance
val Open07ReceivedState: RailState = RetryState.instance
val PurchaseCompletedState: RailState = FinishState.instance
val ConfirmingState: RailState = CardReadState.instance
val ConfirmedState: RailState = ConnectState.instance
val PassRequestedState: RailState = LogState.instance
val RestartingState: RailState = OpenChannelState.instance
