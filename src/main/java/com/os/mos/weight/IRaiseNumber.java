/*
 * Contract for an animated number: range, duration, end callback, then start.
 */
package com.os.mos.weight;

public interface IRaiseNumber {

    void setInteger(int start, int end);

    void setFloat(float start, float end);

    void setDuration(long duration);

    void setOnEndListener(RiseNumberTextView.EndListener callback);

    void start();
}
