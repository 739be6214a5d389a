package com.huawei.hms.update.e;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateMessageHandlerTest {

    @Test
    public void messagesReachTheirMethodWithTheBundle() {
        p handler = new p(new o());
        Bundle bundle = new Bundle();
        bundle.putString("version", "1");
        for (int what : new int[] {101, 102, 103, 104}) {
            handler.handleMessage(Message.obtain(null, what, bundle));
        }

        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HmsUpdate")) {
            calls.add(item.msg);
        }
        assertEquals(Arrays.asList("access$10200 " + bundle, "access$11600 " + bundle, "access$11800 " + bundle), calls);
    }

    @Test(expected = ClassCastException.class)
    public void objThatIsNotABundleThrows() {
        new p(new o()).handleMessage(Message.obtain(null, 104, "text"));
    }
}
