/*
 * Persists key-value data in the default MMKV instance, which is initialized once when the object
 * is first used. put stores primitives, strings and byte arrays natively and anything else as Gson
 * JSON, and the typed getters read them back with defaults. getObject, getObjectList and
 * getObjectMap parse that JSON back into objects.
 */
package com.almedex.library_base.util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV

object SPUtils {
    // 获取 MMKV 实例
    private val mmkv: MMKV

    /**
     * Runs on first access of SPUtils, so MMKV is initialized with the application before
     * defaultMMKV is fetched; AppUtils.getApplication must already return the application by then.
     */
    init {
        MMKV.initialize(AppUtils.getApplication())
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * 存储数据
     */
    fun put(key: String, value: Any?) {
        when (value) {
            is String -> {
                mmkv.encode(key, value)
            }

            is Float -> {
                mmkv.encode(key, value)
            }

            is Boolean -> {
                mmkv.encode(key, value)
            }

            is Int -> {
                mmkv.encode(key, value)
            }

            is Long -> {
                mmkv.encode(key, value)
            }

            is Double -> {
                mmkv.encode(key, value)
            }

            is ByteArray -> {
                mmkv.encode(key, value)
            }

            else -> {
                // 将对象存储为字符串
                mmkv.encode(key, Gson().toJson(value))
            }
        }
    }

    /**
     * 获取保存的int数据
     */
    fun getInt(key: String, defaultObject: Int = 0): Int {
        return mmkv.decodeInt(key, defaultObject)
    }

    /**
     * 获取保存double数据
     */
    fun getDouble(key: String, defaultObject: Double = 0.0): Double {
        return mmkv.decodeDouble(key, defaultObject)
    }

    /**
     * 获取保存long数据
     */
    fun getLong(key: String, defaultObject: Long = 0): Long? {
        return mmkv.decodeLong(key, defaultObject)
    }

    /**
     * 获取保存boolean数据
     */
    fun getBoolean(key: String, defaultObject: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultObject)
    }

    /**
     * 获取保存Float数据
     */
    fun getFloat(key: String, defaultObject: Float = 0.0F): Float {
        return mmkv.decodeFloat(key, defaultObject)
    }

    /**
     * 获取保存ByteArray数据
     */
    fun getByteArray(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }


    /**
     * 获取保存String数据
     */
    fun getString(key: String, defaultObject: String = ""): String {
        return mmkv.decodeString(key, defaultObject)
    }

    /**
     * 移除某个key值已经对应的值
     */
    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }


    /**
     * 清除所有数据
     */
    fun clearAll() {
        mmkv.clearAll()
    }

    /**
     * 获取保存对象
     */
    fun <T> getObject(key: String, cls: Class<T>): T {
        val json = getString(key)
        val gson = Gson()
        return gson.fromJson(json, cls)
    }

    /**
     * 获取保存的对象集合
     */
    fun <T> getObjectList(key: String, cls: Class<T>?): ArrayList<T> {
        val gsonList = ArrayList<T>()
        val json = getString(key)
        try {
            val gson = Gson()
            // A missing key yields the empty default string. Parsing that, or any non-array text,
            // throws. The exception is caught, so the method returns whatever elements were
            // decoded before the failure, often an empty list.
            val array: JsonArray = JsonParser().parse(json).asJsonArray
            for (elem in array) {
                gsonList.add(gson.fromJson(elem, cls))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return gsonList
    }

    /**
     * 获取保存的Map集合
     */
    inline fun <reified T> getObjectMap(key: String): Map<*, T> {
        val json = getString(key)
        val map: MutableMap<Any, T> = mutableMapOf()
        if (json.isNotEmpty()) {
            val gson = Gson()
            // Raw map parsing leaves keys as strings and values untyped, so each value is
            // re-serialized and parsed as T. For example, {"a":{"n":1}} gives key "a" mapped to a
            // T built from {"n":1}.
            val mapTemp: MutableMap<*, *> = gson.fromJson(json, MutableMap::class.java)
            for (entry in mapTemp.entries) {
                val mapJson = gson.toJson(entry.value)
                map[entry.key as Any] = gson.fromJson(mapJson, T::class.java)
            }
        }
        return map
    }
}
