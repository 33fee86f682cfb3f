/*
 * Keeps a short, time-limited history of received beacons and scores each group of entries sharing
 * a defaultTrn by signal strength and direction weight. From the highest-scoring group it derives
 * two RailPositionInfo results, primary and secondary, with hysteresis against the previous result
 * and a switch window. addBeacon records a beacon and updates both states, and refreshStates
 * recomputes them from the current history without a new beacon. Both states share the history,
 * the scores and lastSwitchTime. reset loads weights and thresholds from settings, and until it
 * runs the field defaults and a weight of 1 apply.
 */
package app.timer

import android.content.Context
import app.core.BeaconTerminal
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.zeros.feature.Direction
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * appContext is used only by reset, to reach the tagless settings.
 */
class BeaconTracker(private val appContext : Context){
    /**
     * Highest running IN-group sum seen by computeScore. It drops back to 0 whenever a running sum
     * is exactly 0, and reset also zeroes it.
     */
    var inPeak = 0
        private set
    var outPeak = 0
        private set
    /**
     * calculatedInOut and defaultTrn of this value are the previous decision that the next
     * below-threshold evaluation tries to keep.
     */
    var primaryState = RailPositionInfo( "", Direction.UNKNOWN, Direction.UNKNOWN,
        0,0)
        private set
    /**
     * Evaluated like primaryState but against outThreshold. Below that threshold its
     * calculatedInOut ends up UNKNOWN unless the rotation check passes.
     */
    var secondaryState = RailPositionInfo( "", Direction.UNKNOWN, Direction.UNKNOWN,
        0,0)
        private set
    /**
     * Score multiplier per direction. A missing entry counts as 1, which is the case until reset
     * fills it.
     */
    private val weights = ConcurrentHashMap<Direction, Int>()
    /**
     * Entries are appended in arrival order, so the oldest sits first. clearOldHistory depends on
     * that order when it stops at the first recent entry.
     */
    private val history = CopyOnWriteArrayList<BeaconHistory>()
    /**
     * Defaults for these settings apply only until reset overwrites them from the tagless config.
     */
    private var historyWindowMs = 1000
    private var inThreshold = 100
    private var outThreshold = 100
    private var minSampleCount = 50
    private var switchWindowMs = 2000
    /**
     * Written only by addBeacon's primary path. Both states in both public methods read it for the
     * switch window check.
     */
    private var lastSwitchTime = 0L
    private var lastKey = ""    // 직전 비콘의 key 보관
    private var minCount = 0    // 회전 판정 최소 점수 (0이면 사용 안 함)
    private var maxOtherCount = 0   // 회전 판정 시 허용되는 반대 방향 최대 점수

    /**
     * Public flag. Beacons are counted into inCount/outCount only while it reads true, and
     * drainCounts turns it off.
     */
    val collecting = AtomicBoolean(false)
    /**
     * These plain counters are cleared only by drainCounts.
     */
    private var inCount = 0
    private var outCount = 0

