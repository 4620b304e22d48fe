// Stand-in for NetEase NRTC (RTC engine) Recorder: local audio/video recording (device side): reports that nothing is recorded.
package com.netease.nrtc.rec;

public abstract class Recorder {
    public interface RecordStateListener {
        void onAVRecordingCompletion(long uid, String path);

        void onAudioRecordingCompletion(String filePath);

        void onAVRecordingStart(long accountId, String fileName);

        void onAudioRecordingStart(String fileName);
    }

    public interface RecordEventListener {
        void onLowStorageSpaceWarning(long diskSpace);
    }

    public abstract boolean init(RecordStateListener stateListener, RecordEventListener eventListener, String dir);

    public abstract void setAudioBitrate(int bitrate);

    public abstract boolean startAvRecording(long uid);

    public abstract boolean stopAvRecording(long uid);

    public abstract boolean startAudioRecording();

    public abstract boolean stopAudioRecording();

    public abstract void stopRecording();

    public abstract void stop();
}
