/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package com.almedex.library_base.base

class `ExtraItem$$ExternalSyntheticBackport0` {
}
