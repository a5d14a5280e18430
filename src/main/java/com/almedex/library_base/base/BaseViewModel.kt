/*
 * Base view model that creates its repository lazily on first access through a reflective
 * no-argument constructor.
 */
package com.almedex.library_base.base

import androidx.lifecycle.ViewModel
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.util.CommonUtil

open class BaseViewModel<T : BaseRepository> : ViewModel() {

    val mRepository: T by lazy {
        CommonUtil.getClass<T>(this).newInstance()
    }

}
