package com.lorneza.mfzz.ui.timer;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The timer's end rule: a countdown that runs out reports finished once; a stopped timer reports nothing. */
public class FocusOnTimerTest {

    private static class Counter implements FocusOnTimer.TimeUpdateEventListener {
        final AtomicInteger finished = new AtomicInteger();
        final CountDownLatch ticked = new CountDownLatch(1);
        public void update(int h, int m, int s, int p, int sn) { ticked.countDown(); }
        public void finished(FocusOnTimer.FocusOnTimerContext c) { finished.incrementAndGet(); }
    }

    private static FocusOnTimer countdown(Counter l, long lenMs) {
        long now = System.currentTimeMillis();
        FocusOnTimer t = new FocusOnTimer();
        t.init(l, FocusOnTimer.FocusOnTimerContext.builder().objectLen(lenMs).startTime(now).objectEndTimeLast(now + lenMs).build());
        t.start();
        return t;
    }

    private static Thread worker(FocusOnTimer t) {
        return ReflectionHelpers.getField(t, "_parserThread");
    }

    @Test
    public void countdownEndReportsFinishedOnceAndStopReportsNothing() throws Exception {
        Counter ends = new Counter();
        worker(countdown(ends, 1200)).join(5000);
        assertEquals(1, ends.finished.get());

        Counter stopped = new Counter();
        FocusOnTimer t = countdown(stopped, 60_000);
        assertTrue(stopped.ticked.await(5, TimeUnit.SECONDS));
        t.stop();
        worker(t).join(5000);
        assertTrue(!worker(t).isAlive());
        assertEquals(0, stopped.finished.get());
    }
}
