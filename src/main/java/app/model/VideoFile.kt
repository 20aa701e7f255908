/*
 * Holds one video's path, display strings and timestamp, plus two aliases copied from name and
 * timeStamp.
 */
package app.model

/**
 * One video of the recordings list or the recycle bin. Java code reads name as title and timeStamp
 * as dateModified; duration is the line shown under the name.
 */
data class VideoFile(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val size: String,
    @JvmField val duration: String,
    @JvmField val timeStamp: Long,
) {
    /**
     * These two are declared in the body, so they are outside equals, hashCode, toString and the
     * parameters of copy, and copy recomputes them.
     */
    @JvmField val title: String = name
    @JvmField val dateModified: Long = timeStamp
}
