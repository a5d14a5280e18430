/*
 * Holds the CommonHtmlActivity that registers this object as the page's AndroidMethod JavaScript
 * bridge.
 */
package com.almedex.uphomemassage.ui.h5

class DetailsJsMethod(val commonHtmlActivity: CommonHtmlActivity)
