// Stand-in for the in-app update service's task: addOnSuccessListener() adds a success listener,
// addOnFailureListener() a failure listener. Each listener gets the result posted on the main looper, as
// the real service does.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        // The stand-in's task always succeeds, so a failure listener is never called.
        return this;
    }
}
