package ad.callback;

import android.media.MediaPlayer;

/**
 * Ends a sound played by NativeAdCallback.play: the player is stopped, and the next play resets it.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final NativeAdCallback callback;

  public CompletionListener(NativeAdCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    mediaPlayer.stop();
  }
}
