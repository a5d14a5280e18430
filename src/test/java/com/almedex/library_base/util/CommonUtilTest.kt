/*
 * Three nested classes form a two-level hierarchy, so getClass is checked on a direct
 * BaseViewModel subclass and on a subclass of that one.
 */
package com.almedex.library_base.util

import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.base.repository.BaseRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base classes find their view model or repository class from their type argument. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilTest {

    class OrderRepository : BaseRepository()
    open class OrderViewModel : BaseViewModel<OrderRepository>()
    /**
     * DetailViewModel declares no type argument itself, so getClass must walk up to
     * OrderViewModel's generic superclass to reach OrderRepository.
     */
    class DetailViewModel : OrderViewModel()

    @Test
    fun theTypeArgumentOfTheNearestGenericSuperclassIsFound() {
        assertEquals(OrderRepository::class.java, CommonUtil.getClass<OrderRepository>(OrderViewModel()))
        assertEquals(OrderRepository::class.java, CommonUtil.getClass<OrderRepository>(DetailViewModel()))
    }

    @Test
    fun aViewModelCreatesItsRepository() {
        assertTrue(DetailViewModel().mRepository is OrderRepository)
    }
}
