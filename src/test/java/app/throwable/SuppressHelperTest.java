/*
 * Checks that SuppressHelper attaches suppressed exceptions through the reflected addSuppressed
 * method held by ThrowableReflection, and that it reports failures of that call.
 */
package app.throwable;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

public class SuppressHelperTest {
    @Test
    public void addSuppressedAttachesTheException() {
        assertEquals("addSuppressed", ThrowableReflection.addSuppressedMethod.getName());
        SuppressHelper helper = new SuppressHelper();
        Throwable cause = new IllegalStateException("cause");
        Throwable extra = new RuntimeException("extra");
        helper.addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[]{extra}, cause.getSuppressed());
        // Throwable refuses itself as suppressed; the reflective call's error is passed on as caught.
        assertThrows(InvocationTargetException.class, () -> helper.addSuppressed(cause, cause));
        // A null suppressed exception surfaces as a plain NullPointerException, not wrapped like
        // the self-suppression case above.
        assertThrows(NullPointerException.class, () -> helper.addSuppressed(cause, null));
        assertNotNull(helper.createDelegate());
    }
}
