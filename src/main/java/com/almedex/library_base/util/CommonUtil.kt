package com.almedex.library_base.util

import java.lang.reflect.ParameterizedType

object CommonUtil {

    /**
     * The class given as the first type argument of obj's nearest generic superclass, e.g. the
     * VM of XBaseActivity<VM, T> or the repository of BaseViewModel<T>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any): Class<T> {
        var type = obj.javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        val argument = type.actualTypeArguments[0]
        return (if (argument is ParameterizedType) argument.rawType else argument) as Class<T>
    }
}
