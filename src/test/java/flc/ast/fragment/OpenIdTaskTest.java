/*
 * Checks that OpenIdTask builds its OUID from the app's package name and signing-certificate hash,
 * which it looks up on demand and caches in fields. A missing hash is fetched again on a later
 * call, and a task of kind 1 and one of kind 3 give the same id.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import connection.OpenIdConnection;
import openid.OpenIdBinder;

@RunWith(RobolectricTestRunner.class)
public class OpenIdTaskTest {

    @Test
    public void getOuidSendsPackageAndSignatureHashThroughTheBinder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OpenIdTask unsigned = connected(1);
        // With no signature registered, the expected id uses the text null where the hash goes.
        assertEquals(ouid("null"), unsigned.getOuid(context));
        assertNull(unsigned.signatureHash);
        // The shadow package manager's mutable package info lets the test give the app one
        // signature after the first call.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("flc.ast").signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // SHA-1 of the bytes 1, 2, 3.
        String hash = "7037807198c22a7d2b0807371d763779a84fdfcf";
        // A missing hash is looked up again on the next call.
        assertEquals(ouid(hash), unsigned.getOuid(context));
        assertEquals("flc.ast", unsigned.packageName);
        assertEquals(hash, unsigned.signatureHash);
        // Kinds other than 1 take the second proxy's branch.
        OpenIdTask other = connected(3);
        assertEquals(ouid(hash), other.getOuid(context));
        assertEquals(hash, other.signatureHash);
    }

    private static OpenIdTask connected(int kind) {
        OpenIdTask task = new OpenIdTask(kind);
        ((OpenIdConnection) task.host).onServiceConnected(null, new OpenIdBinder());
        return task;
    }

    private static String ouid(String hash) {
        // A name-based UUID of the UTF-8 bytes of package, hash and OUID joined by bars.
        return UUID.nameUUIDFromBytes(("flc.ast|" + hash + "|OUID").getBytes(StandardCharsets.UTF_8)).toString();
    }
}
