package com.bumptech.glide

import android.content.SharedPreferences

/**
 * The app's preferences holder (R8 moved it into Glide's package). MainActivity and
 * VideoRecordingService set it. Java reads the field d_2.a, which is null while unset; Kotlin reads
 * mPref, which throws UninitializedPropertyAccessException while unset.
 */
object d_2 {
    lateinit var a: SharedPreferences

    var mPref: SharedPreferences
        get() = a
        set(value) {
            a = value
        }

    fun isInitialized(): Boolean = ::a.isInitialized

    /** The chosen camera: 0 front, 1 back (the default). */
    @JvmStatic
    fun qualityIndex(): Int = a.getInt("d5df4df5f4d5fd4ddf5fdf54df", 1)

    /** The recorder quality chosen for the front camera. */
    @JvmStatic
    fun qualityLabelLow(): String? = a.getString("front_camera_recorder_quality", "Highest Available Quality")

    /** The recorder quality chosen for the back camera. */
    @JvmStatic
    fun qualityLabelHigh(): String? = a.getString("back_camera_recorder_quality", "Highest Available Quality")

    /** The security question and its answer, stored as "question||answer"; null when none is set. */
    @JvmStatic
    fun getSecurityQuestion(): Pair<String, String>? {
        val stored = a.getString("security_question_answer", null) ?: return null
        val parts = stored.split("||", limit = 2)
        return if (parts.size == 2) Pair(parts[0], parts[1]) else null
    }
}
