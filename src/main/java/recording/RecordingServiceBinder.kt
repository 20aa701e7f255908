package recording

import android.os.Binder
import com.brivinex.backgroundcamera.services.VideoRecordingService

/** The binder VideoRecordingService returns from onBind; it hands the bound client the service. */
class RecordingServiceBinder(@JvmField val service: VideoRecordingService) : Binder()
