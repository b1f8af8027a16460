/*
 * Maps indicatorStyle 4 to RoundRectDrawer and 2 to DashDrawer, and any other value to
 * CircleDrawer.
 */
package unnamed

object IndicatorFactory {

    /**
     * 创建不同类型的Indicator Drawer
     */
    fun create(indicatorOptions: IndicatorOptions): IndicatorDrawer {
        return when (indicatorOptions.indicatorStyle) {
            4 -> RoundRectDrawer(indicatorOptions)
            2 -> DashDrawer(indicatorOptions)
            else -> CircleDrawer(indicatorOptions)
        }
    }
}
