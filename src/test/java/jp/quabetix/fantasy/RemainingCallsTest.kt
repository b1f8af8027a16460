package jp.quabetix.fantasy

import androidx.lifecycle.component.IActivityLifecycle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CircleDrawer
import unnamed.DashDrawer
import unnamed.IndicatorFactory
import unnamed.IndicatorOptions
import unnamed.RoundRectDrawer
import unnamed.concatToBytes

class RemainingCallsTest {

    class Lifecycle : IActivityLifecycle

    @Test
    fun indicatorFactoryPicksTheDrawerByStyle() {
        for ((style, type) in listOf(4 to RoundRectDrawer::class, 2 to DashDrawer::class, 0 to CircleDrawer::class, 3 to CircleDrawer::class)) {
            val options = IndicatorOptions().apply { indicatorStyle = style }
            val drawer = IndicatorFactory.create(options)
            assertTrue(type.isInstance(drawer))
            assertSame(options, drawer.indicatorOptions)
        }
    }

    @Test
    fun concatToBytesJoinsCharsInOrder() {
        assertArrayEquals(byteArrayOf(0x61, 0x62, 0x63, 0x7F), concatToBytes(arrayOf("ab", "", "c\u007F")))
    }

    @Test
    fun classRegistryLooksUpAndCreatesProxies() {
        assertNull(ClassRegistry.getClassName("com.example.NotRegistered"))
        assertTrue(ClassRegistry.getProxy(Lifecycle::class.java.name) is Lifecycle)
        assertNull(ClassRegistry.getProxy("com.example.Missing"))
    }
}
