/*
 * Predicate marking a beacon record stale when it was detected more than 1000 before baseTime.
 * With baseTime 5000, 3999 is stale and 4000 is not.
 */
package app.tagless2

/**
 * 오래된 비콘 데이터를 필터링하기 위한 함수
 * @param baseTime 필터링 기준 시간
 */
class StaleBeaconFilter(private val baseTime: Long) : (BeaconHistory) -> Boolean {
    /**
     * 주어진 비콘 데이터가 기준 시간보다 오래되었는지 확인
     * @param data 비콘 이력 데이터
     * @return 기준 시간과의 차이가 1000을 넘으면 true, 아니면 false
     */
    override fun invoke(data: BeaconHistory): Boolean {
        return this.baseTime - data.detectedTime > 1000
    }
}
