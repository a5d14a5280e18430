/*
 * Sorts MediaInfo in ascending sort order, by passing both sort fields to compareValues.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.model.MediaInfo

class MediaSortComparatorThird : Comparator<MediaInfo> {
    override fun compare(o: MediaInfo, o1: MediaInfo): Int = compareValues(o.sort, o1.sort)
}
