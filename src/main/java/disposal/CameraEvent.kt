package disposal

import android.content.Context

/** What the camera side of the disposal screen hands to DisposalViewModel.onReceive. */
sealed class CameraEvent {
    /** The camera may be used: a new video file is to be recorded. */
    class VideoRequested(val context: Context) : CameraEvent()

    /** The video was recorded: its first frame is to be shown. */
    class FrameRequested(val context: Context) : CameraEvent()

    /** The recording was cancelled. */
    data object Cancelled : CameraEvent()
}
