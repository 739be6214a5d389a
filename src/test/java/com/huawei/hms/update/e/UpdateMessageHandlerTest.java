/*
 * Robolectric tests that pass Messages to a p built over an o and check the outcome through the
 * lines o logs under the HmsUpdate tag.
 */
package com.huawei.hms.update.e;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;

import com.sdk.administrator.TemplateProject.AndroidSdkBridgeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UpdateMessageHandlerTest {

    @Test
    public void messagesReachTheirMethodWithTheBundle() {
        p handler = new p(new o());
        Bundle bundle = new Bundle();
        bundle.putString("version", "1");
        // Four what codes go in, but the expected list has three entries, so the test also asserts
        // that one code logs nothing.
        for (int what : new int[] {101, 102, 103, 104}) {
            handler.handleMessage(Message.obtain(null, what, bundle));
        }

        // Each entry is the access$ number followed by the Bundle's toString, in call order.
        assertEquals(Arrays.asList("10200 " + bundle, "11600 " + bundle, "11800 " + bundle),
                AndroidSdkBridgeTest.logged("HmsUpdate", "access$"));
    }

    @Test(expected = ClassCastException.class)
    public void objThatIsNotABundleThrows() {
        // Here obj is a String, and what 104 is expected to fail the cast to Bundle.
        new p(new o()).handleMessage(Message.obtain(null, 104, "text"));
    }
}
