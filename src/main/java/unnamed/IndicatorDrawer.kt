/*
 * IndicatorOptions carries the style code, and each drawer subclass keeps the same options object
 * through IndicatorDrawer's public property. Later changes to the options are therefore seen by
 * its drawer.
 */
package unnamed

/**
 * 指示器配置
 */
class IndicatorOptions {
    /**
     * 2：Dash，4：RoundRect，其他：Circle
     */
    var indicatorStyle: Int = 0
}

/**
 * 指示器绘制器
 */
abstract class IndicatorDrawer(val indicatorOptions: IndicatorOptions)

class CircleDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions)

class DashDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions)

class RoundRectDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions)
