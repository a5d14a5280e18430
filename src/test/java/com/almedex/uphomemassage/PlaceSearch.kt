package com.almedex.uphomemassage

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * AMap's place search as the app meets it, in every test (robolectric.properties): AMap's servers can't be reached here,
 * so each search answers at once, on the main thread, with AMap's success code and the [places] of the test (none unless
 * it gives some, [AppRule]) that lie in the query's city and whose name holds its words.
 */
@Implements(PoiSearch::class)
class PlaceSearch {
    companion object {
        var places: List<PoiItem> = emptyList()

        /** A place named [name] at ([x], [y]) in Beijing's Chaoyang district. */
        fun inChaoyang(name: String, address: String, x: Double, y: Double) = PoiItem(name, LatLonPoint(y, x), name, address).apply {
            provinceName = "北京市"; cityName = "北京市"; adName = "朝阳区"
        }
    }

    private lateinit var query: PoiSearch.Query
    private var bound: PoiSearch.SearchBound? = null
    private var listener: PoiSearch.OnPoiSearchListener? = null

    @Implementation
    protected fun __constructor__(context: Context, query: PoiSearch.Query) {
        this.query = query
    }

    @Implementation
    protected fun setOnPoiSearchListener(listener: PoiSearch.OnPoiSearchListener) {
        this.listener = listener
    }

    @Implementation
    protected fun setBound(bound: PoiSearch.SearchBound) {
        this.bound = bound
    }

    @Implementation
    protected fun searchPOIAsyn() {
        val found = places.filter { it.cityName.contains(query.city) && it.title.contains(query.queryString) }
        val result = PoiResult.createPagedResult(query, bound, emptyList(), emptyList(), query.pageSize, 1, ArrayList(found))
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(result, 1000) }
    }
}
