/*
 * Runs the request wrappers end to end against a CloudApiServer started fresh for each test, so
 * meshes and groups never carry over between tests. Requests are asynchronous; Reply turns a
 * listener into a latch the test blocks on. The tests cover a group's default mesh being made once
 * and reused, multi-control groups kept per gid and device, and both server errors and an
 * unreachable server reaching onFailure.
 */
package com.calverex.smart.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.activator.common.info.biz.business.MeshBusiness;
import com.calverex.smart.cloud.CloudApiServer;
import com.calverex.smart.control.bean.DeviceSyncControlBean;
import com.calverex.smart.control.business.DevSyncControlBusiness;
import com.calverex.smart.lighting.bean.SigMeshExtBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CloudRequestsTest {
    private CloudApiServer cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = new CloudApiServer(0);
        System.setProperty(Business.API_URL_PROPERTY, cloud.url());
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void defaultMeshIsCreatedOncePerGroup() throws Exception {
        Reply<SigMeshExtBean> first = new Reply<>();
        // The three requests run at once on separate threads; the server's handler is
        // synchronized, so both gid 7 calls get the one stored mesh.
        new MeshBusiness().createDefaultMesh(7, first);
        Reply<SigMeshExtBean> again = new Reply<>();
        new MeshBusiness().createDefaultMesh(7, again);
        Reply<SigMeshExtBean> other = new Reply<>();
        new MeshBusiness().createDefaultMesh(8, other);

        // 16 random bytes, written as two hex digits each, make 32 characters.
        assertEquals(32, first.await().getNetKey().length());
        assertEquals(first.await().getMeshId(), again.await().getMeshId());
        assertEquals(first.await().getAppKey(), again.await().getAppKey());
        assertNotEquals(first.await().getMeshId(), other.await().getMeshId());
    }

    @Test
    public void groupChangeShowsInTheListOfThatGroupOnly() throws Exception {
        DevSyncControlBusiness business = new DevSyncControlBusiness();
        Reply<Boolean> changed = new Reply<>();
        // Moves d1 and d2 from mcId 0, which holds nothing, into 11; removing from a group that
        // does not exist changes nothing.
        business.changeMcGroup(5, "d1,d2", 0, 11, changed);
        assertTrue(changed.await());
        Reply<Boolean> moved = new Reply<>();
        // Leaves group 11 with d1 and group 12 with d2, both under gid 5.
        business.changeMcGroup(5, "d2", 11, 12, moved);
        assertTrue(moved.await());

        List<DeviceSyncControlBean.McGroup> groups = list(business, 5, "d1");
        assertEquals(1, groups.size());
        assertEquals(11, groups.get(0).getMcId());
        assertEquals(Arrays.asList("d1"), groups.get(0).getDevIds());
        assertEquals(12, list(business, 5, "d2").get(0).getMcId());
        // Groups are kept per gid, so gid 6 lists an empty array, read back as an empty list
        // rather than null.
        assertTrue(list(business, 6, "d1").isEmpty());
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        Reply<DeviceSyncControlBean> missing = new Reply<>();
        new DevSyncControlBusiness().getMultiControlList(5, null, missing);
        // The test expects a null devId to be answered as a missing parameter.
        assertEquals("PARAM_MISSING", missing.awaitFailure());

        // With the server stopped the connection fails, so Business reports its own NETWORK_ERROR
        // code.
        cloud.stop();
        Reply<SigMeshExtBean> unreachable = new Reply<>();
        new MeshBusiness().createDefaultMesh(7, unreachable);
        assertEquals("NETWORK_ERROR", unreachable.awaitFailure());
    }

    private static List<DeviceSyncControlBean.McGroup> list(DevSyncControlBusiness business, long gid, String devId)
            throws InterruptedException {
        Reply<DeviceSyncControlBean> reply = new Reply<>();
        business.getMultiControlList(gid, devId, reply);
        return reply.await().getMcGroups();
    }

    /**
     * Keeps whichever callback arrives first; the latch makes its fields, written on the request
     * thread, visible after await.
     */
    private static class Reply<T> implements Business.ResultListener<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private T result;
        private String errorCode;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            done.countDown();
        }

        T await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // A failure fails the test here, so a returned value always comes from onSuccess,
            // though it may be null.
            assertEquals(null, errorCode);
            return result;
        }

        String awaitFailure() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return errorCode;
        }
    }
}
