// Stand-in for the in-app update task's success listener; the result is the update info.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
