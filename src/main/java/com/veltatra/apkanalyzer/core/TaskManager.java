package com.veltatra.apkanalyzer.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app-list tasks (backup, compress, share) one after another on a background thread.
 */
public class TaskManager {

    private static TaskManager instance;

    /**
     * One thread, so tasks run in submission order and never two at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    public void submit(Runnable task) {
        executor.submit(task);
    }
}
