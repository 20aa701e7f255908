/*
 * Gives Kotlin and Java one shared SharedPreferences holder plus typed readers for camera, quality
 * and security-question values; every reader goes through mPref, so it must be set before the
 * first call.
 */
package com.brivinex.backgroundcamera

import android.content.SharedPreferences

/**
 * The app's preferences holder. MainActivity and VideoRecordingService set it. Java reads the field
 * AppPrefs.mPref, which is null while unset; Kotlin reads mPref, which throws
 * UninitializedPropertyAccessException while unset.
 */
object AppPrefs {
    lateinit var mPref: SharedPreferences

    fun isInitialized(): Boolean = ::mPref.isInitialized

    /** The chosen camera: 0 front, 1 back (the default). */
    @JvmStatic
    fun selectedCamera(): Int = mPref.getInt("d5df4df5f4d5fd4ddf5fdf54df", 1)

    /** The recorder quality chosen for the front camera. */
    @JvmStatic
    fun frontCameraQuality(): String? = mPref.getString("front_camera_recorder_quality", "Highest Available Quality")

    /** The recorder quality chosen for the back camera. */
    @JvmStatic
    fun backCameraQuality(): String? = mPref.getString("back_camera_recorder_quality", "Highest Available Quality")

    /** The security question and its answer, stored as "question||answer"; null when none is set. */
    @JvmStatic
    fun getSecurityQuestion(): Pair<String, String>? {
        val stored = mPref.getString("security_question_answer", null) ?: return null
        // limit = 2 splits only at the first "||": "Pet?||a||b" gives ("Pet?", "a||b"), and a
        // value without "||" gives null.
        val parts = stored.split("||", limit = 2)
        return if (parts.size == 2) Pair(parts[0], parts[1]) else null
    }
}
