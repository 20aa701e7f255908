package recordings

/** A recording on disk, by its path; HomeScreenFragment.toSet keeps one per resolved file name. */
class RecordedFile(val path: String)
