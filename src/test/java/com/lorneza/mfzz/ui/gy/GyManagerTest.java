package com.lorneza.mfzz.ui.gy;

import android.os.Looper;

import com.lorneza.mfzz.db.GYEntity;
import com.lorneza.mfzz.stubs.StubServer;
import com.lorneza.mfzz.ui.reward.Punches;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.lorneza.mfzz.Looping.waitFor;
import static org.junit.Assert.assertEquals;

/** sayings from config 3 into the gy table, by scene, and the rotation the focus screen registers for. */
@RunWith(RobolectricTestRunner.class)
public class GyManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void sayingsLoadBySceneAndRotate() throws Throwable {
        Punches.start(1701L);
        GyManager gy = GyManager.getInstance();
        // this test's consent reloads the sayings in the background (the map is cleared, then filled again)
        waitFor(() -> "坚持下去，时间会给你答案".equals(saying(gy, GyManager.GY_ZZW))
                && "每天进步一点点，mfzz 陪你一起专注".equals(saying(gy, GyManager.GY_HOME_1)));

        AtomicReference<List<GYEntity>> byScene = new AtomicReference<>();
        gy.getListBySceneId(GyManager.GY_XZ_TOP, byScene::set);
        waitFor(() -> byScene.get() != null);
        assertEquals("给努力的自己一点奖励", byScene.get().get(0).getContent());

        // the focus screen registers on each visit and unregisters when it leaves; its listener sets a view, so the
        // saying arrives on the main thread
        for (int visit = 0; visit < 2; visit++) {
            AtomicReference<GYEntity> shown = new AtomicReference<>();
            AtomicReference<Thread> on = new AtomicReference<>();
            GyManager.GYListener zzw = g -> {
                on.set(Thread.currentThread());
                shown.set(g);
            };
            assertEquals(0, gy.regListener(GyManager.GY_ZZW, 15, zzw));
            waitFor(() -> shown.get() != null);
            gy.unregListener(GyManager.GY_ZZW, zzw);
            assertEquals(GyManager.GY_ZZW, (int) shown.get().getSceneId());
            assertEquals(Looper.getMainLooper().getThread(), on.get());
        }
    }

    private static String saying(GyManager gy, int scene) {
        GYEntity gyEntity = gy.getGYByRand(scene);
        return gyEntity == null ? null : gyEntity.getContent();
    }
}
