/*
 * Routes each received terminal beacon to a payment processor of the TaglessFeature that extends
 * this class. Beacons of unknown kinds are dropped. For known kinds, while the current processor's
 * state is not primary, metro terminal and bus tagless beacons add a timed sample to per-class
 * statistics kept in the shared CardInfoProvider, and the enabled processor whose class scores
 * highest becomes current. The chosen processor is then bound, and it receives the beacon only if
 * its state accepts beacons.
 */
package com.fenlera.vtms.mobile.zeros.feature

import core.BeaconType
import app.core.BusTaglessBeacon
import app.core.BusVerification
import app.core.BeaconTerminal
import app.core.CardBeacon
import app.core.MagZone
import app.core.MetroTerminalV1
import app.core.MetroTerminalV2
import app.core.MetroTerminalV22
import app.core.OpenNotify
import app.core.RawBeacon
import app.core.TimestampedItem
import app.tagless2.BusPaymentProcessor
import app.timer.RailTaglessProcessor
import app.timer.RailTaglessProcessor as RailTaglessProcessorV2
import kotlin.reflect.KClass

abstract class BeaconDispatcher {
    /**
     * 단말기에서 신호를 받으면 종류를 판별하여 처리기(Processor)를 선택하고 신호를 전달한다.
     *
     * @param beacon 단말기에서 수신된 신호를 분석한 클래스
     */
    fun dispatch(beacon: TimestampedItem) {
        // The first matching branch wins. The resulting type only decides whether the beacon is
        // handled at all; any other kind is ignored.
        val beaconType = when (beacon) {
            is BeaconTerminal -> BeaconType.METRO_TERMINAL
            is OpenNotify -> BeaconType.METRO_OPEN_NOTIFY
            is MagZone -> BeaconType.METRO_MAG_ZONE

            is BusTaglessBeacon -> BeaconType.BUS_ENTRANCE

            is CardBeacon -> BeaconType.BUS_CONFIRM
            is BusVerification -> BeaconType.BUS_VALIDATION
            is RawBeacon -> BeaconType.BUS_TERMINAL
            else -> null
        }
        if (beaconType != null) {
            // Throws ClassCastException if dispatch is called on a subclass other than
            // TaglessFeature.
            val feature = this as TaglessFeature
            val selector = feature.cardInfoProvider
            var processor = feature.currentProcessor
            val enabledProcessors = feature.processorList
            // Locking the provider keeps the hit count, the stats list and the last class
            // consistent when beacons arrive on several threads.
            synchronized(selector) {
                // 현재 처리기가 고정되어 있지 않으면 신호 점수가 가장 높은 처리기를 선택한다.
                if (!processor.getState().isPrimary()) {
                    // Only these beacon kinds feed the scoring. A MetroTerminalV2 with a spec
                    // version other than 1.0 or 2.0 yields null, which leaves the processor
                    // unchanged.
                    val processorClass: KClass<*>? = when (beacon) {
                        is MetroTerminalV1 -> RailTaglessProcessor::class
                        is MetroTerminalV2 -> when (beacon.specVersion) {
                            1.0f -> RailTaglessProcessor::class
                            2.0f -> RailTaglessProcessorV2::class
                            else -> null
                        }
                        is MetroTerminalV22 -> if (beacon.specVersion == 2.0f) RailTaglessProcessorV2::class else null
                        is BusTaglessBeacon -> BusPaymentProcessor::class
                        else -> null
                    }
                    var selected: ResultCallback? = null
                    if (processorClass != null) {
                        val matched = enabledProcessors.firstOrNull { it::class == processorClass }
                        if (matched != null) {
                            // Counts consecutive samples for one class, so rail, rail, bus gives
                            // 1, 2, then 1.
                            if (processorClass == selector.lastProcessorClass) {
                                selector.hitCount++
                            } else {
                                selector.hitCount = 1
                            }
                            val stats = selector.processorStats.firstOrNull { it.processorClass == processorClass }
                                ?: ProcessorStats(processorClass)
                            stats.samples.add(ScoreSample(System.currentTimeMillis(), beacon.code))
                            selector.processorStats.add(stats)
                            // Rescoring every class also drops its samples older than three
                            // seconds, so a class with no recent beacons falls to zero.
                            for (item in selector.processorStats) {
                                if (item.processorClass == selector.lastProcessorClass) {
                                    item.updateScore()
                                } else {
                                    item.updateScore()
                                }
                            }
                            selector.lastProcessorClass = stats.processorClass
                            // On a tie the earliest stats entry wins. If that class is not
                            // enabled, selected stays null and the current processor is kept.
                            val bestClass = selector.processorStats.maxByOrNull { it.score }?.processorClass
                            selected = enabledProcessors.firstOrNull { it::class == bestClass }
                        }
                    }
                    if (selected != processor && selected != null) {
                        processor = selected
                    }
                }
            }
            // Binds even when the processor is unchanged, then reads currentProcessor again so the
            // beacon goes to whatever is bound.
            feature.bindProcessor(processor)
            if (feature.currentProcessor.getState().isBeaconEnabled()) {
                feature.currentProcessor.onBeacon(beacon)
            }
        }
    }
}
