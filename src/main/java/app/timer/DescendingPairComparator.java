/*
 * Orders Map entries whose values are kotlin Pairs by the Pair's Integer second, largest first, by
 * swapping the arguments: 5 sorts before 3.
 */
package app.timer;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingPairComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues((Integer) ((Pair) ((Map.Entry) t2).getValue()).getSecond(), (Integer) ((Pair) ((Map.Entry) t).getValue()).getSecond());
    }

}
