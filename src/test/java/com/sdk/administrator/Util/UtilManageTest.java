/*
 * Robolectric tests of UtilManage's id and IP helpers, run against the test application's Context.
 */
package com.sdk.administrator.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class UtilManageTest {

    @Test
    public void uniqueIdIsMadeOnceAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "first");
        String id = UtilManage.getUniqueId(context);
        // The id must have the shape of 32 lower-case hex digits, as Md5Util.getMd5 produces.
        assertTrue(id, id.matches("[0-9a-f]{32}"));

        // A changed ANDROID_ID must not change the id, so it is expected to be kept after the
        // first call and read back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "second");
        assertEquals(id, UtilManage.getUniqueId(context));
    }

    @Test
    public void localHostIpIsFirstNonLoopbackWithPrefixOrEmpty() throws Exception {
        String ip = UtilManage.getLocalHostIp();
        // An empty result is allowed for a host with no suitable address, so the checks run only
        // when one is returned.
        if (!ip.isEmpty()) {
            assertTrue(ip, ip.startsWith("本机的ip是："));
            // The text after the prefix 本机的ip是： must parse as an address that is not loopback.
            assertFalse(ip, InetAddress.getByName(ip.substring("本机的ip是：".length())).isLoopbackAddress());
        }
    }
}
