package net.lanrario.onexray;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import java.util.concurrent.TimeUnit;

import net.lanrario.onexray.provider.SelfUpdate$Job;

import unnamed.ApiCompat;

/** The app's Application: unpacks the native core and keeps the self-update check scheduled. */
public final class LetayApp extends Application {
    public static final int UPDATE_JOB_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        ApiCompat.unpackCore(this);
        scheduleUpdateCheck();
    }

    /** A periodic, persisted job that needs a network; an already scheduled one keeps its timing. */
    private void scheduleUpdateCheck() {
        JobScheduler scheduler = getSystemService(JobScheduler.class);
        if (scheduler.getPendingJob(UPDATE_JOB_ID) != null) {
            return;
        }
        scheduler.schedule(new JobInfo.Builder(UPDATE_JOB_ID, new ComponentName(this, SelfUpdate$Job.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.HOURS.toMillis(6))
                .setPersisted(true)
                .build());
    }
}