    // 비콘 수신 반영
    fun addBeacon(beacon : BeaconTerminal){
        // A beacon from a different stationId drops the whole history, so scores never mix entries
        // from two stations.
        if(beacon.stationId != lastKey)
            history.clear()
        lastKey = beacon.stationId

        var inOut = beacon.inout
        var timeStamp = System.currentTimeMillis()
        // Old entries are pruned before the new one is appended, so the new entry is never pruned
        // in this call.
        clearOldHistory()
        history.add(BeaconHistory(timeStamp, beacon.vehicleId, inOut, beacon.code))

        // Each defaultTrn group becomes (direction of its first entry, weighted sum). For example,
        // entries A:IN and B:OUT give {A:(IN,s1), B:(OUT,s2)}.
        val grouped = history.groupBy { it.defaultTrn }
            .mapValues { (_, beacons) ->
                computeScore(beacons)
            }
        val sorted = LinkedHashMap<String, Pair<Direction, Int>>()
        // Highest score comes first, with ties ordered by ascending key. countMatching and
        // countOthers rely on this order to return the best score of a direction.
        val sortedList = grouped.entries.sortedWith(compareByDescending<Map.Entry<String, Pair<Direction, Int>>> { it.value.second }.thenBy { it.key })

        sortedList.forEach { (key, value) ->
            sorted[key] = value
        }
        if(sorted.isNotEmpty()){
            var temp: RailPositionInfo
            // The top group is the candidate taken as-is when its score reaches the threshold.
            val tempFirst = sorted.entries.first() // map 첫번째 가져옴

            val tempFirstDirection = tempFirst.value.first
            val lastEvent = primaryState.copy()
            temp = RailPositionInfo(
                defaultTrn = tempFirst.key,
                orinalInOut = tempFirstDirection,
                calculatedInOut = tempFirstDirection,
                myScore = tempFirst.value.second,
                oppositeScore = countOthers(tempFirstDirection, sorted),
            )
            // Stays true when the top group is accepted directly or the previous direction is
            // confirmed. That stamps lastSwitchTime and opens a new switch window.
            var needUpdateSwitchTime = true

            // Weak top group. The previous primary direction is kept only if evidence supports it
            // or the switch window is still open.
            if (tempFirst.value.second < inThreshold) {
                temp =
                    tempFirst.let {
                        val lastEventDirection = lastEvent.calculatedInOut
                        val lastEventtrn = lastEvent.defaultTrn

                        // Example: with sorted {A:(IN,80), B:(OUT,60), C:(IN,40)} and a last
                        // direction of OUT, currentScore is 60 and scoreOutCurrentScore is 80, so
                        // with minSampleCount 50 the code falls through to the window check.
                        val currentScore = countMatching(lastEventDirection, sorted)
                        val scoreOutCurrentScore = countOthers(lastEventDirection, sorted)

                        //2. switching window 조건 적용

                        //2.1 이전 방향이 없으면 IN 기준 점수 사용

                        if(lastEventDirection == Direction.UNKNOWN){
                            // With no previous direction, IN scores are reported but
                            // calculatedInOut stays UNKNOWN, and the switch time is not stamped.
                            needUpdateSwitchTime = false
                            val defaultDir = Direction.IN
                            val defaultScore = countMatching(defaultDir, sorted)
                            val defaultScoreOutScore = countOthers(defaultDir, sorted)
                            RailPositionInfo(
                                defaultTrn = "",
                                orinalInOut = defaultDir,
                                calculatedInOut = lastEventDirection,
                                myScore = defaultScore,
                                oppositeScore = defaultScoreOutScore,
                            )
                        //2.1 현재 방향 점수가 우세한 경우
                        } else if (currentScore > scoreOutCurrentScore && currentScore >= minSampleCount) {
                            // The previous trn and direction are kept even if the best group of
                            // that direction has another key. The switch time is stamped.
                            RailPositionInfo(
                                defaultTrn = lastEventtrn,
                                orinalInOut = lastEventDirection,
                                calculatedInOut = lastEventDirection,
                                myScore = currentScore,
                                oppositeScore = scoreOutCurrentScore,
                            )
                        } else {
                            // No stamp here. Within switchWindowMs of the last stamp the previous
                            // result is repeated; after it, the state becomes UNKNOWN with an
                            // empty trn. Because reset sets lastSwitchTime to 0, the first such
                            // case after reset goes straight to UNKNOWN.
                            needUpdateSwitchTime = false
                            //2.2 이전방향유지
                            if (System.currentTimeMillis() - lastSwitchTime <= switchWindowMs) {
                                //정보는 생성하지만 switching 하지 않음
                                RailPositionInfo(
                                    defaultTrn = lastEventtrn,
                                    orinalInOut = lastEventDirection,
                                    calculatedInOut = lastEventDirection,
                                    myScore = currentScore,
                                    oppositeScore = scoreOutCurrentScore,
                                )
                            } else {
                                //2.3 unknown 할당
                                RailPositionInfo(
                                    defaultTrn = "",
                                    orinalInOut = lastEventDirection,
                                    calculatedInOut = Direction.UNKNOWN,
                                    myScore = currentScore,
                                    oppositeScore = scoreOutCurrentScore,
                                )
                            }
                        }

                    }
            }
            // Only this line advances lastSwitchTime. refreshStates never stamps it.
            if(needUpdateSwitchTime)
                lastSwitchTime = System.currentTimeMillis()



            // The secondary path starts from its own previous state but shares the sorted scores
            // and the lastSwitchTime stamped above.
            val lastOutEvent = secondaryState.copy()
            var tempOut = RailPositionInfo(
                defaultTrn = tempFirst.key,
                orinalInOut = tempFirstDirection,
                calculatedInOut = tempFirstDirection,
                myScore = tempFirst.value.second,
                oppositeScore = countOthers(tempFirstDirection, sorted),
            )
            // Every branch below yields calculatedInOut UNKNOWN, differing only in trn,
            // orinalInOut and scores. Only the rotation check afterwards can set a direction.
            if(tempFirst.value.second < outThreshold){
                tempOut = tempFirst.let {
                    var lastEventDirection = lastOutEvent.calculatedInOut
                    val lastEventtrn = lastOutEvent.defaultTrn
                    var currentScore = countMatching(lastEventDirection, sorted)
                    var scoreOutCurrentScore = countOthers(lastEventDirection, sorted)

                    // Replacing the UNKNOWN direction with IN makes orinalInOut IN, which is the
                    // direction the rotation check then tests.
                    if(lastEventDirection == Direction.UNKNOWN){
                        val defaultDir = Direction.IN
                        lastEventDirection = defaultDir
                        currentScore = countMatching(defaultDir, sorted)
                        scoreOutCurrentScore = countOthers(defaultDir, sorted)
                        RailPositionInfo(
                            defaultTrn = "",
                            orinalInOut = lastEventDirection,
                            calculatedInOut = Direction.UNKNOWN,
                            myScore = currentScore,
                            oppositeScore = scoreOutCurrentScore,
                        )
                    }else if(currentScore > scoreOutCurrentScore && currentScore >= minSampleCount){
                        // 현재 내용 유지
                        RailPositionInfo(
                            defaultTrn = lastEventtrn,
                            orinalInOut = lastEventDirection,
                            calculatedInOut = Direction.UNKNOWN,
                            myScore = currentScore,
                            oppositeScore = scoreOutCurrentScore,
                        )
                    }else{
                        //2.2 switching window 확인 내부
                        if (System.currentTimeMillis() - lastSwitchTime <= switchWindowMs) {
                            // switching 하지 않음. log도 남기지 않음.
                            RailPositionInfo(
                                defaultTrn = lastEventtrn,
                                orinalInOut = lastEventDirection,
                                calculatedInOut = Direction.UNKNOWN,
                                myScore = currentScore,
                                oppositeScore = scoreOutCurrentScore,
                            )
                        } else {
                            //2.3 unknown 할당
                            //trn 값을 "" 으로 할당
                            RailPositionInfo(
                                defaultTrn = "",
                                orinalInOut = lastEventDirection,
                                calculatedInOut = Direction.UNKNOWN,
                                myScore = currentScore,
                                oppositeScore = scoreOutCurrentScore,
                            )
                        }
                    }
                }
                // Rotation check, active only when minCount is non-zero. Example: with minCount 30
                // and maxOtherCount 5, a tempOut of orinalInOut IN, myScore 40 and oppositeScore 3
                // passes, and IN is adopted.
                if(tempOut.calculatedInOut == Direction.UNKNOWN){
                    var cnt = minCount
                    if( cnt != 0 ) {
                        var nInOutScore = tempOut.myScore
                        var nOutInOutScore = tempOut.oppositeScore
                        // 판정 기준 방향 (이전 방향 또는 IN)
                        var inOutDirection = tempOut.orinalInOut

                        if( nInOutScore >= cnt && nOutInOutScore <= maxOtherCount) {
                            var defaultTrn = ""
                            val calculatedInOut = inOutDirection
                            // Since sorted keeps descending score order, the first key with the
                            // tested direction is the strongest group of that direction. If there
                            // is none, tempOut stays UNKNOWN.
                            var sorted1 = sorted.filterValues { it.first == inOutDirection }
                            val firstKey = sorted1.keys.firstOrNull() ?: ""
                            if( firstKey.isNotEmpty() ) {
                                defaultTrn = firstKey
                                tempOut = tempOut.copy(defaultTrn = defaultTrn, calculatedInOut = calculatedInOut)
                            }
                        }
                    }
                }

            }
            // Both states are replaced together only when at least one group exists. With an empty
            // grouping addBeacon leaves the previous states untouched.
            primaryState = temp.copy()
            secondaryState = tempOut.copy()
        }
        // Counting uses the raw direction of the incoming beacon, independent of the computed
        // states.
        if (beacon.inout == Direction.IN) {
            if (collecting.get()) {
                inCount++
            }
        } else if (beacon.inout == Direction.OUT) {
            if (collecting.get()) {
                outCount++
            }
        }

    }

