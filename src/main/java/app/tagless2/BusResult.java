/*
 * Immutable value holding whether entry and exit are possible, plus a result code for each, with
 * value equality over all four fields. Getters exist only for the entry code and the entry flag,
 * so the exit values are read through the public final fields.
 */
package app.tagless2;

public final class BusResult {
    public final int entResultCode;
    public final int extResultCode;
    public final boolean isEntPossible;
    public final boolean isExtPossible;

    @Override // java.lang.Object
    public String toString() {
        return "BusResult(isEntPossible=" + this.isEntPossible + ", isExtPossible=" + this.isExtPossible + ", entResultCode=" + this.entResultCode + ", extResultCode=" + this.extResultCode + ")";
    }

    public final int getEntResultCode() {
        return this.entResultCode;
    }

    public final boolean isEntPossible() {
        return this.isEntPossible;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in the order entry flag, exit flag, entry code, exit code, multiplying
        // by 31 at each step, so two results that are equal under equals always hash alike.
        return ((((((this.isEntPossible ? 1 : 0) * 31) + (this.isExtPossible ? 1 : 0)) * 31) + Integer.hashCode(this.entResultCode)) * 31) + Integer.hashCode(this.extResultCode);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BusResult)) {
            return false;
        }
        BusResult busResult = (BusResult) o;
        return this.isEntPossible == busResult.isEntPossible && this.isExtPossible == busResult.isExtPossible && this.entResultCode == busResult.entResultCode && this.extResultCode == busResult.extResultCode;
    }

    public BusResult(boolean isEntPossible, boolean isExtPossible, int entResultCode, int extResultCode) {
        this.isEntPossible = isEntPossible;
        this.isExtPossible = isExtPossible;
        this.entResultCode = entResultCode;
        this.extResultCode = extResultCode;
    }
}
