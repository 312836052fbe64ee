/* Stand-in for the closed "stark" app framework's splash activity base (not the vendor's code). */
package stark.common.core.splash;

import androidx.fragment.app.FragmentActivity;

public abstract class ADBaseSplashActivity extends FragmentActivity {
    public abstract void goToMainActivity();
}
