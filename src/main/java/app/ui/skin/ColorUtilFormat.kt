@file:JvmName("ColorUtilFormat")

package app.ui.skin

// ColorUtilKt is a Java class, so Kotlin cannot import its formatPercent as a top-level function;
// these two hand it on, for plain calls and for calls on a Float.

fun formatPercent(percentFloat: Float): String = ColorUtilKt.formatPercent(percentFloat)

@JvmName("formatPercentOf")
fun Float.formatPercent(): String = ColorUtilKt.formatPercent(this)
