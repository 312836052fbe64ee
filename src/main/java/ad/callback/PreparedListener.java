/*
 * A MediaPlayer prepared listener whose onPrepared calls start, because a player may only be
 * started once its preparation has completed.
 */
package ad.callback;

import android.media.MediaPlayer;

/**
 * Starts the sound that NativeAdCallback.play has prepared.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
  public final NativeAdCallback callback;

  public PreparedListener(NativeAdCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    mediaPlayer.start();
  }
}
