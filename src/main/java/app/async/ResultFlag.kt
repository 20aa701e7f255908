/*
 * Holds one AtomicBoolean that starts false; the finished work sets it, and other threads read it
 * without locking.
 */
package app.async

import java.util.concurrent.atomic.AtomicBoolean

/** A flag set once the work that returned it is done. */
class ResultFlag {
    val done = AtomicBoolean()
}