    // 상태 최신화 후 반환
    fun refreshStates(): Pair<RailPositionInfo, RailPositionInfo> {
        // 가벼운 정리
        clearOldHistory()
        // 점수 재계산 (lastKey 유지)
        val grouped = history.groupBy { it.defaultTrn }
            .mapValues { (_, beacons) ->
                computeScore(beacons)
            }
        val sorted = LinkedHashMap<String, Pair<Direction, Int>>()
        // Here ties are ordered by descending key, so between equal scores the top group is the
        // one with the larger key.
        val sortedList = grouped.entries.sortedWith(compareByDescending<Map.Entry<String, Pair<Direction, Int>>> { it.value.second }.thenByDescending { it.key })
        sortedList.forEach { (key, value) -> sorted[key] = value }

        // An empty history after pruning resets both states to UNKNOWN with zero scores and
        // returns them.
        if (sorted.isEmpty()) {
            primaryState = RailPositionInfo("", Direction.UNKNOWN, Direction.UNKNOWN, 0, 0)
            secondaryState = RailPositionInfo("", Direction.UNKNOWN, Direction.UNKNOWN, 0, 0)
            return primaryState to secondaryState
        }

        val tempFirst = sorted.entries.first()
        val tempFirstDirection = tempFirst.value.first

        // Primary
        val lastEvent = primaryState.copy()
        // Primary is evaluated as in addBeacon, except that no branch here stamps lastSwitchTime.
        var temp = RailPositionInfo(
            defaultTrn = tempFirst.key,
            orinalInOut = tempFirstDirection,
            calculatedInOut = tempFirstDirection,
            myScore = tempFirst.value.second,
            oppositeScore = countOthers(tempFirstDirection, sorted)
        )
        if (tempFirst.value.second < inThreshold) {
            temp = tempFirst.let {
                val lastEventDirection = lastEvent.calculatedInOut
                val lastEventtrn = lastEvent.defaultTrn
                val currentScore = countMatching(lastEventDirection, sorted)
                val scoreOut = countOthers(lastEventDirection, sorted)

                if(lastEventDirection == Direction.UNKNOWN){
                    val defaultDir = Direction.IN
                    val defaultScore = countMatching(defaultDir, sorted)
                    val defaultScoreOutScore = countOthers(defaultDir, sorted)
                    RailPositionInfo(
                        defaultTrn = "",
                        orinalInOut = defaultDir,
                        calculatedInOut = lastEventDirection,
                        myScore = defaultScore,
                        oppositeScore = defaultScoreOutScore,
                    )
                } else if (currentScore > scoreOut && currentScore >= minSampleCount) {
                    // 현재 내용 유지
                    RailPositionInfo(
                        defaultTrn = lastEventtrn,
                        orinalInOut = lastEventDirection,
                        calculatedInOut = lastEventDirection,
                        myScore = currentScore,
                        oppositeScore = scoreOut,
                    )
                } else {
                    // The window is measured from the last stamp made by addBeacon, so repeated
                    // refreshes eventually fall through to UNKNOWN if no stamping beacon arrives.
                    if (System.currentTimeMillis() - lastSwitchTime <= switchWindowMs) {
                        // switching 하지 않음. log도 남기지 않음.
                        RailPositionInfo(
                            defaultTrn = lastEventtrn,
                            orinalInOut = lastEventDirection,
                            calculatedInOut = lastEventDirection,
                            myScore = currentScore,
                            oppositeScore = scoreOut,
                        )
                    } else {
                        //unknown 할당
                        //trn 값을 "" 으로
                        RailPositionInfo(
                            defaultTrn = "",
                            orinalInOut = lastEventDirection,
                            calculatedInOut = Direction.UNKNOWN,
                            myScore = currentScore,
                            oppositeScore = scoreOut,
                        )
                    }
                }
            }
        }

        // Secondary
        val lastOutEvent = secondaryState.copy()
        // Secondary is evaluated as in addBeacon. Below outThreshold every branch yields UNKNOWN,
        // and when the previous direction is UNKNOWN orinalInOut becomes IN.
        var tempOut = RailPositionInfo(
            defaultTrn = tempFirst.key,
            orinalInOut = tempFirstDirection,
            calculatedInOut = tempFirstDirection,
            myScore = tempFirst.value.second,
            oppositeScore = countOthers(tempFirstDirection, sorted)
        )
        if (tempFirst.value.second < outThreshold) {
            tempOut = tempFirst.let {
                val lastEventDirection = lastOutEvent.calculatedInOut
                val lastEventtrn = lastOutEvent.defaultTrn
                val currentScore = countMatching(lastEventDirection, sorted)
                val scoreOut = countOthers(lastEventDirection, sorted)

                if(lastEventDirection == Direction.UNKNOWN){
                    val defaultDir = Direction.IN
                    val defaultScore = countMatching(defaultDir, sorted)
                    val defaultScoreOutScore = countOthers(defaultDir, sorted)
                    RailPositionInfo(
                        defaultTrn = "",
                        orinalInOut = defaultDir,
                        calculatedInOut = Direction.UNKNOWN,
                        myScore = defaultScore,
                        oppositeScore = defaultScoreOutScore,
                    )
                }else if (currentScore > scoreOut && currentScore >= minSampleCount) {
                    // 현재 내용 유지
                    RailPositionInfo(
                        defaultTrn = lastEventtrn,
                        orinalInOut = lastEventDirection,
                        calculatedInOut = Direction.UNKNOWN,
                        myScore = currentScore,
                        oppositeScore = scoreOut,
                    )
                } else {
                    if (System.currentTimeMillis() - lastSwitchTime <= switchWindowMs) {
                        // switching 하지 않음. log도 남기지 않음.
                        RailPositionInfo(
                            defaultTrn = lastEventtrn,
                            orinalInOut = lastEventDirection,
                            calculatedInOut = Direction.UNKNOWN,
                            myScore = currentScore,
                            oppositeScore = scoreOut,
                        )
                    } else {
                        //unknown 할당
                        //trn 값을 "" 으로
                        RailPositionInfo(
                            defaultTrn = "",
                            orinalInOut = lastEventDirection,
                            calculatedInOut = Direction.UNKNOWN,
                            myScore = currentScore,
                            oppositeScore = scoreOut,
                        )
                    }
                }
            }
            // Same rotation check as in addBeacon: the strongest group of orinalInOut is adopted
            // when its score reaches minCount and the opposite score is at most maxOtherCount.
            if(tempOut.calculatedInOut == Direction.UNKNOWN){
                var cnt = minCount
                if( cnt != 0 ) {
                    var nInOutScore = tempOut.myScore
                    var nOutInOutScore = tempOut.oppositeScore
                    // 판정 기준 방향 (이전 방향 또는 IN)
                    var inOutDirection = tempOut.orinalInOut

                    if( nInOutScore >= cnt && nOutInOutScore <= maxOtherCount) {
                        var defaultTrn = ""
                        val calculatedInOut = inOutDirection
                        var sorted1 = sorted.filterValues { it.first == inOutDirection }
                        val firstKey = sorted1.keys.firstOrNull() ?: ""
                        if( firstKey.isNotEmpty() ) {
                            defaultTrn = firstKey
                            tempOut = tempOut.copy(defaultTrn = defaultTrn, calculatedInOut = calculatedInOut)
                        }
                    }
                }
            }
        }

        primaryState = temp.copy()
        secondaryState = tempOut.copy()
        return primaryState to secondaryState
    }

