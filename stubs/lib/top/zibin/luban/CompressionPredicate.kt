// Stand-in for Luban (top.zibin.luban): decides which paths are compressed at all.
package top.zibin.luban

fun interface CompressionPredicate {
    fun apply(path: String): Boolean
}
