// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal): marks an activity that keeps the system density.
package me.jessyan.autosize.internal

interface CancelAdapt
