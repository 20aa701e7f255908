/*
 * Runs the block on the flag, then marks the returned flag done.
 */
package app.async

internal suspend fun ResultFlagCoroutine(resultFlag: ResultFlag, block: suspend (ResultFlag) -> ResultFlag): ResultFlag {
    val done = block(resultFlag)
    done.done.set(true)
    return done
}
