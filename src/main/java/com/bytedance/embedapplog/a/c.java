/*
 * Base class for interval tasks: h() returns how many milliseconds to wait before it is called
 * again, and runs the subclass work d() only when it is due. Subclasses supply a() to choose
 * whether the d.a(context) gate applies, b() for the next due time in epoch milliseconds, c() for
 * retry delays, d() for the work, and e() for a log tag. failCount carries the retry position from
 * one h() call to the next.
 */
package com.bytedance.embedapplog.a;

import android.content.Context;

import com.bytedance.embedapplog.util.d;
import com.bytedance.embedapplog.util.g;

import org.json.JSONException;

/**
 * 定时任务，间歇工作
 */
public abstract class c {
    public final Context context;
    public boolean c;
    public int failCount = 0;
    public c(Context context) {
        this.context = context;
    }

    public void f() {
        c = true;
    }

    public boolean g() {
        return c;
    }

    /**
     * 计算下次执行前的等待时间（毫秒）
     */
    public final long h() {
        // When a() is false the gate is skipped; when it is true, the task proceeds only if
        // d.a(context) returns true.
        boolean working = !a() || d.a(context);
        if (!working) {
            return 60 * 1000; // 一定时间后重试
        }
        long expire = b();
        long current = System.currentTimeMillis();
        // Example: b() returns current plus 500, which is not above current plus 1000, so d() runs
        // now instead of waiting 500 ms.
        if (expire > current + 1000) { // 以 ms 为单位，> 1s 才计时
            return expire - current;
        }
        boolean worked = false;
        try {
            worked = d();
        } catch (Exception e) {
            g.a(e);
        }
        long delay;
        if (worked) {
            // Resetting the count makes the next failure start again at the first interval.
            failCount = 0;
            // If b() is not later than now after a success, the returned delay is zero or
            // negative.
            delay = b() - System.currentTimeMillis();
        } else {
            long[] intervals = c();
            // Uses the old count before incrementing: with three intervals, successive failures
            // take indexes 0, 1, 2, 0. c() must return a non-empty array, or % throws
            // ArithmeticException.
            delay = intervals[failCount++ % intervals.length];
        }
        g.d(e() + " worked:" + worked + " " + delay, null);
        return delay;
    }

    public abstract boolean a();

    public abstract long b();

    public abstract long[] c();

    public abstract boolean d() throws JSONException;

    public abstract String e();
}