    /**
     * The direction of the first entry stands for the whole group. Each entry with rssi of at
     * least -100 adds (rssi + 100) times that direction's weight. Example: IN weight 2 with rssi
     * -70, -80 and -110 gives 60 + 40 = 100, and -110 is skipped.
     */
    private fun computeScore(beacons: List<BeaconHistory>): Pair<Direction, Int> {
        val weightIn = weights[Direction.IN] ?: 1
        val weightOut = weights[Direction.OUT] ?: 1
        // A group whose first entry has a direction other than IN or OUT scores 0 whatever its
        // entries are.
        val codeDir = beacons.firstOrNull()?.taglessInOut ?: Direction.UNKNOWN

        var sum = 0
        beacons.forEach { beacon ->
            if (beacon.rssi < -100) return@forEach
            when (codeDir) {
                Direction.IN -> {
                    sum += (beacon.rssi + 100) * weightIn
                    // The peak follows the running sum inside a group, so it records the largest
                    // cumulative sum reached. An rssi of exactly -100 as the first entry adds 0
                    // and resets the peak to 0.
                    if (sum > inPeak || sum == 0) inPeak = sum
                }
                Direction.OUT -> {
                    sum += (beacon.rssi + 100) * weightOut
                    if (sum > outPeak || sum == 0) outPeak = sum
                }
                else -> { /* do nothing */ }
            }
        }
        return codeDir to sum
    }

