package app.im.kit.core.ui.common.media.audio;

/**
 * Something the audio player plays: a file and its length in milliseconds.
 */
public class PlaybackTask {
    private final String path;
    /**
     * Milliseconds, taken as given; not checked against the file.
     */
    private final long duration;

    public PlaybackTask(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
