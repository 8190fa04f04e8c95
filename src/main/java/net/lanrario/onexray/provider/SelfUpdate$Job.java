/*
 * Runs the scheduled work on a new thread, and returning true keeps the job marked as running.
 */
package net.lanrario.onexray.provider;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.RestartRunnable;

/// Задача планировщика: работа выполняется в отдельном потоке.
public final class SelfUpdate$Job extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new RestartRunnable(this, params, (byte) 8)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }
}
