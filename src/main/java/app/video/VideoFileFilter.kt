/*
 * Filters a folder listing down to its video files by extension.
 */
package app.video

import java.io.File
import java.io.FileFilter

// Accepts the .mp4 files of a folder; sub-folders such as RecycleBin are left out.
class VideoFileFilter : FileFilter {
    /**
     * The check ignores case, so "CLIP.MP4" also passes.
     */
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".mp4", ignoreCase = true)
}
