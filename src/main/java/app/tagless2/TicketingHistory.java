/*
 * Immutable record of one detection, holding a time, in and out scores and a difference percent,
 * with value equality over all four. Getters exist for the three ints, while the time is read
 * through its public field.
 */
package app.tagless2;

public final class TicketingHistory {
    public final int diffPercent;
    public final long detectedTime;
    public final int inScore;
    public final int outScore;

    @Override // java.lang.Object
    public String toString() {
        return "TicketingHistory(detectedTime=" + this.detectedTime + ", inScore=" + this.inScore + ", outScore=" + this.outScore + ", diffPercent=" + this.diffPercent + ")";
    }

    public final int getDiffPercent() {
        return this.diffPercent;
    }

    public final int getInScore() {
        return this.inScore;
    }

    public final int getOutScore() {
        return this.outScore;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes detectedTime first through Long.hashCode, then the in score, out score and
        // percent, multiplying by 31 before each one. These are the same fields that equals
        // compares.
        return (((((Long.hashCode(this.detectedTime) * 31) + Integer.hashCode(this.inScore)) * 31) + Integer.hashCode(this.outScore)) * 31) + Integer.hashCode(this.diffPercent);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketingHistory)) {
            return false;
        }
        TicketingHistory ticketingHistory = (TicketingHistory) o;
        return this.detectedTime == ticketingHistory.detectedTime && this.inScore == ticketingHistory.inScore && this.outScore == ticketingHistory.outScore && this.diffPercent == ticketingHistory.diffPercent;
    }

    /**
     * Stores the values as given; diffPercent is not recomputed from the two scores.
     */
    public TicketingHistory(long detectedTime, int inScore, int outScore, int diffPercent) {
        this.detectedTime = detectedTime;
        this.inScore = inScore;
        this.outScore = outScore;
        this.diffPercent = diffPercent;
    }
}
