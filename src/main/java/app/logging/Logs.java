package app.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Logs {
    public static final Tree[] EMPTY_TREES = new Tree[0];

    public static final List<Tree> plantedTrees = new ArrayList<>();
    /**
     * Replaced as a whole array, never changed in place, so readers can iterate a snapshot without
     * locking. Starts empty, so the forest does nothing until a tree is planted.
     */
    public static volatile Tree[] trees = EMPTY_TREES;

    public static final Tree forest  = new Tree() {
        @Override public void error(Throwable t) {
            // Read the volatile array once so the loop runs over one snapshot, even if trees are
            // planted or removed meanwhile.
            Tree[]  forestAsArray = trees;
            for (Tree tree : forestAsArray) {
                tree.error(t);
            }
        }

        @Override
        public void info(String message, Object... args) {
            Tree[]  forestAsArray = trees;
            for(Tree tree: forestAsArray) {
                tree.info(message, args);
            }
        }

        @Override public void write(int priority, String tag, String message, Throwable t) {
            // The forest overrides every level method to fan out to the planted trees, so this
            // path is never reached through info, warn, error or wtf. Only a direct write call on
            // the forest lands here.
            throw new AssertionError("Missing override for log method.");
        }

        @Override
        public void warn(String message, Object... args) {
            Tree[]  forestAsArray = trees;
            for (Tree tree : forestAsArray) {
                tree.warn(message, args);
            }
        }

        @Override
        public void wtf(String message, Object... args) {
            Tree[]  forestAsArray = trees;
            for (Tree tree : forestAsArray) {
                tree.wtf(message, args);
            }
        }

    };

    /** Logs an error through every planted tree. */
    public static void error(Throwable t) {
        forest.error(t);
    }

    /**
     * Sets a one-shot tag on every tree for the calling thread only, then returns the forest. The
     * tag applies to the next log call that the same thread makes.
     */
    public static Tree tag(String tag) {
        for (Tree tree : trees) {
            tree.tag.set(tag);
        }
        return forest;
    }

    /** A facade for handling logging calls. */
    public static abstract class Tree {
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        /** Log an info message with optional format args. */
        public void info(String message, Object... args) {
            log(Log.INFO, null, message, args);
        }

        /** Log a warning message with optional format args. */
        public void warn(String message, Object... args) {
            log(Log.WARN, null, message, args);
        }

        /** Log an error exception with an optional message. */
        public void error(Throwable t) {
            log(Log.ERROR, t, null);
        }

        /** Log a what a terrible failure message with optional format args. */
        public void wtf(String message, Object... args) {
            log(Log.ASSERT, null, message, args);
        }

        public final void log(int priority, Throwable t, String message, Object... args) {
            // The tag is removed before the isLoggable check, so a filtered-out message still uses
            // it up and it never carries over to a later call.
            String next =  tag.get();
            String tag = next;
            if (tag != null) {
                this.tag.remove();
            }
            if (!isLoggable(tag, priority)) {
                return;
            }
            // Consume tag even when message is not loggable so that next message is correctly tagged.

            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = stackTraceToString(t);
            } else {
                // Formatting runs only when args are given, so a message with a literal '%' and no
                // args is passed through unchanged.
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    // With both message and throwable, the trace follows on a new line, e.g.
                    // "failed\njava.io.IOException: ...".
                    message += "\n"+ stackTraceToString(t);
                }
            }

            write(priority, tag, message , t);
        }

        /**
         * Return whether a message at `priority` or `tag` should be logged.
         */
        public boolean isLoggable(String tag, int priority) {
            return true;
        }

        /**
         * Write a log message to its destination. Called for all level-specific methods by default.
         *
         * @param priority Log level. See {@link Log} for constants.
         * @param tag Explicit tag. May be `null`.
         * @param message Formatted log message.
         * @param t Accompanying exception. May be `null`.
         */
        public abstract void write(int priority, String tag, String message, Throwable t);



        /**
         * Renders the full printStackTrace output, including causes, into a string. The initial
         * buffer size of 256 only sets its starting capacity.
         */
        public final String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }
    }
}
