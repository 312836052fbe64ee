package sound;

import android.content.Context;

import ad.callback.NativeAdCallback;

/**
 * The wooden fish's sound player: one MediaPlayer for the whole app, the one behind
 * NativeAdCallback.getInstance().play. The asset must be stored uncompressed (openFd).
 */
public final class AssetSoundPlayer {

    private static AssetSoundPlayer instance;

    public static synchronized AssetSoundPlayer getInstance() {
        if (instance == null) {
            instance = new AssetSoundPlayer();
        }
        return instance;
    }

    public void playAsset(Context context, String assetPath) {
        NativeAdCallback.getInstance().play(context, assetPath);
    }
}