    private fun clearOldHistory() {
        val start = System.currentTimeMillis()

        // The CopyOnWriteArrayList iterator works on a snapshot, so removing from history inside
        // this loop does not disturb the iteration.
        val iterator = history.iterator()
        while (iterator.hasNext()) {
            val beacon = iterator.next()
            // Example: with a window of 1000 ms at time 5000, entries at 3900, 4200 and 4800 lose
            // only 3900. An entry exactly 1000 ms old is kept.
            if (start - beacon.detectedTime > historyWindowMs) {
                history.remove(beacon)
            } else {
                // Stops at the first recent entry, since everything after it arrived later.
                break
            }
        }

        // Logs the elapsed time on every call, which includes every addBeacon and every
        // refreshStates.
        Logger2.logAlways("Performance Test[clearOldHistory] ${System.currentTimeMillis()-start}ms")
    }

    /**
     * 환경 초기화 및 즉시 settings 재적용
     */
    fun reset(){
        Logger2.logDebug("reset setting")
        primaryState = RailPositionInfo("", Direction.UNKNOWN, Direction.UNKNOWN, 0,0)
        secondaryState = RailPositionInfo("", Direction.UNKNOWN, Direction.UNKNOWN, 0,0)
        weights.clear()
        // All thresholds, windows and weights come from this config.
        val set = VTDataManager.getInstance(appContext).taglessSetting.config

        weights[Direction.IN]  = set.inScoreRatioWeight
        weights[Direction.OUT] = set.outScoreRatioWeight
        historyWindowMs      = set.historyWindowMs
        inThreshold          = set.inThreshold
        outThreshold         = set.outThreshold
        minSampleCount       = set.minSampleCount
        switchWindowMs       = set.switchWindowMs
        // Zero makes the first window check after reset count as expired.
        lastSwitchTime = 0L
        lastKey = ""
        // A rotateCount of 0 turns off the rotation check in both public methods.
        minCount = set.rotateCount
        maxOtherCount = set.maxRotationReceiveCount

        inPeak = 0
        outPeak = 0
        // History, inCount and outCount are left as they are. Only the states, settings, peaks and
        // the collecting flag are reset.
        collecting.set(false)
    }

