package app.analytics.crash;

import android.util.Log;

import java.util.Date;

import l.e.c.l.e;
import l.e.c.l.f.g.f;
import l.e.c.l.f.g.g_2;
import l.e.c.l.f.g.k;
import l.e.c.l.f.g.r_2;
import l.e.c.l.f.g.s_2;
import l.e.c.l.f.g.w;

/**
 * Logging tree that copies log lines into the crash log and reports attached throwables as
 * non-fatal exceptions.
 */
public final class CrashlyticsTree extends t.a.a.b {

    public final e crashlytics;

    public CrashlyticsTree(e crashlytics) {
        super();
        this.crashlytics = crashlytics;
    }

    @Override
    public boolean d(String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    public void e(int priority, String tag, String message, Throwable throwable) {
        // Priorities outside the Log constants keep the "U" label.
        String priorityStr = "U";
        switch (priority) {
            case Log.VERBOSE:
                priorityStr = "V";
                break;
            case Log.DEBUG:
                priorityStr = "D";
                break;
            case Log.INFO:
                priorityStr = "I";
                break;
            case Log.WARN:
                priorityStr = "W";
                break;
            case Log.ERROR:
                priorityStr = "E";
                break;
            case Log.ASSERT:
                priorityStr = "A";
                break;
        }
        // Example: priority WARN, tag "Net", message "timeout" gives "W/Net: timeout".
        String line = priorityStr + '/' + tag + ": " + message;
        // Writes the line to the crash log, timestamped relative to the core's start time
        w core = crashlytics.a;
        // Subtracting core.c makes the timestamp relative; e.g. now 5000 minus start 2000 gives
        // 3000.
        long timestamp = System.currentTimeMillis() - core.c;
        k controller = core.f;
        controller.d_4.b(new r_2(controller, timestamp, line));
        // A line is always written; the throwable is recorded in addition, not instead.
        if(throwable != null) {
            // Records the throwable as a non-fatal exception on the background worker
            k exceptionController = crashlytics.a.f;
            // The calling thread and time are captured here because the task runs later on the
            // worker.
            Thread thread = Thread.currentThread();
            Date date = new Date();
            f worker = exceptionController.d_4;
            s_2 task = new s_2(exceptionController, date, throwable, thread);
            worker.b(new g_2(worker, task));
        }
    }
}
