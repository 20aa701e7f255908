/*
 * One callback with no arguments; implementers learn only that recording stopped.
 */
package recording

/** Told by VideoRecordingService when a recording has stopped (the home screen listens). */
interface ServiceListener {
    fun onRecordingStopped()
}
