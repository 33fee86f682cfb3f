/*
 * Keeps a short rolling history of bus beacon readings and turns it into a published in/out and
 * front/rear position for the best-scoring device. Each reading is weighted by signal strength and
 * by ScoreTable scores for the two directions its beacon number maps to in positionsByIndex.
 * aggregate sums these per device and vehicle and picks the device with the largest IN plus OUT
 * total. decideInOut and decideFrontRear then apply ratio, threshold, hold and debounce rules, and
 * the outcome is stored in result. onBeacon and computeResult both run under lock: prune stale
 * readings, aggregate, decide, publish.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.Direction
import android.content.Context
import app.core.BusTaglessBeacon
import app.core.BusTaglessData
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.zeros.feature.InOutMinimumScore
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import org.apache.commons.lang3.StringUtils
import java.util.concurrent.atomic.AtomicReference

class PositionChecker(private val context: Context) {

    /**
     * Each call gives a new map with all five directions at zero, so accumulations for one device
     * key never share storage with another key's totals.
     */
    private fun newScoreMap(): MutableMap<Direction, Double> {
        return mutableMapOf(
            Direction.IN to 0.0,
            Direction.OUT to 0.0,
            Direction.FRONT to 0.0,
            Direction.REAR to 0.0,
            Direction.UNKNOWN to 0.0
        )
    }

    /**
     * Set whenever decideInOut sees a dominant in/out split; in mode Five a new dominant decision
     * is only taken once holdTime has passed since this time.
     */
    public var lastDominantTime = 0L
    private var lastInTriggerTime = 0L
    /**
     * Written only by decideFrontRear's markTrigger calls (hasOut = true) and read by its debounce
     * check, so it times front/rear decisions.
     */
    private var lastOutTriggerTime = 0L
    /**
     * Throttles pairDeques snapshots to one per windowInterval; lastLayerTime below does the same
     * for the non-forced indexDeques snapshots.
     */
    private var lastWindowTime = 0L
    private var lastLayerTime = 0L
    /**
     * Keyed by vehicle id; each deque holds at most maxHistory IN/OUT snapshots as truncated
     * integer strings, with consecutive equal snapshots skipped.
     */
    private val pairDeques = AtomicReference<MutableMap<String, ArrayDeque<DevicesScore>>>(mutableMapOf())
    /**
     * Keyed by slot "0".."7"; each deque holds at most maxHistory per-slot score sums of the best
     * device.
     */
    private val indexDeques = AtomicReference<MutableMap<String, ArrayDeque<String>>>(mutableMapOf())
    /**
     * The last published position; decideFrontRear reads its in/out scores, which at that moment
     * are still from the previous publication.
     */
    private val result = AtomicReference(TaglessStates.defaultState())
    private var deviceId = ""
    private val beacons = ArrayDeque<BeaconHistory>()
    private val lock = Any()

    /**
     * Beacon number to the two directions it credits, e.g. beacon 3 adds weight to OUT and REAR.
     * Numbers outside 0..7 are skipped in aggregate, and the first entry is the direction used for
     * the per-slot sums.
     */
    public  val positionsByIndex = mapOf(
        0 to listOf(Direction.OUT, Direction.FRONT),
        1 to listOf(Direction.IN, Direction.FRONT),
        2 to listOf(Direction.IN, Direction.FRONT),
        3 to listOf(Direction.OUT, Direction.REAR),
        4 to listOf(Direction.OUT, Direction.FRONT),
        5 to listOf(Direction.IN, Direction.REAR),
        6 to listOf(Direction.IN, Direction.REAR),
        7 to listOf(Direction.IN, Direction.UNKNOWN)
    )

    /**
     * Last decided positions; each decision falls back to them when its rules do not pick a new
     * direction.
     */
    public val lastFirstPosition = AtomicReference(Direction.UNKNOWN)
    private val lastSecondPosition = AtomicReference(Direction.UNKNOWN)

    /**
     * These hold until resetSettings overwrites them from the stored tagless settings.
     */
    private var minSignal = 1000.0
    private var scoreThreshold = 1000.0
    private var minRatio = 30
    private var holdTime = 1000L
    private var strongSignal = 1000
    /**
     * Updated by onBeacon and read by the decide methods; computeResult does not change it, so
     * they keep using the mode of the latest beacon.
     */
    private var state: TaglessMode = TaglessModeNoneB.instance
    private var debounceTime = 1000L
    private val windowInterval = 1000L
    private val maxHistory: Int = 10

    private var vehicleCode : String = ""

    fun logState(state: String) {

    }

    /**
     * Returns the live map itself, which aggregate keeps modifying under lock.
     */
    fun getIndexDeques() = indexDeques.get()

    fun getResult(): BusPositionInfo {
        return result.get()
    }

    fun getPairDeques(): MutableMap<String, ArrayDeque<DevicesScore>> {
        return pairDeques.get()
    }

    /**
     * Writes into the shared ScoreTable maps; special FRONT/REAR reuse the default front and rear
     * scores. holdTime arrives in seconds and is stored in milliseconds, e.g. 3 becomes 3000.
     */
    public fun resetSettings() {
        Logger2.logError("PositionChecker reset setting")
        val setting = VTDataManager.getInstance(context).taglessSetting
        val s: InOutMinimumScore = setting.inOutMinimumScore

        ScoreTable.defaultScores[Direction.IN] = s.inScore
        ScoreTable.defaultScores[Direction.OUT] = s.outScore
        ScoreTable.defaultScores[Direction.FRONT] = s.frontScore
        ScoreTable.defaultScores[Direction.REAR] = s.rearScore
        ScoreTable.specialScores[Direction.IN] = s.specialInScore
        ScoreTable.specialScores[Direction.OUT] = s.specialOutScore
        ScoreTable.specialScores[Direction.FRONT] = s.frontScore
        ScoreTable.specialScores[Direction.REAR] = s.rearScore

        minSignal = s.minSignal
        scoreThreshold = s.scoreThreshold
        strongSignal = s.strongSignal
        minRatio = s.minRatio
        holdTime = s.holdTime * 1000L
        debounceTime = 1000L
    }

    /**
     * deviceId is overwritten first and then compared, so a non-empty device drops beacons from
     * any other device and an empty one accepts all.
     */
    fun onBeacon(beacon: BusTaglessData, state: TaglessMode, device: String, vehicle: String) {
        this.deviceId = device

        if (device.isNotEmpty() && beacon.deviceAndLineId != this.deviceId) {
            return
        }

        if(this.state != state)
            this.state = state


        val nextStationIdStr  = if(beacon is BusTaglessBeacon) {
            Integer.parseInt(beacon.stationId, 16).toString()
        }
        else null

        // The vehicle value is read as hex, written in decimal, left-padded to eight digits and
        // cut after four characters, e.g. "1A" gives 26, "00000026", then "0026". An empty value
        // keeps the previous code.
        if(vehicle.isNotEmpty()){
            vehicleCode = StringUtils.leftPad(Integer.parseInt(vehicle, 16).toString(), 8, "0").substring(4)
        }

        synchronized(lock) {
            try {
                var beaconNumber = beacon.beaconNumber
                val timestamp = beacon.createdAt
                val now = System.currentTimeMillis()

                // Mode Five drops beacon 0 and readings below -120, then floors at -99 so every
                // kept reading weighs at least 1 in rssi + 100; other modes drop readings below
                // -100, so -100 weighs 0.
                val rssi =  if(this.state == TaglessModeFive.instance){
                    if (beaconNumber == 0) return

                    if (beacon.code < -120) {
                        return
                    }
                    beacon.code.coerceAtLeast(-99)
                }
                else {
                    if (beacon.code < -100) return
                    beacon.code
                }
                // Pruning before adding keeps the history to readings StaleBeaconFilter still
                // accepts at this time.
                beacons.removeAll(StaleBeaconFilter(now))

                beacons.add(
                    BeaconHistory(
                        timestamp,
                        beacon.deviceAndLineId,
                        beaconNumber,
                        rssi,
                        vehicleCode
                    )
                )
                val (bestDeviceId, bestScores, finalScore) = aggregate(now, false, state)
                // Empty only when no device scored above zero and no device was published before;
                // the previous result then stays.
                if (bestDeviceId.isEmpty()) return

                val score1 = bestScores[Direction.IN] ?: 0.0
                val score2 = bestScores[Direction.OUT] ?: 0.0
                val score3 = bestScores[Direction.FRONT] ?: 0.0
                val score4 = bestScores[Direction.REAR] ?: 0.0

                // In/out is decided before front/rear, and both run before result is replaced, so
                // decideFrontRear gates on the earlier in/out scores.
                val first = decideInOut(score1, score2, lastFirstPosition.get(), now)
                val second = decideFrontRear(score3, score4, lastSecondPosition.get(), now)
                val events = scoreEvents(score1, score2)

                lastFirstPosition.set(first)
                lastSecondPosition.set(second)

                result.set(
                    BusPositionInfo(
                        bestDeviceId,
                        lastFirstPosition.get(),
                        lastSecondPosition.get(),
                        score1,
                        score2,
                        score3,
                        score4,
                        finalScore,
                        events
                    )
                )
            } catch (e: Exception) {
                // Any failure is swallowed and result keeps its previous value.
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs only when the gate passes: in mode Five the previous IN score is at least OUT,
     * otherwise the mode code is at most 3 and OUT was higher. If it fails, the last position is
     * kept.
     */
    private fun decideFrontRear(score3: Double, score4: Double, last: Direction, now: Long): Direction {
        val minScore = minOf(score3, score4)
        val maxScore = maxOf(score3, score4)
        val inScore = result.get().inScore
        val outScore = result.get().outScore
        // True when the two scores are close, e.g. front 40 and rear 60 give 66 percent, which
        // passes a minRatio of 30; the sum check avoids 0/0 when both are zero.
        val belowRatio = (score3 + score4 > 0.0) && ((minScore / maxScore) * 100).toInt() >= minRatio
        val aboveMinSignal = maxScore >= minSignal

        val inGreaterOrEqual = inScore >= outScore
        val outGreater = inScore < outScore

        val result = if(state == TaglessModeFive.instance) {
            inGreaterOrEqual
        }
        else {
            state.code <= 3 && outGreater
        }

        if(result) {
            if (belowRatio && aboveMinSignal) {
                markTrigger(now, null, true)

                // Ties go to FRONT here, while the debounce path below keeps the last position on
                // a tie.
                return if(score3 >= score4) Direction.FRONT else Direction.REAR
            }
            if (now - lastOutTriggerTime > debounceTime) {
                markTrigger(now, null, true)
                if (score3 > score4) return Direction.FRONT
                if (score3 < score4) return Direction.REAR
            }
        }
        return last
    }

    /**
     * Each reading adds (rssi + 100) times ScoreTable's score to both of its directions, e.g. rssi
     * -70 with score 2 adds 60 to each. deviceInOut gets only the IN/OUT part, so it equals IN
     * plus OUT for that key.
     */
    private fun aggregate(
        now: Long,
        force: Boolean,
        state: TaglessMode
    ): Triple<String, MutableMap<Direction, Double>, Double> {
        val deviceScores = mutableMapOf<Pair<String, String>, MutableMap<Direction, Double>>()
        val deviceInOut = mutableMapOf<Pair<String, String>, Double>()
        val deviceBeaconCount = mutableMapOf<String, MutableMap<String, Int>>()
        val deviceChannelMax = mutableMapOf<String, IntArray>()

        for (b in beacons) {

            if(state == TaglessModeFive.instance && b.beaconNumber == 0) {
                continue
            }

            val deviceKey = Pair(b.deviceLineId, b.vehicleId)
            val positions = positionsByIndex[b.beaconNumber] ?: continue
            val scores = deviceScores.getOrPut(deviceKey) { newScoreMap() }
            for (p in positions) {
                val score = ScoreTable.getScore(p, state)
                val rssiScore = (b.rssi + 100.0) * score
                scores[p] = (scores[p] ?: 0.0) + rssiScore
                if (p == Direction.IN || p == Direction.OUT) {
                    deviceInOut[deviceKey] = (deviceInOut[deviceKey] ?: 0.0) + rssiScore
                }
            }
            // The slot sum uses only the first direction, truncated to Int per reading, needs a
            // non-empty vehicle id, and is keyed by device line alone, so vehicles on one line
            // merge.
            val p = positions.firstOrNull()
            if (p != null) {
                val score = ScoreTable.getScore(p, state)
                val rssiScore = ((b.rssi + 100.0) * score).toInt()
                if (deviceKey.second.isNotEmpty() && b.beaconNumber in 0..7) {
                    val copy = deviceBeaconCount.getOrPut(b.deviceLineId) { mutableMapOf() }
                    val cpy = deviceChannelMax.getOrPut(b.deviceLineId) { IntArray(8) }
                    cpy[b.beaconNumber] = cpy[b.beaconNumber] + 1
                    copy[b.beaconNumber.toString()] = (copy[b.beaconNumber.toString()] ?: 0) + rssiScore
                }
            }
        }

        // Starting at zero with a strict comparison means zero totals never win and ties keep the
        // first key in insertion order; with no winner the previous device id is kept and
        // bestScores stays all zeros.
        var bestDevice: String = this.result.get().deviceId
        var bestScores: MutableMap<Direction, Double> = newScoreMap()
        var bestScore = 0.0

        for ((deviceKey, inOutScore) in deviceInOut) {
            if (inOutScore > bestScore) {
                bestScore = inOutScore
                bestDevice = deviceKey.first
                deviceScores[deviceKey]?.let { bestScores = it }
            }
        }

        // Uses the field state, not the parameter. Trimming happens before the duplicate check, so
        // a full deque can shrink by one without a new entry.
        if(this.state.code <= 3 && now - this.lastWindowTime >= windowInterval){
            this.lastWindowTime = now
            deviceScores.forEach {
                if(it.key.second.isNotEmpty()){
                    val inDouble = (it.value[Direction.IN] ?: 0.0).toInt().toString()
                    val outDouble = (it.value[Direction.OUT] ?: 0.0).toInt().toString()
                    val deque = this.pairDeques.get().getOrPut(it.key.second) { ArrayDeque() }
                    while (deque.size >= this.maxHistory) deque.removeFirst()
                    val pair = DevicesScore(inDouble, outDouble)
                    if (deque.lastOrNull() != pair)
                        deque.add(pair)
                }
            }
        }

        val pairCounts = deviceBeaconCount[bestDevice]

        // Codes 5 and 6 snapshot slots only on forced calls, unthrottled; other codes below 9 only
        // on non-forced calls, once per windowInterval; codes 9 and above never snapshot.
        val num = state.code
        if(5 <= num && num <= 6){
            if(force){
                for (key in slotKeys) {
                    val deque = this.indexDeques.get().getOrPut(key) { ArrayDeque() }
                    while (deque.size >= maxHistory) deque.removeFirst()
                    val value = (pairCounts?.get(key) ?: 0)
                    deque.add(value.toString())
                }
            }
        }
        else if(num < 9){
            if (!force && now - this.lastLayerTime >= windowInterval)
            {
                this.lastLayerTime = now
                for (key in slotKeys) {
                    val deque = this.indexDeques.get().getOrPut(key) { ArrayDeque() }
                    while (deque.size >= maxHistory) deque.removeFirst()
                    val value = (pairCounts?.get(key) ?: 0)
                    deque.add(value.toString())
                }
            }
        }

        return Triple(bestDevice, bestScores, bestScore)
    }

    private fun decideInOut(
        inScore: Double,
        outScore: Double,
        lastPosition: Direction,
        now: Long
    ): Direction {
        val maxScore = maxOf(inScore, outScore)
        val minScore = minOf(inScore, outScore)
        // True when the larger score leads the smaller by at least minRatio percent, e.g. 130
        // against 100 gives 30. A zero minimum with a positive maximum divides to Infinity, which
        // toInt turns into Int.MAX_VALUE, so it passes.
        val belowRatio = (inScore + outScore > 0.0) && ((maxScore - minScore) / minScore * 100).toInt() >= minRatio
        val aboveThreshold = maxScore >= scoreThreshold
        val debounceExpired = now - lastInTriggerTime > debounceTime
        val holdExpired = now - lastDominantTime > holdTime

        return when(state){
            TaglessModeFive.instance -> {
                // A strong IN score wins at once without touching any timer.
                if(inScore >= strongSignal) Direction.IN
                else if (belowRatio && aboveThreshold){
                    // A dominant split only switches after holdTime since the last one; before
                    // that the last position stands.
                    if(holdExpired){
                        lastDominantTime = now
                        markTrigger(now, true, null)
                        if(inScore > outScore) Direction.IN
                        else Direction.OUT
                    }
                    else
                        lastPosition
                }
                else{
                    // Without a dominant split, the plain threshold rule runs after the debounce
                    // or from UNKNOWN and can yield UNKNOWN.
                    if(debounceExpired || lastPosition == Direction.UNKNOWN) {
                        markTrigger(now, true, null)
                        if(inScore >= scoreThreshold && inScore > outScore) Direction.IN
                        else if(outScore >= scoreThreshold && outScore > inScore) Direction.OUT
                        else Direction.UNKNOWN
                    }
                    else
                        lastPosition
                }
            }
            // Mode Four switches on a dominant split at once and, unlike mode Five, keeps the last
            // position instead of falling to UNKNOWN.
            TaglessModeFour.instance -> {
                if(belowRatio && aboveThreshold) {
                    lastDominantTime = now
                    markTrigger(now, true, null)
                    if(inScore > outScore) Direction.IN
                    else Direction.OUT
                }
                else if (debounceExpired) {
                    markTrigger(now, true, null)
                    if(inScore >= scoreThreshold && inScore > outScore) Direction.IN
                    else if(outScore >= scoreThreshold && outScore > inScore) Direction.OUT
                    else lastPosition
                }
                else {
                    lastPosition
                }
            }
            else -> {
                // Other modes use no debounce or hold; without a winner the result is UNKNOWN.
                if (belowRatio && aboveThreshold) {
                    lastDominantTime = now
                    if (inScore > outScore) Direction.IN else Direction.OUT
                } else {
                    if (inScore >= scoreThreshold && inScore > outScore) Direction.IN
                    else if (outScore >= scoreThreshold && outScore > inScore) Direction.OUT
                    else Direction.UNKNOWN
                }

            }
        }
    }

    /**
     * Each event comes only from the current score against scoreThreshold; a zero score gives
     * NO_SIGNAL and no earlier value is compared.
     */
    private fun scoreEvents(inScore: Double, outScore: Double): Pair<ScoreEvent, ScoreEvent> {
        val inEvent = when {
            inScore != 0.0 && inScore < scoreThreshold -> ScoreEvent.IN_SCORE_FELL_BELOW_THRESHOLD
            inScore >= scoreThreshold -> ScoreEvent.IN_SCORE_ROSE_ABOVE_THRESHOLD
            else -> ScoreEvent.NO_SIGNAL
        }
        val outEvent = when {
            outScore >= scoreThreshold -> ScoreEvent.OUT_SCORE_ROSE_ABOVE_THRESHOLD
            outScore != 0.0 && outScore < scoreThreshold -> ScoreEvent.OUT_SCORE_FELL_BELOW_THRESHOLD
            else -> ScoreEvent.NO_SIGNAL
        }
        return Pair(inEvent, outEvent)
    }

    /**
     * Runs the same pipeline as onBeacon without adding a reading, so it can refresh the result as
     * readings age out; force selects the slot snapshot path in aggregate.
     */
    fun computeResult(force: Boolean, state: TaglessMode): BusPositionInfo {
        synchronized(lock) {
            try {
                val now = System.currentTimeMillis()
                beacons.removeAll(StaleBeaconFilter(now))
                val (bestDeviceId, bestScores, finalScore) = aggregate(now, force, state)
                val inScore = bestScores[Direction.IN] ?: 0.0
                val outScore = bestScores[Direction.OUT] ?: 0.0
                val frontScore = bestScores[Direction.FRONT] ?: 0.0
                val rearScore = bestScores[Direction.REAR] ?: 0.0
                val first = decideInOut(inScore, outScore, lastFirstPosition.get(), now)
                val second = decideFrontRear(frontScore, rearScore, lastSecondPosition.get(), now)
                val events = scoreEvents(inScore, outScore)
                lastFirstPosition.set(first)
                lastSecondPosition.set(second)
                // Unlike onBeacon, an empty best id still publishes, reusing the previous device
                // id.
                val device = if (bestDeviceId.isEmpty()) result.get().deviceId else bestDeviceId
                result.set(
                    BusPositionInfo(
                        device,
                        lastFirstPosition.get(),
                        lastSecondPosition.get(),
                        inScore,
                        outScore,
                        frontScore,
                        rearScore,
                        finalScore,
                        events
                    )
                )
                return result.get()
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the caller gets the previous result unchanged.
                return result.get()
            }
        }
    }

    /**
     * A null or false flag leaves that trigger time untouched.
     */
    private fun markTrigger(time: Long, hasIn: Boolean?, hasOut: Boolean?) {
        if (hasIn == true) {
            lastInTriggerTime = time
        }
        if (hasOut == true) {
            lastOutTriggerTime = time
        }
    }

    /**
     * String keys matching the slot keys written into deviceBeaconCount.
     */
    private val slotKeys = listOf("0", "1", "2", "3", "4", "5", "6", "7")
}
