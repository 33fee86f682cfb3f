package app.tagless2

/**
 * How an in or out score stands against the score threshold.
 */
enum class ScoreEvent {
    NO_SIGNAL,
    IN_SCORE_ROSE_ABOVE_THRESHOLD,
    IN_SCORE_FELL_BELOW_THRESHOLD,
    OUT_SCORE_ROSE_ABOVE_THRESHOLD,
    OUT_SCORE_FELL_BELOW_THRESHOLD
}
