// Stand-in for the maker's Task (not served): each call goes on to bolts-tasks.
package com.anchorfree.bolts;

import java.util.concurrent.Callable;

public class Task<T> {
    private final bolts.Task<T> task;

    private Task(bolts.Task<T> task) {
        this.task = task;
    }

    public static <T> Task<T> forResult(T value) {
        return new Task<>(bolts.Task.forResult(value));
    }

    public static <T> Task<T> callInBackground(Callable<T> callable) {
        return new Task<>(bolts.Task.callInBackground(callable));
    }

    public static Task<Void> delay(long delayMs) {
        return new Task<>(bolts.Task.delay(delayMs));
    }

    public T getResult() {
        return task.getResult();
    }

    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        return new Task<>(task.continueWith(t -> continuation.then(new Task<>(t))));
    }
}
