/*
 * Tracks the music-stream volume through the system audio service and forwards volume-change
 * broadcasts to one listener. The constructor gets the audio manager from the application context.
 * register() installs a receiver for the volume-change action, and that receiver reads the current
 * music volume from its observer and passes it to the listener. Callers are expected to call
 * setListener and register, then unregister. Because unregister also drops the listener, a later
 * register needs setListener to be called again.
 */
package app.detail.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeObserver {

  public Context context;
  public AudioManager audioManager;
  public VolumeReceiver receiver;
  public VolumeListener listener;
  public boolean registered = false;
  public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
  public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

  public VolumeObserver(Context context) {
    this.context = context;

    audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
  }


  public int getVolume() {
    if (audioManager != null) return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // -1 means no audio service was obtained; the receiver skips negative values, so no callback
    // fires in that case.
    return -1;
  }


  public int getMaxVolume() {
    if (audioManager != null) return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    // Fallback maximum returned when no audio service was obtained.
    return 15;
  }

  public VolumeListener getListener() {
    return listener;
  }

  public void register() {
    receiver = new VolumeReceiver(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction(VOLUME_CHANGED_ACTION);
    context.registerReceiver(receiver, filter);

    registered = true;
  }


  public void setListener(VolumeListener volumeListener) {
    listener = volumeListener;
  }


  public void unregister() {
    // The flag check makes a second call, or a call made before register(), do nothing.
    if (!registered) {
      return;
    }
    try {
      context.unregisterReceiver(receiver);
      listener = null;
      registered = false;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static class VolumeReceiver extends BroadcastReceiver {
    /**
     * Held weakly so the receiver does not keep the observer alive; once the observer is
     * collected, broadcasts are ignored.
     */
    public WeakReference<VolumeObserver> observer;

    public VolumeReceiver(VolumeObserver volumeObserver) {
      observer = new WeakReference<>(volumeObserver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if (!VolumeObserver.VOLUME_CHANGED_ACTION.equals(intent.getAction()))
        return;
      int streamType = intent.getIntExtra(VolumeObserver.EXTRA_VOLUME_STREAM_TYPE, -1);
      // Only music-stream changes are passed on.
      if (streamType != AudioManager.STREAM_MUSIC) {
        return;
      }
      VolumeObserver volumeObserver = observer.get();
      if (volumeObserver == null)
        return;
      VolumeListener volumeListener = volumeObserver.getListener();
      if (volumeListener == null)
        return;
      int volume = volumeObserver.getVolume();
      if (volume < 0)
        return;
      volumeListener.onVolumeChanged(volume);
    }
  }

  public interface VolumeListener {
    void onVolumeChanged(int volume);
  }
}