    /**
     * Stops collecting if it was on, then returns (in, out) and zeroes both counters. The read and
     * the zeroing are separate steps.
     */
    fun drainCounts(): Pair<Int, Int> {
        collecting.compareAndSet(true, false)
        val inCnt = inCount; val outCnt = outCount
        inCount = 0; outCount = 0
        return inCnt to outCnt
    }

    companion object{
        /**
         * Returns the score of the first group with exactly this direction, which is the highest
         * one given the sorted input, or 0. Passing UNKNOWN matches groups whose direction is
         * UNKNOWN.
         */
        private fun countMatching(direction: Direction, grouped: LinkedHashMap<String, Pair<Direction, Int>>) : Int{
            val filter = grouped.filterValues { it.first == direction }
            return if(filter.isEmpty()) 0 else filter.values.first().second
        }

        /**
         * Returns the best score among groups of any other known direction, or 0. For UNKNOWN this
         * is the best IN or OUT score. Example: {A:(IN,80), B:(OUT,60)} with IN gives 60.
         */
        private fun countOthers(direction: Direction, grouped: LinkedHashMap<String, Pair<Direction, Int>>) : Int{
            val filter = grouped.filterValues { it.first != direction && it.first != Direction.UNKNOWN}
            return if(filter.isEmpty()) 0 else filter.values.first().second
        }
    }
}
